/*
 * Binds FontSettingFragment's RecyclerView from its layout into rvContainer; because no click
 * handlers are set here, unbind only clears that field and the stored fragment.
 */
package com.lorneza.dinotes.ui.fragment.add_diary;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.firemobile.writediary.dinotes.R;

public class FontSettingFragment_ViewBinding implements Unbinder {
  private FontSettingFragment target;

  @UiThread
  public FontSettingFragment_ViewBinding(final FontSettingFragment target, View source) {
    this.target = target;

    target.rvContainer = Utils.castView(Utils.findRequiredView(source, R.id.rv_container, "field 'rvContainer'"), R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FontSettingFragment target = this.target;
    if (target == null) return;
    // Clearing target first makes any repeat call return at the null check above.
    this.target = null;

    target.rvContainer = null;
  }
}
