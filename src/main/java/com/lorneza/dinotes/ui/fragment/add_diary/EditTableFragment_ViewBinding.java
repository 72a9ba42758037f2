/*
 * Ties an EditTableFragment to its layout with ButterKnife: the rows and columns inputs are stored
 * on the fragment, and the back and OK buttons call onClickBack and onClickOK. unbind clears the
 * fields and listeners, after which etRows and etCols read as null.
 */
package com.lorneza.dinotes.ui.fragment.add_diary;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.firemobile.writediary.dinotes.R;

public class EditTableFragment_ViewBinding implements Unbinder {
  public View viewIvBack;
  public View viewBtnOk;
  private EditTableFragment target;

  @UiThread
  public EditTableFragment_ViewBinding(final EditTableFragment target, View source) {
    this.target = target;
    // findRequiredView throws if et_rows is absent from source, putting the given description in
    // its message; castView throws if the view found is not an EditText.
    target.etRows = Utils.castView(Utils.findRequiredView(source, R.id.et_rows, "field 'etRows'"), R.id.et_rows, "field 'etRows'", EditText.class);
    target.etCols = Utils.castView(Utils.findRequiredView(source, R.id.et_cols, "field 'etCols'"), R.id.et_cols, "field 'etCols'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewIvBack = view;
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
    EditTableFragment target = this.target;
    // Target is cleared just below, so a repeat call returns here before touching the already-null
    // view fields.
    if (target == null) return;
    this.target = null;
    target.etRows = null;
    target.etCols = null;
    // Detaching matters because the anonymous listener captured the target parameter directly, and
    // nulling this.target does not release it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
