/*
 * Abstract binding for the shared header: the implementation inflates the layout, hands every view
 * to the constructor in a fixed order, and each view is stored once in a final field. It also
 * carries a @Bindable HeaderBuilder field, header, which is null until assigned. The edit-list and
 * theme-list bindings reach these views through their own header field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorneza.dinotes.model.HeaderBuilder;

/**
 * Views of the shared header (layout_header): a left section with the menu/back buttons, the
 * title, and three right-hand slots (block ads / edit / condition; search / delete / history;
 * menu / save / logout). Some views are reached under two names, the ones their callers use.
 */
public abstract class HeaderLayoutBinding extends ViewDataBinding {
    /**
     * Argument order must match what the implementation passes. Many arguments share the ImageView
     * or LinearLayoutCompat type, so a swapped pair would still compile but wire the wrong
     * buttons.
     */
    public HeaderLayoutBinding(Object obj, View view, int i, RelativeLayout container,
            LinearLayoutCompat leftSection, ImageView menuButton, ImageView backButton,
            ImageView restoreMenuButton, TextView titleText, View titleDivider, ImageView filterIndicator,
            LinearLayoutCompat searchBar, LinearLayout tagLayout, LinearLayoutCompat rightSection,
            LinearLayoutCompat rightFirstContainer, ImageView blockAdsButton, ImageView editButton,
            ImageView conditionButton, LinearLayoutCompat rightSearchContainer, ImageView searchButton,
            ImageView deleteButton, ImageView historyButton, LinearLayoutCompat rightActionsContainer,
            ImageView rightMenuButton, ImageView saveButton, ImageView logoutButton) {
        super(obj, view, i);
        this.container = container;
        this.leftSection = leftSection;
        this.menuButton = menuButton;
        // leftMenuButton is the same view object as menuButton, so a change made through one shows
        // through the other.
        this.leftMenuButton = menuButton;
        this.backButton = backButton;
        this.restoreMenuButton = restoreMenuButton;
        this.titleText = titleText;
        // toolbarTitle and titleText refer to the one TextView.
        this.toolbarTitle = titleText;
        this.titleDivider = titleDivider;
        this.filterIndicator = filterIndicator;
        this.searchBar = searchBar;
        this.tagLayout = tagLayout;
        this.rightSection = rightSection;
        // rightContainer aliases rightSection, so both name the same right-hand
        // LinearLayoutCompat.
        this.rightContainer = rightSection;
        this.rightFirstContainer = rightFirstContainer;
        this.blockAdsButton = blockAdsButton;
        this.editButton = editButton;
        this.conditionButton = conditionButton;
        this.rightSearchContainer = rightSearchContainer;
        this.searchButton = searchButton;
        this.deleteButton = deleteButton;
        this.historyButton = historyButton;
        this.rightActionsContainer = rightActionsContainer;
        this.rightMenuButton = rightMenuButton;
        this.saveButton = saveButton;
        this.logoutButton = logoutButton;
    }

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayoutCompat leftSection;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final ImageView leftMenuButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView restoreMenuButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final View titleDivider;
    @NonNull
    public final ImageView filterIndicator;
    @NonNull
    public final LinearLayoutCompat searchBar;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final LinearLayoutCompat rightSection;
    @NonNull
    public final LinearLayoutCompat rightContainer;
    @NonNull
    public final LinearLayoutCompat rightFirstContainer;
    @NonNull
    public final ImageView blockAdsButton;
    @NonNull
    public final ImageView editButton;
    @NonNull
    public final ImageView conditionButton;
    @NonNull
    public final LinearLayoutCompat rightSearchContainer;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final ImageView historyButton;
    @NonNull
    public final LinearLayoutCompat rightActionsContainer;
    @NonNull
    public final ImageView rightMenuButton;
    @NonNull
    public final ImageView saveButton;
    @NonNull
    public final ImageView logoutButton;

    @Bindable
    public HeaderBuilder header;
}
