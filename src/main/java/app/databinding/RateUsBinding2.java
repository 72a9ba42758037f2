/*
 * Binds a rate-us dialog layout of 28 views: star rows and images, Lottie animation views, a
 * submit row and a success panel with an OK row. The views are found once by resource id into an
 * array, cast, and handed to the base class in the base constructor's argument order; the root
 * linear layout is kept here. No data is bound, and the only dirty flag marks the first pass,
 * which executeBindings clears.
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

import com.airbnb.lottie.LottieAnimationView;
import com.firemobile.writediary.dinotes.R;

public class RateUsBinding2 extends RateUsBindingBase  {

    /**
     * Each of the 27 ids gets its own slot from 1 to 27, and slot 0 is left to the root, which is
     * found by its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_rate_us, 1);
        sViewsWithIds.put(R.id.img_background_rate, 2);
        sViewsWithIds.put(R.id.txt_rate_title, 3);
        sViewsWithIds.put(R.id.txt_rate_describe, 4);
        sViewsWithIds.put(R.id.ln_rate_star, 5);
        sViewsWithIds.put(R.id.ln_rate_one, 6);
        sViewsWithIds.put(R.id.img_rate_one, 7);
        sViewsWithIds.put(R.id.ln_rate_two, 8);
        sViewsWithIds.put(R.id.img_rate_two, 9);
        sViewsWithIds.put(R.id.ln_rate_three, 10);
        sViewsWithIds.put(R.id.img_rate_three, 11);
        sViewsWithIds.put(R.id.ln_rate_four, 12);
        sViewsWithIds.put(R.id.img_rate_four, 13);
        sViewsWithIds.put(R.id.ln_rate_five, 14);
        sViewsWithIds.put(R.id.img_rate_five, 15);
        sViewsWithIds.put(R.id.img_rate_five_rim, 16);
        // R.id.chart takes slot 17, which the constructor below passes first as the chart
        // animation view.
        sViewsWithIds.put(R.id.chart, 17);
        sViewsWithIds.put(R.id.text, 18);
        sViewsWithIds.put(R.id.ic_tutorial_click, 19);
        sViewsWithIds.put(R.id.layout_rate_submit, 20);
        sViewsWithIds.put(R.id.txt_rate_submit, 21);
        sViewsWithIds.put(R.id.rl_success, 22);
        sViewsWithIds.put(R.id.txt_title, 23);
        sViewsWithIds.put(R.id.txt_second_message, 24);
        sViewsWithIds.put(R.id.ln_ok, 25);
        sViewsWithIds.put(R.id.txt_ok, 26);
        sViewsWithIds.put(R.id.layout_ic_anim, 27);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;

    public RateUsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 28 must stay one above the highest slot in the table, or the last slot
        // would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private RateUsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 14, the
        // five-star row, is cast to RelativeLayout while the rows in slots 6, 8, 10 and 12 are
        // LinearLayouts. A view of another type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[17]
            , (ImageView) bindings[19]
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (LottieAnimationView) bindings[27]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[25]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[26]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
        );
        // Slot 0 is the root linear layout.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor parameter, which shadows the field, so the tag goes on the
        // view passed in and the binding can later be fetched from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single flag, the first scheduled pass runs once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is reported as set, although none is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Consuming the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
