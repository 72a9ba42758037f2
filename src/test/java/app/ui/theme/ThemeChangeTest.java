/*
 * Opens ThemeActivity for a result from settings and checks the adapter's theme list. It taps the
 * current theme, then a different non-premium one, and checks the value stored under "theme". It
 * then returns RESULT_OK to main and captures the MainActivity created afterwards through
 * lifecycle callbacks. Both the new instance's themePrimary attribute and the entries toolbar
 * background must resolve to the chosen theme's primary colour. ActivityCreated gives empty bodies
 * to every other callback, so the anonymous subclass needs only onActivityCreated.
 */
package app.ui.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.base.BaseFragment;
import app.diary.ui.adapter.ThemeAdapter;
import com.lorneza.dinotes.model.Theme;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.theme.ThemeActivity;

import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** The settings' theme row opens the picker; a chosen theme is stored and applied to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ThemeChangeTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @Test
    public void choosingAThemeStoresItAndRethemesTheMainScreen() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        AppLaunch.settingsRow(main, R.id.btn_setting_change_themes);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ThemeActivity.class.getName(), request.intent.getComponent().getClassName());

        ActivityController<ThemeActivity> picker = Robolectric.buildActivity(ThemeActivity.class, request.intent).setup();
        AppLaunch.idle();
        RecyclerView list = picker.get().findViewById(R.id.rcv_theme);
        List<Theme> themes = ((ThemeAdapter) list.getAdapter()).themes;
        // "BLUE" is the fallback when no theme is stored yet.
        String current = MediaSessionCompat.T("theme", "BLUE");
        // indexOf throws an AssertionError naming the type if the list has no SALMON theme.
        assertEquals(ContextCompat.getColor(main, R.color.colorSalmon), themes.get(indexOf(themes, "SALMON")).getColorPrimary());

        // The current theme: nothing is stored as changed, Back reports no change.
        int same = indexOf(themes, current);
        tap(picker.get(), same);
        assertEquals(current, MediaSessionCompat.T("theme", ""));
        // is_change_theme is read with false as its fallback, so the check passes when the key is
        // unset or false.
        assertFalse(MediaSessionCompat.I("is_change_theme", false));

        // This picks the lowest index whose theme is neither premium nor the current one.
        int other = 0;
        while (themes.get(other).isPremium() || themes.get(other).getType().equals(current)) {
            other++;
        }
        Theme chosen = themes.get(other);
        tap(picker.get(), other);
        assertEquals(chosen.getType(), MediaSessionCompat.T("theme", ""));

        ThemeActivity shown = picker.get();
        shown.onBackPressed();
        // Back after a change must finish with RESULT_OK, which main treats as the signal to
        // recreate.
        assertEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
        final MainActivity[] recreated = new MainActivity[1];
        // The callback is registered before the result is delivered, so creation of the
        // replacement main screen is heard.
        main.getApplication().registerActivityLifecycleCallbacks(new ActivityCreated() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                if (activity instanceof MainActivity) {
                    recreated[0] = (MainActivity) activity;
                }
            }
        });
        // The result is handed to main with the original request intent, as the system would
        // return it.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        AppLaunch.idle();

        MainActivity rethemed = recreated[0];
        assertNotNull("the main screen was not recreated", rethemed);
        TypedValue primary = new TypedValue();
        // With resolveRefs set to true, resourceId points at the colour resource the attribute
        // resolves to.
        rethemed.getTheme().resolveAttribute(R.attr.themePrimary, primary, true);
        assertEquals(chosen.getColorPrimary(), ContextCompat.getColor(rethemed, primary.resourceId));
        Fragment entries = rethemed.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
        assertNotNull(entries);
        // The toolbar's background must be a ColorDrawable; any other drawable makes the cast
        // throw.
        assertEquals(chosen.getColorPrimary(), ((android.graphics.drawable.ColorDrawable)
                ((BaseFragment<?>) entries).getToolbarData().getRoot().getBackground()).getColor());
    }

    /** Hears only of created activities. */
    private abstract static class ActivityCreated implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }

    /**
     * Types must match exactly. A missing type fails the test with the type as the message.
     */
    private static int indexOf(List<Theme> themes, String type) {
        for (int i = 0; i < themes.size(); i++) {
            if (themes.get(i).getType().equals(type)) {
                return i;
            }
        }
        throw new AssertionError(type);
    }

    /** Scrolls the picker to the theme's row and taps it. */
    private static void tap(ThemeActivity picker, int position) throws InterruptedException {
        RecyclerView list = picker.findViewById(R.id.rcv_theme);
        // The holder is looked up before any scroll, so the row must already be bound. The scroll
        // then moves the outer NestedScrollView to the row's top, not the RecyclerView itself.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        ((NestedScrollView) picker.findViewById(R.id.scroll_view)).scrollTo(0, holder.itemView.getTop());
        AppLaunch.idle();
        Tap.on(holder.itemView);
        AppLaunch.idle();
    }
}
