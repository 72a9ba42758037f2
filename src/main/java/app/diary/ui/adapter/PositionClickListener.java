/*
 * Forwards a click on a ThemeAdapter item to that adapter's listener with the position fixed when
 * this listener was built, so it does not follow later moves.
 */
package app.diary.ui.adapter;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final int position;
    public final ThemeAdapter owner;

    public PositionClickListener(ThemeAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        owner.listener.onThemeClick(position);
    }
}
