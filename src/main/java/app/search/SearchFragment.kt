/*
 * Runs a diary search screen whose filters (favorite flag, note flag, selected tags and a text
 * query) live in a TagListViewModel scoped to the fragment. initViews seeds those filters from the
 * arguments built by newInstance, observes the view model's LiveData and attaches the listeners.
 * onMessageEvent is registered on EventBus only between onStart and onStop, and adds mood tags
 * (code 1) or activity tags (code 2) by id. containsTag is the duplicate check used by both paths.
 * The same sessionId is passed to the banner ad in initViews and to maybeShowAd on destroy.
 */
package app.search

import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.databinding.HeaderLayoutBinding
import app.databinding.SearchFragmentBinding
import app.viewmodel.TagListViewModel
import com.firemobile.writediary.dinotes.R
import com.lorneza.dinotes.base.BaseFragment
import com.lorneza.dinotes.model.HeaderBuilder
import com.lorneza.dinotes.model.MessageEvent
import com.lorneza.dinotes.model.TagView
import com.lorneza.dinotes.model.enums.LogEvents
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EmptyStateObserver
import unnamed.ResetFlagClickListener
import unnamed.TagListObserver

class SearchFragment : BaseFragment<SearchFragmentBinding>() {
    lateinit var viewModel: TagListViewModel
    /**
     * Built once per instance from the current milliseconds followed by a random Int, which may be
     * negative. For example, 123 and -45 give "123-45".
     */
    var sessionId: String = System.currentTimeMillis().toString() + kotlin.random.Random.nextInt()

    // Logs whether the search used filter conditions and a text query
    fun logSearchEvent() {
        // A search counts as having a condition when favorite or note is true or at least one tag
        // is selected. The !! calls require all three LiveData values to be set. If logParams is
        // null, the parameters are skipped but ACT_SEARCH_DIARY is still logged.
        if (viewModel.favorite.value!! || viewModel.note.value!! || viewModel.selectedTags.value!!.size > 0) {
            logParams?.putString("key_search_with_condition", true.toString())
        } else {
            logParams?.putString("key_search_with_condition", false.toString())
        }
        logParams?.putString("key_search_with_text", (binding.searchView.query.length > 0).toString())
        logEvent(LogEvents.ACT_SEARCH_DIARY)
    }

    /**
     * Scans the list linearly. A tag counts as selected only when both its id and its anEnum
     * match, with anEnum compared by reference, so tags of different kinds that share an id stay
     * distinct.
     */
    fun containsTag(tagView: TagView): Boolean {
        val selectedTags = viewModel.selectedTags.value

        for (i in 0 until selectedTags!!.size) {
            val customerTag = selectedTags[i]
            if (customerTag.id == tagView.id && customerTag.anEnum === tagView.anEnum) {
                return true
            }
        }

        return false
    }

    override fun initViews(view: View) {
        // ViewModelProvider(this) scopes the view model to this fragment rather than to its
        // activity.
        viewModel = ViewModelProvider(this).get(TagListViewModel::class.java)
        binding.setSearchViewModel(viewModel)
        // The binding observes with the fragment's own lifecycle, not with the view lifecycle.
        binding.setLifecycleOwner(object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle {
                return this@SearchFragment.lifecycle
            }
        })
        // Without arguments, the filters keep the view model's initial values and listChoiceLayout
        // keeps the visibility set by the layout.
        if (arguments != null) {
            viewModel.favorite.setValue(
                requireArguments().getBoolean(ARGUMENT_SEARCH_FAVOURITE)
            )
            viewModel.note.setValue(requireArguments().getBoolean(ARGUMENT_SEARCH_NOT))
            // Passing false sets the text without submitting it, so no search runs on entry.
            binding.searchView.setQuery(requireArguments().getString(ARGUMENT_SEARCH_CONTENT), false)

            if (requireArguments().getParcelableArrayList<TagView>(ARGUMENT_SEARCH_TAG_VIEW) != null) {
                val selectedTags = viewModel.selectedTags.value
                // filter runs over the whole incoming list before addAll, so each tag is compared
                // only with the tags held before this call. The list is changed in place rather
                // than through setValue.
                val list: List<TagView> = requireArguments().getParcelableArrayList<TagView>(
                    ARGUMENT_SEARCH_TAG_VIEW
                )!!
                // Appends only the tags that selectedTags does not already hold.
                selectedTags!!.addAll(list.filter { !containsTag(it) })
            }

            if (viewModel.selectedTags.value!!.size > 0) {
                binding.listChoiceLayout.visibility = View.VISIBLE
            } else {
                binding.listChoiceLayout.visibility = View.GONE
            }
        }
        logEvent(LogEvents.VIEW_SCREEN_SEARCH)
        // The indexes 0, 1 and 2 are what tell the mood, activity and history lists apart for the
        // shared observer class.
        viewModel.moodTags.observe(this, TagListObserver<Any>(0, this))
        viewModel.activityTags.observe(this, TagListObserver<Any>(1, this))
        viewModel.historyTags.observe(this, TagListObserver<Any>(2, this))

        viewModel.selectedTags.observe(this, EmptyListObserver.INSTANCE)

        binding.filterMoodFlow.setOnClickTagView(SearchMoreMoodListener(this))
        binding.filterActivityFlow.setOnClickTagView(SearchMoreActivityListener(this))
        // Fully qualified because the explicit import of unnamed.TagListObserver would otherwise
        // win over this package's class of the same name. As a result, selectedTags has two
        // observers.
        viewModel.selectedTags.observe(this, app.search.TagListObserver<Any>(this))

