/*
 * Binds a list that mixes section titles and activity icons and keeps track of one selected
 * activity. getItemViewType splits items by isSection into two holder types. Section rows get
 * their title text, and activity rows get an asset icon tinted from a theme attribute by selection
 * state. selectedPosition holds the selection: each bind marks that item selected again, and a
 * click tells itemClickListener first, then clears the old item, marks the new one and refreshes
 * both rows. The context is held weakly, and binding stops once it is gone.
 */
package app.diary.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.activity.edit.ListItem
import app.ui.activity.edit.SectionItem
import app.util2.DrawableIds
import com.firemobile.writediary.dinotes.R
import com.lorneza.dinotes.model.AddEditActivityModel
import com.lorneza.dinotes.model.enums.ThemeColor
import java.lang.ref.WeakReference

class SectionedActivityAdapter(
    /*Section grid activity*/
    val items: List<ListItem>, context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val contextRef: WeakReference<Context>
    /**
     * Starts at 1, so the item at position 1 must be an AddEditActivityModel, and it shows as
     * selected before any click.
     */
    var selectedPosition = 1
    var itemClickListener: OnActivityClickListener? = null

    init {
        this.contextRef = WeakReference(context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isSection) SIMPLE_SECTION else ITEM
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //list all activity,grouped
        val context = contextRef.get()?:return
        //set item selected
        (items[selectedPosition] as AddEditActivityModel).isSelected = true
        if (getItemViewType(position) == SIMPLE_SECTION) {
            //title of group
            val itemController = holder as GroupTitleViewHolder
            val section = items[position] as SectionItem
            itemController.titleView.text = section.title
            val theme = MediaSessionCompat.T("theme", "")
            // Only the DARK1 theme name changes the title color; any other value keeps the color
            // from the layout.
            if (theme == ThemeColor.DARK1.name) {
                itemController.titleView.setTextColor(MediaSessionCompat.J(context, R.color.colorDark1))
            }
        } else {
            //item icon
            val activityHolder = holder as ActivityViewHolder
            val item = items[position] as AddEditActivityModel
            val imageView = activityHolder.icon
            val link = StringBuilder("file:///android_asset/activities/")
                .append(Uri.parse(item.linkIcon)).toString()
            val placeholderDrawable = DrawableIds.mylibsutil_bg_null
            MediaSessionCompat.B(
                context, imageView, link,
                placeholderDrawable, placeholderDrawable
            )

            //set color by activity is selected
            if (!item.isSelected) {
                val dif = TypedValue()
                // resolveAttribute with resolveRefs set to true gives the referenced color
                // resource id for getColor. SRC_IN then paints every opaque pixel of the icon in
                // that color.
                context.theme.resolveAttribute(
                    R.attr.themeIconDefault, dif, true
                )
                imageView.setColorFilter(
                    ContextCompat.getColor(context, dif.resourceId),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                val dif = TypedValue()
                context.theme.resolveAttribute(
                    R.attr.themeImageDefault, dif, true
                )

                imageView.setColorFilter(
                    ContextCompat.getColor(context, dif.resourceId),
                    PorterDuff.Mode.SRC_IN
                )
            }


            //click to select activity by icon, and view it wil be select
            activityHolder.layout.setOnClickListener(object : View.OnClickListener {
                // The listener runs before the selection moves and gets the holder's current
                // adapter position, not the position this bind was made with.
                override fun onClick(v: View) {
                    if (itemClickListener != null) {
                        itemClickListener!!.onItemClick(
                            item.linkIcon,
                            activityHolder.adapterPosition
                        )
                    }

                    // When selectedPosition is above 0, the old item is cleared and redrawn first,
                    // so only one activity stays marked; otherwise only the new item is marked.
                    if (selectedPosition > 0) {
                        (items[selectedPosition] as AddEditActivityModel).isSelected = false
                        notifyItemChanged(selectedPosition)
                        selectedPosition = activityHolder.adapterPosition
                        item.isSelected = true
                        notifyItemChanged(selectedPosition)
                    } else {
                        selectedPosition = activityHolder.adapterPosition
                        item.isSelected = true
                        notifyItemChanged(selectedPosition)
                    }
                }
            })
        }
    }


    @SuppressLint("ResourceType")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = contextRef.get()
        return if (viewType == SIMPLE_SECTION) {
            val itemView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_item_group_title_edit_activity, parent, false)
            GroupTitleViewHolder(itemView)
        } else {
            val itemView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_item_edit_activity, parent, false)
            ActivityViewHolder(itemView, context!!)
        }
    }

    class ActivityViewHolder(itemView: View, context: Context) :
        RecyclerView.ViewHolder(itemView) {

        val icon: ImageView
        var layout:LinearLayout

        init {
            icon = itemView.findViewById<ImageView>(R.id.img_item_edit)!!
            layout=itemView.findViewById<LinearLayout>(R.id.ll_layout)!!
        }

    }

    inner class GroupTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById<TextView>(R.id.tv_group_title)!!
    }

    interface OnActivityClickListener {
        fun onItemClick(link: String, position: Int)
    }

    /**
     * View types returned by getItemViewType and read by onCreateViewHolder: section rows are 0
     * and activity rows are 1.
     */
    companion object {
        private const val SIMPLE_SECTION = 0
        private const val ITEM = 1
    }
}
