/*
 * Click handler for a search fragment that sets the view model's favorite flag (type 0) or note
 * flag (type 1) back to false. Any other type throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.search.SearchFragment;

public final class ResetFlagClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ResetFlagClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // LiveData.setValue delivers the change to the flag's active observers at once.
                SearchFragment.getViewModel((SearchFragment) this.target).favorite.setValue(Boolean.valueOf(false));
                return;
            case 1:
                SearchFragment.getViewModel((SearchFragment) this.target).note.setValue(Boolean.valueOf(false));
                return;
            default:
                throw null;
        }
    }
}
