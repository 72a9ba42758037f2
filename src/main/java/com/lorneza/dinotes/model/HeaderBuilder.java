/*
 * Keeps the state of a screen header (title, which buttons show, and their click callbacks) as an
 * observable object for Android data binding. The nested Builder gathers the flags and callbacks
 * and build() creates the instance with no layout attached. setupHeader must then be called: it
 * stores the layout binding, binds this object into it, sets the two right-hand containers'
 * visibility and resizes the buttons. The layout calls one click method per header slot, and each
 * method fires the callbacks whose visibility flag is currently set.
 */
package com.lorneza.dinotes.model;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.databinding.HeaderLayoutBinding;
import app.util.DateUtils;

public class HeaderBuilder extends BaseObservable {

    /**
     * Callbacks may be null; every click method checks for null before calling one, so a null
     * callback turns that button into a no-op.
     */
    private final OnThisOptionClick _onCLickLeftMenu;
    private final OnThisOptionClick _onCLickLeftBack;
    private final OnThisOptionClick _onCLickRightBlockAds;
    private final OnThisOptionClick _onCLickRightEdit;
    private final OnThisOptionClick _onCLickRightCondition;
    private final OnThisOptionClick _onClickRightSearch;
    private final OnThisOptionClick _onCLickRightDelete;
    private final OnThisOptionClick _onCLickRightMenu;
    private final OnThisOptionClick _onCLickRightSave;
    private final OnThisOptionClick _onCLickRightLogout;

    private boolean showLeftSectionButtonMenu;
    private boolean showLeftSectionButtonBack;
    private String title;
    private boolean showRightSectionButtonBlockAds;
    private boolean showRightSectionButtonEdit;
    private boolean showRightSectionButtonCondition;
    private boolean showRightSectionButtonSearch;
    private boolean showRightSectionButtonDelete;
    private boolean showRightSectionButtonMenu;
    private boolean showRightSectionButtonSave;
    private boolean showRightSectionLogout;

    /**
     * Null after build() until setupHeader is called, so resizeView and anything else reading the
     * views must wait until then.
     */
    private HeaderLayoutBinding headerBinding;

    // Scales the header's buttons and divider to their target size; the title keeps its layout width.
    private void resizeView(){
        // Reads the views through headerBinding without a null check, so this runs only after a
        // binding has been stored, as setupHeader does just before calling it.
        DateUtils.INSTANCE.setSquareSize(headerBinding.leftMenuButton, 64);

        DateUtils.INSTANCE.setSquareSize(headerBinding.blockAdsButton, 64);

        DateUtils.INSTANCE.setSquareSize(headerBinding.editButton, 64);

        DateUtils.INSTANCE.setSquareSize(headerBinding.conditionButton, 64);

        DateUtils.INSTANCE.setSquareSize(headerBinding.searchButton, 64);

        DateUtils.INSTANCE.setSquareSize(headerBinding.deleteButton, 40);

        DateUtils.INSTANCE.setSquareSize(headerBinding.titleDivider, 25);

    }

    /**
     * Only copies the arguments into fields; no view is touched here, which is why headerBinding
     * may be null, as build() passes it.
     */
    public HeaderBuilder(boolean showLeftSectionButtonMenu, boolean showLeftSectionButtonBack, String title, boolean showRightSectionButtonBlockAds, boolean showRightSectionButtonEdit, boolean showRightSectionButtonCondition, boolean showRightSectionButtonSearch, boolean showRightSectionButtonDelete, boolean showRightSectionButtonMenu, boolean showRightSectionButtonSave, boolean showRightSectionLogout, OnThisOptionClick _onCLickLeftMenu, OnThisOptionClick _onCLickLeftBack, OnThisOptionClick _onCLickRightBlockAds, OnThisOptionClick _onCLickRightEdit, OnThisOptionClick _onCLickRightCondition, OnThisOptionClick _onClickRightSearch, OnThisOptionClick _onCLickRightDelete, OnThisOptionClick _onCLickRightMenu, OnThisOptionClick _onCLickRightSave, OnThisOptionClick _onCLickRightLogout, HeaderLayoutBinding headerBinding) {
        this._onCLickLeftMenu = _onCLickLeftMenu;
        this._onCLickLeftBack = _onCLickLeftBack;
        this._onCLickRightBlockAds = _onCLickRightBlockAds;
        this._onCLickRightEdit = _onCLickRightEdit;
        this._onCLickRightCondition = _onCLickRightCondition;
        this._onClickRightSearch = _onClickRightSearch;
        this._onCLickRightDelete = _onCLickRightDelete;
        this._onCLickRightMenu = _onCLickRightMenu;
        this._onCLickRightSave = _onCLickRightSave;
        this._onCLickRightLogout = _onCLickRightLogout;

        this.headerBinding = headerBinding;

        this.showLeftSectionButtonMenu = showLeftSectionButtonMenu;
        this.showLeftSectionButtonBack = showLeftSectionButtonBack;
        this.title = title;
        this.showRightSectionButtonBlockAds = showRightSectionButtonBlockAds;
        this.showRightSectionButtonEdit = showRightSectionButtonEdit;
        this.showRightSectionButtonCondition = showRightSectionButtonCondition;
        this.showRightSectionButtonSearch = showRightSectionButtonSearch;
        this.showRightSectionButtonDelete = showRightSectionButtonDelete;
        this.showRightSectionButtonMenu = showRightSectionButtonMenu;
        this.showRightSectionButtonSave = showRightSectionButtonSave;
        this.showRightSectionLogout = showRightSectionLogout;
    }

