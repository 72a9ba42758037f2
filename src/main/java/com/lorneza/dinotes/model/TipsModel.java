/*
 * Wraps one Fragment reference that callers can read and replace, with no null check.
 */
package com.lorneza.dinotes.model;

import androidx.fragment.app.Fragment;

public final class TipsModel {

    private Fragment fragment;

    public TipsModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return fragment;
    }

    public final void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
