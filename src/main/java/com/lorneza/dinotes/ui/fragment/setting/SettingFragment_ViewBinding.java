/*
 * Looks up eleven rows of the settings view when it is built and gives each a click listener that
 * calls one SettingFragment method. The listeners live on the views themselves, and the binding
 * keeps no reference to the target or the views.
 */
package com.lorneza.dinotes.ui.fragment.setting;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.firemobile.writediary.dinotes.R;

/**
 * Attaches SettingFragment's @OnClick methods to the rows of fragment_setting (the ids its binding
 * SettingsBinding3 maps). Every id must exist in that layout, or construction fails.
 */
public class SettingFragment_ViewBinding implements Unbinder {

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    // Butter Knife's DebouncingOnClickListener ignores further clicks that arrive before the first
    // one has been handled, so a quick double tap runs the handler once.
    bind(source, R.id.btn_setting_about, "method 'onAbout'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAbout();
      }
    });
    bind(source, R.id.btn_setting_remove_ads, "method 'onAds'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAds();
      }
    });
    bind(source, R.id.btn_setting_change_themes, "method 'onChangeTheme'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeTheme();
      }
    });
    // The synchronize row calls onClickBackup.
    bind(source, R.id.btn_setting_synchronize, "method 'onClickBackup'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBackup();
      }
    });
    bind(source, R.id.btn_setting_edit_activity, "method 'onEditActivity'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditActivity();
      }
    });
    bind(source, R.id.btn_setting_export, "method 'onExportToCsv'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExportToCsv();
      }
    });
    bind(source, R.id.btn_setting_feedback, "method 'onFeedback'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFeedback();
      }
    });
    bind(source, R.id.btn_setting_lock_app, "method 'onLockApp'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLockApp();
      }
    });
    bind(source, R.id.btn_setting_privacy, "method 'onPrivacy'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacy();
      }
    });
    bind(source, R.id.btn_setting_rate, "method 'onRateUs'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRateUs();
      }
    });
    bind(source, R.id.btn_setting_reminder, "method 'onReminder'", new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReminder();
      }
    });
  }

  /**
   * findRequiredView throws IllegalStateException when the id is missing from source, and it puts
   * who in the message so the failing method can be found.
   */
  private static void bind(View source, int id, String who, View.OnClickListener listener) {
    Utils.findRequiredView(source, id, who).setOnClickListener(listener);
  }

  /**
   * Nothing to release: no fields are held, and the click listeners stay on the views.
   */
  @Override
  public void unbind() {
  }
}
