/*
 * Binds the diary detail layout to a DiaryViewModel2. It observes the view model's diary LiveData,
 * the Diary and its Mood, and the isSaved and isEditing LiveData, and writes their values into
 * text views, an image and two view backgrounds. Observer callbacks reach onFieldChange and set
 * bits in dirtyFlags, while setThemeViewModel and invalidateAll set broader bits. executeBindings
 * takes a snapshot of those bits, recomputes only the values whose masks overlap it, and then runs
 * the included header binding. The constructor ends with invalidateAll, so the first pass fills
 * every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.Mood;
import com.lorneza.dinotes.utils.webview.ScrollableWebView;

import app.util.BindingAdapters;
import app.util.DateUtils;
import app.viewmodel.DiaryViewModel2;
import outline.StringBuilderOutline;

public class DiaryDetailBinding2 extends DiaryDetailBinding {

    /**
     * The view in slot 1 (layoutTop) contains the include of layout_header, whose binding takes
     * slot 10 of the 31-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 30; slots 0 to 10 are the root, the bound views and the
     * include, and none of them have entries here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, new String[]{"layout_header"}, new int[]{10}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_1, 11);
        sViewsWithIds.put(R.id.ic_arrow_detail, 12);
        sViewsWithIds.put(R.id.edt_title, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.ln_note_2, 15);
        sViewsWithIds.put(R.id.txt_note, 16);
        sViewsWithIds.put(R.id.imb_favorite, 17);
        sViewsWithIds.put(R.id.ln_choose_mood, 18);
        sViewsWithIds.put(R.id.rl_add_activity, 19);
        sViewsWithIds.put(R.id.ln_add_activity, 20);
        sViewsWithIds.put(R.id.img_add, 21);
        sViewsWithIds.put(R.id.txt_no_activity, 22);
        sViewsWithIds.put(R.id.rcv_list_activity, 23);
        sViewsWithIds.put(R.id.ln_choose_time, 24);
        sViewsWithIds.put(R.id.ic_clock_detail, 25);
        sViewsWithIds.put(R.id.ln_choose_date, 26);
        sViewsWithIds.put(R.id.icon_calendar_detail, 27);
        sViewsWithIds.put(R.id.wvParent, 28);
        sViewsWithIds.put(R.id.wvContainer, 29);
        sViewsWithIds.put(R.id.lnBannerAds, 30);
    }

    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView txtMood;
    /**
     * Meaning of each bit: 1 new diary LiveData value, 2 Diary object, 4 isSaved, 8 isEditing, 16
     * mood, 32 header, 64 view model replaced, 128/256/512 Diary fields 6/35/33, 1024/2048 Mood
     * fields 12/18, 4096 full invalidation. Bits 8192 to 65536 are set only on the local copy
     * inside executeBindings.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final TextView txtDate;

    /**
     * Maps all 31 slots from the inflated root in one pass and forwards the array to the private
     * constructor.
     */
    public DiaryDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private DiaryDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 observed-field slots match local ids 0 to 5 in onFieldChange. The casts are
        // positional and must follow the superclass parameter order; for example, slot 13
        // (edt_title) is the first view argument.
        super(bindingComponent, root, 6, (TextView) bindings[13], (RelativeLayout) bindings[0],
                (HeaderLayoutBinding) bindings[10], (ImageView) bindings[12], (ImageView) bindings[25],
                (ImageView) bindings[4], (ImageView) bindings[27], (LinearLayout) bindings[17], (ImageView) bindings[21],
                (LinearLayout) bindings[11], (View) bindings[14], (LinearLayout) bindings[20], (LinearLayout) bindings[30],
                (LinearLayout) bindings[26], (LinearLayout) bindings[18], (LinearLayout) bindings[24],
                (LinearLayout) bindings[3], (LinearLayout) bindings[15], (RecyclerView) bindings[23],
                (RelativeLayout) bindings[19], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[22],
                (TextView) bindings[16], (TextView) bindings[7], (ScrollableWebView) bindings[29],
                (LinearLayout) bindings[28]);
        // This value is overwritten with 4096 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        // Clears the tags the layout used for slot mapping on each view this binding writes to.
        this.contentLayout.setTag(null);
        // Registering the header as a contained binding routes its rebind requests through this
        // binding.
        ViewDataBinding binding = headerLayoutBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.forwardImage.setTag(null);
        this.todayButton.setTag(null);
        this.layoutTop = (LinearLayout) bindings[1];
        this.layoutTop.setTag(null);
        this.imgIcon = (ImageView) bindings[5];
        this.imgIcon.setTag(null);
        this.txtMood = (TextView) bindings[6];
        this.txtMood.setTag(null);
        this.txtDate = (TextView) bindings[9];
        this.txtDate.setTag(null);
        this.dayLabel1.setTag(null);
        this.dayLabel5.setTag(null);
        this.dayLabel2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 4096, which appears in every recompute mask, so the first executeBindings
        // computes and writes every value.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 38 is accepted; any other id returns false, so the caller learns that
        // this layout does not use it.
        if (38 == variableId) {
            setThemeViewModel((DiaryViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setThemeViewModel(@Nullable DiaryViewModel2 themeViewModel) {
        this.mThemeViewModel = themeViewModel;
        synchronized (this) {
            // Bit 64 is in every recompute mask, so a new view model makes the binding re-read all
            // its LiveData and move the observers over to the new objects.
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock, so changes that arrive while views are
        // being written set fresh bits for the next pass and are not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DiaryViewModel2 themeViewModel2 = this.mThemeViewModel;
        String createdDateText = null;
        String createdTimeText = null;
        String stringValueOfAndroidViewViewTitlelengthAndroidTextViewTitlelengthLiveDataTitleLength = null;
        String iconAndroidTextViewStringMood = null;
        String moodAndroidTextViewStringMood = null;
        String ldtTitleValueString = null;
        Drawable savedDrawable = null;
        Drawable editingDrawable = null;

        // 8159 covers every bit below 8192 except 32, so header changes are applied only through
        // executeBindingsOn at the end.
        if ((dirtyFlags & 8159) != 0) {

            // 8147 is 8159 without isSaved (4) and isEditing (8), so it covers every change that
            // can alter the diary or its mood.
            if ((dirtyFlags & 8147) != 0) {
                LiveData diaryLiveData = null;
                if (themeViewModel2 != null) {
                    diaryLiveData = themeViewModel2.diaryLiveData;
                }
                // Watches the LiveData in slot 0; when it is null, for example with no view model,
                // any earlier observer is removed.
                updateLiveDataRegistration(0, diaryLiveData);

                Diary diary = null;
                if (diaryLiveData != null) {
                    diary = (Diary) diaryLiveData.getValue();
                }
                // Registers the Diary itself in slot 1, so property changes on it arrive at
                // onChangeThemeViewModelDiaryLiveDataText.
                updateRegistration(1, diary);

                // 4291 = 4096+128+64+2+1, so date and time are redone on full invalidation, a new
                // view model, a new diary value or object, or a change to Diary field 6. With no
                // diary both formatters receive 0.
                if ((dirtyFlags & 4291) != 0) {
                    long createdTimeLong = 0L;
                    if (diary != null) {
                        createdTimeLong = diary.getCreatedTime();
                    }
                    createdDateText = DateUtils.formatDate(createdTimeLong);
                    createdTimeText = DateUtils.formatTime(createdTimeLong);
                }

                // 4419 = 4096+256+64+2+1, so a change to field 35 refreshes only this counter; a
                // null title counts as length 0, which gives "(0/40)".
                if ((dirtyFlags & 4419) != 0) {
                    String titleTextTitle = null;
                    if (diary != null) {
                        titleTextTitle = diary.getTitle();
                    }
                    // "(<title length>/40)"
                    stringValueOfAndroidViewViewTitlelengthAndroidTextViewTitlelengthLiveDataTitleLength =
                            StringBuilderOutline.end(StringBuilderOutline.begin("(",
                                    titleTextTitle != null ? titleTextTitle.length() : 0), "/40)");
                }

                // 7251 adds the mood bits 16, 1024 and 2048. The Mood is registered in slot 4 even
                // when it is null, which removes any earlier registration.
                if ((dirtyFlags & 7251) != 0) {
                    Mood mood = null;
                    if (diary != null) {
                        mood = diary.getMood();
                    }
                    updateRegistration(4, mood);

                    // 5203 contains 1024 (Mood field 12) but not 2048, so the icon is not
                    // recomputed on a name-only change; 6227 does the reverse for the name with
                    // 2048. With a null mood both values stay null.
                    if ((dirtyFlags & 5203) != 0 && mood != null) {
                        iconAndroidTextViewStringMood = mood.getIcon();
                    }
                    if ((dirtyFlags & 6227) != 0 && mood != null) {
                        moodAndroidTextViewStringMood = mood.getName();
                    }
                }

                // 4675 = 4096+512+64+2+1; a change to Diary field 33 lands here, and a missing
                // diary shows "0".
                if ((dirtyFlags & 4675) != 0) {
                    ldtTitleValueString = "" + (diary != null ? diary.getTextCount() : 0);
                }
            }
            // 4164 = 4096+64+4: full invalidation, a new view model, or an isSaved change.
            if ((dirtyFlags & 4164) != 0) {
                LiveData isSavedLiveData = null;
                if (themeViewModel2 != null) {
                    isSavedLiveData = themeViewModel2.isSaved;
                }
                updateLiveDataRegistration(2, isSavedLiveData);

                Boolean isSavedLiveDataIsSaved = null;
                if (isSavedLiveData != null) {
                    isSavedLiveDataIsSaved = (Boolean) isSavedLiveData.getValue();
                }

                // safeUnbox turns a null Boolean into false, so an unset isSaved shows img_star_2.
                boolean isSavedLiveDataBooleanJavaLangObjectO = ViewDataBinding.safeUnbox(isSavedLiveDataIsSaved);
                if ((dirtyFlags & 4164) != 0) {
                    if (isSavedLiveDataBooleanJavaLangObjectO) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                savedDrawable = AppCompatResources.getDrawable(forwardImage.getContext(),
                        isSavedLiveDataBooleanJavaLangObjectO ? R.drawable.img_star : R.drawable.img_star_2);
            }
            if ((dirtyFlags & 4168) != 0) {
                LiveData isEditLiveData = null;
                if (themeViewModel2 != null) {
                    isEditLiveData = themeViewModel2.isEditing;
                }
                updateLiveDataRegistration(3, isEditLiveData);

                Boolean isEditLiveDataBoolean = null;
                if (isEditLiveData != null) {
                    isEditLiveDataBoolean = (Boolean) isEditLiveData.getValue();
                }

                // A null isEditing also unboxes to false, which picks lable_bg_gray for
                // todayButton.
                boolean isEditLiveDataBooleanJavaLangObjectO = ViewDataBinding.safeUnbox(isEditLiveDataBoolean);
                if ((dirtyFlags & 4168) != 0) {
                    if (isEditLiveDataBooleanJavaLangObjectO) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                editingDrawable = AppCompatResources.getDrawable(todayButton.getContext(),
                        isEditLiveDataBooleanJavaLangObjectO ? R.drawable.bg_button_right_dialog : R.drawable.lable_bg_gray);
            }
        }
        // Each write uses the same mask as the computation that feeds it, so a view is touched
        // only when its source value may have changed.
        if ((dirtyFlags & 4164) != 0) {
            forwardImage.setBackground(savedDrawable);
        }
        if ((dirtyFlags & 4168) != 0) {
            this.todayButton.setBackground(editingDrawable);
        }
        if ((dirtyFlags & 5203) != 0) {
            BindingAdapters.loadBase64Image(this.imgIcon, iconAndroidTextViewStringMood);
        }
        if ((dirtyFlags & 6227) != 0) {
            TextViewBindingAdapter.setText(this.txtMood, moodAndroidTextViewStringMood);
        }
        if ((dirtyFlags & 4675) != 0) {
            // txtDate receives the diary's text count, not a date.
            TextViewBindingAdapter.setText(this.txtDate, ldtTitleValueString);
        }
        if ((dirtyFlags & 4419) != 0) {
            TextViewBindingAdapter.setText(this.dayLabel1, stringValueOfAndroidViewViewTitlelengthAndroidTextViewTitlelengthLiveDataTitleLength);
        }
        if ((dirtyFlags & 4291) != 0) {
            TextViewBindingAdapter.setText(this.dayLabel5, createdDateText);
            TextViewBindingAdapter.setText(this.dayLabel2, createdTimeText);
        }
        // The header's pending bindings run after this binding's own on every pass.
        executeBindingsOn(headerLayoutBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the included header has unapplied changes.
        if (headerLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, which drops earlier bits; 4096 alone already
            // triggers every computation.
            dirtyFlags = 4096;
        }
        // The header is invalidated as well, so a full refresh also covers its views.
        headerLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots used in executeBindings. A true return
        // tells ViewDataBinding to schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeDiaryLiveDataText((MutableLiveData<Diary>) object, fieldId);
            case 1:
                return onChangeThemeViewModelDiaryLiveDataText((Diary) object, fieldId);
            case 2:
                return onChangeThemeViewModelIsSaved((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeThemeViewModelIsEditing((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeThemeViewModelMood((Mood) object, fieldId);
            case 5:
                return onChangeHeaderLayout((HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the LiveData value itself changed (bit 1); fields 16 and 6 map to bits 16
     * and 128, the same bits the Diary handler sets.
     */
    private boolean onChangeDiaryLiveDataText(MutableLiveData<Diary> diaryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Diary changes: the whole object (0) sets 2, field 35 sets 256 (title counter), 33 sets 512
     * (text count), 16 sets 16 (mood) and 6 sets 128 (date and time).
     */
    private boolean onChangeThemeViewModelDiaryLiveDataText(Diary themeViewModelDiaryLiveDataText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                dirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThemeViewModelIsSaved(MutableLiveData<Boolean> themeViewModelIsSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThemeViewModelIsEditing(MutableLiveData<Boolean> themeViewModelIsEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * A replaced Mood (0) sets bit 16, which refreshes both icon and name; field 12 sets 1024 for
     * the icon only and field 18 sets 2048 for the name only.
     */
    private boolean onChangeThemeViewModelMood(Mood themeViewModelMood, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                dirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 keeps hasPendingBindings true until the next executeBindings clears the flags.
     */
    private boolean onChangeHeaderLayout(HeaderLayoutBinding headerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Hands the same owner to the header so its LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
}
