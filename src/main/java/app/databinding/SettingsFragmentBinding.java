package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the settings screen binding. It declares no bindable variable, so it only exposes
 * views.
 */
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
  public final FrameLayout container;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivBackup;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final ImageView ivDarkMode;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivInviteFriend;

  @NonNull
  public final ImageView ivLaunch;

  @NonNull
  public final ImageView ivLockChange;

  @NonNull
  public final ImageView ivMoreApp;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final Switch switchNotification;

  @NonNull
  public final LinearLayout tabAbout;

  @NonNull
  public final LinearLayout tabSecond;

  /**
   * Thirty-four views arrive in a fixed order that callers must match, and only 23 are kept.
   * blank10, blank12 to blank15, blank17 to blank19, tabOption, tabSetting and tabSupport are
   * taken but not stored, so this binding gives no access to them.
   */
  public SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout blank10, RelativeLayout blank11, RelativeLayout blank12,
      RelativeLayout blank13, RelativeLayout blank14, RelativeLayout blank15,
      RelativeLayout blank16, RelativeLayout blank17, RelativeLayout blank18,
      RelativeLayout blank19, RelativeLayout blank2, RelativeLayout blank20,
      FrameLayout container,
      HeaderLayoutBinding headerLayout, ImageView ivAbout, ImageView ivBackup, ImageView ivChangePassword,
      ImageView ivDarkMode, ImageView ivFeedback, ImageView ivInviteFriend, ImageView ivLaunch,
      ImageView ivLockChange, ImageView ivMoreApp, ImageView ivNotification, ImageView ivPrivacy,
      ImageView ivRate, ImageView ivShare, ImageView ivSupport, Switch switchNotification,
      LinearLayout tabAbout, LinearLayout tabOption, LinearLayout tabSecond,
      LinearLayout tabSetting, LinearLayout tabSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank11 = blank11;
    this.blank16 = blank16;
    this.blank2 = blank2;
    this.blank20 = blank20;
    this.container = container;
    this.headerLayout = headerLayout;
    this.ivAbout = ivAbout;
    this.ivBackup = ivBackup;
    this.ivChangePassword = ivChangePassword;
    this.ivDarkMode = ivDarkMode;
    this.ivFeedback = ivFeedback;
    this.ivInviteFriend = ivInviteFriend;
    this.ivLaunch = ivLaunch;
    this.ivLockChange = ivLockChange;
    this.ivMoreApp = ivMoreApp;
    this.ivNotification = ivNotification;
    this.ivPrivacy = ivPrivacy;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.ivSupport = ivSupport;
    this.switchNotification = switchNotification;
    this.tabAbout = tabAbout;
    this.tabSecond = tabSecond;
  }
}
