/*
 * Part of a plain stand-in for the MPAndroidChart bar charts (the library is not served): keeps
 * the data, computes bar buffers from the entries and the view port, draws plain bars and hands
 * the values to the renderer, so the app's own renderers run. Not the real library.
 */
package com.github.mikephil.charting.buffer;

public abstract class AbstractBuffer<T> {
    /** Four floats per bar: left, top, right, bottom. */
    public final float[] buffer;

    protected AbstractBuffer(int size) {
        buffer = new float[size];
    }
}
