package w.a.a.a.h;

import android.view.View;

/**
 * The tap-target listener under the name the entry-list tour uses; a receives the target view.
 */
public interface a extends app.tutorial.TapTargetListener {
    void a(View view);

    @Override
    default void onTargetClick(View view) {
        a(view);
    }
}
