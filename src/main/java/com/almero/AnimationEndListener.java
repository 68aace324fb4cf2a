package com.almero;

import android.app.Activity;
import android.view.animation.Animation;

/**
 * Listens to a flip of the view at position on its owner's screen; nothing is done when it ends.
 */
class AnimationEndListener implements Animation.AnimationListener {
    final Activity owner;
    final int position;

    AnimationEndListener(Activity owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    /**
     * Start and repeat are empty as well, so attaching this listener never alters how the flip
     * runs.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
