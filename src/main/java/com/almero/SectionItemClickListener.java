/*
 * Routes a tap in fehresakteba's list to a detail screen chosen by owner.albaniIndex, passing the
 * tapped row position as "Albani" and a fixed "search" code. Values 1 to 4 map to t, sr, se and
 * dilshad; any other value ignores the tap.
 */
package com.almero;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SectionItemClickListener implements AdapterView.OnItemClickListener {
    final fehresakteba owner;

    SectionItemClickListener(fehresakteba fehresakteba) {
        owner = fehresakteba;
    }

    @Override
    public void onItemClick(AdapterView l, View v, int position, long id) {
        if (owner.albaniIndex == 2) {
            owner.intent = new Intent(owner, sr.class);
            // Reuses the owner's extras bundle, so each tap overwrites the same Albani and search
            // keys before putExtras adds them to the new intent.
            owner.extras.putInt("Albani", position);
            owner.extras.putInt("search", 1);
            owner.intent.putExtras(owner.extras);
            owner.startActivity(owner.intent);
        } else if (owner.albaniIndex == 1) {
            owner.intent = new Intent(owner, t.class);
            owner.extras.putInt("Albani", position);
            owner.extras.putInt("search", 2);
            owner.intent.putExtras(owner.extras);
            owner.startActivity(owner.intent);
        } else if (owner.albaniIndex == 3) {
            owner.intent = new Intent(owner, se.class);
            owner.extras.putInt("Albani", position);
            owner.extras.putInt("search", 3);
            owner.intent.putExtras(owner.extras);
            owner.startActivity(owner.intent);
        } else if (owner.albaniIndex == 4) {
            owner.intent = new Intent(owner, dilshad.class);
            // dilshad reads Albani as typeNo, so tapping row 2 queries typeno=2 and shows heading
            // case 2.
            owner.extras.putInt("Albani", position);
            owner.extras.putInt("search", 4);
            owner.intent.putExtras(owner.extras);
            owner.startActivity(owner.intent);
        }
    }
}
