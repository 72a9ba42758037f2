/*
 * Resolves a tapped adapter position to a theme from the fragment's adapter list, then either
 * opens PremiumActivity or hands the position to ThemeSelectionFragment to apply.
 */
package app.ui.theme;

import android.content.Intent;

import com.lorneza.dinotes.model.Theme;
import com.lorneza.dinotes.ui.activities.premium.PremiumActivity;

import app.diary.ui.adapter.ThemeAdapter;

/**
 * A tap on a theme: a premium theme opens the purchase screen, any other is applied.
 */
public final class ThemeClickListener implements ThemeAdapter.ThemeListener {
    public final ThemeSelectionFragment fragment;

    public ThemeClickListener(ThemeSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThemeClick(int position) {
        Theme theme = fragment.adapter.themes.get(position);
        if (theme.isPremium()) {
            fragment.startActivity(new Intent(fragment.getActivity(), PremiumActivity.class));
            // The early return keeps a premium theme from ever reaching selectTheme.
            return;
        }
        ThemeSelectionFragment.Companion.selectTheme(fragment, position);
    }
}
