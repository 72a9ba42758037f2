/*
 * Maps the app's layout resources to their data-binding classes, so the androidx data-binding
 * runtime can build a binding for an inflated view. A static table turns each R.layout id into a
 * local index from 1 to 57. getDataBinder looks up that index, checks the root view's tag against
 * the expected "layout/<name>_0" string and constructs the matching binding class. getLayoutId
 * runs the reverse path, from a tag string to an R.layout id, and convertBrIdToString turns
 * binding-variable ids into names. Each of those two lookups uses a nested holder class whose
 * table is filled on first use. A layout is fully handled only when it appears in layoutIds, in a
 * switch case and in the tag table, with the same tag string in the last two.
 */
package com.lorneza.dinotes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.firemobile.writediary.dinotes.R;

import app.databinding.ActivityDiaryBinding;
import app.databinding.ActivityDiaryItemBinding;
import app.databinding.AddEditItemBinding;
import app.databinding.AboutBinding;
import app.databinding.CalendarBinding;
import app.databinding.CountItemBinding;
import app.databinding.CountItemBinding2;
import app.databinding.DialogConfirmBindingImpl;
import app.databinding.DialogDeleteBinding;
import app.databinding.DialogEditBinding;
import app.databinding.DialogMessageBinding;
import app.databinding.DialogRecyclerBinding;
import app.databinding.DialogSavePathExportBinding;
import app.databinding.DiaryDetailBinding2;
import app.databinding.DiaryEditBinding;
import app.databinding.DiaryItemBinding;
import app.databinding.DiaryItemBinding2;
import app.databinding.DiaryListBinding;
import app.databinding.DriveItemBinding;
import app.databinding.EditListBindingImpl;
import app.databinding.EditNameBinding;
import app.databinding.ExitDialogBinding;
import app.databinding.FrameBindingImpl;
import app.databinding.GroupTitleBinding;
import app.databinding.HeaderHolder;
import app.databinding.IntroBinding;
import app.databinding.IntroBindingImpl;
import app.databinding.ListDialogBinding;
import app.databinding.LoadingBinding;
import app.databinding.MoodItemBinding;
import app.databinding.MoodItemBindingImpl;
import app.databinding.NotesListBinding;
import app.databinding.PasscodeBinding;
import app.databinding.PremiumBinding;
import app.databinding.ProfileBackupBinding;
import app.databinding.ProgressBinding;
import app.databinding.ProgressDialogBinding;
import app.databinding.RateUsBinding2;
import app.databinding.RateUsBindingImpl;
import app.databinding.ReactionBinding;
import app.databinding.ReminderSettingsBinding;
import app.databinding.RenameDialogBinding;
import app.databinding.RichEditorBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchFragmentBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.SettingsBinding2;
import app.databinding.SettingsBinding3;
import app.databinding.StatsFragmentBinding;
import app.databinding.StatusChartBinding;
import app.databinding.StatusChartBinding2;
import app.databinding.ThemeItemBinding;
import app.databinding.ThemeListBindingImpl;
import app.databinding.ToolbarItemBinding;
import app.databinding.UpdateDialogBinding;
import app.databinding.UserProfileBinding;
import app.databinding.YearPickerBinding;

