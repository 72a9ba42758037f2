/*
 * Binds the year/month picker screen to a StatusViewModel: it observes monthMillisLiveData and
 * titleLiveData and writes a formatted date label into txtShowYear and the title into
 * txtYearTitle. onFieldChange turns observer callbacks into bits in dirtyFlags, setViewModel and
 * invalidateAll set wider bits, and executeBindings snapshots the bits, recomputes only the
 * affected text and then runs the included header binding. Without setLifecycleOwner the LiveData
 * values are read on each pass, but their later changes are not observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.emilsjolander.components.sticky.StickyScrollView;
import com.firemobile.writediary.dinotes.R;

import app.util.DateUtils;
import app.viewmodel.StatusViewModel;

public class YearPickerBinding extends AbstractMonthYearBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) contains the include of layout_header, whose binding takes slot 3 of
        // the 35-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{3}, new int[]{R.layout.layout_header});
        // View ids map to slots 4 to 34; slots 0 to 3 are the root, two bound text views and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_year_top, 4);
        sViewsWithIds.put(R.id.btn_show_year, 5);
        sViewsWithIds.put(R.id.txt_show_year, 6);
        sViewsWithIds.put(R.id.ic_down_choose, 7);
        sViewsWithIds.put(R.id.layout_recyclerView, 8);
        sViewsWithIds.put(R.id.month_recyclerView, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.imv_previous, 11);
        sViewsWithIds.put(R.id.img_previous, 12);
        sViewsWithIds.put(R.id.imv_forward, 13);
        sViewsWithIds.put(R.id.img_forward, 14);
        sViewsWithIds.put(R.id.root_sticky, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.ic_noun_activity, 17);
        sViewsWithIds.put(R.id.llSwitch, 18);
        sViewsWithIds.put(R.id.btn_1, 19);
        sViewsWithIds.put(R.id.btn_2, 20);
        sViewsWithIds.put(R.id.frameLayout_status, 21);
        sViewsWithIds.put(R.id.lnAdsNative, 22);
        sViewsWithIds.put(R.id.ic_noun_number, 23);
        sViewsWithIds.put(R.id.btn_today, 24);
        sViewsWithIds.put(R.id.rcv_list_mood, 25);
        sViewsWithIds.put(R.id.view, 26);
        sViewsWithIds.put(R.id.fl_header, 27);
        sViewsWithIds.put(R.id.card_header, 28);
        sViewsWithIds.put(R.id.ads_banner, 29);
        sViewsWithIds.put(R.id.sample_circle_no_entries, 30);
        sViewsWithIds.put(R.id.rcv_list_diary, 31);
        sViewsWithIds.put(R.id.layout_cover, 32);
        sViewsWithIds.put(R.id.layout_year, 33);
        sViewsWithIds.put(R.id.year_recyclerView, 34);
    }

    /**
     * Meaning of each bit: 1 header, 2 month millis, 4 title, 8 view model replaced, 16 full
     * invalidation.
     */
    public long dirtyFlags;
    /**
     * The RelativeLayout root from slot 0, kept here because the base class has no root field.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView txtYearTitle;

    public YearPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private YearPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed-field slots match local ids 0 to 2 in onFieldChange. The arguments are
        // positional; for example, slot 5 (btn_show_year) is the fourth view and ends up in
        // layoutYearButton, and slot 1 becomes txtYearTop.
        super(bindingComponent, root, 3,
                (LinearLayout) bindings[29], (ImageView) bindings[19], (ImageView) bindings[20], (LinearLayout) bindings[5], (LinearLayout) bindings[24],
                (CardView) bindings[28], (FrameLayout) bindings[27], (FrameLayout) bindings[21], (HeaderLayoutBinding) bindings[3],
                (ImageView) bindings[7], (ImageView) bindings[17], (ImageView) bindings[23], (ImageView) bindings[14], (ImageView) bindings[12],
                (LinearLayout) bindings[13], (LinearLayout) bindings[11], (LinearLayout) bindings[32], (LinearLayout) bindings[8],
                (LinearLayout) bindings[33], (RelativeLayout) bindings[4], (LinearLayout) bindings[10], (RelativeLayout) bindings[16],
                (LinearLayout) bindings[18], (LinearLayout) bindings[22], (RecyclerView) bindings[9], (RecyclerView) bindings[31],
                (RecyclerView) bindings[25], (StickyScrollView) bindings[15], (LinearLayout) bindings[30], (TextView) bindings[1],
                (TextView) bindings[6], (android.view.View) bindings[26], (RecyclerView) bindings[34]);

        // This value is overwritten with 16 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        // Linking the header as a contained binding routes its rebinds through this binding.
        ViewDataBinding binding = layoutHeader;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the mapping tags on the views this binding writes to.
        this.rootLayout.setTag(null);
        this.txtYearTitle = (TextView) bindings[2];
        this.txtYearTitle.setTag(null);
        this.txtShowYear.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 38 is handled; any other id returns false.
        if (38 == variableId) {
            setViewModel((StatusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StatusViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in both recompute masks (26 and 28), so a new model re-reads both LiveData
            // values and moves the observers over to them.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock, so changes that arrive during this pass
        // set bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatusViewModel viewModel = this.mViewModel;

        String monthDateLabel = null;
        String titleLiveData1 = null;

        // 30 = 2+4+8+16, which is every bit except the header's 1; header changes reach the screen
        // only through executeBindingsOn.
        if ((dirtyFlags & 30) != 0) {

            // 26 = 16+8+2, so the month label is redone on a full refresh, a new model or a month
            // change, but not on a title change.
            if ((dirtyFlags & 26) != 0) {
                LiveData monthMillisLiveData = null;
                if (viewModel != null) {
                    monthMillisLiveData = viewModel.monthMillisLiveData;
                }
                // A null LiveData, such as when there is no view model, drops the observer in slot
                // 1.
                updateLiveDataRegistration(1, monthMillisLiveData);

                Long monthMillisLiveDataLong = null;
                if (monthMillisLiveData != null) {
                    monthMillisLiveDataLong = (Long) monthMillisLiveData.getValue();
                }
                // A missing value unboxes to 0L, so formatDateLabel receives 0.
                monthDateLabel = DateUtils.formatDateLabel(ViewDataBinding.safeUnbox(monthMillisLiveDataLong), 5);
            }
            // 28 = 16+8+4: full refresh, a new model, or a title change.
            if ((dirtyFlags & 28) != 0) {
                LiveData titleLiveData = null;
                if (viewModel != null) {
                    titleLiveData = viewModel.titleLiveData;
                }
                updateLiveDataRegistration(2, titleLiveData);

                // With no view model or no value the title stays null, and setText receives null.
                if (titleLiveData != null) {
                    titleLiveData1 = (String) titleLiveData.getValue();
                }
            }
        }
        // Each write uses the same mask as its computation, so a TextView is written only when its
        // source may have changed.
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.txtYearTitle, titleLiveData1);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.txtShowYear, monthDateLabel);
        }
        executeBindingsOn(layoutHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the header has unapplied changes.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed; 16 alone is in both masks, so earlier bits add
            // nothing.
            dirtyFlags = 16;
        }
        // The header is invalidated too, so a full refresh covers its views.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the registration slots: 1 is the month LiveData and 2 the title
        // LiveData registered in executeBindings. A true return schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderLayout((HeaderLayoutBinding) object, fieldId);
            case 1:
                return onChangeViewModelMonthMillisLiveData((MutableLiveData<Long>) object, fieldId);
            case 2:
                return onChangeViewModelTitleLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 1 is in no recompute mask, but it keeps hasPendingBindings true until the next pass
     * clears it.
     */
    private boolean onChangeHeaderLayout(HeaderLayoutBinding headerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0, a new value in the LiveData, counts as a change; any other id is ignored.
     */
    private boolean onChangeViewModelMonthMillisLiveData(MutableLiveData<Long> viewModelMonthMillisLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleLiveData(MutableLiveData<String> viewModelTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Hands the same owner to the header so its LiveData observers follow this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
    }
}
