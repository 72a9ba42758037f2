/*
 * Sorts AddEditActivityModel items by getNameTitle using String.compareTo, which is
 * case-sensitive, so "Zoo" comes before "apple". INSTANCE is a shared stateless comparator.
 */
package app.ui.activity.edit;

import com.lorneza.dinotes.model.AddEditActivityModel;

import java.util.Comparator;

public final class ActivityNameComparator<T> implements Comparator<T> {
  public static final ActivityNameComparator INSTANCE = new ActivityNameComparator<>();

  @Override // java.util.Comparator
  public final int compare(T t, T t2) {
    return ((AddEditActivityModel) t).getNameTitle().compareTo(((AddEditActivityModel) t2).getNameTitle());
  }
}
