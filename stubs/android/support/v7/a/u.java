package android.support.v7.a;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base class, under the short name that the app's
 * activities import; no registry serves it. Every call the activities make is Activity's own.
 */
public class u extends Activity {
}
