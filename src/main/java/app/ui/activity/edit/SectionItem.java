/*
 * A list entry with a mutable title that always reports itself as a section.
 */
package app.ui.activity.edit;

public final class SectionItem implements ListItem {
  public String title;

  public SectionItem(String str) {
    this.title = str;
  }

  @Override
  public boolean isSection() {
    return true;
  }
}
