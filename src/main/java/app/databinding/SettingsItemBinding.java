/*
 * Abstract binding that keeps the four views of a settings row: a container layout and title,
 * subtitle and footer texts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SettingsItemBinding extends androidx.databinding.ViewDataBinding  {
/**
 * A blank static final, so it must be assigned exactly once, which the static initializer below
 * does with 0.
 */
public static final int DEFAULT_VIEW_FLAG;
@NonNull
    public final android.widget.LinearLayout containerLayout;
@NonNull
    public final android.widget.TextView footerText;
@NonNull
    public final android.widget.TextView subtitleText;
@NonNull
    public final android.widget.TextView titleText;

/**
 * Hands the first three arguments to ViewDataBinding, then stores each view argument in the field
 * of the same name.
 */
public SettingsItemBinding(Object bindingComponent, View root, int localFieldCount
, android.widget.LinearLayout containerLayout, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    static {
        DEFAULT_VIEW_FLAG = 0;
      }
}
