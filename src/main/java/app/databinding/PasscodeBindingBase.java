/*
 * Abstract base that keeps the PasscodeView of the passcode layout in a public final field, after
 * forwarding the component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hanks.passcodeview.PasscodeView;

public abstract class PasscodeBindingBase extends ViewDataBinding {
    @NonNull
    public final PasscodeView passcodeView;

    public PasscodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , PasscodeView passcodeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passcodeView = passcodeView;
    }

}
