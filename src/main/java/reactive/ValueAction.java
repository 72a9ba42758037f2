/*
 * Single-argument callback with its argument type fixed to Object.
 */
package reactive;

import rx.functions.Action1;

public interface ValueAction extends Action1<Object> {

}
