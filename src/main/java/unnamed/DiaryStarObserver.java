/*
 * LiveData Observer for a diary detail fragment that turns Boolean changes into UI updates, chosen
 * by type. Type 0 shows or hides the main activity's loading view. Type 1 colours the dayLabel4
 * text with a theme colour when true and with a grey star colour resource when false.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.fragment.add_diary.DetailDiaryFragment;

import app.databinding.DiaryDetailBinding;

public final class DiaryStarObserver<T> implements Observer {
    /**
     * Only 0 and 1 are handled; any other value throws a NullPointerException in onChanged.
     */
    public final int type;
    public final Object target;

    public DiaryStarObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity;
                // The value is unboxed, so a null Boolean throws a NullPointerException.
                if (((Boolean) object).booleanValue()) {
                    mainActivity = ((DetailDiaryFragment) this.target).getMainActivity();
                    // With no activity the change is dropped.
                    if (mainActivity != null) {
                        mainActivity.showLoadingView();
                    }
                } else {
                    mainActivity = ((DetailDiaryFragment) this.target).getMainActivity();
                    if (mainActivity != null) {
                        mainActivity.hideLoadingView();
                    }
                }
                return;
            case 1:
                if (((Boolean) object).booleanValue()) {
                    TextView textView = ((DiaryDetailBinding) ((DetailDiaryFragment) this.target).getBinding()).dayLabel4;
                    Context context = ((DetailDiaryFragment) this.target).getContext();
                    if (context != null) {
                        TypedValue typedValue = new TypedValue();
                        // Passing true makes resolveAttribute follow references, and
                        // typedValue.data is then used directly as the colour.
                        context.getTheme().resolveAttribute(R.attr.themeContentTextColorOnPrimary, typedValue, true);
                        textView.setTextColor(typedValue.data);
                    } else {
                        // A fragment with no context, such as one that is not attached, throws
                        // here before any colour is set.
                        throw null;
                    }
                    return;
                }
                TextView textView2 = ((DiaryDetailBinding) ((DetailDiaryFragment) this.target).getBinding()).dayLabel4;
                Context context2 = ((DetailDiaryFragment) this.target).getContext();
                if (context2 != null) {
                    textView2.setTextColor(ContextCompat.getColor(context2, R.color.colorYellowStarGray));
                    return;
                }
                throw null;
            default:
                throw null;
        }
    }
}
