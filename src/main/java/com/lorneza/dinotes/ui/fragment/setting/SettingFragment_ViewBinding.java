package com.lorneza.dinotes.ui.fragment.setting;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.firemobile.writediary.dinotes.R;

/**
 * Binds the settings rows to the fragment's @OnClick methods (each row's id names its method).
 */
public class SettingFragment_ViewBinding implements Unbinder {

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    bind(source, R.id.btn_setting_about, "method 'onAbout'", target::onAbout);
    bind(source, R.id.btn_setting_remove_ads, "method 'onAds'", target::onAds);
    bind(source, R.id.btn_setting_change_themes, "method 'onChangeTheme'", target::onChangeTheme);
    bind(source, R.id.btn_setting_synchronize, "method 'onClickBackup'", target::onClickBackup);
    bind(source, R.id.btn_setting_edit_activity, "method 'onEditActivity'", target::onEditActivity);
    bind(source, R.id.btn_setting_export, "method 'onExportToCsv'", target::onExportToCsv);
    bind(source, R.id.btn_setting_feedback, "method 'onFeedback'", target::onFeedback);
    bind(source, R.id.btn_setting_lock_app, "method 'onLockApp'", target::onLockApp);
    bind(source, R.id.btn_setting_privacy, "method 'onPrivacy'", target::onPrivacy);
    bind(source, R.id.btn_setting_rate, "method 'onRateUs'", target::onRateUs);
    bind(source, R.id.btn_setting_reminder, "method 'onReminder'", target::onReminder);
  }

  private static void bind(View source, int id, String who, final Runnable method) {
    Utils.findRequiredView(source, id, who).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        method.run();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
