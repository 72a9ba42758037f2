/*
 * Opens EditActivity from the drawer and adds an activity through AddActivityFragment. On the list
 * fragment it then renames, deletes and reorders activities. Each outcome is checked against what
 * DiaryRepository returns, not against the views. holder scrolls a RecyclerView to a position and
 * idles so the row's holder exists. stored rereads all activities and picks one by id, returning
 * null when it is gone.
 */
package app.ui.activity.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.AppLaunch;
import com.lorneza.dinotes.model.ActivityDiary;
import com.lorneza.dinotes.ui.activities.MainActivity;
import com.lorneza.dinotes.ui.activities.edit.EditActivity;


import com.lorneza.dinotes.FreshPrefs;
import com.lorneza.dinotes.Tap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.databinding.EditListBinding;
import app.diary.ui.adapter.SectionedActivityAdapter;
import app.databinding.EditNameBaseBinding;
import app.db.DiaryRepository;
import app.resources.ResourceIds;

/** The drawer's "edit activity" adds an activity with an icon, renames, deletes and reorders them. */
@RunWith(RobolectricTestRunner.class)
public class ManageActivitiesTest {

    @Rule
    public final FreshPrefs freshPrefs = new FreshPrefs();

    @Test
    public void addRenameDeleteAndReorderActivities() throws InterruptedException {
        MainActivity main = AppLaunch.main();
        AppLaunch.openDrawer(main);
        Tap.on(main.findViewById(R.id.btn_setting_edit_activity));
        AppLaunch.idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, next).setup().get();
        AppLaunch.idle();
        ActivityEditFragment list = (ActivityEditFragment) edit.getSupportFragmentManager()
                .findFragmentByTag(ActivityEditFragment.class.getName());
        // Later counts are checked relative to this figure, so the check holds whatever the
        // default set of activities is.
        int before = new DiaryRepository().getActivities().size();

        // A tap on the list's root opens the add form, which is then found by its class name as
        // tag.
        Tap.on(((EditListBinding) list.getBinding()).root);
        AppLaunch.idle();
        AddActivityFragment add = (AddActivityFragment) edit.getSupportFragmentManager()
                .findFragmentByTag(AddActivityFragment.class.getName());
        EditNameBaseBinding form = (EditNameBaseBinding) add.getBinding();
        // Saving with no name must show the no-name toast in the custom toast view with id
        // toast_text.
        Tap.on(form.header.rightActionsContainer);
        assertTrue(ShadowToast.showedCustomToast(edit.getString(R.string.add_activity_no_name), ResourceIds.toast_text));

        form.editName.setText("Yoga");
        // The default path is kept so the check below can prove the tap changed the icon.
        String defaultIcon = add.defaultIconPath;
        // A finger on the first group's second icon in the grid.
        Tap.on(((SectionedActivityAdapter.ActivityViewHolder) holder(form.recyclerView, 2)).getLayout());
        AppLaunch.idle();
        String iconPath = add.defaultIconPath;
        // The chosen path must start with "Action/" and differ from the default; the path itself
        // is the failure message.
        assertTrue(iconPath, iconPath.startsWith("Action/") && !iconPath.equals(defaultIcon));
        Tap.on(form.header.rightActionsContainer);
        AppLaunch.idle();
        List<ActivityDiary> stored = new DiaryRepository().getActivities();
        assertEquals(before + 1, stored.size());
        // The new activity is expected last in the order getActivities returns.
        ActivityDiary yoga = stored.get(stored.size() - 1);
        assertEquals("Yoga", yoga.getName());
        assertFalse(yoga.getIcon().isEmpty());

        // After Back, the list's adapter must show the added row as well.
        edit.onBackPressed();
        AppLaunch.idle();
        RecyclerView rows = ((EditListBinding) list.getBinding()).recyclerView;
        assertEquals(before + 1, rows.getAdapter().getItemCount());

        // Rename the new one through its row's dialog.
        click(rows, before);
        list.renameDialog.binding.edtFileName.setText("Pilates");
        Tap.on(list.renameDialog.binding.lnOk);
        AppLaunch.idle();
        assertEquals("Pilates", stored(yoga.getId()).getName());

        // Delete the first one through its delete button and the confirmation.
        long firstId = stored.get(0).getId();
        RecyclerView.ViewHolder first = holder(rows, 0);
        // The row's view with id btn_add_edit opens the delete confirmation, and ln_ok in that
        // dialog confirms it.
        Tap.on(first.itemView.findViewById(ResourceIds.btn_add_edit));
        AppLaunch.idle();
        Tap.on(list.deleteDialog.binding.getRoot().findViewById(R.id.ln_ok));
        AppLaunch.idle();
        assertEquals(null, stored(firstId));

        // Drag the first row below the second: their stored positions swap.
        List<ActivityDiary> now = new DiaryRepository().getActivities();
        long a = now.get(0).getId();
        long b = now.get(1).getId();
        int positionA = now.get(0).getPosition();
        int positionB = now.get(1).getPosition();
        // onItemMove is called directly on the adapter, the call a drag from row 0 to row 1 would
        // make.
        list.activityAdapter.onItemMove(0, 1);
        AppLaunch.idle();
        assertEquals(positionB, stored(a).getPosition());
        assertEquals(positionA, stored(b).getPosition());
    }

    private static ActivityDiary stored(long id) {
        for (ActivityDiary activity : new DiaryRepository().getActivities()) {
            if (activity.getId() == id) {
                return activity;
            }
        }
        return null;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list scrolls and idles first.
        list.scrollToPosition(position);
        AppLaunch.idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " of " + list.getAdapter().getItemCount(), holder);
        return holder;
    }

    private static void click(RecyclerView list, int position) throws InterruptedException {
        Tap.on(holder(list, position).itemView);
        AppLaunch.idle();
    }
}
