/*
 * Marks list entries that can report whether they are section rows.
 */
package app.ui.activity.edit;

public interface ListItem {
  boolean isSection();
}
