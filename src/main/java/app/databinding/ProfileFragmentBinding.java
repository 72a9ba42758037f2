/*
 * Abstract binding for the profile screen. It exposes the included header's binding, the icons,
 * account box, avatar, item list, name and plan texts, plus a bindable UserViewModel. Subclasses
 * supply setProfileViewModel. getProfileViewModel simply returns mProfileViewModel, which is null
 * until a value has been stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel.UserViewModel;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button backupButton;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout lnAccountBox;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPlanName;

  @Bindable
  public UserViewModel mProfileViewModel;

  /**
   * The header argument is itself a binding rather than a View, so the included layout's own views
   * are reached through it. Arguments must keep this order, because several share a type.
   */
  public ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backupButton, HeaderLayoutBinding header, ImageView leftIcon, ImageView rightIcon,
      LinearLayout lnAccountInfo, LinearLayout lnAccountBox, LinearLayout lnButton,
      CircleImageView avatarImage, RecyclerView itemList, RelativeLayout rlProfile,
      TextView txtName, TextView txtPlanName, TextView txtPlanNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backupButton = backupButton;
    this.header = header;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.lnAccountBox = lnAccountBox;
    this.avatarImage = avatarImage;
    this.itemList = itemList;
    this.txtName = txtName;
    this.txtPlanName = txtPlanName;
  }

  public abstract void setProfileViewModel(@Nullable UserViewModel profileViewModel);

  // Lets BackupFragment.kt write binding.profileViewModel = ... as a property.
  @Nullable
  public UserViewModel getProfileViewModel() {
    return mProfileViewModel;
  }
}
