/*
 * Runs as scheduled work that walks the user through a chain of tap-target highlights on the entry
 * screen. onWork highlights the entries tab of the bottom navigation and passes one listener,
 * which is reused for every later step. Each click on a highlighted view is matched against that
 * view's id and starts the next highlight, in this order: the entries, status, calendar, stats and
 * setting tabs, then the add-diary button, the toolbar search button and the history button. After
 * the history button is clicked, the listener passes the tutorial key and true to
 * MediaSessionCompat.p0 and clears GlobalApp's isAdLoading flag.
 */
package app.entry.listeners;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import com.firemobile.writediary.dinotes.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorneza.dinotes.base.GlobalApp;
import com.lorneza.dinotes.ui.fragment.entry.EntryFragment;

import app.resources.ResourceIds;
import app.databinding.DiaryListBaseBinding;
import app.util2.TaskScheduler;

public final class EntryNavTask implements TaskScheduler.Work {
    /**
     * Host fragment that supplies the activity, the binding and the toolbar views; it is read
     * again on every click, so each target view is looked up when its step is reached rather than
     * when the task is built.
     */
    public final EntryFragment fragment;
    /**
     * Title and message pairs, one pair per step, each shown with that step's view; for example
     * statusTitle and statusMessage go with the status tab, which is highlighted after the entries
     * tab is clicked.
     */
    public final String entriesTitle;
    public final String entriesMessage;
    public final String statusTitle;
    public final String statusMessage;
    public final String calendarTitle;
    public final String calendarMessage;
    public final String statsTitle;
    public final String statsMessage;
    public final String settingTitle;
    public final String settingMessage;
    public final String fabTitle;
    public final String fabMessage;
    public final String searchTitle;
    public final String searchMessage;
    public final String historyTitle;
    public final String historyMessage;

    /**
     * Takes the fragment plus sixteen strings, two per step for eight steps, in step order; all
     * are plain Strings, so the compiler would not catch two arguments given in the wrong order.
     */
    public EntryNavTask(EntryFragment fragment, String entriesTitle, String entriesMessage, String statusTitle, String statusMessage, String calendarTitle, String calendarMessage, String statsTitle, String statsMessage, String settingTitle, String settingMessage, String fabTitle, String fabMessage, String searchTitle, String searchMessage, String historyTitle, String historyMessage) {
        this.fragment = fragment;
        this.entriesTitle = entriesTitle;
        this.entriesMessage = entriesMessage;
        this.statusTitle = statusTitle;
        this.statusMessage = statusMessage;
        this.calendarTitle = calendarTitle;
        this.calendarMessage = calendarMessage;
        this.statsTitle = statsTitle;
        this.statsMessage = statsMessage;
        this.settingTitle = settingTitle;
        this.settingMessage = settingMessage;
        this.fabTitle = fabTitle;
        this.fabMessage = fabMessage;
        this.searchTitle = searchTitle;
        this.searchMessage = searchMessage;
        this.historyTitle = historyTitle;
        this.historyMessage = historyMessage;
    }


    /**
     * Does nothing when the fragment has no context by the time the scheduler runs the work, since
     * the views to highlight could not be reached.
     */
    @Override public final void onWork() {
        if (fragment.getContext() != null) {
            // The bottom navigation is fetched through the activity's view cache, and the tab is
            // found by its menu item id. The anonymous listener created here is passed on as this
            // at every later step, so a single object carries the whole chain.
            fragment.showTapTarget(((BottomNavigationView) fragment.getMainActivity().findCachedView(ResourceIds.bottomNavigation)).findViewById(R.id.nav_entries), entriesTitle, entriesMessage, new app.tutorial.TapTargetListener() {
                @Override public void onTargetClick(View view) {
                    // A click that arrives after the fragment has left its activity ends the chain
                    // without showing anything.
                    if (fragment.getActivity() == null) return;
                    // A null view gives a null id, which fails every check below, so the chain
                    // just stops.
                    Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
                                        if (valueOf != null) {
                        int intValue = valueOf.intValue();
                        // Each block compares the clicked id with one step's view and, on a match,
                        // shows the next target and returns; an id that matches nothing falls
                        // through to the next block.
                        if (intValue != R.id.nav_entries) {
                        } else {
                            fragment.showTapTarget(((BottomNavigationView) fragment.getMainActivity().findCachedView(ResourceIds.bottomNavigation)).findViewById(R.id.nav_status), statusTitle, statusMessage, this);
                            return;
                        }
                    }
                    if (valueOf != null) {
                        int intValue2 = valueOf.intValue();
                        if (intValue2 != R.id.nav_status) {
                        } else {
                            fragment.showTapTarget(((BottomNavigationView) fragment.getMainActivity().findCachedView(ResourceIds.bottomNavigation)).findViewById(R.id.nav_calendar), calendarTitle, calendarMessage, this);
                            return;
                        }
                    }
                    if (valueOf != null) {
                        int intValue3 = valueOf.intValue();
                        if (intValue3 != R.id.nav_calendar) {
                        } else {
                            fragment.showTapTarget(((BottomNavigationView) fragment.getMainActivity().findCachedView(ResourceIds.bottomNavigation)).findViewById(R.id.nav_stats), statsTitle, statsMessage, this);
                            return;
                        }
                    }
                    if (valueOf != null) {
                        int intValue4 = valueOf.intValue();
                        if (intValue4 != R.id.nav_stats) {
                        } else {
                            fragment.showTapTarget(((BottomNavigationView) fragment.getMainActivity().findCachedView(ResourceIds.bottomNavigation)).findViewById(R.id.nav_setting), settingTitle, settingMessage, this);
                            return;
                        }
                    }
                    if (valueOf != null) {
                        int intValue5 = valueOf.intValue();
                        if (intValue5 != R.id.nav_setting) {
                        } else {
                            // After the last tab, the chain leaves the bottom navigation and moves
                            // to the add-diary button in the fragment binding.
                            fragment.showTapTarget(((DiaryListBaseBinding) fragment.getBinding()).addDiaryButton, fabTitle, fabMessage, this);
                            return;
                        }
                    }
                    // The ids below are read from the live views rather than from fixed resource
                    // ids.
                    int id = ((DiaryListBaseBinding) fragment.getBinding()).addDiaryButton.getId();
                    if (valueOf != null && valueOf.intValue() == id) {
                        fragment.showTapTarget(fragment.getToolbarData().searchButton, searchTitle, searchMessage, this);
                        return;
                    } else if (valueOf != null && valueOf.intValue() == fragment.getToolbarData().searchButton.getId()) {
                        fragment.showTapTarget(fragment.getToolbarData().historyButton, historyTitle, historyMessage, this);
                        return;
                    } else {
                        // Clicking the history button is the final step, and no further target is
                        // shown.
                        int id2 = fragment.getToolbarData().historyButton.getId();
                        if (valueOf != null && valueOf.intValue() == id2) {
                            // Reached only at the end of the whole chain, so a run abandoned
                            // midway leaves both the tutorial key and isAdLoading untouched.
                            MediaSessionCompat.p0("IS_SHOW_TUTORIAL_IN_ENTRY", true);
                            GlobalApp.getInstance().isAdLoading = false;
                        }
                    }
                }
            });
        }
    }
}
