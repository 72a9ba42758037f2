/*
 * Lists selectable themes from a ThemeViewModel in a RecyclerView, with banner, slot and exit ads
 * all called with one sessionTag per fragment instance. initViews gets the view model, binds it,
 * builds the adapter from the LiveData's current value, and attaches a click listener and an
 * observer that both receive the fragment. The companion's selectTheme marks the chosen entry in
 * the global theme list, passes its type to MediaSessionCompat.r0 and recreates the host
 * ThemeActivity. EventBus events reach the fragment only between onStart and onStop.
 */
package app.ui.theme

import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HeaderLayoutBinding
import app.databinding.ThemeListBinding
import app.diary.ui.adapter.ThemeAdapter
import app.viewmodel.ThemeViewModel
import com.firemobile.writediary.dinotes.R
import com.lorneza.dinotes.base.BaseFragment
import com.lorneza.dinotes.base.GlobalApp
import com.lorneza.dinotes.model.HeaderBuilder
import com.lorneza.dinotes.model.MessageEvent
import com.lorneza.dinotes.model.enums.ThemeColor
import com.lorneza.dinotes.ui.activities.theme.ThemeActivity
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class ThemeSelectionFragment : BaseFragment<ThemeListBinding>() {
    lateinit var adapter : ThemeAdapter
    private lateinit var viewModel : ThemeViewModel

    override fun releaseViews() {

    }

    override fun getToolbarData() : HeaderLayoutBinding {
        return binding.header
    }

    override fun getLayoutId() : Int {
        return R.layout.fragment_theme
    }

    //########## START AD PART ##################

    private val sessionTag : String = System.currentTimeMillis().toString() + Random.nextInt();

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same sessionTag that was passed to loadBannerAd and loadAdSlot.
        maybeShowAd(sessionTag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.messageCode) {
            // Code 18 loads an ad slot and then recreates the host activity; other codes fall
            // through with no action.
            18 -> {
                loadAdSlot(sessionTag)
                activity?.recreate()
            }
        }
    }
    override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop, so events posted while the fragment is stopped are
        // not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    //###########END AD PART ##################

    override fun initViews(view: View?) {
        viewModel = ViewModelProvider(this).get(ThemeViewModel::class.java)

        binding.setViewModel(viewModel)
        // Wraps the fragment's own lifecycle rather than the view lifecycle, so bindings follow
        // the fragment.
        binding.lifecycleOwner = LifecycleOwner { lifecycle }

        loadBannerAd(binding.bannerAds, sessionTag)

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager

        // The adapter starts with whatever the LiveData holds now, which may be null; later
        // emissions go to ThemeListObserver.
        adapter = ThemeAdapter(viewModel.themesLiveData.value)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false

        adapter.listener = ThemeClickListener(this)

        // listener view model
        viewModel.themesLiveData.observe(this, ThemeListObserver(this))
    }

    override fun createHeaderBuilder() : HeaderBuilder {
        return HeaderBuilder.Builder()
                .title(getString(R.string.theme_title))
                .showLeftSectionButtonBack(true, object : HeaderBuilder.OnThisOptionClick{
                    override fun onClicked() {
                        MediaSessionCompat.p0("ON_BACK_IN_LOCK_APP_MENU_LEFT", true)
                        // The ?. skips back navigation when the fragment is detached, but the p0
                        // call still runs.
                        activity?.onBackPressed()
                    }

                })
                .build()
    }

    companion object {
        fun selectTheme(fragment: ThemeSelectionFragment, position: Int) {
            for (i in 0 until GlobalApp.getInstance().themes.size) {
                // Each global theme is selected only if its id equals the id at position in the
                // view model's list. If that list is null, the right side is null, so entries with
                // non-null ids end up unselected.
                GlobalApp.getInstance().themes.get(i).isSelected = GlobalApp.getInstance().themes.get(i).id == fragment.viewModel.themesLiveData.value?.get(position)?.id
            }

            // The host must be a ThemeActivity, or this cast throws before any theme value is
            // read.
            val activity = fragment.activity as ThemeActivity
            val theme = fragment.viewModel.themesLiveData.value!!.get(position)
            val type = theme.type

            // This comparison runs before the r0 call with the new type, so it is made against the
            // value T returns beforehand.
            if (MediaSessionCompat.T("theme", ThemeColor.BLUE.name) != type) {
                MediaSessionCompat.p0("is_change_theme", true)
            }

            MediaSessionCompat.r0("theme", type);

            activity!!.recreate()
        }
    }
}
