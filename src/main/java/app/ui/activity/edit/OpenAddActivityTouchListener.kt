/*
 * Opens AddActivityFragment when touched. It adds the fragment on top of the fr_root container of
 * the hosting EditActivity. The fragment goes on the back stack under its class name, so Back
 * removes it.
 */
package app.ui.activity.edit

import android.view.MotionEvent
import android.view.View
import app.ads.TouchListener
import com.firemobile.writediary.dinotes.R
import com.lorneza.dinotes.ui.activities.edit.EditActivity

class OpenAddActivityTouchListener(
    private val fragment: ActivityEditFragment
): TouchListener {
    override fun onTouch(v: View, event: MotionEvent) {
        // Throws ClassCastException if the fragment is not hosted by an EditActivity.
        val ctx = fragment.activity as EditActivity
        val addFragment = AddActivityFragment()
        val name = AddActivityFragment::class.java.name
        ctx.supportFragmentManager.beginTransaction()
            .add(R.id.fr_root, addFragment, name)
            .addToBackStack(name)
            .commit()
    }
}
