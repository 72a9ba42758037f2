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
        float x = reachable(view).getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger held on the view past the long-press time, then lifted. */
    public static void hold(View view) {
        float x = reachable(view).getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the passcode view's digit keys one after another. */
    public static void digits(PasscodeView passcode, String code) {
        for (char digit : code.toCharArray()) {
            on(passcode.findViewWithTag(String.valueOf(digit)));
        }
    }

    private static View reachable(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a user can't tap " + view + ": shown=" + view.isShown()
                    + " size " + view.getWidth() + "x" + view.getHeight());
        }
        return view;
    }
}
