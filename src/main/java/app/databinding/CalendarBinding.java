/*
 * Binds a CalendarViewModel to the calendar layout: the selected date goes into txtDate as
 * formatted text, and the size of the day's diary list goes into countText. mapBindings locates
 * the views once into a 26-slot array and hands them to the base constructor. The included header
 * gets its own nested binding, which is executed, invalidated and given the lifecycle owner
 * together with this one. A long dirtyFlags bit set records what changed. setViewModel, the two
 * observed LiveData fields, the header and invalidateAll each set one bit, and executeBindings
 * snapshots and clears the bits, then refreshes only the text views whose mask matches.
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

import app.util.DateUtils;
import app.viewmodel.CalendarViewModel;

import com.emilsjolander.components.sticky.StickyScrollView;
import com.firemobile.writediary.dinotes.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.List;

public class CalendarBinding extends CalendarBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray idIndexes;

    static {
        // Slot 1, the header container, includes layout_header, and its binding is stored in slot
        // 4. Slots 0 to 3 are found by binding tags rather than ids, and slots 5 to 25 by the ids
        // listed below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        includedLayouts.setIncludes(1, new String[]{"layout_header"}, new int[]{4}, new int[]{R.layout.layout_header});
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.line_top, 5);
        idIndexes.put(R.id.btn_back_calendar, 6);
        idIndexes.put(R.id.imv_previous, 7);
        idIndexes.put(R.id.text_calendar, 8);
        idIndexes.put(R.id.btn_next_calendar, 9);
        idIndexes.put(R.id.imv_forward, 10);
        idIndexes.put(R.id.scroll_view, 11);
        idIndexes.put(R.id.line_body, 12);
        idIndexes.put(R.id.line, 13);
        idIndexes.put(R.id.calendarView, 14);
        idIndexes.put(R.id.btn_today_calendar, 15);
        idIndexes.put(R.id.line2, 16);
        idIndexes.put(R.id.line_stt, 17);
        idIndexes.put(R.id.txt_calendar, 18);
        idIndexes.put(R.id.btn_show_calendar, 19);
        idIndexes.put(R.id.btn_today, 20);
        idIndexes.put(R.id.fl_header, 21);
        idIndexes.put(R.id.card_header, 22);
        idIndexes.put(R.id.ads_banner, 23);
        idIndexes.put(R.id.sample_circle_no_entries, 24);
        idIndexes.put(R.id.rcv_container, 25);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x10
     * before any binding runs. The bits are 0x1 header, 0x2 selectedDate, 0x4 dayDiaries, 0x8
     * viewModel and 0x10 full invalidation.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView countText;

    public CalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, idIndexes));
    }

    private CalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 for the header binding, 1 for
        // selectedDate and 2 for dayDiaries, matching the cases in onFieldChange.
        super(bindingComponent,
                root,
                3,
                (LinearLayout) bindings[23],

                (LinearLayout) bindings[6],

                (LinearLayout) bindings[9],

                (LinearLayout) bindings[19],

                (LinearLayout) bindings[20],

                (LinearLayout) bindings[15],

                (MaterialCalendarView) bindings[14],

                (CardView) bindings[22],

                (FrameLayout) bindings[21],

                (HeaderLayoutBinding) bindings[4],

                (ImageView) bindings[10],

                (ImageView) bindings[7],

                (RelativeLayout) bindings[13],

                (LinearLayout) bindings[16],

                (RelativeLayout) bindings[12],

                (LinearLayout) bindings[17],

                (LinearLayout) bindings[1],

                (LinearLayout) bindings[5],

                (RecyclerView) bindings[25],

                (LinearLayout) bindings[24],

                (StickyScrollView) bindings[11],

                (TextView) bindings[8],

                (TextView) bindings[18],

                (TextView) bindings[3]

        );
        ViewDataBinding binding = this.headerLayout;
        if (binding != null) {
            // Links the header binding to this one so that its rebind requests go through this
            // binding.
            setContainedBinding(binding);
        }
        // Clears the tags mapBindings used to find these views, now that the views are held in
        // fields.
        this.headerContainer.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        countText = (TextView) bindings[2];
        countText.setTag(null);
        this.txtDate.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first executeBindings, so both texts are filled even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        // 38 is the binding id of the viewModel variable
        if (38 == variableId) {
            setViewModel((CalendarViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final CalendarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in both the 0x1a and 0x1c masks, so a new view model refreshes both the
            // date and the count.
            dirtyFlags |= 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters in a row lead to one pass.
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A bit set by another thread while the views are being
        // updated stays in the field and causes a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelDayDiariesSizeGetValueSize = 0;
        String diaryCountString = null;
        LiveData viewModelSelectedDate = null;
        List viewModelDayDiariesValue = null;
        String selectedDayString = null;
        LiveData viewModelDayDiaries = null;
        Long viewModelSelectedDateGetValue = null;
        CalendarViewModel viewModel = this.viewModel;
        // 0x1e is the union of the date mask 0x1a and the count mask 0x1c, so the LiveData is read
        // only when at least one of the two texts needs updating.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDate
                        viewModelSelectedDate = viewModel.selectedDate;
                    }
                    // Registers the observer on the current LiveData under local field 1,
                    // replacing any earlier registration. A later change to selectedDate then
                    // reaches onFieldChange case 1 and sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelSelectedDate);


                    if (viewModelSelectedDate != null) {
                        // read viewModel.selectedDate.getValue()
                        viewModelSelectedDateGetValue = (Long) viewModelSelectedDate.getValue();
                    }


                    // read DateUtils.formatDateString(safeUnbox(viewModel.selectedDate.getValue()))
                    selectedDayString = DateUtils.formatDateString(ViewDataBinding.safeUnbox(viewModelSelectedDateGetValue));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayDiaries
                        viewModelDayDiaries = viewModel.dayDiaries;
                    }
                    updateLiveDataRegistration(2, viewModelDayDiaries);


                    if (viewModelDayDiaries != null) {
                        // read viewModel.dayDiaries.getValue()
                        viewModelDayDiariesValue = (List) viewModelDayDiaries.getValue();
                    }


                    if (viewModelDayDiariesValue != null) {
                        // read viewModel.dayDiaries.getValue().size()
                        viewModelDayDiariesSizeGetValueSize = viewModelDayDiariesValue.size();
                    }


                    // read String.valueOf(viewModel.dayDiaries.getValue().size())
                    diaryCountString = String.valueOf(viewModelDayDiariesSizeGetValueSize);
            }
        }
        // Trace: a dayDiaries change sets only 0x4, which matches 0x1c but not 0x1a, so countText
        // is rewritten and txtDate is left as it is.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.countText, diaryCountString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.txtDate, selectedDayString);
        }
        // Runs on every pass, whatever bits were set, so pending header bindings are flushed
        // together with this one.
        executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work counts as pending if either this binding or the nested header has dirty bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment discards pending bits. 0x10 alone drives both blocks in executeBindings(), and the
            // header is reset as well before requestRebind().
            dirtyFlags = 0x10L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                // Each case matches the id under which that object was registered, which is what
                // makes the casts hold. An unknown id reports no change.
                return onChangeHeaderLayout((HeaderLayoutBinding) object, fieldId);
            case 1:
                return onChangeViewModelSelectedDate((MutableLiveData<Long>) object, fieldId);
            case 2:
                return onChangeViewModelDayDiaries((MutableLiveData<List>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderLayout(HeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only fieldId 0 marks the header dirty. Bit 0x1 triggers no block in executeBindings() beyond the
        // header call.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedDate(
            MutableLiveData<Long> viewModelSelectedDate,
            int fieldId
    ) {
        // fieldId 0 is the general change notice. Returning true makes the base class request a
        // rebind, which then sees bit 0x2 and refreshes txtDate.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDayDiaries(
            MutableLiveData<List> viewModelDayDiaries,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header, so its LiveData is observed with the same lifecycle
        // as this binding's.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }
}