        binding.listChoiceFlow.setOnClickTagView(
            TagRemovalListener(this)
        )
        binding.recentFlow.setOnClickTagView(TagTapListener(this))

        binding.favoriteCloseIcon.setOnClickListener(ResetFlagClickListener(0, this))
        binding.noteCloseIcon.setOnClickListener(ResetFlagClickListener(1, this))
        viewModel.favorite.observe(this, EmptyStateObserver<Any>(0, this))
        viewModel.note.observe(this, EmptyStateObserver<Any>(1, this))
        MediaSessionCompat.A0(binding.searchButton, SearchTouchListener(this))

        val searchTextView = binding.searchView.findViewById<View>(R.id.search_src_text) as TextView
        // The filter is installed after setQuery, so only text set or typed from now on is capped
        // at 250 characters.
        searchTextView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(250))
        binding.searchView.setOnQueryTextListener(SearchQueryListener(this))
        super.loadBannerAd(binding.bannerAdsLayout, sessionId)
    }

    override fun createHeaderBuilder(): HeaderBuilder {
        return HeaderBuilder.Builder().title(
            getString(R.string.search_view_title)
        ).showLeftSectionButtonBack(
            true,
            object : HeaderBuilder.OnThisOptionClick {
                override fun onClicked() {
                    mainActivity?.onBackPressed()
                }
            }
        ).build()
    }

    override fun releaseViews() {
    }

    override fun getToolbarData(): HeaderLayoutBinding {
        return binding.headerLayout
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }

    /**
     * Delivered on the main thread. Code 1 looks up the id in longVal among moodTags and code 2
     * among activityTags. The first match becomes a chip in listChoiceFlow and joins selectedTags
     * unless containsTag already finds it. Once 10 tags are selected, this path adds nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventMessage: MessageEvent) {
        if (eventMessage.messageCode == 1) {
            binding.scrollContainer.fullScroll(33)
            if (viewModel.selectedTags.value!!.size < 10) {
                val tagId = eventMessage.longVal
                val list = viewModel.moodTags.value!!
                val matchingTags = ArrayList<Any?>()
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.id == tagId) {
                        matchingTags.add(next)
                    }
                }

                val tagView = matchingTags[0] as TagView
                if (!containsTag(tagView)) {
                    binding.listChoiceFlow.addItemView(
                        TagChipView(requireContext(), null, 0, tagView, true, 0)
                    )
                    // Added to the LiveData's list in place, without setValue, so observers of
                    // selectedTags are not notified of this addition; the chip is added by hand
                    // instead.
                    viewModel.selectedTags.value!!.add(tagView)
                    binding.listChoiceLayout.visibility = View.VISIBLE
                }
            }
        } else if (eventMessage.messageCode == 2) {
            binding.scrollContainer.fullScroll(33)
            if (viewModel.selectedTags.value!!.size < 10) {
                // Does the same lookup as code 1, but over activityTags.
                val activityTagId = eventMessage.longVal
                val activityList = viewModel.activityTags.value!!
                val matchingActivityTags = ArrayList<Any?>()
                val activityIterator = activityList.iterator()
                while (activityIterator.hasNext()) {
                    val nextActivity = activityIterator.next()
                    if (nextActivity.id == activityTagId) {
                        matchingActivityTags.add(nextActivity)
                    }
                }

                val activityTagView = matchingActivityTags[0] as TagView
                if (!containsTag(activityTagView)) {
                    binding.listChoiceFlow.addItemView(
                        TagChipView(requireContext(), null, 0, activityTagView, true, 0)
                    )
                    viewModel.selectedTags.value!!.add(activityTagView)
                    binding.listChoiceLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop pairs the calls, so events arrive
        // only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * These argument keys are shared by newInstance and initViews; ARGUMENT_SEARCH_NOT holds
         * the note flag.
         */
        private const val ARGUMENT_SEARCH_CONTENT = "content_search"
        private const val ARGUMENT_SEARCH_FAVOURITE = "is_favorite"
        private const val ARGUMENT_SEARCH_NOT = "is_note"
        private const val ARGUMENT_SEARCH_TAG_VIEW = "list_tag_view"

        /**
         * Static accessors give other classes a fragment's view model and logging method.
         * getViewModel needs initViews to have run first, because viewModel is lateinit.
         */
        @JvmStatic
        fun getViewModel(fragment: SearchFragment): TagListViewModel = fragment.viewModel

        @JvmStatic
        fun logSearchEvent(fragment: SearchFragment) = fragment.logSearchEvent()

        @JvmStatic
        fun newInstance(
            content: String?,
            tagViews: ArrayList<TagView>?,
            isFavorite: Boolean,
            isNote: Boolean
        ): SearchFragment {
            // tagViews may be null, in which case initViews skips the tag merge.
            val frm = SearchFragment()
            val bundle = Bundle()
            bundle.putString(ARGUMENT_SEARCH_CONTENT, content)
            bundle.putBoolean(ARGUMENT_SEARCH_FAVOURITE, isFavorite)
            bundle.putBoolean(ARGUMENT_SEARCH_NOT, isNote)
            bundle.putParcelableArrayList(ARGUMENT_SEARCH_TAG_VIEW, tagViews)
            frm.arguments = bundle
            return frm
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Receives the same sessionId that initViews gave to loadBannerAd, and runs after
        // super.onDestroy.
        maybeShowAd(sessionId)
    }

}
