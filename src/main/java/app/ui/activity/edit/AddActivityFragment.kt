/*
 * Shows the bundled activity icons in a sectioned five-column grid and saves a new named activity
 * to Realm. initViews turns each subfolder of the activities asset folder into a group of
 * AddEditActivityModel entries. It sorts them with ActivityNameComparator, inserts section rows
 * and hands the list to SectionedActivityAdapter. The header's save button checks the name held in
 * TextViewModel and encodes the default icon as a Base64 PNG. It writes through
 * AddActivityTransaction only when no ActivityDiary with that name and icon already exists.
 * initViews must run before save, because save reads viewModel and defaultIconPath, which
 * initViews sets.
 */
package app.ui.activity.edit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EditNameBaseBinding
import app.databinding.HeaderLayoutBinding
import app.db.DiaryRepository
import app.diary.ui.adapter.SectionedActivityAdapter
import app.drag.DragController
import app.util2.DrawableIds
import app.viewmodel.AddActivityTransaction
import app.viewmodel.TextViewModel
import com.firemobile.writediary.dinotes.R
import com.lorneza.dinotes.base.BaseFragment
import com.lorneza.dinotes.model.ActivityDiary
import com.lorneza.dinotes.model.AddEditActivityModel
import com.lorneza.dinotes.model.DefaultData
import com.lorneza.dinotes.model.HeaderBuilder
import com.lorneza.dinotes.model.enums.LogEvents
import io.realm.Case
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.Collections

class AddActivityFragment: BaseFragment<EditNameBaseBinding>(), DragController {
    /**
     * Set in initViews; the save handler dereferences it with !!, so a save before initViews would
     * throw.
     */
    private var viewModel: TextViewModel? = null
    private val activityModels = ArrayList<AddEditActivityModel>()
    private var listItems: ArrayList<ListItem>? = null
    @JvmField var adapter: SectionedActivityAdapter? = null
    /**
     * One entry per subfolder of activities: the title is the folder name and the tags are the
     * file names inside it.
     */
    private var activityGroups = ArrayList<ActivityDraft>()
    /**
     * A path relative to the activities asset folder; save opens "activities/" plus this value.
     */
    @JvmField var defaultIconPath = ""
    override fun getToolbarData(): HeaderLayoutBinding = binding.header
    override fun getLayoutId(): Int = R.layout.fragment_edit_add
    override fun releaseViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews(view: View?) {
        viewModel = ViewModelProvider(this).get(TextViewModel::class.java)
        binding.setViewModel(viewModel!!)
        binding.setLifecycleOwner(object: LifecycleOwner {
            override fun getLifecycle(): Lifecycle = this@AddActivityFragment.lifecycle
        })
        logEvent(LogEvents.VIEW_ADD_ACTIVITY)
        // A null listing adds no groups, and the grid stays empty.
        listAssets("activities")?.forEach {
            ActivityDraft().apply {
                title = it
                listAssets("activities/$it")?.let {
                    tags = arrayListOf<String>().apply {
                        it.forEach {
                            add(it)
                        }
                    }
                }
                val headerItems = ArrayList<HeaderItem>()
                headerItems.add(HeaderItem(tags!!.size, it))
                activityGroups.add(this)
            }
        }
        // Each file becomes one model whose path joins folder and file; folder "Sport" with file
        // "run.png" gives "Sport/run.png".
        activityGroups.forEach { group ->
            group.tags!!.forEach {
                activityModels.add(
                    AddEditActivityModel(
                        it, group.title,
                        "${group.title}/$it",
                        false
                    )
                )
            }
        }
        listItems = ArrayList()
        var lastName = ""
        if (activityModels.size > 1) {
            Collections.sort(activityModels, ActivityNameComparator.INSTANCE)
        }
        // A SectionItem is added each time nameTitle differs from the previous item's. Titles A,
        // A, B give header A, item, item, header B, item, and a title split into two runs would
        // get two headers.
        activityModels.forEach {
            val name = it.nameTitle
            if (!TextUtils.equals(lastName, name)) {
                lastName = name
                listItems!!.add(SectionItem(name))
            }
            listItems!!.add(it)
        }
        binding.recyclerView.setHasFixedSize(true)
        val ctx = activity
        // Five spans per row; ActivitySpanLookup decides how many spans each list position takes.
        GridLayoutManager(ctx, 5).apply {
            setSpanSizeLookup(
                ActivitySpanLookup(this@AddActivityFragment)
            )
            binding.recyclerView.layoutManager = this
        }
        ctx?.run {
            MediaSessionCompat.B(this, binding.imageIcon,
                "file:///android_asset/activities/${Uri.parse("Action/a_icon_default.png")}",
                DrawableIds.mylibsutil_bg_null, DrawableIds.mylibsutil_bg_null)
        }
        // Resolves to activities/Action/a_icon_default.png, the same asset whose URL is passed to
        // MediaSessionCompat.B above.
        defaultIconPath = Uri.parse("Action/a_icon_default.png").toString()
        adapter = SectionedActivityAdapter(listItems!!, activity!!)
        binding.recyclerView.adapter = adapter
        // Item taps go to ActivityImageListener, which is given this fragment.
        adapter!!.itemClickListener = ActivityImageListener(this@AddActivityFragment)
    }

