/*
 * Binds the profile and backup screen to a UserViewModel, whose user, loading and loggedIn
 * LiveData drive text, visibility and enabled state, and forwards rebinds to an included header
 * binding. Each source owns a bit in mDirtyFlags: 0x1 header, 0x2 user, 0x4 loading, 0x8 loggedIn,
 * 0x10 a new view model and 0x20 a full refresh. LiveData changes reach onFieldChange, which sets
 * the matching bit. executeBindings then snapshots and clears the flags under the lock and updates
 * only the views whose masks match. A LifecycleOwner must be set for the LiveData observers to
 * deliver changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.User;

import app.viewmodel.UserViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBackupBinding extends ProfileFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding reads as pending until the constructor's invalidateAll sets
     * 0x20.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView txtStatus;
    /**
     * Holds the same slot-3 view that is also passed to the superclass. It is kept here so it can
     * be enabled or disabled.
     */
    public final LinearLayout contentLayout;

    static {
        // The include table has 17 slots. The root (slot 0) includes layout_header, whose binding
        // lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{8}, new int[]{R.layout.layout_header});
        // Views with ids but no binding expressions get fixed slots 9 to 16. Slots 1 to 7 come
        // from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_login, 9);
        sViewsWithIds.put(R.id.profile_image, 10);
        sViewsWithIds.put(R.id.imgBanner, 11);
        sViewsWithIds.put(R.id.layout_ic_back_up_group, 12);
        sViewsWithIds.put(R.id.ic_back_up_group, 13);
        sViewsWithIds.put(R.id.ln_show_last_backup, 14);
        sViewsWithIds.put(R.id.txt_restore, 15);
        sViewsWithIds.put(R.id.rcv_container, 16);
    }

    public ProfileBackupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once, filling the 17 slots and creating the included
        // header binding in slot 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProfileBackupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 4 because four sources are observed: the header (0) and the user,
        // loading and loggedIn LiveData (1 to 3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (Button) bindings[7]
                , (HeaderLayoutBinding) bindings[8]
                , (ImageView) bindings[13]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[14]
                , (CircleImageView) bindings[10]
                , (RecyclerView) bindings[16]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[15]
        );

        backupButton.setTag(null);
        // setContainedBinding links the header to this binding, so the header's rebinds are driven
        // from here.
        if (header != null) {
            setContainedBinding(header);
        }
        contentLayout = (LinearLayout) bindings[3];
        contentLayout.setTag(null);

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        flContainer = (FrameLayout) bindings[1];
        flContainer.setTag(null);

        rlContainer = (RelativeLayout) bindings[2];
        rlContainer.setTag(null);

        txtStatus = (TextView) bindings[6];
        txtStatus.setTag(null);

        txtPlanName.setTag(null);
        txtName.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets 0x20, which matches every mask, so the first pass fills every view and the header.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 38 is handled. It is routed through the setter so the dirty bit and the
        // notification happen; other ids return false.
        if (38 == variableId) {
            setProfileViewModel((UserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfileViewModel(@Nullable UserViewModel profileViewModel) {
        this.mProfileViewModel = profileViewModel;
        synchronized (this) {
            // Bit 0x10 appears in all three group masks in executeBindings, so a new model
            // refreshes every group and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that the model property changed.
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LiveData<User> userGetData = null;
        LiveData<Boolean> loadingLiveData = null;
        LiveData<Boolean> loggedInLiveData = null;
        String userName = null;
        boolean roomVisibility = false;
        int containerVisibility = 0;
        String title = null;
        int textAux = 0;
        boolean loadingGetData = false;
        boolean loggedInGetData = false;
        int containerVisibilityAux = 0;
        int rlContainerVisibility = 0;

        UserViewModel profileViewModel = this.mProfileViewModel;

        boolean containerVisibilityAuxStatus = false;
        // Mask 62 (0x3E) is the union of the three group masks below. With only the header bit
        // set, this whole block is skipped.
        if ((dirtyFlags & 62L) != 0) {
            // Mask 50 is 0x2 | 0x10 | 0x20: the user changed, the model changed, or a full refresh
            // was requested.
            if ((dirtyFlags & 50L) != 0) {
                if (profileViewModel != null) {
                    userGetData = profileViewModel.user;
                }
                // Registering on slot 1 replaces any observer on the previous user LiveData.
                // Passing null just removes the old registration.
                updateLiveDataRegistration(1, userGetData);

                User user = userGetData != null ? userGetData.getValue() : null;
                if (user != null) {
                    title = user.getEmail();
                    userName = user.getName();
                }
                // Example: with no user, txtStatus becomes VISIBLE and txtPlanName and txtName
                // become GONE. With a user, the two names show and the status hides.
                roomVisibility = user == null;
                if ((dirtyFlags & 50L) != 0) {
                    if (roomVisibility) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }

                // A null name is not treated as empty, so only a present but empty name disables
                // contentLayout below.
                containerVisibilityAuxStatus = userName != null ? userName.isEmpty() : false;
                if ((dirtyFlags & 50L) != 0) {
                    if (containerVisibilityAuxStatus) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                textAux = roomVisibility ? View.VISIBLE : View.GONE;
                containerVisibilityAux = roomVisibility ? View.GONE : View.VISIBLE;
            }

            // Mask 52 is 0x4 | 0x10 | 0x20.
            if ((dirtyFlags & 52L) != 0) {
                if (profileViewModel != null) {
                    loadingLiveData = profileViewModel.loading;
                }
                updateLiveDataRegistration(2, loadingLiveData);

                // safeUnbox turns a missing LiveData or a null value into false.
                loadingGetData = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
            }
            // Mask 56 is 0x8 | 0x10 | 0x20.
            if ((dirtyFlags & 56L) != 0) {
                if (profileViewModel != null) {
                    loggedInLiveData = profileViewModel.loggedIn;
                }
                updateLiveDataRegistration(3, loggedInLiveData);

                loggedInGetData = ViewDataBinding.safeUnbox(loggedInLiveData != null ? loggedInLiveData.getValue() : null);
                if ((dirtyFlags & 56L) != 0) {
                    if (loggedInGetData) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                // Example: loggedIn true shows rlContainer and hides flContainer. False or null
                // does the reverse.
                rlContainerVisibility = loggedInGetData ? View.VISIBLE : View.GONE;
                containerVisibility = loggedInGetData ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 52L) != 0) {
            // The enabled state of backupButton takes the loading value as it is.
            backupButton.setEnabled(loadingGetData);
        }
        if ((dirtyFlags & 50L) != 0) {
            contentLayout.setEnabled(!containerVisibilityAuxStatus);
            this.txtStatus.setVisibility(textAux);
            // txtPlanName receives the user's email, stored in title above.
            TextViewBindingAdapter.setText(this.txtPlanName, title);
            this.txtPlanName.setVisibility(containerVisibilityAux);
            TextViewBindingAdapter.setText(this.txtName, userName);
            this.txtName.setVisibility(containerVisibilityAux);
        }
        if ((dirtyFlags & 56L) != 0) {
            this.flContainer.setVisibility(containerVisibility);
            this.rlContainer.setVisibility(rlContainerVisibility);
        }
        // The header is rebound on every pass, whichever bits were set.
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so the screen is not reported settled
        // while the header still has changes.
        return header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // A full refresh also invalidates the header so its views are redrawn too.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slots: 0 header, 1 user, 2 loading, 3 loggedIn.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((HeaderLayoutBinding) object, fieldId);
            case 1:
                return onChangeProfileViewModelUser((MutableLiveData) object, fieldId);
            case 2:
                return onChangeProfileViewModelLoading((MutableLiveData) object, fieldId);
            case 3:
                return onChangeProfileViewModelLoggedIn((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBinding(HeaderLayoutBinding HeaderLayoutBinding, int fieldId) {
        // fieldId 0 signals that the whole object changed. The header bit is recorded, although
        // executeBindings reruns the header on every pass anyway.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileViewModelUser(MutableLiveData<User> ProfileViewModelUser, int fieldId) {
        // Sets the user bit 0x2, which the mask-50 group picks up.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileViewModelLoading(MutableLiveData<Boolean> ProfileViewModelLoading, int fieldId) {
        // Sets the loading bit 0x4, which the mask-52 group picks up.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileViewModelLoggedIn(MutableLiveData<Boolean> ProfileViewModelLoggedIn, int fieldId) {
        // Sets the loggedIn bit 0x8, which the mask-56 group picks up.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so that its own LiveData is observed as well.
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}