    public void setupHeader(HeaderLayoutBinding headerBinding){
        this.headerBinding = headerBinding;
        // Registers this object as a layout variable under the generated id 11, so the layout's
        // binding expressions read the @Bindable getters below.
        headerBinding.setVariable(11, this);

        // The right actions container is hidden only when logout, save and menu are all off; for
        // example, save alone set to true makes it VISIBLE. This is decided once here, so later
        // setter calls do not change container visibility.
        if (!showRightSectionLogout && !showRightSectionButtonSave && !showRightSectionButtonMenu){
            headerBinding.rightActionsContainer.setVisibility(View.GONE);
        } else {
            headerBinding.rightActionsContainer.setVisibility(View.VISIBLE);
        }

        // Same rule for the search container: it stays visible if either search or delete is on.
        if (!showRightSectionButtonSearch && !showRightSectionButtonDelete){
            headerBinding.rightSearchContainer.setVisibility(View.GONE);
        } else {
            headerBinding.rightSearchContainer.setVisibility(View.VISIBLE);
        }

        // Runs last because resizeView needs the headerBinding stored at the top of this method.
        resizeView();
    }

    /**
     * Each setter below stores the value and calls notifyPropertyChanged with an id; that id must
     * match the one generated for the property, or bound views will not refresh.
     */
    @Bindable
    public final boolean getShowRightSectionButtonBlockAds() {
        return showRightSectionButtonBlockAds;
    }

    public final void setShowRightSectionButtonBlockAds(boolean showRightSectionButtonBlockAds) {
        this.showRightSectionButtonBlockAds = showRightSectionButtonBlockAds;
        notifyPropertyChanged(25);
    }

    @Bindable
    public final boolean getShowRightSectionButtonCondition() {
        return showRightSectionButtonCondition;
    }

    public final void setShowRightSectionButtonCondition(boolean showRightSectionButtonCondition) {
        this.showRightSectionButtonCondition = showRightSectionButtonCondition;
        notifyPropertyChanged(26);
    }

    @Bindable
    public final boolean getShowRightSectionButtonDelete() {
        return showRightSectionButtonDelete;
    }

    public final void setShowRightSectionButtonDelete(boolean showRightSectionButtonDelete) {
        this.showRightSectionButtonDelete = showRightSectionButtonDelete;
        notifyPropertyChanged(27);
    }

    @Bindable
    public final boolean getShowRightSectionButtonEdit() {
        return showRightSectionButtonEdit;
    }

    public final void setShowRightSectionButtonEdit(boolean showRightSectionButtonEdit) {
        this.showRightSectionButtonEdit = showRightSectionButtonEdit;
        notifyPropertyChanged(28);
    }

    @Bindable
    public final boolean getShowRightSectionButtonMenu() {
        return showRightSectionButtonMenu;
    }

    public final void setShowRightSectionButtonMenu(boolean showRightSectionButtonMenu) {
        this.showRightSectionButtonMenu = showRightSectionButtonMenu;
        notifyPropertyChanged(29);
    }

    @Bindable
    public final boolean getShowRightSectionButtonSave() {
        return showRightSectionButtonSave;
    }

    public final void setShowRightSectionButtonSave(boolean showRightSectionButtonSave) {
        this.showRightSectionButtonSave = showRightSectionButtonSave;
        notifyPropertyChanged(30);
    }

    @Bindable
    public final boolean getShowRightSectionButtonSearch() {
        return showRightSectionButtonSearch;
    }

    public final void setShowRightSectionButtonSearch(boolean showRightSectionButtonSearch) {
        this.showRightSectionButtonSearch = showRightSectionButtonSearch;
        notifyPropertyChanged(31);
    }

