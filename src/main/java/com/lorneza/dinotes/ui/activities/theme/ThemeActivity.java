/*
 * Hosts the theme picker. onCreate applies the current theme style, inflates activity_theme and
 * puts a ThemeSelectionFragment into fr_root, tagged with its class name. On back, the same tag
 * finds that fragment, and the MediaSessionCompat.I value for is_change_theme picks the outcome.
 * It is either RESULT_OK with an ACT_CHANGE_THEME log carrying the theme name and primary color,
 * or RESULT_CANCELED with ACT_DISCARD_IN_THEME. The default back handling runs after that.
 */
package com.lorneza.dinotes.ui.activities.theme;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.base.BaseActivity;
import com.lorneza.dinotes.model.enums.LogEvents;
import com.lorneza.dinotes.model.enums.ThemeColor;

import app.ui.theme.ThemeSelectionFragment;

public final class ThemeActivity extends BaseActivity {
    public final FragmentManager fragmentManager = getSupportFragmentManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme comes before setContentView so the inflated layout resolves its theme
        // attributes against the chosen style.
        setTheme(getThemeStyle());
        setContentView(R.layout.activity_theme);

        Fragment mFragment = new ThemeSelectionFragment();
        String TAG = ThemeSelectionFragment.class.getName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fr_root, mFragment, TAG);
        transaction.commit();
    }


    @Override
    public void onBackPressed() {
        Fragment fragment = fragmentManager.findFragmentByTag(ThemeSelectionFragment.class.getName());
        // If no fragment is found under that tag, no result is set and only the default back
        // handling runs.
        if (fragment instanceof ThemeSelectionFragment) {
            if (MediaSessionCompat.I("is_change_theme", false)) {
                setResult(Activity.RESULT_OK);
                MediaSessionCompat.p0("is_change_theme", false);

                Bundle bundle = new Bundle();
                TypedValue typedValue = new TypedValue();
                getTheme().resolveAttribute(R.attr.themePrimary, typedValue, true);
                // getColor yields an ARGB int. For the opaque color 0xFF2196F3 the hex string is
                // "ff2196f3", and substring(2) drops the alpha pair, so the logged value is
                // "#2196f3".
                String color = Integer.toHexString(ContextCompat.getColor(this, typedValue.resourceId));
                // The second argument passed here is ThemeColor.BLUE.name().
                bundle.putString("key_theme_name", MediaSessionCompat.T("theme", ThemeColor.BLUE.name()));
                bundle.putString("key_theme_color", "#" + color.substring(2, color.length()));
                trackLogEvent(LogEvents.ACT_CHANGE_THEME, bundle);
            } else {
                setResult(Activity.RESULT_CANCELED);
                trackLogEvent(LogEvents.ACT_DISCARD_IN_THEME, null);
            }
        }
        super.onBackPressed();
    }
}
