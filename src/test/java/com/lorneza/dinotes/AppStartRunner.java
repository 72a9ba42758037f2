/*
 * Launches the app the way the launcher would and prints where it ends up. It resolves the
 * package's launcher activity, builds it, runs the main looper for ten seconds, and follows each
 * started activity for up to five hops. The last activity built is then walked depth-first,
 * printing each visible non-empty text.
 */
package com.lorneza.dinotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app in its host: launches the manifest's launcher activity as Android would, follows
 * the activities it starts, and prints the activity in front with its visible texts.
 * Run: mvn -q test -Dtest=AppStartRunner -Dsurefire.failIfNoSpecifiedTests=false
 * (not part of the test suite: its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartRunner {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Null when the manifest declares no launcher activity for this package.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        if (info == null) {
            System.out.println("no launcher activity in the manifest");
            return;
        }
        // The resolved class is set on the launcher intent itself, so the first activity receives
        // the main action and the launcher category.
        Intent next = launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity front = null;
        for (int hop = 0; next != null && hop < 5; hop++) {
            Class<? extends Activity> type;
            // A started intent may name a class the test build lacks; the walk then stops and
            // prints what it reached.
            try {
                type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("activity not in the build: " + next.getComponent().getClassName());
                break;
            }
            front = Robolectric.buildActivity(type, next).setup().get();
            // Runs posted work due within ten seconds, so a screen that starts the next one after
            // a delay gets there.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // Read from the application's shadow, so a start from any activity is seen; null ends
            // the walk.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (front == null) return;
        System.out.println("activity in front: " + front.getClass().getName());
        print(front.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not visible hides its whole subtree, so it is skipped along with its
        // children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
