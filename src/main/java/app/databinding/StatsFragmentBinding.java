/*
 * Binds a weekly stats screen: seven day icons and labels, a period title and a filter subtitle
 * are filled from a StatsViewModel, with an included header binding driven alongside. The public
 * constructor has mapBindings resolve 42 view slots, and the private one hands them to
 * MenuBaseBinding or its own fields. setViewModel and the LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * same lock and updates just the views whose bits are set. The header follows each invalidate,
 * lifecycle owner and execute call.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.DayDiary;

import common.util.DataUtils;
import app.util.DateUtils;
import app.viewmodel.StatsViewModel;

import java.util.Calendar;
import java.util.List;

public class StatsFragmentBinding extends MenuBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 42 slots passed to mapBindings in the public constructor; the two
        // counts must stay equal.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The view in slot 1 includes layout_header, and the binding for that include is placed in
        // slot 18 of the array.
        sIncludes.setIncludes(1,
                new String[]{"layout_header"},
                new int[]{18},
                new int[]{R.layout.layout_header});
        // Maps layout ids to slots 19 to 41 so mapBindings can place the views it finds by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 19);
        sViewsWithIds.put(R.id.imv_previous, 20);
        sViewsWithIds.put(R.id.img_previous, 21);
        sViewsWithIds.put(R.id.imv_forward, 22);
        sViewsWithIds.put(R.id.img_forward, 23);
        sViewsWithIds.put(R.id.scroll_view, 24);
        sViewsWithIds.put(R.id.line2, 25);
        sViewsWithIds.put(R.id.ic_tarrget_titile, 26);
        sViewsWithIds.put(R.id.line3, 27);
        sViewsWithIds.put(R.id.lnAdsNative, 28);
        sViewsWithIds.put(R.id.line4, 29);
        sViewsWithIds.put(R.id.icActivityCount, 30);
        sViewsWithIds.put(R.id.btn_today, 31);
        sViewsWithIds.put(R.id.rl_activities, 32);
        sViewsWithIds.put(R.id.sample_circle_no_activity, 33);
        sViewsWithIds.put(R.id.rcv_list_activity, 34);
        sViewsWithIds.put(R.id.view, 35);
        sViewsWithIds.put(R.id.fl_header, 36);
        sViewsWithIds.put(R.id.card_header, 37);
        sViewsWithIds.put(R.id.ads_banner, 38);
        sViewsWithIds.put(R.id.sample_circle_no_entries, 39);
        sViewsWithIds.put(R.id.rcv_fragment_stats, 40);
        sViewsWithIds.put(R.id.line_bottom, 41);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView prevTextView;
    @NonNull
    public final android.widget.TextView fourthTextView;
    @NonNull
    public final android.widget.TextView fifthTextView;
    @NonNull
    public final android.widget.TextView seventhTextView;
    @NonNull
    public final android.widget.TextView sixthTextView;
    @NonNull
    public final android.widget.TextView thirdTextView;
    @NonNull
    public final android.widget.TextView currentTextView;

    /**
     * Resolves every view into one 42-slot array first, because the array must exist before
     * super(...) can receive its elements and Java allows only one this(...) call.
     */
    public StatsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private StatsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3, matching the localFieldId cases in onFieldChange
        // and the indices given to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[31]
                , (androidx.cardview.widget.CardView) bindings[37]
                , (android.widget.FrameLayout) bindings[36]
                , (HeaderLayoutBinding) bindings[18]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[39]
                , (com.emilsjolander.components.sticky.StickyScrollView) bindings[24]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[35]
        );
        // Makes the header binding a child of this binding before any rebind is requested.
        setContainedBinding(this.includedHeader);
        this.fourthIcon.setTag(null);
        this.fifthIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.seventhIcon.setTag(null);
        this.eighthIcon.setTag(null);
        this.firstIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.leftLayout.setTag(null);
        // The slot indices here and in the super call must match the array mapBindings builds; a
        // wrong index gives the wrong view or fails the cast with ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prevTextView = (android.widget.TextView) bindings[11];
        this.prevTextView.setTag(null);
        this.fourthTextView = (android.widget.TextView) bindings[13];
        this.fourthTextView.setTag(null);
        this.fifthTextView = (android.widget.TextView) bindings[15];
        this.fifthTextView.setTag(null);
        this.seventhTextView = (android.widget.TextView) bindings[3];
        this.seventhTextView.setTag(null);
        this.sixthTextView = (android.widget.TextView) bindings[5];
        this.sixthTextView.setTag(null);
        this.thirdTextView = (android.widget.TextView) bindings[7];
        this.thirdTextView.setTag(null);
        this.currentTextView = (android.widget.TextView) bindings[9];
        this.currentTextView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty, replacing the all-ones initial value of mDirtyFlags with 0x20,
        // so the first executeBindings fills all views even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every group mask (0x31, 0x32, 0x38), so the next pass recomputes
                // days, filter text and period text together; plain assignment rather than |=
                // drops any narrower bits already set.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the header too, so its own flags are set before the shared rebind.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 38 is the id of the viewModel variable
            if (38 == variableId) {
                // Goes through setViewModel so the dirty bit and property notification are applied
                // as for a direct call; a value of another type throws ClassCastException.
                setViewModel((StatsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StatsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three group masks, so after a new view model every group rereads its
            // LiveData and re-registers observer slots 0, 1 and 3.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0, 1, 3) or the header's
        // slot (2); each handler returns true only after setting its bit, and a true result lets
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDayContainsDiaries((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFilterType((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeMboundView2Binding((HeaderLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelTimeFilter((MutableLiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for BR._all
    private boolean onChangeViewModelDayContainsDiaries(MutableLiveData ViewModelDayContainsDiaries, int fieldId) {
        // Only fieldId 0 counts; any other field id leaves the flags alone and returns false.
        if (fieldId == 0) {
            // 0x1 is only in the 0x31 mask, so a day list change refreshes just the icons and day
            // labels.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterType(MutableLiveData ViewModelFilterType, int fieldId) {
        // 0x2 is only in the 0x32 mask, so a filter change refreshes just the subtitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView2Binding(HeaderLayoutBinding MboundView2Binding, int fieldId) {
        // Sets 0x4, which none of the masks in executeBindings contains, so a header change only
        // leaves this binding pending; the header's views are updated through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeFilter(MutableLiveData ViewModelTimeFilter, int fieldId) {
        // 0x8 is only in the 0x38 mask, so a new timeFilter value rebuilds just the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header gets the same owner so its LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving while views are being
        // set adds fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every group below works on the same view model even if
        // setViewModel runs meanwhile.
        StatsViewModel viewModel = this.viewModel;
        String day0Name = null;
        String day1Name = null;
        String day2Name = null;
        String day3Name = null;
        String day4Name = null;
        String day5Name = null;
        String day6Name = null;
        Drawable day0Target = null;
        Drawable day1Target = null;
        Drawable day2Target = null;
        Drawable day3Target = null;
        Drawable day4Target = null;
        Drawable day5Target = null;
        Drawable day6Target = null;
        String filterTypeValue = null;
        String periodText = null;

        // 0x3b is the union of the three group masks. Example: after only a timeFilter change
        // dirtyFlags is 0x8, so 0x8 & 0x3b is nonzero, 0x8 & 0x31 and 0x8 & 0x32 are 0, and only
        // the period text is rebuilt.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<List<DayDiary>> dayContainsDiaries = null;
                if (viewModel != null) {
                    // read viewModel.dayContainsDiaries
                    dayContainsDiaries = viewModel.dayContainsDiaries;
                }
                // Moves observer slot 0 to the current LiveData, or clears it when the view model
                // is null, so a replaced view model does not stay observed.
                updateLiveDataRegistration(0, dayContainsDiaries);

                List<DayDiary> days = null;
                if (dayContainsDiaries != null) {
                    // read viewModel.dayContainsDiaries.getValue()
                    days = dayContainsDiaries.getValue();
                }

                DayDiary day0 = null;
                DayDiary day1 = null;
                DayDiary day2 = null;
                DayDiary day3 = null;
                DayDiary day4 = null;
                DayDiary day5 = null;
                DayDiary day6 = null;
                // A non-null list must hold at least seven entries: indices 0 to 6 are read and
                // List.get throws IndexOutOfBoundsException for a shorter list. A null list leaves
                // every day null.
                if (days != null) {
                    day3 = days.get(3);
                    day4 = days.get(4);
                    day2 = days.get(2);
                    day0 = days.get(0);
                    day1 = days.get(1);
                    day6 = days.get(6);
                    day5 = days.get(5);
                }

                // A null day leaves its name null and counts as having no diary, so its label is
                // set to null and it gets the plain ic_target drawable.
                boolean day3HasDiary = false;
                if (day3 != null) {
                    day3Name = day3.getName();
                    day3HasDiary = day3.getHasDiary();
                }
                // Records the chosen branch in high bits of the local copy only; these bits never
                // reach mDirtyFlags.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (day3HasDiary) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                boolean day4HasDiary = false;
                if (day4 != null) {
                    day4Name = day4.getName();
                    day4HasDiary = day4.getHasDiary();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (day4HasDiary) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                boolean day2HasDiary = false;
                if (day2 != null) {
                    day2Name = day2.getName();
                    day2HasDiary = day2.getHasDiary();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (day2HasDiary) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                boolean day0HasDiary = false;
                if (day0 != null) {
                    day0Name = day0.getName();
                    day0HasDiary = day0.getHasDiary();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (day0HasDiary) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                boolean day1HasDiary = false;
                if (day1 != null) {
                    day1Name = day1.getName();
                    day1HasDiary = day1.getHasDiary();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (day1HasDiary) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                boolean day6HasDiary = false;
                if (day6 != null) {
                    day6HasDiary = day6.getHasDiary();
                    day6Name = day6.getName();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (day6HasDiary) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                boolean day5HasDiary = false;
                if (day5 != null) {
                    day5Name = day5.getName();
                    day5HasDiary = day5.getHasDiary();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (day5HasDiary) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // a day with a diary entry shows ic_target_2, otherwise ic_target
                day3Target = day3HasDiary ? AppCompatResources.getDrawable(thirdIcon.getContext(), R.drawable.ic_target_2)
                        : AppCompatResources.getDrawable(thirdIcon.getContext(), R.drawable.ic_target);
                // Each drawable is resolved with the context of the icon it is set on later: day3
                // goes to thirdIcon, day4 to eighthIcon, day2 to firstIcon, day0 to seventhIcon,
                // day1 to fifthIcon, day6 to secondIcon and day5 to fourthIcon.
                day4Target = day4HasDiary ? AppCompatResources.getDrawable(eighthIcon.getContext(), R.drawable.ic_target_2)
                        : AppCompatResources.getDrawable(eighthIcon.getContext(), R.drawable.ic_target);
                day2Target = day2HasDiary ? AppCompatResources.getDrawable(firstIcon.getContext(), R.drawable.ic_target_2)
                        : AppCompatResources.getDrawable(firstIcon.getContext(), R.drawable.ic_target);
                day0Target = day0HasDiary ? AppCompatResources.getDrawable(seventhIcon.getContext(), R.drawable.ic_target_2)
                        : AppCompatResources.getDrawable(seventhIcon.getContext(), R.drawable.ic_target);
                day1Target = day1HasDiary ? AppCompatResources.getDrawable(fifthIcon.getContext(), R.drawable.ic_target_2)
                        : AppCompatResources.getDrawable(fifthIcon.getContext(), R.drawable.ic_target);
                day6Target = day6HasDiary ? AppCompatResources.getDrawable(secondIcon.getContext(), R.drawable.ic_target_2)
                        : AppCompatResources.getDrawable(secondIcon.getContext(), R.drawable.ic_target);
                day5Target = day5HasDiary ? AppCompatResources.getDrawable(fourthIcon.getContext(), R.drawable.ic_target_2)
                        : AppCompatResources.getDrawable(fourthIcon.getContext(), R.drawable.ic_target);
            }

            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> filterType = null;
                if (viewModel != null) {
                    // read viewModel.filterType
                    filterType = viewModel.filterType;
                }
                // Observer slot 1 tracks filterType the same way slot 0 tracks the day list; with
                // no view model the subtitle is set to null.
                updateLiveDataRegistration(1, filterType);
                if (filterType != null) {
                    // read viewModel.filterType.getValue()
                    filterTypeValue = filterType.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Long> timeFilter = null;
                if (viewModel != null) {
                    // read viewModel.timeFilter
                    timeFilter = viewModel.timeFilter;
                }
                updateLiveDataRegistration(3, timeFilter);
                // safeUnbox turns a missing value into 0, so with no view model or no timeFilter
                // value the period is computed from time 0.
                long time = safeUnbox(timeFilter != null ? timeFilter.getValue() : null);
                Calendar periodStart = DateUtils.getPeriodStart(time, 1);
                Calendar periodEnd = DateUtils.getPeriodEnd(time, 1);
                // Each end is formatted twice, with arguments 0 and 3, into startDay/startMonth
                // and endDay/endMonth, so the order of the parts can be chosen below.
                String startDay = DateUtils.formatDatePart(periodStart.getTimeInMillis(), 0);
                String startMonth = DateUtils.formatDatePart(periodStart.getTimeInMillis(), 3);
                String endDay = DateUtils.formatDatePart(periodEnd.getTimeInMillis(), 0);
                String endMonth = DateUtils.formatDatePart(periodEnd.getTimeInMillis(), 3);
                // Default order puts startMonth before startDay (and endMonth before endDay) with
                // '/' between them.
                String startText = DataUtils.joinWithChar(startMonth, '/', startDay);
                String endText = DataUtils.joinWithChar(endMonth, '/', endDay);
                // When b0() returns true both ends are rebuilt with the day part first, replacing
                // the default strings.
                if (MediaSessionCompat.b0()) {
                    startText = DataUtils.joinWithChar(startDay, '/', startMonth);
                    endText = DataUtils.joinWithChar(endDay, '/', endMonth);
                }
                // The two ends are joined with " - " into the text later set on titleText.
                periodText = DataUtils.joinWithString(startText, " - ", endText);
            }
        }
        // View writes come after all values are computed and reuse the same masks, so a view is
        // touched only when its group was recomputed; otherwise its locals would still be null and
        // would blank the view.
        if ((dirtyFlags & 0x31L) != 0) {
                this.fourthIcon.setImageDrawable(day5Target);
                this.fifthIcon.setImageDrawable(day1Target);
                this.secondIcon.setImageDrawable(day6Target);
                this.seventhIcon.setImageDrawable(day0Target);
                this.eighthIcon.setImageDrawable(day4Target);
                this.firstIcon.setImageDrawable(day2Target);
                this.thirdIcon.setImageDrawable(day3Target);
                // Labels pair with days as follows: day4 to prevTextView, day5 to fourthTextView,
                // day6 to fifthTextView, day0 to seventhTextView, day1 to sixthTextView, day2 to
                // thirdTextView and day3 to currentTextView.
                TextViewBindingAdapter.setText(this.prevTextView, day4Name);
                TextViewBindingAdapter.setText(this.fourthTextView, day5Name);
                TextViewBindingAdapter.setText(this.fifthTextView, day6Name);
                TextViewBindingAdapter.setText(this.seventhTextView, day0Name);
                TextViewBindingAdapter.setText(this.sixthTextView, day1Name);
                TextViewBindingAdapter.setText(this.thirdTextView, day2Name);
                TextViewBindingAdapter.setText(this.currentTextView, day3Name);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, periodText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, filterTypeValue);
        }
        // Runs the header's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(this.includedHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dayContainsDiaries
        flag 1 (0x2L): viewModel.filterType
        flag 2 (0x4L): mboundView2
        flag 3 (0x8L): viewModel.timeFilter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
