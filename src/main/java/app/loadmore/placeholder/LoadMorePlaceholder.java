/*
 * Declares an empty class with no fields, methods or behavior.
 */
package app.loadmore.placeholder;

public class LoadMorePlaceholder {

}
