/*
 * Handles the two default header buttons that showWriteDiary wires on the entry screen. Index 0
 * toggles the main activity's drawer, and index 1 starts the premium screen from the fragment's
 * activity. Each action is skipped when its activity is null, and any other index throws a
 * NullPointerException on click.
 */
package com.lorneza.dinotes.ui.fragment.entry;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.premium.PremiumActivity;

public final class HeaderButtonListener implements View.OnClickListener {
    public final int index;
    public final Object fragment;

    public HeaderButtonListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.index;
        if (i == 0) {
            MainActivity activity = ((EntryFragment) this.fragment).getMainActivity();
            if (activity != null) {
                activity.toggleDrawer();
            }
        } else if (i == 1) {
            Intent intent = new Intent(((EntryFragment) this.fragment).getActivity(),
                    PremiumActivity.class);
            Activity activity2 = ((EntryFragment) this.fragment).getActivity();
            if (activity2 != null) {
                activity2.startActivity(intent);
            }
        } else {
            throw null;
        }
    }
}
