/*
 * Concrete binding for the rate-us layout, which has no variables and no observed fields. The
 * static table gives each view id a slot from 1 to 21, and mapBindings fills a 22-entry array with
 * the root at 0 and those views. The private constructor then casts each slot to the type the base
 * constructor expects. The dirty flag only records whether the pass requested by invalidateAll has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.firemobile.writediary.dinotes.R;

public class RateUsBindingImpl extends RateUsBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.rl_rate_us, 1);
        VIEW_IDS.put(R.id.img_background_rate, 2);
        VIEW_IDS.put(R.id.txt_rate_title, 3);
        VIEW_IDS.put(R.id.txt_rate_describe, 4);
        VIEW_IDS.put(R.id.ln_rate_star, 5);
        VIEW_IDS.put(R.id.ln_rate_one, 6);
        VIEW_IDS.put(R.id.img_rate_one, 7);
        VIEW_IDS.put(R.id.ln_rate_two, 8);
        VIEW_IDS.put(R.id.img_rate_two, 9);
        VIEW_IDS.put(R.id.ln_rate_three, 10);
        VIEW_IDS.put(R.id.img_rate_three, 11);
        VIEW_IDS.put(R.id.ln_rate_four, 12);
        VIEW_IDS.put(R.id.img_rate_four, 13);
        VIEW_IDS.put(R.id.ln_rate_five, 14);
        VIEW_IDS.put(R.id.img_rate_five, 15);
        VIEW_IDS.put(R.id.img_rate_five_rim, 16);
        VIEW_IDS.put(R.id.chart, 17);
        VIEW_IDS.put(R.id.text, 18);
        VIEW_IDS.put(R.id.ic_tutorial_click, 19);
        VIEW_IDS.put(R.id.layout_rate_submit, 20);
        VIEW_IDS.put(R.id.txt_rate_submit, 21);
    }

    public RateUsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The count 22 must stay one more than the highest slot in VIEW_IDS. A new id needs the
        // next slot, a raised count and a matching base constructor argument, or the slot read
        // goes out of bounds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 22, null, VIEW_IDS));
    }

    private RateUsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // Slots follow ids, not argument positions: chart sits in slot 17 yet goes in first as the
        // LottieAnimationView, while ic_tutorial_click in slot 19 goes in second.
        super(component, root, 0, (LottieAnimationView) bindings[17]
                , (ImageView) bindings[19], (ImageView) bindings[2], (ImageView) bindings[15]
                , (ImageView) bindings[16], (ImageView) bindings[13], (ImageView) bindings[7]
                , (ImageView) bindings[11], (ImageView) bindings[9], (LinearLayout) bindings[20]
                , (RelativeLayout) bindings[0], (RelativeLayout) bindings[14], (LinearLayout) bindings[12]
                , (LinearLayout) bindings[6], (RelativeLayout) bindings[5], (LinearLayout) bindings[10]
                , (LinearLayout) bindings[8], (RelativeLayout) bindings[1], (TextView) bindings[18]
                , (TextView) bindings[4], (TextView) bindings[21], (TextView) bindings[3]);

        // This is the base's root field, the slot 0 RelativeLayout, whose tag is cleared now that
        // the slots are mapped.
        this.root.setTag(null);
        // Tags the inflated view so the runtime can look this binding up from it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every variable id as handled, though nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
