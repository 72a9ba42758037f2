package com.lorneza.dinotes.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.decorator.StickyHeaderScrollListener;

/**
 * Frame around the entries list that can pin a view (the ad row, lnAds) at its top once the list
 * has scrolled to the item at showStickItemPosition; -1 never pins. It watches the scroll of the
 * RecyclerView it holds through StickyHeaderScrollListener.
 */
public class StickyHeaderLayout extends FrameLayout {
    public int showStickItemPosition = -1;
    public View lnAds;
    public RecyclerView recyclerView;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowStickItemPosition(int position) {
        this.showStickItemPosition = position;
        update();
    }

    /**
     * The view to pin; it is added on top of the list and shown only while pinned.
     */
    public void setLnAds(View view) {
        if (lnAds == view) {
            return;
        }
        if (lnAds != null) {
            removeView(lnAds);
        }
        lnAds = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        update();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (recyclerView == null && child instanceof RecyclerView) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(new StickyHeaderScrollListener(this));
        }
    }

    public static void onListScrolled(StickyHeaderLayout layout, int dy) {
        layout.update();
    }

    public void update() {
        if (lnAds == null) {
            return;
        }
        boolean pinned = false;
        if (showStickItemPosition >= 0 && recyclerView != null
                && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            pinned = first >= showStickItemPosition;
        }
        lnAds.setVisibility(pinned ? VISIBLE : GONE);
    }
}