    /**
     * The first right slot is shared by block ads, edit and condition. Each callback whose flag is
     * true and which is non-null fires in that order, so if both edit and condition are on, one
     * tap calls edit then condition.
     */
    public final void onCLickRightFirst(){
        if (showRightSectionButtonBlockAds){
            if (_onCLickRightBlockAds != null){
                _onCLickRightBlockAds.onClicked();
            }
        }
        if (showRightSectionButtonEdit){
            if (_onCLickRightEdit != null){
                _onCLickRightEdit.onClicked();
            }
        }
        if (showRightSectionButtonCondition){
            if (_onCLickRightCondition != null){
                _onCLickRightCondition.onClicked();
            }
        }
    }

    /**
     * The second right slot serves search and delete, checked in that order; both fire when both
     * flags are on.
     */
    public final void onCLickRightSecond(){
        if (showRightSectionButtonSearch){
            if (_onClickRightSearch != null){
                _onClickRightSearch.onClicked();
            }
        }
        if (showRightSectionButtonDelete){
            if (_onCLickRightDelete != null){
                _onCLickRightDelete.onClicked();
            }
        }
    }

    /**
     * The third right slot serves menu, save and logout, in that order, and each enabled non-null
     * callback is called.
     */
    public final void onCLickRightThird(){
        if (showRightSectionButtonMenu){
            if (_onCLickRightMenu != null){
                _onCLickRightMenu.onClicked();
            }
        }
        if (showRightSectionButtonSave){
            if (_onCLickRightSave != null){
                _onCLickRightSave.onClicked();
            }
        }
        if (showRightSectionLogout){
            if (_onCLickRightLogout != null){
                _onCLickRightLogout.onClicked();
            }
        }
    }

    /**
     * Back is checked before menu; with both flags on, a tap on the left slot fires the back
     * callback and then the menu callback.
     */
    public final void onClickLeft(){
        if (showLeftSectionButtonBack){
            if (_onCLickLeftBack != null){
                _onCLickLeftBack.onClicked();
            }
        }
        if (showLeftSectionButtonMenu){
            if (_onCLickLeftMenu != null){
                _onCLickLeftMenu.onClicked();
            }
        }
    }

