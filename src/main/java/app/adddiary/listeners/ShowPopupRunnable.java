package app.adddiary.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;

import app.ui.popup.KeyboardPopupWindow;
import com.lorneza.dinotes.ui.fragment.add_diary.AddDiaryFragment;

/**
 * Shows the fragment's popup window at its anchor view, unless it is already
 * showing or the anchor is not attached to a window yet.
 */
public final class ShowPopupRunnable implements Runnable {

    public final AddDiaryFragment fragment;

    public ShowPopupRunnable(AddDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        KeyboardPopupWindow popup = fragment.keyboardPopup;
        // showAtLocation needs the anchor's window token, or the window manager throws
        // BadTokenException. The isShowing check keeps a second run from showing the popup again.
        if (popup.isShowing() || popup.parentView.getWindowToken() == null) return;
        // ColorDrawable(0) is fully transparent.
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.showAtLocation(popup.parentView, Gravity.NO_GRAVITY, 0, 0);
    }
}
