package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethods;

@BindingMethods({})
public class BindingAdapters {

    @BindingAdapter("base64Image")
    public static final void loadBase64Image(ImageView view, String bytes) {
        byte[] bytesBinding;
        // From API 26 the java.util MIME decoder is used, and like the android decoder with
        // DEFAULT it accepts line breaks. A null string clears the ImageView.
        if (bytes == null) {
            view.setImageBitmap(null);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bytesBinding = java.util.Base64.getMimeDecoder().decode(bytes);
        } else {
            bytesBinding = android.util.Base64.decode(bytes, android.util.Base64.DEFAULT);
        }
        // Bytes that do not decode give a null bitmap, which clears the ImageView.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytesBinding, 0, bytesBinding.length);
        view.setImageBitmap(bitmap);
    }

}
