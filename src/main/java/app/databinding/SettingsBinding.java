/*
 * Binds a settings screen's 33 mapped views and shows or hides lnAds from a MainViewModel's
 * visible LiveData. setViewModel, onFieldChange and invalidateAll record changes in dirtyFlags and
 * request a rebind. Bit 1 means visible changed, 2 that the view model was replaced, and 4 a full
 * invalidation. executeBindings takes and clears that mask under the instance lock, re-registers
 * the observer and sets lnAds to visible or gone. The other views are only passed to the base
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.MainViewModel;

import com.lorneza.dinotes.databinding.ActivityMainBinding;

import com.firemobile.writediary.dinotes.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public class SettingsBinding extends ActivityMainBinding {

    /**
     * Slots 3 to 32 are found by view id. Slots 0 to 2 (the DrawerLayout root, the NavigationView
     * and one RelativeLayout) have no entry here.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.progress_bar, 3);
        VIEW_IDS.put(R.id.progress_bar2, 4);
        VIEW_IDS.put(R.id.rootLayout, 5);
        VIEW_IDS.put(R.id.lnBottom, 6);
        VIEW_IDS.put(R.id.bottomNavigation, 7);
        VIEW_IDS.put(R.id.lnAds, 8);
        VIEW_IDS.put(R.id.rootLayoutFull, 9);
        VIEW_IDS.put(R.id.recycler_view_setting, 10);
        VIEW_IDS.put(R.id.imgBannerLite, 11);
        VIEW_IDS.put(R.id.btn_setting_remove_ads, 12);
        VIEW_IDS.put(R.id.img_setting_ads, 13);
        VIEW_IDS.put(R.id.btn_setting_entry_favorites, 14);
        VIEW_IDS.put(R.id.img_setting_edit, 15);
        VIEW_IDS.put(R.id.btn_icon_menu_notes, 16);
        VIEW_IDS.put(R.id.img_icon_menu_notes, 17);
        VIEW_IDS.put(R.id.btn_setting_edit_activity, 18);
        VIEW_IDS.put(R.id.img_setting_edit_activity, 19);
        VIEW_IDS.put(R.id.btn_setting_change_themes, 20);
        VIEW_IDS.put(R.id.img_setting_themes, 21);
        VIEW_IDS.put(R.id.btn_setting_lock_app, 22);
        VIEW_IDS.put(R.id.img_setting_lock, 23);
        VIEW_IDS.put(R.id.isSwitch, 24);
        VIEW_IDS.put(R.id.btn_setting_synchronize, 25);
        VIEW_IDS.put(R.id.img_setting_synchronize, 26);
        VIEW_IDS.put(R.id.ln_backup, 27);
        VIEW_IDS.put(R.id.btn_setting_rate, 28);
        VIEW_IDS.put(R.id.img_setting_rate, 29);
        VIEW_IDS.put(R.id.btn_setting_follow, 30);
        VIEW_IDS.put(R.id.img_setting_follow, 31);
        VIEW_IDS.put(R.id.img_logout, 32);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 33 slots in one walk of the view tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, VIEW_IDS));
    }

    // The views are mapped once and handed in by their binding index.
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0, for the visible LiveData. Casts are listed in the
        // base constructor's parameter order, so the slot numbers jump, and each must match the
        // type the base expects at that position.
        super(bindingComponent, root, 1
                , (BottomNavigationView) bindings[7]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[25]
                , (DrawerLayout) bindings[0]
                , (ImageView) bindings[11]
                , (ImageView) bindings[17]
                , (ImageView) bindings[32]
                , (ImageView) bindings[13]
                , (ImageView) bindings[15]
                , (ImageView) bindings[19]
                , (ImageView) bindings[31]
                , (ImageView) bindings[23]
                , (ImageView) bindings[29]
                , (ImageView) bindings[26]
                , (ImageView) bindings[21]
                , (Switch) bindings[24]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[6]
                , (NavigationView) bindings[1]
                , (View) bindings[3]
                , (View) bindings[4]
                , (LinearLayout) bindings[10]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[9]
        );
        // These three views have their tags cleared after mapping; the root then carries this
        // binding under the dataBinding id.
        this.lnAds.setTag(null);
        this.lnBottom.setTag(null);
        this.rootLayoutFull.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 4, which falls inside mask 7, so the first pass sets lnAds from the view model.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean viewModelVariableId = true;
        // 38 routes to setViewModel; any other id returns false.
        if (38 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            viewModelVariableId = false;
        }
        return viewModelVariableId;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass read visible from the new view model and move the observer
            // to it.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bits set during this pass for the next
            // one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel mainViewModel = viewModel;
        int selfVisible = 0;
        // Mask 7 covers all three bits, so any recorded change re-reads visible.
        boolean maljavalangBooleanSafeUnboxViewModelVisibleGetValue0 = ((j & 7) != 0);
        if (maljavalangBooleanSafeUnboxViewModelVisibleGetValue0) {
            MutableLiveData<Boolean> viewModelVisible = null;
            if (mainViewModel != null) {
                viewModelVisible = mainViewModel.visible;
            }
            // Registers field 0 on the current LiveData, or drops the registration when there is
            // none, so later setValue calls reach onFieldChange with local field 0.
            updateLiveDataRegistration(0, viewModelVisible);
            Boolean viewModelVisibleGetValue = viewModelVisible != null ? viewModelVisible.getValue() : null;
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
            // hides lnAds.
            boolean androidViewViewSelfVisible = ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
            if ((j & 7) != 0){j |= androidViewViewSelfVisible ? 16 : 8;
            }
            // true maps to 0 (View.VISIBLE) and false to 8 (View.GONE). For example, visible
            // holding false leaves selfVisible at 8, and lnAds takes no space in the layout.
            if (androidViewViewSelfVisible)selfVisible = 0;
            else
                selfVisible = 8;
        }
        // Only written when a bit in mask 7 was set; otherwise lnAds keeps its last visibility.
        if ((j & 7) != 0){this.lnAds.setVisibility(selfVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving exactly bit 4.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    /**
     * Only local field 0 with fieldId 0, a whole-value change of visible, sets bit 1 and returns
     * true, which makes the library request a rebind. Anything else returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean viewModelVisible = false;
        if (localFieldId == 0) {
            MutableLiveData<Boolean> viewModelVisible2 = (MutableLiveData<Boolean>) object;
            boolean descriptionSetValue = (fieldId == 0);
            if (descriptionSetValue) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    viewModelVisible = true;
                }
            }
            return viewModelVisible;
        }
        return viewModelVisible;
    }
}
