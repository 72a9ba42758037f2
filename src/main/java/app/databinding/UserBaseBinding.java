/*
 * Abstract binding for a user row that keeps a Button, a CircleImageView avatar and a name
 * TextView as final fields. It exposes a User as a @Bindable variable that concrete subclasses set
 * through setUser.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorneza.dinotes.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView nameText;
    @Bindable
    public User user;
    public final static int DEFAULT_VALUE = 0;

    public UserBaseBinding(Object dataBindingComponent, View root, int localFieldCount
            , Button button, CircleImageView avatar, TextView nameText) {
        super(dataBindingComponent, root, localFieldCount);
        this.button = button;
        this.avatar = avatar;
        this.nameText = nameText;
    }

    /**
     * Each concrete subclass decides how a new User is stored and bound; null is allowed.
     */
    public abstract void setUser(@Nullable User user);
}