import common.util.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances share the same lookups and
 * creating one costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each R.layout resource id to a small local index. The capacity of 57 matches the number
     * of entries put below. Indexes start at 1 rather than 0 because SparseIntArray.get returns 0
     * for an absent key, and getDataBinder reads 0 as "not a layout of this mapper".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(57);

    static {
        // Runs once when the class is initialized, before any lookup. Entries follow the
        // alphabetical order of the layout names, and the index numbers follow that order. Each
        // number must equal the case label that builds its binding: for example, fragment_about is
        // 20, and case 20 constructs AboutBinding.
        layoutIds.put(R.layout.activity_backup, 1);
        layoutIds.put(R.layout.activity_main, 2);
        layoutIds.put(R.layout.activity_popup_top, 3);
        layoutIds.put(R.layout.activity_premium, 4);
        layoutIds.put(R.layout.activity_splash, 5);
        layoutIds.put(R.layout.dialog_add_mood, 6);
        layoutIds.put(R.layout.dialog_backup, 7);
        layoutIds.put(R.layout.dialog_check_update, 8);
        layoutIds.put(R.layout.dialog_confirm, 9);
        layoutIds.put(R.layout.dialog_confirm_delete, 10);
        layoutIds.put(R.layout.dialog_confirm_has_edt, 11);
        layoutIds.put(R.layout.dialog_exit_app, 12);
        layoutIds.put(R.layout.dialog_notify, 13);
        layoutIds.put(R.layout.dialog_rate_fragment, 14);
        layoutIds.put(R.layout.dialog_save_path_export, 15);
        layoutIds.put(R.layout.dialog_show_list_activity, 16);
        layoutIds.put(R.layout.dialog_show_list_tag_view, 17);
        layoutIds.put(R.layout.dialog_show_rename, 18);
        layoutIds.put(R.layout.dialog_success, 19);
        layoutIds.put(R.layout.fragment_about, 20);
        layoutIds.put(R.layout.fragment_add_diary, 21);
        layoutIds.put(R.layout.fragment_app_intro, 22);
        layoutIds.put(R.layout.fragment_backup, 23);
        layoutIds.put(R.layout.fragment_barchart, 24);
        layoutIds.put(R.layout.fragment_calendar, 25);
        layoutIds.put(R.layout.fragment_detail_diary, 26);
        layoutIds.put(R.layout.fragment_edit_activity, 27);
        layoutIds.put(R.layout.fragment_edit_add, 28);
        layoutIds.put(R.layout.fragment_editor_menu, 29);
        layoutIds.put(R.layout.fragment_entry, 30);
        layoutIds.put(R.layout.fragment_horizontalbarchart, 31);
        layoutIds.put(R.layout.fragment_lock_app, 32);
        layoutIds.put(R.layout.fragment_query, 33);
        layoutIds.put(R.layout.fragment_reminder, 34);
        layoutIds.put(R.layout.fragment_search, 35);
        layoutIds.put(R.layout.fragment_setting, 36);
        layoutIds.put(R.layout.fragment_show_list, 37);
        layoutIds.put(R.layout.fragment_stats, 38);
        layoutIds.put(R.layout.fragment_status, 39);
        layoutIds.put(R.layout.fragment_theme, 40);
        layoutIds.put(R.layout.fragment_tip, 41);
        layoutIds.put(R.layout.item_activity_diary, 42);
        layoutIds.put(R.layout.item_activity_diary_without_span, 43);
        layoutIds.put(R.layout.item_diary, 44);
        layoutIds.put(R.layout.item_drive, 45);
        layoutIds.put(R.layout.item_edit_activity, 46);
        layoutIds.put(R.layout.item_mood, 47);
        layoutIds.put(R.layout.item_mood_in_search, 48);
        layoutIds.put(R.layout.item_stats, 49);
        layoutIds.put(R.layout.item_status, 50);
        layoutIds.put(R.layout.item_theme, 51);
        layoutIds.put(R.layout.layout_custom_item_search, 52);
        layoutIds.put(R.layout.layout_header, 53);
        layoutIds.put(R.layout.lock_app_activity, 54);
        layoutIds.put(R.layout.nav_header_main, 55);
        layoutIds.put(R.layout.row_item_edit_activity, 56);
        // 57 is the highest index. In dispatch it sits in group 1, since (57 - 1) / 50 = 1. A 58th
        // layout would still fall in group 1, because 57 / 50 = 1, but a 101st would need a third
        // group branch.
        layoutIds.put(R.layout.row_item_group_title_edit_activity, 57);
    }

    /**
     * Returns a new one-element list holding the mapper of the androidx base adapters library, so
     * the runtime can also resolve layouts and binding ids that library defines, not only this
     * app's.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        // Fully qualified because the library class has the same simple name as this class.
        // Written without the package, the name would resolve to this class, and the mapper would
        // list itself as its own dependency.
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    /**
     * The single-view lookup has three outcomes. It returns null for a layout this mapper does not
     * know, returns a binding for a known layout whose root tag matches, and throws for a missing
     * or mismatched tag. The layout check runs before the tag check, so an untagged view of an
     * unknown layout yields null rather than an exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // An id missing from the table yields 0 from SparseIntArray.get, and returning null tells
        // the caller this mapper has no binding for that layout. An example is a resource from the
        // base adapters library, or any layout not listed above.
        int mappedId = layoutIds.get(layoutId);
        if (mappedId <= 0) {
            return null;
        }
        // Each known layout is expected to carry a root tag of the form "layout/<name>_0". The
        // comparisons call equals on the literal, so a tag that is not a String, or is a different
        // string, fails the comparison and lands on that case's IllegalArgumentException.
        Object tag = view.getTag();
        if (tag != null) {
            // Layouts are dispatched in groups of 50
            int group = (mappedId - 1) / 50;
            // Worked values: mappedId 50 gives (50 - 1) / 50 = 0, so group 0. 51 gives 50 / 50 =
            // 1, and 57 gives 56 / 50 = 1, so group 1. Splitting keeps each switch to at most 50
            // cases.
            if (group == 0) {
                // Every case either returns a newly constructed binding or throws, so control
                // never falls through into the next case. The constructor gets the same component
                // and view that were passed in.
                switch (mappedId) {
                    case 1:
                        // activity_backup builds FrameBindingImpl. The binding class names in this
                        // switch do not follow the layout names, so this switch is the only place
                        // in the file that ties a layout to its class.
                        if ("layout/activity_backup_0".equals(tag)) {
                            return new FrameBindingImpl(dataBindingComponent, view);
                        }
                        // Example: binding a view tagged "layout/activity_main_0" with
                        // R.layout.activity_backup gives mappedId 1. The comparison fails, and the
                        // exception message, built by DataUtils.buildMessage, carries the tag that
                        // was received.
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for activity_backup is invalid. Received: ", tag));
                    case 2:
                        if ("layout/activity_main_0".equals(tag)) {
                            // activity_main builds SettingsBinding, while fragment_query and
                            // fragment_setting build SettingsBinding2 and SettingsBinding3 further
                            // down. Go by the case, not the class name, when changing which
                            // binding a layout gets.
                            return new SettingsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for activity_main is invalid. Received: ", tag));
                    case 3:
                        if ("layout/activity_popup_top_0".equals(tag)) {
                            return new ReactionBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for activity_popup_top is invalid. Received: ", tag));
                    case 4:
                        if ("layout/activity_premium_0".equals(tag)) {
                            return new PremiumBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for activity_premium is invalid. Received: ", tag));
                    case 5:
                        if ("layout/activity_splash_0".equals(tag)) {
                            return new LoadingBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for activity_splash is invalid. Received: ", tag));
                    case 6:
                        if ("layout/dialog_add_mood_0".equals(tag)) {
                            return new DialogRecyclerBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for dialog_add_mood is invalid. Received: ", tag));
                    case 7:
                        if ("layout/dialog_backup_0".equals(tag)) {
                            return new ProgressDialogBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for dialog_backup is invalid. Received: ", tag));
                    case 8:
                        if ("layout/dialog_check_update_0".equals(tag)) {
                            return new UpdateDialogBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for dialog_check_update is invalid. Received: ", tag));
                    case 9:
                        if ("layout/dialog_confirm_0".equals(tag)) {
                            // Classes ending in Impl sit beside ones that do not, for example
                            // IntroBindingImpl for fragment_app_intro (case 22) and IntroBinding
                            // for fragment_tip (case 41). Each case names its own class, so the
                            // suffix alone says nothing about which layout a class belongs to.
                            return new DialogConfirmBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for dialog_confirm is invalid. Received: ", tag));
                    case 10:
                        if ("layout/dialog_confirm_delete_0".equals(tag)) {
                            return new DialogDeleteBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for dialog_confirm_delete is invalid. Received: ", tag));
                    case 11:
                        if ("layout/dialog_confirm_has_edt_0".equals(tag)) {
                            return new DialogEditBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for dialog_confirm_has_edt is invalid. Received: ", tag));
                    case 12:
                        if ("layout/dialog_exit_app_0".equals(tag)) {
                            return new ExitDialogBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for dialog_exit_app is invalid. Received: ", tag));
                    case 13:
                        if ("layout/dialog_notify_0".equals(tag)) {
                            return new DialogMessageBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for dialog_notify is invalid. Received: ", tag));
                    case 14:
                        if ("layout/dialog_rate_fragment_0".equals(tag)) {
                            return new RateUsBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for dialog_rate_fragment is invalid. Received: ", tag));
                    case 15:
                        if ("layout/dialog_save_path_export_0".equals(tag)) {
                            return new DialogSavePathExportBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for dialog_save_path_export is invalid. Received: ", tag));
                    case 16:
                        if ("layout/dialog_show_list_activity_0".equals(tag)) {
                            return new ListDialogBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for dialog_show_list_activity is invalid. Received: ", tag));
                    case 17:
                        if ("layout/dialog_show_list_tag_view_0".equals(tag)) {
                            return new SearchBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for dialog_show_list_tag_view is invalid. Received: ", tag));
                    case 18:
                        if ("layout/dialog_show_rename_0".equals(tag)) {
                            return new RenameDialogBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for dialog_show_rename is invalid. Received: ", tag));
                    case 19:
                        if ("layout/dialog_success_0".equals(tag)) {
                            return new RateUsBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for dialog_success is invalid. Received: ", tag));
                    case 20:
                        if ("layout/fragment_about_0".equals(tag)) {
                            return new AboutBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_about is invalid. Received: ", tag));
                    case 21:
                        if ("layout/fragment_add_diary_0".equals(tag)) {
                            return new DiaryEditBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_add_diary is invalid. Received: ", tag));
                    case 22:
                        if ("layout/fragment_app_intro_0".equals(tag)) {
                            // fragment_app_intro and fragment_tip (case 41) build two different
                            // classes. Exchanging their return lines would construct each class
                            // over the other layout's views while the tag checks still pass.
                            return new IntroBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_app_intro is invalid. Received: ", tag));
                    case 23:
                        if ("layout/fragment_backup_0".equals(tag)) {
                            return new ProfileBackupBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_backup is invalid. Received: ", tag));
                    case 24:
                        if ("layout/fragment_barchart_0".equals(tag)) {
                            // fragment_barchart builds StatusChartBinding2, and
                            // fragment_horizontalbarchart (case 31) builds StatusChartBinding. The
                            // numeric suffixes do not follow the order of the cases.
                            return new StatusChartBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_barchart is invalid. Received: ", tag));
                    case 25:
                        if ("layout/fragment_calendar_0".equals(tag)) {
                            return new CalendarBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_calendar is invalid. Received: ", tag));
                    case 26:
                        if ("layout/fragment_detail_diary_0".equals(tag)) {
                            return new DiaryDetailBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_detail_diary is invalid. Received: ", tag));
                    case 27:
                        if ("layout/fragment_edit_activity_0".equals(tag)) {
                            return new EditListBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_edit_activity is invalid. Received: ", tag));
                    case 28:
                        if ("layout/fragment_edit_add_0".equals(tag)) {
                            return new EditNameBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_edit_add is invalid. Received: ", tag));
                    case 29:
                        if ("layout/fragment_editor_menu_0".equals(tag)) {
                            return new RichEditorBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_editor_menu is invalid. Received: ", tag));
                    case 30:
                        if ("layout/fragment_entry_0".equals(tag)) {
                            return new DiaryListBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_entry is invalid. Received: ", tag));
                    case 31:
                        if ("layout/fragment_horizontalbarchart_0".equals(tag)) {
                            return new StatusChartBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_horizontalbarchart is invalid. Received: ", tag));
                    case 32:
                        if ("layout/fragment_lock_app_0".equals(tag)) {
                            return new PasscodeBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_lock_app is invalid. Received: ", tag));
                    case 33:
                        if ("layout/fragment_query_0".equals(tag)) {
                            return new SettingsBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_query is invalid. Received: ", tag));
                    case 34:
                        if ("layout/fragment_reminder_0".equals(tag)) {
                            return new ReminderSettingsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_reminder is invalid. Received: ", tag));
                    case 35:
                        if ("layout/fragment_search_0".equals(tag)) {
                            return new SearchFragmentBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_search is invalid. Received: ", tag));
                    case 36:
                        if ("layout/fragment_setting_0".equals(tag)) {
                            return new SettingsBinding3(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_setting is invalid. Received: ", tag));
                    case 37:
                        if ("layout/fragment_show_list_0".equals(tag)) {
                            return new NotesListBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_show_list is invalid. Received: ", tag));
                    case 38:
                        if ("layout/fragment_stats_0".equals(tag)) {
                            return new StatsFragmentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_stats is invalid. Received: ", tag));
                    case 39:
                        if ("layout/fragment_status_0".equals(tag)) {
                            // fragment_status builds YearPickerBinding, while the similarly named
                            // item_status (case 50) builds CountItemBinding2. The status names in
                            // the layouts do not carry over to their binding classes.
                            return new YearPickerBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_status is invalid. Received: ", tag));
                    case 40:
                        if ("layout/fragment_theme_0".equals(tag)) {
                            return new ThemeListBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_theme is invalid. Received: ", tag));
                    case 41:
                        if ("layout/fragment_tip_0".equals(tag)) {
                            return new IntroBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for fragment_tip is invalid. Received: ", tag));
                    case 42:
                        if ("layout/item_activity_diary_0".equals(tag)) {
                            return new DiaryItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for item_activity_diary is invalid. Received: ", tag));
                    case 43:
                        if ("layout/item_activity_diary_without_span_0".equals(tag)) {
                            return new ActivityDiaryBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for item_activity_diary_without_span is invalid. Received: ", tag));
                    case 44:
                        if ("layout/item_diary_0".equals(tag)) {
                            return new DiaryItemBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for item_diary is invalid. Received: ", tag));
                    case 45:
                        if ("layout/item_drive_0".equals(tag)) {
                            return new DriveItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for item_drive is invalid. Received: ", tag));
                    case 46:
                        if ("layout/item_edit_activity_0".equals(tag)) {
                            return new ActivityDiaryItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for item_edit_activity is invalid. Received: ", tag));
                    case 47:
                        if ("layout/item_mood_0".equals(tag)) {
                            // item_mood and item_mood_in_search (case 48) get MoodItemBinding and
                            // MoodItemBindingImpl respectively, two separate classes for two
                            // separate layouts.
                            return new MoodItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for item_mood is invalid. Received: ", tag));
                    case 48:
                        if ("layout/item_mood_in_search_0".equals(tag)) {
                            return new MoodItemBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for item_mood_in_search is invalid. Received: ", tag));
                    case 49:
                        if ("layout/item_stats_0".equals(tag)) {
                            return new CountItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for item_stats is invalid. Received: ", tag));
                    // Case 50 is the top of group 0, since (50 - 1) / 50 = 0. A case labelled 51
                    // placed in this switch would never run, because mappedId 51 is routed to
                    // group 1 before any switch is entered.
                    case 50:
                        if ("layout/item_status_0".equals(tag)) {
                            return new CountItemBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for item_status is invalid. Received: ", tag));
                }
            } else if (group == 1) {
                switch (mappedId) {
                    // The first case of group 1, reached because (51 - 1) / 50 = 1.
                    case 51:
                        if ("layout/item_theme_0".equals(tag)) {
                            return new ThemeItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for item_theme is invalid. Received: ", tag));
                    case 52:
                        if ("layout/layout_custom_item_search_0".equals(tag)) {
                            return new ToolbarItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for layout_custom_item_search is invalid. Received: ", tag));
                    case 53:
                        if ("layout/layout_header_0".equals(tag)) {
                            // layout_header builds HeaderHolder. It is returned from a method
                            // typed ViewDataBinding, so it has to be a ViewDataBinding subtype
                            // despite its name.
                            return new HeaderHolder(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for layout_header is invalid. Received: ", tag));
                    case 54:
                        if ("layout/lock_app_activity_0".equals(tag)) {
                            return new ProgressBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for lock_app_activity is invalid. Received: ", tag));
                    case 55:
                        if ("layout/nav_header_main_0".equals(tag)) {
                            return new UserProfileBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for nav_header_main is invalid. Received: ", tag));
                    case 56:
                        if ("layout/row_item_edit_activity_0".equals(tag)) {
                            return new AddEditItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for row_item_edit_activity is invalid. Received: ", tag));
                    // The last case. layoutIds holds no index above 57, so every mapped id has a
                    // case in one of the two groups.
                    case 57:
                        if ("layout/row_item_group_title_edit_activity_0".equals(tag)) {
                            return new GroupTitleBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(DataUtils.buildMessage("The tag for row_item_group_title_edit_activity is invalid. Received: ", tag));
                }
            }
            // Reached only when the tag is non-null and mappedId matches no case in its group.
            // With layoutIds holding exactly 1 to 57, the shown tables never get here. An entry
            // added to layoutIds without a matching case would make this method return null
            // instead of throwing.
            return null;
        }
        // A known layout whose root has no tag ends here with a plain RuntimeException. That type
        // differs from the IllegalArgumentException thrown for a wrong tag, so a caller catching
        // only IllegalArgumentException will not catch this one.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * The multi-root variant never constructs a binding. It returns null for a null or empty
     * array, for an unknown layout, and for a known layout whose first view is tagged. It throws
     * only when a known layout's first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // The || order matters. The null test guards views.length, and the length test guards
        // views[0]. Swapping them would turn a null or empty array into a NullPointerException or
        // an ArrayIndexOutOfBoundsException instead of a null result.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only when layoutIds knows the layout and views[0] has no tag. Views after the
        // first are never examined.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * The R.layout value for a root tag "layout/<name>_0", 0 for a layout this mapper does not
     * know. DataBindingUtil.bind(View) reads the tag of a view inflated without a layout id.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 early for a null tag. HashMap accepts a null key and get(null) would find
        // nothing here, so the result would be 0 either way.
        if (tag == null) {
            return 0;
        }
        // The map returns Integer, not int, so the null test is needed. Unboxing a missing entry
        // directly would throw NullPointerException instead of returning 0. Example:
        // "layout/item_theme_0" gives R.layout.item_theme, and an unlisted string such as
        // "layout/other_0" gives 0.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /** The name of a binding variable or bindable property id, null if unknown. */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key. The listed keys are 0, 11, 23 to 32, 35
        // and 37 to 40, so 12 or 36, for instance, yields null. The first call here is what
        // triggers the holder's static block.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * A holder class: the JVM initializes it on first access, so its table is filled only when
     * convertBrIdToString first runs. The class initializer runs at most once, and other threads
     * reading it wait until it finishes.
     */
    private static class InnerBrLookup {
        /**
         * Int-keyed without boxing. The keys are not contiguous, so the id is not an index into a
         * dense list.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<>();

        static {
            // The strings here are exactly what convertBrIdToString reports for each id. An id
            // without a put in this block reports null.
            sKeys.put(0, "_all");
            sKeys.put(11, "header");
            sKeys.put(23, "showLeftSectionButtonBack");
            sKeys.put(24, "showLeftSectionButtonMenu");
            sKeys.put(25, "showRightSectionButtonBlockAds");
            sKeys.put(26, "showRightSectionButtonCondition");
            sKeys.put(27, "showRightSectionButtonDelete");
            sKeys.put(28, "showRightSectionButtonEdit");
            sKeys.put(29, "showRightSectionButtonMenu");
            sKeys.put(30, "showRightSectionButtonSave");
            sKeys.put(31, "showRightSectionButtonSearch");
            sKeys.put(32, "showRightSectionLogout");
            sKeys.put(35, "title");
            sKeys.put(37, "user");
            sKeys.put(38, "viewModel");
            sKeys.put(39, "fileName");
            sKeys.put(40, "path");
        }
    }

    /**
     * Same holder pattern as InnerBrLookup: this table is built on the first getLayoutId call that
     * gets past the null check, not when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keyed by the full tag string, with one entry per layout and 57 in total, matching
         * layoutIds.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<>(57);

        static {
            // The keys are the same literals getDataBinder compares against, and both must change
            // together. For example, getLayoutId("layout/item_theme_0") returns
            // R.layout.item_theme, which getDataBinder maps to 51, and case 51 accepts exactly
            // that tag.
            sKeys.put("layout/activity_backup_0", R.layout.activity_backup);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_popup_top_0", R.layout.activity_popup_top);
            sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/dialog_add_mood_0", R.layout.dialog_add_mood);
            sKeys.put("layout/dialog_backup_0", R.layout.dialog_backup);
            sKeys.put("layout/dialog_check_update_0", R.layout.dialog_check_update);
            sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
            sKeys.put("layout/dialog_confirm_delete_0", R.layout.dialog_confirm_delete);
            sKeys.put("layout/dialog_confirm_has_edt_0", R.layout.dialog_confirm_has_edt);
            sKeys.put("layout/dialog_exit_app_0", R.layout.dialog_exit_app);
            sKeys.put("layout/dialog_notify_0", R.layout.dialog_notify);
            sKeys.put("layout/dialog_rate_fragment_0", R.layout.dialog_rate_fragment);
            sKeys.put("layout/dialog_save_path_export_0", R.layout.dialog_save_path_export);
            sKeys.put("layout/dialog_show_list_activity_0", R.layout.dialog_show_list_activity);
            sKeys.put("layout/dialog_show_list_tag_view_0", R.layout.dialog_show_list_tag_view);
            sKeys.put("layout/dialog_show_rename_0", R.layout.dialog_show_rename);
            sKeys.put("layout/dialog_success_0", R.layout.dialog_success);
            sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
            sKeys.put("layout/fragment_add_diary_0", R.layout.fragment_add_diary);
            sKeys.put("layout/fragment_app_intro_0", R.layout.fragment_app_intro);
            sKeys.put("layout/fragment_backup_0", R.layout.fragment_backup);
            sKeys.put("layout/fragment_barchart_0", R.layout.fragment_barchart);
            sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
            sKeys.put("layout/fragment_detail_diary_0", R.layout.fragment_detail_diary);
            sKeys.put("layout/fragment_edit_activity_0", R.layout.fragment_edit_activity);
            sKeys.put("layout/fragment_edit_add_0", R.layout.fragment_edit_add);
            sKeys.put("layout/fragment_editor_menu_0", R.layout.fragment_editor_menu);
            sKeys.put("layout/fragment_entry_0", R.layout.fragment_entry);
            sKeys.put("layout/fragment_horizontalbarchart_0", R.layout.fragment_horizontalbarchart);
            sKeys.put("layout/fragment_lock_app_0", R.layout.fragment_lock_app);
            sKeys.put("layout/fragment_query_0", R.layout.fragment_query);
            sKeys.put("layout/fragment_reminder_0", R.layout.fragment_reminder);
            sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
            sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
            sKeys.put("layout/fragment_show_list_0", R.layout.fragment_show_list);
            sKeys.put("layout/fragment_stats_0", R.layout.fragment_stats);
            sKeys.put("layout/fragment_status_0", R.layout.fragment_status);
            sKeys.put("layout/fragment_theme_0", R.layout.fragment_theme);
            sKeys.put("layout/fragment_tip_0", R.layout.fragment_tip);
            sKeys.put("layout/item_activity_diary_0", R.layout.item_activity_diary);
            sKeys.put("layout/item_activity_diary_without_span_0", R.layout.item_activity_diary_without_span);
            sKeys.put("layout/item_diary_0", R.layout.item_diary);
            sKeys.put("layout/item_drive_0", R.layout.item_drive);
            sKeys.put("layout/item_edit_activity_0", R.layout.item_edit_activity);
            sKeys.put("layout/item_mood_0", R.layout.item_mood);
            sKeys.put("layout/item_mood_in_search_0", R.layout.item_mood_in_search);
            sKeys.put("layout/item_stats_0", R.layout.item_stats);
            sKeys.put("layout/item_status_0", R.layout.item_status);
            sKeys.put("layout/item_theme_0", R.layout.item_theme);
            sKeys.put("layout/layout_custom_item_search_0", R.layout.layout_custom_item_search);
            sKeys.put("layout/layout_header_0", R.layout.layout_header);
            sKeys.put("layout/lock_app_activity_0", R.layout.lock_app_activity);
            sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
            sKeys.put("layout/row_item_edit_activity_0", R.layout.row_item_edit_activity);
            // The last of 57 entries. A layout present here but absent from layoutIds would get a
            // non-zero id from getLayoutId while getDataBinder returns null for it. The reverse
            // leaves a bindable layout whose tag getLayoutId reports as 0.
            sKeys.put("layout/row_item_group_title_edit_activity_0", R.layout.row_item_group_title_edit_activity);
        }
    }
}
