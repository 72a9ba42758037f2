package com.lorneza.dinotes.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds no layout behavior: w0 only defers to GridLayoutManager. Instances come from subclasses or
 * this package.
 */
public class AutoFitGridLayoutManager extends GridLayoutManager {

    @Override
    public void w0(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.w0(recycler, state);
    }

    protected AutoFitGridLayoutManager() {
        super(null, 0);
    }

}
