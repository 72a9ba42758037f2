/*
 * Binds a User to a navigation header. When the user has a name, the two text views show the name
 * and email and the button is hidden; otherwise the button shows and both text views are hidden.
 * setUser stores the user, sets bit 0x1 and requests a rebind. executeBindings takes the bits and
 * clears them under the lock, derives the texts and visibilities from the user, then applies them
 * together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.databinding.NavHeaderMainBinding;

public class UserProfileBinding extends NavHeaderMainBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only profile_image is found by id, in slot 4; slots 1 to 3 are the bound button and two
        // text views, and slot 0 is the root.
        sViewsWithIds.put(R.id.profile_image, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0, so the user is not observed, and changes inside a User show only after
        // setUser is called again.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with 0x1 (user set) it makes up the 0x3
                // mask that drives every update.
                mDirtyFlags = 0x2L;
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
        // 37 is the id of the user variable
        if (37 == variableId) {
            setUser((com.lorneza.dinotes.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.lorneza.dinotes.model.User User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 37 matches the id setVariable accepts, so listeners on that property see the new user.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String userEmail = null;
        com.lorneza.dinotes.model.User user = this.user;
        boolean userNameNull = false;
        int buttonVisibility = 0;
        int userViewsVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user both strings stay null, which counts as having no name.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.email
                    userEmail = user.getEmail();
                }

                    // read (user.name) == (null)
                    userNameNull = (userName) == (null);
                // These bits record which visibility branch was taken, in the local copy only;
                // mDirtyFlags is not changed.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(userNameNull) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                    // the button shows only without a user name, the name and email views only with one
                    buttonVisibility = ((userNameNull) ? (View.VISIBLE) : (View.GONE));
                    userViewsVisibility = ((userNameNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: a user with a name and an email hides the button, shows the name in mboundView2
        // and the email in nameText; a user whose name is null gets both text views hidden even
        // when the email is set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setVisibility(buttonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
            this.mboundView2.setVisibility(userViewsVisibility);
            // nameText receives the email, not the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userEmail);
            this.nameText.setVisibility(userViewsVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
