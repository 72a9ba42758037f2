package com.lorneza.dinotes;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.hanks.passcodeview.PasscodeView;

/** A user's finger on the app's views, for the job tests. */
public final class Tap {

    private Tap() {
    }

    /** Finger down and up in the middle of the view, as the app's touch-feedback buttons expect. */
    public static void on(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a user can't tap " + view + ": shown=" + view.isShown()
                    + " size " + view.getWidth() + "x" + view.getHeight());
        }
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Presses the passcode view's digit keys one after another. */
    public static void digits(PasscodeView passcode, String code) {
        for (char digit : code.toCharArray()) {
            passcode.findViewWithTag(String.valueOf(digit)).performClick();
        }
    }
}
