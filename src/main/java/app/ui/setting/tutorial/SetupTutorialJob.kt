/*
 * Runs the settings-screen tutorial. After a 50 ms pause it sets the app-wide isShowingTutorial
 * flag, then chains three tap targets (themes, lock change, synchronize) through one listener that
 * picks the next step by comparing the tapped view's identity. The flag is cleared only when the
 * synchronize target is tapped.
 */
package app.ui.setting.tutorial

import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import com.lorneza.dinotes.base.GlobalApp
import com.lorneza.dinotes.ui.fragment.setting.SettingFragment
import kotlinx.coroutines.delay
import app.tutorial.TapTargetListener

class SetupTutorialJob(
        private val fragment : SettingFragment,
        private val firstTitle : String,
        private val firstText : String,
        private val secondTitle : String,
        private val secondText : String,
        private val thirdTitle : String,
        private val thirdText : String,
) {

    suspend fun execute() {
        delay(50)
        GlobalApp.getInstance().isShowingTutorial = true
        fragment.showTapTarget(fragment.binding.imgSettingThemes, firstTitle, firstText, object : TapTargetListener {
            override fun onTargetClick(view: View?) {
                // Taps that arrive after the fragment has lost its activity are ignored, so no
                // further target is shown.
                if(fragment.activity == null) return

                if (view === fragment.binding.imgSettingThemes) {
                    // Passing this reuses the same listener, so the next tap is routed through the
                    // same identity checks.
                    fragment.showTapTarget(fragment.binding.ivLockChange, secondTitle, secondText, this)
                }
                else if (view === fragment.binding.ivLockChange) {
                    fragment.showTapTarget(fragment.binding.imgSettingSynchronize, thirdTitle, thirdText, this)
                }
                else if(view === fragment.binding.imgSettingSynchronize) {

                    // Runs only at the third step, together with clearing the flag.
                    MediaSessionCompat.p0("IS_SHOW_TUTORIAL_IN_SETTING", true)
                    GlobalApp.getInstance().isShowingTutorial = false
                }
            }
        })
    }
}
