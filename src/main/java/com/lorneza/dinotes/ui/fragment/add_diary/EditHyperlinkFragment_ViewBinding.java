/*
 * Ties an EditHyperlinkFragment to its inflated layout with ButterKnife: the constructor finds the
 * address and display-text inputs in source and stores them on the fragment, then wires the back
 * and OK buttons to onClickBack and onClickOK through debounced listeners. unbind undoes all of
 * this once.
 */
package com.lorneza.dinotes.ui.fragment.add_diary;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.firemobile.writediary.dinotes.R;

public class EditHyperlinkFragment_ViewBinding implements Unbinder {
  private EditHyperlinkFragment target;

  public View viewIvBack;
  public View viewBtnOk;

  @UiThread
  public EditHyperlinkFragment_ViewBinding(final EditHyperlinkFragment target, View source) {
    this.target = target;

    target.etAddress = Utils.castView(Utils.findRequiredView(source, R.id.et_address, "field 'etAddress'"), R.id.et_address, "field 'etAddress'", EditText.class);
    target.etDisplayText = Utils.castView(Utils.findRequiredView(source, R.id.et_display_text, "field 'etDisplayText'"), R.id.et_display_text, "field 'etDisplayText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewIvBack = view;
    // The listener keeps the constructor's final target parameter, not the field, so unbind must
    // remove it to stop the button from holding on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClickOK'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOK();
      }
    });
  }

  @Override
  public void unbind() {
    EditHyperlinkFragment target = this.target;
    // Target is cleared first, so a second unbind stops here instead of dereferencing the
    // already-null button fields.
    if (target == null) return;
    this.target = null;

    target.etAddress = null;
    target.etDisplayText = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
