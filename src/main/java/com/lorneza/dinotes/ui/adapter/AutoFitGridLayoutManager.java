package com.lorneza.dinotes.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds no layout behavior: onLayoutChildren only defers to GridLayoutManager. Instances come from subclasses or
 * this package.
 */
public class AutoFitGridLayoutManager extends GridLayoutManager {

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    protected AutoFitGridLayoutManager() {
        super(null, 1);
    }

}
