/*
 * Title-less dialog that, each time it starts, sizes its window from display metrics, dims what
 * lies behind it by 0.6 and makes its window background transparent.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class FullScreenDialog extends Dialog {

    public DialogInterface.OnKeyListener keyListener;

    public FullScreenDialog(Context context) {
        super(context);
        // requestWindowFeature must run before any content is set, which is why it is called in
        // the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        keyListener = BackKeyListener.INSTANCE;
    }

    @Override
    public void onStart() {
        super.onStart();
        int screenWidth;
        int screenHeight;
        DisplayMetrics displayMetrics = MediaSessionCompat.L();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Each side is cut to 85 percent and truncated: metrics of 1080 by 2340 pixels give a
        // window of 918 by 1989.
        params.width = (int) (screenWidth * 0.85);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.6f;
        // Assigning flags replaces them, leaving only the dim flag, which makes dimAmount take
        // effect.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.height = (int) (screenHeight * 0.85);

        if (getWindow() != null) {
            Window window = getWindow();
            if (window != null) {
                window.setAttributes(params);
            }
        }

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
