/*
 * Arranges children in rows from left to right and starts a new row when the next child would pass
 * the usable width. onMeasure and onLayout apply the same wrap rule to the same margin-inclusive
 * sizes, so the places given out match the size reported. Tag chips get the shared click listener
 * in two ways: setOnClickTagView passes it to chips already present, and onViewAdded passes it to
 * chips added later. itemViews mirrors only the views added through addItemView, and
 * removeAllViews empties both the children and that list.
 */
package com.lorneza.dinotes.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.search.TagChipView;

/**
 * Lays its children out left to right and wraps to a new row when a row is full (the tag rows of
 * the search screen). Chips added to it report taps and close taps to the listener set with
 * setOnClickTagView; addItemView also keeps them in itemViews with their index as view tag.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Holds only the views added through addItemView, in the order added; each view's tag is its
     * index in this list.
     */
    public final ArrayList<View> itemViews = new ArrayList<>();
    /**
     * Null until setOnClickTagView runs; onViewAdded hands this value to each chip that arrives
     * without a listener.
     */
    public TagChipView.TagClickListener onClickTagView;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnClickTagView(TagChipView.TagClickListener listener) {
        this.onClickTagView = listener;
        // Replaces the listener on every chip already added, including chips that brought their
        // own.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TagChipView) {
                ((TagChipView) child).setOnClickTagView(listener);
            }
        }
    }

    public void addItemView(View view) {
        // The tag is read before the add, so it equals the view's index in the list; the third
        // view added gets tag 2.
        view.setTag(Integer.valueOf(itemViews.size()));
        itemViews.add(view);
        addView(view);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A chip that already has a listener keeps it; one without gets the current field, which
        // may still be null.
        if (child instanceof TagChipView && ((TagChipView) child).getOnClickTagView() == null) {
            ((TagChipView) child).setOnClickTagView(onClickTagView);
        }
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // Clearing the list makes the next addItemView number from 0 again.
        itemViews.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Under UNSPECIFIED there is no width limit, so every child stays on one row; otherwise
        // the limit is the spec size minus horizontal padding.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A wrap happens only on a row that already holds a child, so a child wider than
            // maxWidth gets a row of its own. With maxWidth 300 and children 120, 120 and 100
            // wide, the third gives 340 > 300 and starts row two.
            if (rowWidth > 0 && rowWidth + w > maxWidth) {
                totalHeight += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
            // The reported content width is that of the widest row, not the spec width.
            usedWidth = Math.max(usedWidth, rowWidth);
        }
        // The last row is only added here; with no visible children the height stays 0 plus
        // padding.
        totalHeight += rowHeight;
        // resolveSize keeps the result within the spec's size under AT_MOST and uses the spec size
        // under EXACTLY.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge of the content area in this view's own coordinates; it yields the same limit
        // as maxWidth when the laid-out width equals the spec size used in onMeasure.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x is still paddingLeft only at the start of a row, so this is the same non-empty-row
            // test as in onMeasure.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            // The margins set the child's place inside its slot; the slot's full width, margins
            // included, is what moves x.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // onMeasure and onLayout cast every child's params to MarginLayoutParams; params of any
        // other type fail this check and are converted by generateLayoutParams(LayoutParams).
        return p instanceof MarginLayoutParams;
    }
}
