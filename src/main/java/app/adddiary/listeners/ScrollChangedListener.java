package app.adddiary.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import app.databinding.EditorBinding;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

/**
 * Listens for horizontal scroll changes on the editor toolbar and hides the
 * hint icon once the toolbar is scrolled past the pivot of its last child.
 */
public class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {

    public final AddDiaryFragment fragment;

    public ScrollChangedListener(AddDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        EditorBinding b = fragment.getBinding();
        b.toolsScroll.getScrollY();
        int scrollX = b.toolsScroll.getScrollX();
        // This assumes toolsScroll has at least one child; with none, getChildAt(-1) gives null.
        View lastChild = b.toolsScroll.getChildAt(b.toolsScroll.getChildCount() - 1);
        // pivotX defaults to the child's centre. For example, a last child 400 px wide hides the
        // icon once scrollX exceeds 200.
        if (scrollX > lastChild.getPivotX()) {
            b.toolIcon4.setVisibility(View.GONE);
            b.toolIcon4.clearAnimation();
        } else {
            b.toolIcon4.setVisibility(View.VISIBLE);
        }
    }
}
