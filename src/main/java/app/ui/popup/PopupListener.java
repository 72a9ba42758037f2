/*
 * Declares nothing; KeyboardPopupWindow casts its listener to AddDiaryFragment.
 */
package app.ui.popup;

public interface PopupListener {
}
