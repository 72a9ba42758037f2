/*
 * Callback that receives the new on or off state of a toggle.
 */
package app.callback;

public interface ToggleListener {
    void onToggle(boolean enabled);
}
