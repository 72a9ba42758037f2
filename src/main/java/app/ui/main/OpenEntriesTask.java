/*
 * Scheduled work that switches the main screen to the entry list for one diary. It marks the
 * entries navigation item, calls popAllBackStack, locks the drawer closed and adds a new
 * EntryFragment for the diary into rootLayout.
 */
package app.ui.main;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.enums.EnumDiary;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.fragment.entry.EntryFragment;

import app.databinding.MainBinding;
import app.util2.TaskScheduler;

public final class OpenEntriesTask implements TaskScheduler.Work {
    public final MainActivity activity;
    public final EnumDiary diary;

    public OpenEntriesTask(MainActivity activity, EnumDiary diary) {
        this.activity = activity;
        this.diary = diary;
    }

    @Override
    public final void onWork() {
        activity.checkNavItem(R.id.nav_entries);
        // This runs before the transaction begins, on the same support fragment manager that the
        // transaction later uses.
        activity.popAllBackStack(activity.getSupportFragmentManager());

        EntryFragment entryFragment = EntryFragment.newInstance(diary);
        // The class name is used both as the fragment tag and as the back stack name.
        String tagFragment = EntryFragment.class.getName();
        MainBinding binding = activity.binding;
        // A null binding or a null drawer skips only the lock, and the fragment is still added.
        if (binding != null) {
            DrawerLayout drawerLayout = binding.drawerLayout;
            if (drawerLayout != null) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add the entries fragment to the root layout and keep it on the back stack
        transaction.add(R.id.rootLayout, entryFragment, tagFragment);
        transaction.addToBackStack(tagFragment);
        // commit() schedules the transaction rather than running it at once, so the fragment is
        // attached later on the main thread. Because add is used instead of replace, views already
        // in rootLayout stay underneath it.
        transaction.commit();
    }
}
