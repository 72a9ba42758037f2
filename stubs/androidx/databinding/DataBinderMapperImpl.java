/*
 * Stand-in for the merged mapper the data-binding compiler generates for the application
 * (androidx.databinding.DataBinderMapperImpl): it adds the app module's mapper,
 * com.lorneza.dinotes.DataBinderMapperImpl (looked up by its package, so that this file builds
 * whether or not that one does). Not the real library.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.lorneza.dinotes");
    }
}
