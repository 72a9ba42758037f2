/*
 * Drives the search screen's two visibility toggles from a TagListViewModel. setSearchViewModel
 * stores the model and sets a dirty bit. executeBindings reads the model's favorite and note
 * LiveData, registers them as observed slots 1 and 2, and shows or hides two LinearLayouts.
 * onFieldChange sets bits when the header or those LiveData change. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each also forward to the header, and
 * the dirty bits are guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.utils.FlowLayout;

import app.viewmodel.TagListViewModel;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are 16 slots in all. Slot 0 includes layout_header, whose binding lands in slot 3 and
    // is cast to HeaderLayoutBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(
        0,
        new String[]{"layout_header"},
        new int[]{3},
        new int[]{R.layout.layout_header});

    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are the favorite and note rows toggled by executeBindings and have no id entry
    // here. The ids fill slots 4 to 15.
    sViewsWithIds.put(R.id.searchView, 4);
    sViewsWithIds.put(androidx.transition.R.id.scrollView, 5);
    sViewsWithIds.put(R.id.root_search, 6);
    sViewsWithIds.put(R.id.ln_list_choice, 7);
    sViewsWithIds.put(R.id.flow_list_choice, 8);
    sViewsWithIds.put(R.id.imv__favorite_close, 9);
    sViewsWithIds.put(R.id.imv_note_close, 10);
    sViewsWithIds.put(R.id.flow_recent, 11);
    sViewsWithIds.put(R.id.flow_filter_mood, 12);
    sViewsWithIds.put(R.id.flow_filter_activity, 13);
    sViewsWithIds.put(R.id.btn_search, 14);
    sViewsWithIds.put(R.id.lnBannerAds, 15);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  @NonNull
  public final LinearLayout mboundView1;

  @NonNull
  public final LinearLayout mboundView2;

  public long dirtyFlags = -1L;

  public SearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3
        , (Button) bindings[14]
        , (FlowLayout) bindings[13]
        , (FlowLayout) bindings[12]
        , (FlowLayout) bindings[8]
        , (FlowLayout) bindings[11]
        , (HeaderLayoutBinding) bindings[3]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[6]
        , (NestedScrollView) bindings[5]
        , (SearchView) bindings[4]
        );
    // Link the included header binding to this one
    ViewDataBinding includedBinding = headerLayout;
    if (includedBinding != null) {
      // setContainedBinding links the header to this binding, so rebind requests from the header
      // are routed through this one.
      setContainedBinding(includedBinding);
    }

    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);

    mboundView1 = (LinearLayout) bindings[1];
    mboundView1.setTag(null);

    mboundView2 = (LinearLayout) bindings[2];
    mboundView2.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x10 falls in masks 0x1e, 0x1a and 0x1c, so a full invalidation re-reads both LiveData
        // and updates both rows.
        dirtyFlags = 0x10L;
    }

    headerLayout.invalidateAll();

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header also counts, so a caller that waits on this binding flushes the
    // header's updates too.
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (38 == variableId) {
      setSearchViewModel((TagListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long localDirtyFlags;
    synchronized (this) {
      localDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    int searchViewModelNoteVISIBLEViewGONE = 0;
    LiveData<Boolean> searchViewModelNote = null;
    LiveData<Boolean> searchViewModelFavorite = null;
    TagListViewModel searchViewModel = mSearchViewModel;
    int searchViewModelFavoriteVISIBLEViewGONE = 0;

    // Mask 0x1a covers favorite changes (0x2), a new model (0x8) and invalidation (0x10); 0x1c
    // swaps 0x2 for note changes (0x4). For example, a favorite-only change gives 0x2 & 0x1c = 0,
    // so only the favorite row is refreshed.
    if ((localDirtyFlags & 0x1eL) != 0) {
        if ((localDirtyFlags & 0x1aL) != 0) {
                if (searchViewModel != null) {
                    // read searchViewModel.favorite
                    searchViewModelFavorite = searchViewModel.favorite;
                }
                // Registering even a null LiveData keeps slot 1 tied to the current model's
                // favorite, so replacing the model stops observing the old one. LiveData is
                // observed only while a lifecycle owner is set.
                updateLiveDataRegistration(1, searchViewModelFavorite);

                // safeUnbox turns a null value, or a missing LiveData, into false, so the row
                // stays GONE until favorite holds true.
                boolean searchViewModelFavoriteValue = ViewDataBinding.safeUnbox(
                    searchViewModelFavorite != null ? searchViewModelFavorite.getValue() : null);
            if ((localDirtyFlags & 0x1aL) != 0) {
                if (searchViewModelFavoriteValue) {
                        // These branch bits are set only on the local copy, so they never reach
                        // dirtyFlags.
                        localDirtyFlags |= 0x100L;
                }
                else {
                        localDirtyFlags |= 0x80L;
                }
            }

                searchViewModelFavoriteVISIBLEViewGONE = searchViewModelFavoriteValue ? View.VISIBLE : View.GONE;
        }

        if ((localDirtyFlags & 0x1cL) != 0) {
                if (searchViewModel != null) {
                    // read searchViewModel.note
                    searchViewModelNote = searchViewModel.note;
                }
                updateLiveDataRegistration(2, searchViewModelNote);

                boolean searchViewModelNoteValue = ViewDataBinding.safeUnbox(
                    searchViewModelNote != null ? searchViewModelNote.getValue() : null);
            if ((localDirtyFlags & 0x1cL) != 0) {
                if (searchViewModelNoteValue) {
                        localDirtyFlags |= 0x40L;
                }
                else {
                        localDirtyFlags |= 0x20L;
                }
            }

                searchViewModelNoteVISIBLEViewGONE = searchViewModelNoteValue ? View.VISIBLE : View.GONE;
        }
    }
    if ((localDirtyFlags & 0x1aL) != 0) {
            this.mboundView1.setVisibility(searchViewModelFavoriteVISIBLEViewGONE);
    }
    if ((localDirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setVisibility(searchViewModelNoteVISIBLEViewGONE);
    }
    // Runs the header's pending bindings after this binding's own views are set.
    executeBindingsOn(headerLayout);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Each observed slot maps to one bit: the header 0x1, favorite 0x2 and note 0x4. Only field
      // id 0, a whole-object change, is handled for each slot.
      case 0: {
        HeaderLayoutBinding changedHeaderLayout = (HeaderLayoutBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
                dirtyFlags |= 0x1L;
            }
          return true;
        }
        return false;
      }
      case 1: {
        MutableLiveData<?> changedFavorite = (MutableLiveData<?>) object;
        if (fieldId == 0) {
          synchronized (this) {
                dirtyFlags |= 0x2L;
            }
          return true;
        }
        return false;
      }
      case 2: {
        MutableLiveData<?> changedNote = (MutableLiveData<?>) object;
        if (fieldId == 0) {
          synchronized (this) {
                dirtyFlags |= 0x4L;
            }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so any LiveData it observes follows this screen's lifecycle.
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setSearchViewModel(@Nullable TagListViewModel SearchViewModel) {
    this.mSearchViewModel = SearchViewModel;
    synchronized(this) {
        // 0x8 lies in both 0x1a and 0x1c, so a new model re-reads both favorite and note.
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }
}
