/*
 * Base binding for a row that shows a CountData's name and count in two text views. The bindable
 * countData field is what subclasses read when they rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorneza.dinotes.model.CountData;

public abstract class CountDataBinding2 extends ViewDataBinding {

    /**
     * Subclasses write this in setVariable and read it on every rebind. It may be null.
     */
    @Bindable
    public CountData countData;
    @NonNull
    public final TextView txtCount;
    @NonNull
    public final TextView txtName;

    /**
     * The lnRoot argument is accepted here but not stored.
     */
    public CountDataBinding2(Object binding, View root, int localFieldCount
            , LinearLayout lnRoot, TextView txtName, TextView txtCount) {
        super(binding, root, localFieldCount);
        this.txtName = txtName;
        this.txtCount = txtCount;
    }
}
