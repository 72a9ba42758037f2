/*
 * Holds a draft activity's title, empty by default, and its tag list, which stays null until it is
 * assigned.
 */
package app.ui.activity.edit;

import java.util.ArrayList;

public class ActivityDraft {
  public ArrayList<String> tags;
  public String title = "";
}