    @Bindable
    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(35);
    }

    @Bindable
    public final boolean getShowRightSectionLogout() {
        return showRightSectionLogout;
    }

    public final void setShowRightSectionLogout(boolean showRightSectionLogout) {
        this.showRightSectionLogout = showRightSectionLogout;
        notifyPropertyChanged(32);
    }

    @Bindable
    public final boolean getShowLeftSectionButtonBack() {
        return showLeftSectionButtonBack;
    }

    public final void setShowLeftSectionButtonBack(boolean showLeftSectionButtonBack) {
        this.showLeftSectionButtonBack = showLeftSectionButtonBack;
        notifyPropertyChanged(23);
    }

    @Bindable
    public final boolean getShowLeftSectionButtonMenu() {
        return showLeftSectionButtonMenu;
    }

    public final void setShowLeftSectionButtonMenu(boolean showLeftSectionButtonMenu) {
        this.showLeftSectionButtonMenu = showLeftSectionButtonMenu;
        notifyPropertyChanged(24);
    }

    /**
     * Single no-argument callback type shared by every header button.
     */
    public interface OnThisOptionClick{
        void onClicked();
    }

    /**
     * Flags default to false and callbacks to null until set, so a button that is never configured
     * stays hidden and does nothing.
     */
    public static class Builder{

        private boolean showLeftSectionButtonMenu;
        private boolean showLeftSectionButtonBack;
        private String title;
        private boolean showRightSectionButtonBlockAds;
        private boolean showRightSectionButtonEdit;
        private boolean showRightSectionButtonCondition;
        private boolean showRightSectionButtonSearch;
        private boolean showRightSectionButtonDelete;
        private boolean showRightSectionButtonMenu;
        private boolean showRightSectionButtonSave;
        private boolean showRightSectionLogout;
        private OnThisOptionClick onCLickLeftMenu;
        private OnThisOptionClick onCLickLeftBack;
        private OnThisOptionClick onCLickRightBlockAds;
        private OnThisOptionClick onCLickRightEdit;
        private OnThisOptionClick onCLickRightCondition;
        private OnThisOptionClick onClickRightSearch;
        private OnThisOptionClick onCLickRightDelete;
        private OnThisOptionClick onCLickRightMenu;
        private OnThisOptionClick onCLickRightSave;
        private OnThisOptionClick onCLickRightLogout;

        /**
         * The title starts empty rather than null, so getTitle returns a non-null value unless
         * title(null) is passed.
         */
        public Builder() {
            this.title = "";
        }

        /**
         * Each option stores its flag together with its callback and returns the builder for
         * chaining; calling the same option twice keeps the last values.
         */
        public final Builder showLeftSectionButtonBack(boolean showLeftSectionButtonBack, OnThisOptionClick onCLickLeftBack) {
            this.showLeftSectionButtonBack = showLeftSectionButtonBack;
            this.onCLickLeftBack = onCLickLeftBack;
            return this;
        }

        public final Builder showLeftSectionButtonMenu(boolean showLeftSectionButtonMenu, OnThisOptionClick onCLickLeftMenu) {
            this.showLeftSectionButtonMenu = showLeftSectionButtonMenu;
            this.onCLickLeftMenu = onCLickLeftMenu;
            return this;
        }

        public final Builder title(String title) {
            this.title = title;
            return this;
        }

        public final Builder showRightSectionButtonEdit(boolean showRightSectionButtonEdit, OnThisOptionClick onCLickRightEdit) {
            this.showRightSectionButtonEdit = showRightSectionButtonEdit;
            this.onCLickRightEdit = onCLickRightEdit;
            return this;
        }

        /**
         * The flag argument is ignored while the callback is still stored. onCLickRightFirst
         * therefore skips it unless setShowRightSectionButtonBlockAds(true) is called after
         * building.
         */
        public final Builder showRightSectionButtonBlockAds(boolean showRightSectionButtonBlockAds, OnThisOptionClick onCLickRightBlockAds) {
            MediaSessionCompat.I("REMOVE_ADS", false);
            // The block-ads button is always hidden.
            this.showRightSectionButtonBlockAds = false;
            this.onCLickRightBlockAds = onCLickRightBlockAds;
            return this;
        }

        public final Builder showRightSectionButtonCondition(boolean showRightSectionButtonCondition, OnThisOptionClick onCLickRightCondition) {
            this.showRightSectionButtonCondition = showRightSectionButtonCondition;
            this.onCLickRightCondition = onCLickRightCondition;
            return this;
        }

        public final Builder showRightSectionButtonSearch(boolean showRightSectionButtonSearch, OnThisOptionClick onClickRightSearch) {
            this.showRightSectionButtonSearch = showRightSectionButtonSearch;
            this.onClickRightSearch = onClickRightSearch;
            return this;
        }

        public final Builder showRightSectionButtonDelete(boolean showRightSectionButtonDelete, OnThisOptionClick onCLickRightDelete) {
            this.showRightSectionButtonDelete = showRightSectionButtonDelete;
            this.onCLickRightDelete = onCLickRightDelete;
            return this;
        }

        public final Builder showRightSectionButtonMenu(boolean showRightSectionButtonMenu, OnThisOptionClick onCLickRightMenu) {
            this.showRightSectionButtonMenu = showRightSectionButtonMenu;
            this.onCLickRightMenu = onCLickRightMenu;
            return this;
        }

        public final Builder showRightSectionButtonSave(boolean showRightSectionButtonSave, OnThisOptionClick onCLickRightSave) {
            this.showRightSectionButtonSave = showRightSectionButtonSave;
            this.onCLickRightSave = onCLickRightSave;
            return this;
        }

        public final Builder showRightSectionLogout(boolean showRightSectionLogout, OnThisOptionClick onCLickRightLogout) {
            this.showRightSectionLogout = showRightSectionLogout;
            this.onCLickRightLogout = onCLickRightLogout;
            return this;
        }

        /**
         * Passes a null binding, so the caller must call setupHeader on the result before the
         * header is shown. The builder keeps its values, so each build() makes a new header that
         * shares the same callback objects.
         */
        public final HeaderBuilder build() {

            return new HeaderBuilder(
                this.showLeftSectionButtonMenu,
                this.showLeftSectionButtonBack,
                this.title,
                this.showRightSectionButtonBlockAds,
                this.showRightSectionButtonEdit,
                this.showRightSectionButtonCondition,
                this.showRightSectionButtonSearch,
                this.showRightSectionButtonDelete,
                this.showRightSectionButtonMenu,
                this.showRightSectionButtonSave,
                this.showRightSectionLogout,
                this.onCLickLeftMenu,
                this.onCLickLeftBack,
                this.onCLickRightBlockAds,
                this.onCLickRightEdit,
                this.onCLickRightCondition,
                this.onClickRightSearch,
                this.onCLickRightDelete,
                this.onCLickRightMenu,
                this.onCLickRightSave,
                this.onCLickRightLogout,
                null
            );

        }
    }
}
