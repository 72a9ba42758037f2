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
 * Dialog of the editor's link action: an address and the text to show. OK hands both to the
 * callback (HyperlinkCallbackImpl inserts the link into the page); back closes the dialog.
 * Builds its views in code (back, address, text, OK), with the ids the view binding looks up.
 */
public class EditHyperlinkFragment extends DialogFragment {
    public EditText etAddress;
    public EditText etDisplayText;
    public HyperlinkCallback callback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView back = new ImageView(inflater.getContext());
        back.setId(R.id.iv_back);
        back.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        root.addView(back);
        EditText address = new EditText(inflater.getContext());
        address.setId(R.id.et_address);
        address.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        root.addView(address);
        EditText text = new EditText(inflater.getContext());
        text.setId(R.id.et_display_text);
        root.addView(text);
        Button ok = new Button(inflater.getContext());
        ok.setId(R.id.btn_ok);
        ok.setText(android.R.string.ok);
        root.addView(ok);
        new EditHyperlinkFragment_ViewBinding(this, root);
        return root;
    }

    public void onClickBack() {
        dismiss();
    }

    public void onClickOK() {
        if (callback != null) {
            callback.onHyperlinkOK(etAddress.getText().toString(), etDisplayText.getText().toString());
        }
        dismiss();
    }

    public interface HyperlinkCallback {
        void onHyperlinkOK(String address, String text);
    }
}
