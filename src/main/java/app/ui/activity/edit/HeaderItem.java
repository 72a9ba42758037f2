/*
 * The constructor takes a number and some text but stores neither, so instances hold no data.
 */
package app.ui.activity.edit;

public final class HeaderItem {
  public HeaderItem(int i, CharSequence charSequence) {
  }
}
