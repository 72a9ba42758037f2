/*
 * Stand-in for databinding-runtime's DataBindingComponent (not served). The app declares no
 * binding-adapter instances, so the interface is empty. Not the real library.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
