/*
 * Abstract binding for the search screen: a search view and button, four flow layouts, two close
 * icons, a scroll container, an ad container and an included header binding, plus a bindable
 * TagListViewModel. The constructor passes its setup arguments to ViewDataBinding and then stores
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorneza.dinotes.utils.FlowLayout;

import app.viewmodel.TagListViewModel;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button searchButton;

  @NonNull
  public final FlowLayout filterActivityFlow;

  @NonNull
  public final FlowLayout filterMoodFlow;

  @NonNull
  public final FlowLayout listChoiceFlow;

  @NonNull
  public final FlowLayout recentFlow;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView favoriteCloseIcon;

  @NonNull
  public final ImageView noteCloseIcon;

  @NonNull
  public final LinearLayout bannerAdsLayout;

  @NonNull
  public final LinearLayout listChoiceLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final SearchView searchView;

  @Bindable
  public TagListViewModel mSearchViewModel;

  /**
   * The parameters use layout names such as btnSearch or flowRecent, while the fields use names
   * such as searchButton and recentFlow. Callers must therefore reach the views through the field
   * names.
   */
  public SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, FlowLayout flowFilterActivity, FlowLayout flowFilterMood,
      FlowLayout flowListChoice, FlowLayout flowRecent, HeaderLayoutBinding headerLayout,
      ImageView imvFavoriteClose, ImageView imvNoteClose, LinearLayout lnBannerAds,
      LinearLayout lnListChoice, LinearLayout rootSearch, NestedScrollView scrollView,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = btnSearch;
    this.filterActivityFlow = flowFilterActivity;
    this.filterMoodFlow = flowFilterMood;
    this.listChoiceFlow = flowListChoice;
    this.recentFlow = flowRecent;
    this.headerLayout = headerLayout;
    this.favoriteCloseIcon = imvFavoriteClose;
    this.noteCloseIcon = imvNoteClose;
    this.bannerAdsLayout = lnBannerAds;
    this.listChoiceLayout = lnListChoice;
    this.scrollContainer = scrollView;
    this.searchView = searchView;
  }

  /**
   * SearchFragmentBindingImpl implements this by storing the model, setting dirty bit 0x8,
   * notifying property 38 and requesting a rebind.
   */
  public abstract void setSearchViewModel(@Nullable TagListViewModel searchViewModel);
}
