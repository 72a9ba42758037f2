package com.lorneza.dinotes.ui.fragment.add_diary;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.firemobile.writediary.dinotes.R;

/**
 * Dialog of the editor's table action: numbers of rows and columns. OK hands them to the callback
 * (EditTableCallbackImpl inserts the table into the page); back closes the dialog. Builds its
 * views in code (back, rows, columns, OK), with the ids the view binding looks up.
 */
public class EditTableFragment extends DialogFragment {
    public EditText etRows;
    public EditText etCols;
    public EditTableCallback callback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView back = new ImageView(inflater.getContext());
        back.setId(R.id.iv_back);
        back.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        root.addView(back);
        EditText rows = new EditText(inflater.getContext());
        rows.setId(R.id.et_rows);
        rows.setInputType(InputType.TYPE_CLASS_NUMBER);
        root.addView(rows);
        EditText cols = new EditText(inflater.getContext());
        cols.setId(R.id.et_cols);
        cols.setInputType(InputType.TYPE_CLASS_NUMBER);
        root.addView(cols);
        Button ok = new Button(inflater.getContext());
        ok.setId(R.id.btn_ok);
        ok.setText(android.R.string.ok);
        root.addView(ok);
        new EditTableFragment_ViewBinding(this, root);
        return root;
    }

    public void onClickBack() {
        dismiss();
    }

    /**
     * Rows and columns are read as whole numbers; a field left empty or not a number closes the
     * dialog without a table.
     */
    public void onClickOK() {
        try {
            int rows = Integer.parseInt(etRows.getText().toString().trim());
            int cols = Integer.parseInt(etCols.getText().toString().trim());
            if (callback != null) {
                callback.onTableOK(rows, cols);
            }
        } catch (NumberFormatException ignored) {
        }
        dismiss();
    }

    public interface EditTableCallback {
        void onTableOK(int rows, int cols);
    }
}
