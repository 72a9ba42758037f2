/*
 * Measures the soft keyboard height with an invisible popup and resizes an AddDiaryFragment's
 * layout to match. The popup is zero wide and full height with the resize input mode, so its
 * visible display frame shrinks when the keyboard opens. Each global layout of its view recomputes
 * the height and passes it to updateLayoutForKeyboard, which acts only while a listener is set.
 */
package app.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

public class KeyboardPopupWindow extends PopupWindow {
    public Activity activity;
    public View parentView;
    public View popupView;
    public int portraitKeyboardHeight;
    public int landscapeKeyboardHeight;
    public PopupListener listener;

    public KeyboardPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.popupwindow, null, false);
        setContentView(popupView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        parentView = activity.findViewById(android.R.id.content);
        setWidth(0);
        // Full height lets the bottom of the popup's visible frame follow the top of the keyboard.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (popupView == null)
                    return;
                calculateKeyboardHeight();
            }
        });
    }

    private void calculateKeyboardHeight() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);
        int orientation = activity.getResources().getConfiguration().orientation;
        // Height is the screen height minus the visible frame's bottom, so 2340 minus 1500 gives
        // 840. A bottom below the screen height gives a negative value, which also takes the
        // nonzero branch.
        int keyboardHeight = screenSize.y - rect.bottom;
        if (keyboardHeight == 0) {
            updateLayoutForKeyboard(0, orientation);
        } else {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Stored per orientation; both branches pass the same value on.
                portraitKeyboardHeight = keyboardHeight;
                updateLayoutForKeyboard(keyboardHeight, orientation);
            } else {
                landscapeKeyboardHeight = keyboardHeight;
                updateLayoutForKeyboard(keyboardHeight, orientation);
            }
        }
    }

    public final void updateLayoutForKeyboard(int keyboardHeight, int orientation) {
        if (listener != null) {
            // The listener must be an AddDiaryFragment, since it is cast without a check.
            final AddDiaryFragment tmp = (AddDiaryFragment) listener;

            tmp.hasProgressDialog = keyboardHeight > 0;

            if (keyboardHeight > 0) {
                ViewGroup.LayoutParams params = tmp.getBinding().container.getLayoutParams();
                // Container height is the keyboard height plus selectedCount, so 840 plus 48 gives
                // 888.
                params.height = keyboardHeight + tmp.selectedCount;
                tmp.getBinding().container.setLayoutParams(params);

                // Progress is shown only while searchInput has focus.
                if (!tmp.getBinding().searchInput.hasFocus()) {
                    tmp.setProgressVisible(false);
                } else {
                    tmp.setProgressVisible(true);
                }

            } else {

                // Only zero or negative heights reach here, so selectedCount becomes 0, or 48 for
                // -48, and the next keyboard show adds it.
                tmp.selectedCount = Math.abs(keyboardHeight);
                // Changes happen only while the container is not VISIBLE: toolRow2 hides while
                // searchInput has focus, and the container becomes GONE.
                if (tmp.getBinding().container.getVisibility() != View.VISIBLE) {

                    if (tmp.getBinding().searchInput.hasFocus()){
                        tmp.getBinding().toolRow2.setVisibility(View.GONE);
                    } else {
                        tmp.getBinding().toolRow2.setVisibility(View.VISIBLE);
                    }
                    tmp.getBinding().container.setVisibility(View.GONE);
                }
            }
        }
    }
}
