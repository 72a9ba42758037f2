/*
 * Base binding for a layout with buttons, a size input, a time text and an included header; the
 * input, the header and the time text are the views kept as fields for code to read.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBaseBinding extends ViewDataBinding {
    @NonNull
    public final HeaderLayoutBinding header;
    @NonNull
    public final EditText sizeInput;
    @NonNull
    public final TextView timeText;

    /**
     * Subclasses must pass views in this parameter order; SettingsBinding2 supplies them from its
     * slot array.
     */
    public ButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button genDataButton, Button payAppButton, Button removeAdsButton, Button showUpdateButton, EditText sizeInput, HeaderLayoutBinding header, ImageView imageView, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.sizeInput = sizeInput;
        this.header = header;
        this.timeText = timeText;
    }
}
