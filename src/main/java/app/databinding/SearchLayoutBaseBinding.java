/*
 * Abstract base binding for the search screen; its constructor accepts the ten search views in a
 * fixed order and hands the root, component and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchLayoutBaseBinding extends ViewDataBinding {

    /**
     * SearchBinding's casts follow this parameter order, so both must change together.
     */
    public SearchLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSearch
        , android.widget.EditText edtSearch
        , android.widget.ImageView imvClearText
        , android.widget.ImageView imvClose
        , android.widget.LinearLayout lnCancel
        , android.widget.LinearLayout lnSave
        , android.widget.LinearLayout lnSearch
        , androidx.recyclerview.widget.RecyclerView rcvContainer
        , android.widget.TextView txtCancel
        , android.widget.TextView txtTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