    /**
     * context!! throws if the fragment is detached.
     */
    private fun listAssets(dirPath: String): Array<String>? {
        return context!!.assets.list(dirPath)
    }

    // Theme's primary colour resource, or the accent colour when no context is available.
    private fun themePrimaryRes(context: Context?): Int {
        if (context == null) {
            return R.color.colorAccent
        }
        val value = TypedValue()
        context.theme.resolveAttribute(R.attr.themePrimary, value, true)
        return value.resourceId
    }

    override fun createHeaderBuilder(): HeaderBuilder {
        return HeaderBuilder.Builder()
            .title(getString(R.string.edit_activity_add_activity))
            .showLeftSectionButtonBack(true,
                object : HeaderBuilder.OnThisOptionClick {
                    override fun onClicked() {
                        activity?.onBackPressed()
                    }
                })
            .showRightSectionButtonSave(true,
                object : HeaderBuilder.OnThisOptionClick {
                    override fun onClicked() {
                        // text.value!! throws if the LiveData was never set. A whitespace-only
                        // name passes this check and is caught by the trim test further down.
                        if (viewModel!!.text.value!!.isNotEmpty()) {
                            val vm = viewModel!!
                            // The asset stream is opened before the try so that the finally block
                            // closes it on every path.
                            val stream = context?.assets!!.open(
                                "activities/" +
                                        defaultIconPath
                            )
                            val currentActivity = activity
                            // This Realm instance is opened per save and closed in the finally
                            // block.
                            val realm = DiaryRepository().realm
                            try {
                                // The text is reset to an empty string, so the next tap takes the
                                // empty-name branch.
                                if (vm.text.value?.trim().toString().isEmpty()) {
                                    MediaSessionCompat.C0(R.string.add_activity_no_name, themePrimaryRes(currentActivity))
                                    vm.text.setValue("")
                                } else {
                                    val outputStream = ByteArrayOutputStream()
                                    // PNG is lossless, so the quality value of 100 does not change
                                    // the output.
                                    BitmapFactory.decodeStream(stream).compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                                    val bytes = outputStream.toByteArray()
                                    // java.util.Base64 exists only from API 26, so older devices
                                    // use android.util.Base64.
                                    val icon = if (Build.VERSION.SDK_INT >= 26)
                                        Base64.getEncoder().encodeToString(bytes)
                                    else
                                        android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT)
                                    val data = DefaultData(icon, vm.text.value?.trim().toString())
                                    // An activity counts as a duplicate when its name matches
                                    // ignoring case and its Base64 icon string is identical.
                                    val query = realm.where(ActivityDiary::class.java)
                                        .equalTo("name", data.name.lowercase(java.util.Locale.getDefault()), Case.INSENSITIVE)
                                        .and()
                                        .equalTo("icon", data.icon, Case.SENSITIVE)
                                    if (query.findAll().size > 0) {
                                        MediaSessionCompat.C0(R.string.activity_duplicated, themePrimaryRes(currentActivity))
                                    } else {
                                        realm.executeTransaction(AddActivityTransaction(data, currentActivity))
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                stream.close()
                                realm.close()
                            }
                            // Logged for every non-empty name, including whitespace-only and
                            // duplicate names that were not saved.
                            logEvent(LogEvents.ACT_SAVE_NEW_ACTIVITY)
                        } else {
                            MediaSessionCompat.C0(R.string.add_activity_no_name, themePrimaryRes(context))
                            binding.editName.let {
                                // The keyboard is requested only if the name field actually took
                                // focus.
                                if (it.requestFocus()) {
                                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                                }
                            }
                        }
                    }
                })
            .build()
    }

    /**
     * Dragging is not supported here, so the callback does nothing.
     */
    override fun startDrag(holder: RecyclerView.ViewHolder?) {}


}
