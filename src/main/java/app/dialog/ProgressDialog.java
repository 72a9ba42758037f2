package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import com.firemobile.writediary.dinotes.R;

public final class ProgressDialog extends Dialog {
    public ProgressDialog(Context context) {
        super(context);

        // requestWindowFeature must come before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(getWindow()!= null) {
            // A transparent window background leaves only the progress layout visible.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        this.setTitle("");
        // The back key or an outside touch can dismiss this dialog.
        this.setCancelable(true);

        setContentView(R.layout.layout_progress_bar);

        // setLayout is applied after the content is set, so the window fills the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
