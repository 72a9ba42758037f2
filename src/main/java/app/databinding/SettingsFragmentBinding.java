/*
 * Abstract binding for the settings screen. It holds spacer RelativeLayouts, a footer, an included
 * header binding, the row icons, a notification switch and two LinearLayouts as final fields. It
 * declares no bindable variable, and its constructor passes the first three arguments to
 * ViewDataBinding and then stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout blank11;

  @NonNull
  public final RelativeLayout blank16;

  @NonNull
  public final RelativeLayout blank2;

  @NonNull
  public final RelativeLayout blank20;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView imgSettingAds;

  @NonNull
  public final ImageView imgSettingBack1;

  @NonNull
  public final ImageView imgSettingBack2;

  @NonNull
  public final ImageView imgSettingEdit;

  @NonNull
  public final ImageView imgSettingExport;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView imgSettingFollow;

  @NonNull
  public final ImageView ivLockChange;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView imgSettingReminder;

  @NonNull
  public final ImageView imgSettingSynchronize;

  @NonNull
  public final ImageView imgSettingThemes;

  @NonNull
  public final Switch switchNotification;

  @NonNull
  public final LinearLayout privacyRow;

  @NonNull
  public final LinearLayout actionsLayout;

  /**
   * Arguments must arrive in exactly this order because many share a type. Swapping two
   * RelativeLayout or ImageView arguments would still compile but would wire the wrong view to a
   * field.
   */
  public SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout blank10, RelativeLayout blank11, RelativeLayout blank12,
      RelativeLayout blank13, RelativeLayout blank14, RelativeLayout blank15,
      RelativeLayout blank16, RelativeLayout blank17, RelativeLayout blank18,
      RelativeLayout blank19, RelativeLayout blank2, RelativeLayout blank20,
      FrameLayout footerLayout,
      HeaderLayoutBinding headerLayout, ImageView ivAbout, ImageView imgSettingAds, ImageView imgSettingBack1,
      ImageView imgSettingBack2, ImageView imgSettingEdit, ImageView imgSettingExport, ImageView ivFeedback,
      ImageView imgSettingFollow, ImageView ivLockChange, ImageView ivPrivacy, ImageView ivRate,
      ImageView imgSettingReminder, ImageView imgSettingSynchronize, ImageView imgSettingThemes, Switch switchNotification,
      LinearLayout privacyRow, LinearLayout tabOption, LinearLayout actionsLayout,
      LinearLayout tabSetting, LinearLayout tabSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank11 = blank11;
    this.blank16 = blank16;
    this.blank2 = blank2;
    this.blank20 = blank20;
    this.footerLayout = footerLayout;
    // headerLayout is the binding of an included layout rather than a View, so the header's own
    // views are reached through it.
    this.headerLayout = headerLayout;
    this.ivAbout = ivAbout;
    this.imgSettingAds = imgSettingAds;
    this.imgSettingBack1 = imgSettingBack1;
    this.imgSettingBack2 = imgSettingBack2;
    this.imgSettingEdit = imgSettingEdit;
    this.imgSettingExport = imgSettingExport;
    this.ivFeedback = ivFeedback;
    this.imgSettingFollow = imgSettingFollow;
    this.ivLockChange = ivLockChange;
    this.ivPrivacy = ivPrivacy;
    this.ivRate = ivRate;
    this.imgSettingReminder = imgSettingReminder;
    this.imgSettingSynchronize = imgSettingSynchronize;
    this.imgSettingThemes = imgSettingThemes;
    this.switchNotification = switchNotification;
    this.privacyRow = privacyRow;
    this.actionsLayout = actionsLayout;
  }
}
