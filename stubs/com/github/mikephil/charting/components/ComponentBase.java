/*
 * Part of a plain stand-in for the MPAndroidChart bar charts (the library is not served): keeps
 * the data, computes bar buffers from the entries and the view port, draws plain bars and hands
 * the values to the renderer, so the app's own renderers run. Not the real library.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
