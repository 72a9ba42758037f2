/*
 * Watches a NestedScrollView and asks the subclass for another page once its last child's bottom
 * comes within 70 pixels of the visible bottom. The item count from the layout manager drives the
 * state: loading stays true after a request until the count grows, and a shrinking count resets
 * paging to the starting index. onLoadMore is posted through TaskScheduler with a 300 ms delay
 * instead of running inside the scroll callback.
 */
package com.lorneza.dinotes.model;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.TaskScheduler;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EndlessParentScrollListener implements NestedScrollView.OnScrollChangeListener {
    private int currentPage;
    private boolean isCheckScrollDown;
    private boolean isFirstScroll;
    private boolean loading;
    private RecyclerView.LayoutManager mLayoutManager;
    private int previousTotalItemCount;
    private int startingPageIndex;
    private final int visibleThresholdDistance;

    /**
     * Mask 3 makes both arguments take their defaults: null layout manager and no direction check.
     */
    public EndlessParentScrollListener() {
        this(null, false, 3, null);
    }

    public abstract void onLoadMore(int page, int totalItemsCount);

    /**
     * loading starts true, so nothing loads until the layout manager reports more items than
     * previousTotalItemCount, which begins at 0.
     */
    public EndlessParentScrollListener(RecyclerView.LayoutManager layoutManager, boolean isCheckScrollDown) {
        this.mLayoutManager = layoutManager;
        this.isCheckScrollDown = isCheckScrollDown;
        this.loading = true;
        this.visibleThresholdDistance = 70;
        this.isFirstScroll = true;
    }

    public EndlessParentScrollListener(RecyclerView.LayoutManager layoutManager, boolean isCheckScrollDown, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : layoutManager, (mask & 2) != 0 ? false : isCheckScrollDown);
    }

    public void onScrollDown(boolean isScrollingDown) {
    }
    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (this.isCheckScrollDown) {
            if (scrollY > oldScrollY) {
                onScrollDown(true);
            } else {
                onScrollDown(false);
            }
        }
        View childAt = v.getChildAt(v.getChildCount() - 1);
        // Example: child bottom 2000, height 1000. scrollY 920 gives 2000 - 1920 = 80, still
        // above the 70 threshold. scrollY 930 gives 70, which triggers a load.
        int bottom = childAt.getBottom() - (v.getMeasuredHeight() + v.getScrollY());
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        int totalItemCount = layoutManager.getItemCount();
        // A smaller count means the data was replaced: paging restarts, and an empty list waits
        // for its first items before allowing a load.
        if (totalItemCount < this.previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        if (this.loading && totalItemCount > this.previousTotalItemCount) {
            this.loading = false;
            this.previousTotalItemCount = totalItemCount;
        }
        if (!this.loading && bottom <= this.visibleThresholdDistance) {
            this.currentPage++;
            TaskScheduler.getInstance().postDelayed(new TaskScheduler.Work() {
                @Override
                public final void onWork() {
                    EndlessParentScrollListener.this.onLoadMore(EndlessParentScrollListener.this.currentPage, totalItemCount);
                }
            }, 300);
            // Set at once rather than when the delayed task runs, so scroll events during the 300
            // ms wait do not queue duplicate loads.
            this.loading = true;
            this.isFirstScroll = true;
        }
    }
}
