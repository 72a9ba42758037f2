package com.lorneza.dinotes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.hanks.passcodeview.PasscodeView;

import java.time.Duration;

/** A user's finger on the app's views, for the job tests. */
public final class Tap {

    private Tap() {
    }

    /**
     * Finger down and up in the middle of the view, as the app's touch-feedback buttons expect; the
     * click a view posts on the finger's lift then runs.
     */
    public static void on(View view) {
        press(view, 50);
    }

    /** A finger held on the view past the long-press time, then lifted. */
    public static void hold(View view) {
        press(view, ViewConfiguration.getLongPressTimeout() + 100);
    }

    /** Presses the passcode view's digit keys one after another. */
    public static void digits(PasscodeView passcode, String code) {
        for (char digit : code.toCharArray()) {
            on(passcode.findViewWithTag(String.valueOf(digit)));
        }
    }

    private static void press(View view, long heldMillis) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a user can't tap " + view + ": shown=" + view.isShown()
                    + " size " + view.getWidth() + "x" + view.getHeight());
        }
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(heldMillis));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
