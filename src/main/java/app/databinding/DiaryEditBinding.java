/*
 * Binds the diary editing screen to a DiaryViewModel: it shows the diary title with a "(n/40)"
 * counter, the favorite star, the note row background, the mood icon and name, and the end date
 * and time. It also pushes typed title text back into the diary. Setting the view model, a
 * LiveData change or a change in an observed Diary or Mood sets bits in dirtyFlags and asks for a
 * rebind. executeBindings then takes those bits, recomputes only the values whose masks match and
 * writes them to the views. The included header binding is invalidated, bound and given the
 * lifecycle owner together with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.Mood;
import com.lorneza.dinotes.utils.webview.NestedWebView;

import app.util.BindingAdapters;
import app.util.DateUtils;
import app.viewmodel.DiaryViewModel;

public class DiaryEditBinding extends EditorBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Writes the edited title back into the view model's diary
    public InverseBindingListener titleInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String title = searchInput.getText().toString();
            DiaryViewModel diaryViewModel = viewModel;
            // If the view model, its diary LiveData or the current diary value is null, the typed
            // title is dropped and is not kept for later.
            if (diaryViewModel != null) {
                LiveData<Diary> diary = diaryViewModel.diary;
                if (diary != null) {
                    Diary diary1 = diary.getValue();
                    if (diary1 != null) {
                        diary1.setTitle(title);
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 diary LiveData, 0x2 Diary object, 0x4 favorite, 0x8 end time, 0x10 Mood object,
     * 0x20 note, 0x40 header, 0x80 mood LiveData, 0x100 view model, 0x200 diary field 35, 0x400
     * and 0x800 mood fields 12 and 18, 0x1000 full invalidation. It starts as -1, with every bit
     * set, until the constructor's invalidateAll replaces it with 0x1000.
     */
    public long dirtyFlags = -1;
    static {
        // The binding array has 35 slots, and the header layout is included under the root in slot
        // 0 with its binding stored in slot 9.
        sIncludedLayouts =
                new ViewDataBinding.IncludedLayouts(35);
        sIncludedLayouts.setIncludes(0, new String[]{"layout_header"}, new int[]{9}, new int[]{com.firemobile.writediary.dinotes.R.layout.layout_header});
        // Views that have ids but no binding expressions fill slots 10 to 34, so the constructor
        // can cast each slot to a fixed type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_diary_1, 10);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.ic_arrow, 11);
        sViewsWithIds.put(R.id.imv_pen, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.txt_note, 14);
        sViewsWithIds.put(R.id.ln_choose_mood, 15);
        sViewsWithIds.put(R.id.rl_add_activity, 16);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.ln_add_activity, 17);
        sViewsWithIds.put(R.id.ic_add, 18);
        sViewsWithIds.put(R.id.rcv_list_activity, 19);
        sViewsWithIds.put(R.id.ln_choose_time, 20);
        sViewsWithIds.put(R.id.ic_clock, 21);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.ln_choose_date, 22);
        sViewsWithIds.put(R.id.icon_calendar, 23);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.wvContainer, 24);
        sViewsWithIds.put(R.id.rlv_bottom, 25);
        sViewsWithIds.put(com.firemobile.writediary.dinotes.R.id.ln_action_bottom, 26);
        sViewsWithIds.put(R.id.hsv_action_bar, 27);
        sViewsWithIds.put(R.id.ll_action_bar_container, 28);
        sViewsWithIds.put(R.id.iv_action, 29);
        sViewsWithIds.put(R.id.iv_action_txt_color, 30);
        sViewsWithIds.put(R.id.iv_action_txt_bg_color, 31);
        sViewsWithIds.put(R.id.iv_action_line_height, 32);
        sViewsWithIds.put(R.id.ic_continue, 33);
        sViewsWithIds.put(R.id.fl_action, 34);
    }
    @NonNull
    public final ImageView moodIcon;

    @NonNull
    public final TextView moodName;
    public DiaryEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludedLayouts, sViewsWithIds));
    }

    private DiaryEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count of 8 matches the observable ids 0 to 7 dispatched in
        // onFieldChange. Slots 1 to 8 hold the views that carry expressions, and slot 0 holds the
        // root.
        super(bindingComponent, root, 8
                , (EditText) bindings[1], (FrameLayout) bindings[34]
                , (RelativeLayout) bindings[0], (HeaderLayoutBinding) bindings[9]
                , (HorizontalScrollView) bindings[27], (ImageView) bindings[18]
                , (ImageView) bindings[11], (ImageView) bindings[21]
                , (ImageView) bindings[33], (ImageView) bindings[23]
                , (ImageView) bindings[4], (ImageView) bindings[12]
                , (ImageView) bindings[29], (ImageView) bindings[32]
                , (ImageView) bindings[31], (ImageView) bindings[30]
                , (LinearLayout) bindings[10], (View) bindings[13]
                , (LinearLayout) bindings[28], (LinearLayout) bindings[26]
                , (LinearLayout) bindings[17], (LinearLayout) bindings[22]
                , (LinearLayout) bindings[15], (LinearLayout) bindings[20]
                , (LinearLayout) bindings[3], (RecyclerView) bindings[19]
                , (RelativeLayout) bindings[16], (LinearLayout) bindings[25]
                , (TextView) bindings[2], (TextView) bindings[8]
                , (TextView) bindings[14], (TextView) bindings[7]
                , (NestedWebView) bindings[24]
        );
        // Clears the layout tags that mapBindings used to find these views, so later view tags
        // start empty.
        this.searchInput.setTag(null);
        this.toolbar.setTag(null);
        // Links the header binding to this one, so its rebinds run through this binding's
        // executeBindings.
        setContainedBinding(this.toolbarHeader);
        this.toolIcon6.setTag(null);
        this.toolRow5.setTag(null);
        // The mood icon and name views are kept as fields of this class rather than handed to the
        // super constructor.
        this.moodIcon =
                (ImageView) bindings[5];
        this.moodIcon.setTag(null);
        this.moodName =
                (TextView) bindings[6];
        this.moodName.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label4.setTag(null);
        // Tags the root so the binding can be looked up from the view. invalidateAll then
        // schedules the first full bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 38 leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 38: view model variable
        if (38 == variableId) {
            setViewModel((DiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DiaryViewModel viewModel) {
        // Bit 0x100 is in every value mask, so the next pass recomputes all values and moves each
        // LiveData registration to the new model. A null model gives null text and the star and
        // note drawables used for false.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DiaryViewModel diaryViewModel = viewModel;
        String diaryViewModelDiaryTitle;
        String titleLengthText;
        Drawable androidxAppcompatContentResResourcesGetDrawableToolIcon6ContextRDrawableImgStarAndroidxAppcompatContentResResourcesGetDrawableToolIcon6ContextRDrawableImgStar2;
        String utilsDateFormatTimeEndTime;
        String utilsDateFormatDayStringEndTime;
        Drawable androidxAppcompatContentResResourcesGetDrawableToolRow5ContextRDrawableBgButtonRightDialogAndroidxAppcompatContentResResourcesGetDrawableToolRow5ContextRDrawableLableBgGray;
        String diaryViewModelMoodName;
        String diaryViewModelMoodIcon;

        // 0x1fbf leaves out the header bit 0x40, so a change only in the header skips every value
        // here and only forwards to the header binding.
        if ((dirtyFlags & 0x1fbfL) != 0) {
            if ((dirtyFlags & 0x1303L) != 0) {
                // Registering both the LiveData (id 0) and its Diary (id 1) makes a new diary
                // value and an edit inside the current diary each trigger a rebind.
                LiveData<Diary> diaryViewModelDiary1 = diaryViewModel != null ? diaryViewModel.diary : null;
                updateLiveDataRegistration(0, diaryViewModelDiary1);
                Diary diaryViewModelDiary = diaryViewModelDiary1 != null ? diaryViewModelDiary1.getValue() : null;
                updateRegistration(1, diaryViewModelDiary);
                diaryViewModelDiaryTitle = diaryViewModelDiary != null ? diaryViewModelDiary.getTitle() : null;
                // A title of "Hello" gives "(5/40)", and a missing diary or a null title gives
                // "(0/40)".
                titleLengthText = "(" + (diaryViewModelDiaryTitle != null ? diaryViewModelDiaryTitle.length() : 0) + "/40)";
            } else {
                diaryViewModelDiaryTitle = null;
                titleLengthText = null;
            }
            long favoriteDirtyFlags = dirtyFlags & 0x1104L;
            if (favoriteDirtyFlags != 0) {
                LiveData<Boolean> liveDataFavorite = diaryViewModel != null ? diaryViewModel.favorite : null;
                updateLiveDataRegistration(2, liveDataFavorite);
                // safeUnbox turns a missing or null value into false, so the star falls back to
                // img_star_2 unless favorite is exactly true.
                boolean liveDataFavoriteAndroidxDatabindingViewDataBindingSafeUnbox_liveDataFavorite = ViewDataBinding.safeUnbox(liveDataFavorite != null ? liveDataFavorite.getValue() : null);
                if (favoriteDirtyFlags != 0) {
                    if (liveDataFavoriteAndroidxDatabindingViewDataBindingSafeUnbox_liveDataFavorite) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                androidxAppcompatContentResResourcesGetDrawableToolIcon6ContextRDrawableImgStarAndroidxAppcompatContentResResourcesGetDrawableToolIcon6ContextRDrawableImgStar2 = liveDataFavoriteAndroidxDatabindingViewDataBindingSafeUnbox_liveDataFavorite ? AppCompatResources.getDrawable(this.toolIcon6.getContext(), R.drawable.img_star) : AppCompatResources.getDrawable(this.toolIcon6.getContext(), R.drawable.img_star_2);
            } else {
                androidxAppcompatContentResResourcesGetDrawableToolIcon6ContextRDrawableImgStarAndroidxAppcompatContentResResourcesGetDrawableToolIcon6ContextRDrawableImgStar2 = null;
            }
            if ((dirtyFlags & 0x1108L) != 0) {
                LiveData<Long> diaryViewModelEndTime1 = diaryViewModel != null ? diaryViewModel.endTime : null;
                updateLiveDataRegistration(3, diaryViewModelEndTime1);
                // A null end time unboxes to 0, and that 0 is what DateUtils receives for both the
                // date and the time text.
                long diaryViewModelEndTime = ViewDataBinding.safeUnbox(diaryViewModelEndTime1 != null ? diaryViewModelEndTime1.getValue() : null);
                utilsDateFormatTimeEndTime = DateUtils.formatTime(diaryViewModelEndTime);
                utilsDateFormatDayStringEndTime = DateUtils.formatDateString(diaryViewModelEndTime);
            } else {
                utilsDateFormatTimeEndTime = null;
                utilsDateFormatDayStringEndTime = null;
            }
            long noteDirtyFlags = dirtyFlags & 0x1120L;
            if (noteDirtyFlags != 0) {
                LiveData<Boolean> liveDataNote = diaryViewModel != null ? diaryViewModel.note : null;
                updateLiveDataRegistration(5, liveDataNote);
                // A true note selects bg_button_right_dialog. False or null selects lable_bg_gray.
                boolean androidxDatabindingViewDataBindingSafeUnboxLiveDataNote = ViewDataBinding.safeUnbox(liveDataNote != null ? liveDataNote.getValue() : null);
                if (noteDirtyFlags != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxLiveDataNote) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                androidxAppcompatContentResResourcesGetDrawableToolRow5ContextRDrawableBgButtonRightDialogAndroidxAppcompatContentResResourcesGetDrawableToolRow5ContextRDrawableLableBgGray = androidxDatabindingViewDataBindingSafeUnboxLiveDataNote ? AppCompatResources.getDrawable(this.toolRow5.getContext(), R.drawable.bg_button_right_dialog) : AppCompatResources.getDrawable(this.toolRow5.getContext(), R.drawable.lable_bg_gray);
            } else {
                androidxAppcompatContentResResourcesGetDrawableToolRow5ContextRDrawableBgButtonRightDialogAndroidxAppcompatContentResResourcesGetDrawableToolRow5ContextRDrawableLableBgGray = null;
            }
            if ((dirtyFlags & 0x1d90L) != 0) {
                LiveData<Mood> diaryViewModelMood1 = diaryViewModel != null ? diaryViewModel.mood : null;
                // The mood is observed both as LiveData (id 7) and as the Mood object itself (id
                // 4). The name is read only under mask 0x1990 and the icon only under 0x1590, so a
                // field-18 change reloads just the name and a field-12 change reloads just the
                // icon.
                updateLiveDataRegistration(7, diaryViewModelMood1);
                Mood diaryViewModelMood = diaryViewModelMood1 != null ? diaryViewModelMood1.getValue() : null;
                updateRegistration(4, diaryViewModelMood);
                diaryViewModelMoodName = (dirtyFlags & 0x1990L) != 0 && diaryViewModelMood != null ? diaryViewModelMood.getName() : null;
                diaryViewModelMoodIcon = (dirtyFlags & 0x1590L) != 0 && diaryViewModelMood != null ? diaryViewModelMood.getIcon() : null;
            } else {
                diaryViewModelMoodIcon = null;
                diaryViewModelMoodName = null;
            }
        } else {
            diaryViewModelMoodIcon = null;
            diaryViewModelDiaryTitle = null;
            titleLengthText = null;
            androidxAppcompatContentResResourcesGetDrawableToolIcon6ContextRDrawableImgStarAndroidxAppcompatContentResResourcesGetDrawableToolIcon6ContextRDrawableImgStar2 = null;
            utilsDateFormatTimeEndTime = null;
            androidxAppcompatContentResResourcesGetDrawableToolRow5ContextRDrawableBgButtonRightDialogAndroidxAppcompatContentResResourcesGetDrawableToolRow5ContextRDrawableLableBgGray = null;
            diaryViewModelMoodName = null;
            utilsDateFormatDayStringEndTime = null;
        }

        // Only a full invalidation installs the 40-character limit and the text watcher that calls
        // titleInverseListener, so they are not re-added on every change.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.searchInput, 40);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, titleInverseListener);
        }
        // Each setter below is gated by the same mask that computed its value, so a view is
        // written only when one of its inputs changed.
        if ((dirtyFlags & 0x1303L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, diaryViewModelDiaryTitle);
            TextViewBindingAdapter.setText(this.label1, titleLengthText);
        }
        if ((dirtyFlags & 0x1104L) != 0) {
            this.toolIcon6.setBackground(androidxAppcompatContentResResourcesGetDrawableToolIcon6ContextRDrawableImgStarAndroidxAppcompatContentResResourcesGetDrawableToolIcon6ContextRDrawableImgStar2);
        }
        if ((dirtyFlags & 0x1120L) != 0) {
            this.toolRow5.setBackground(androidxAppcompatContentResResourcesGetDrawableToolRow5ContextRDrawableBgButtonRightDialogAndroidxAppcompatContentResResourcesGetDrawableToolRow5ContextRDrawableLableBgGray);
        }
        if ((dirtyFlags & 0x1590L) != 0) {
            // Hands the mood's icon string to BindingAdapters.loadBase64Image, which does the
            // decoding and loading.
            BindingAdapters.loadBase64Image(this.moodIcon, diaryViewModelMoodIcon);
        }
        if ((dirtyFlags & 0x1990L) != 0) {
            TextViewBindingAdapter.setText(this.moodName, diaryViewModelMoodName);
        }
        if ((dirtyFlags & 0x1108L) != 0) {
            TextViewBindingAdapter.setText(this.label2, utilsDateFormatDayStringEndTime);
            TextViewBindingAdapter.setText(this.label4, utilsDateFormatTimeEndTime);
        }
        // The header binding runs its own pending bindings after this binding's views are updated.
        executeBindingsOn(toolbarHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included header still has
        // bindings to run.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x1000 is in every mask, so the next
                // pass rebuilds all values and reinstalls the title watcher.
                dirtyFlags = 0x1000L;
        }
        // The header is invalidated as well, so a full refresh of this screen also refreshes it.
        toolbarHeader.invalidateAll();
        super.requestRebind();
    }

    // Field id 0 stands for a change of the whole observed object
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered under that local id. Returning true tells the
        // library the change was relevant and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiary((MutableLiveData<Diary>) object, fieldId);
            case 1 :
                return onChangeViewModelDiaryDiary((Diary) object, fieldId);
            case 2 :
                return onChangeViewModelFavorite((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEndTime((MutableLiveData<Long>) object, fieldId);
            case 4 :
                return onChangeViewModelMood((Mood) object, fieldId);
            case 5 :
                return onChangeViewModelNote((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeHeader((HeaderLayoutBinding) object, fieldId);
            case 7 :
                return onChangeViewModelMoodMood((MutableLiveData<Mood>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiary(MutableLiveData<Diary> diary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field 35 on either the diary LiveData or the Diary sets the same bit 0x200, which only
        // the title mask 0x1303 contains.
        if (fieldId == 35) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiaryDiary(Diary diary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 35) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorite(MutableLiveData<Boolean> favorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(MutableLiveData<Long> endTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMood(Mood mood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // Field 12 sets 0x400, which is only in the icon mask. Field 18 sets 0x800, which is only
        // in the name mask.
        if (fieldId == 12) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 18) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(MutableLiveData<Boolean> note, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(HeaderLayoutBinding header, int fieldId) {
        // Bit 0x40 only makes hasPendingBindings true. executeBindings skips all values for it and
        // just forwards to the header.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoodMood(MutableLiveData<Mood> mood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so any LiveData it observes follows this
        // screen's lifecycle too.
        toolbarHeader.setLifecycleOwner(lifecycleOwner);
    }
}
