/*
 * Feeds a RecyclerView either a row of color swatches or a list of filter thumbnails with
 * captions. The constructor that is used sets mode and fills the data fields. getItemCount,
 * onCreateViewHolder and onBindViewHolder then branch on mode alone, so the fields a mode reads
 * must be non-null before the list asks for items. The filter modes load each thumbnail by looking
 * up a drawable name from a string array, and attach a click listener that carries the position
 * and mode.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talvora.gallery.R

/**
 * One adapter serves three modes, fixed by the constructor used: 0 shows color swatches, 1 and 2
 * show filter thumbnails with different item layouts.
 */
class ColorFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: color picker, 1 and 2: filters with FilterViewHolder, from item_filter and filter_item
    var mode: Int
    /**
     * Set only in mode 0. Its size is the item count, and each entry is a color int painted as a
     * swatch background.
     */
    var listOfColors: ArrayList<Int>? = null
    var filterNames: Array<String>? = null
    /**
     * Holds drawable names, not ids, and they are resolved at bind time. Its length sets the item
     * count in modes 1 and 2, so filterNames must be at least as long or binding runs past its
     * end.
     */
    var filterDrawables: Array<String>? = null
    /**
     * Set only by the mode 2 constructor, whose bind step reads drawables through this host's
     * resources.
     */
    var colorPickerHost: ColorPickerHost? = null
    /**
     * Set only for mode 0. The filter modes inflate from the parent's context instead.
     */
    var mLayoutInflater: LayoutInflater? = null
    var mContext: Context? = null
    @JvmField var appContext: Any? = null

    /**
     * Delegates with twelve preset palette colors resolved from resources, which gives a mode 0
     * adapter.
     */
    constructor(activity: Activity) : this(
        activity, arrayListOf<Int>(
            ContextCompat.getColor(activity, R.color.blue_color_picker),
            ContextCompat.getColor(activity, R.color.brown_color_picker),
            ContextCompat.getColor(activity, R.color.green_color_picker),
            ContextCompat.getColor(activity, R.color.orange_color_picker),
            ContextCompat.getColor(activity, R.color.red_color_picker),
            ContextCompat.getColor(activity, R.color.black),
            ContextCompat.getColor(activity, R.color.red_orange_color_picker),
            ContextCompat.getColor(activity, R.color.sky_blue_color_picker),
            ContextCompat.getColor(activity, R.color.violet_color_picker),
            ContextCompat.getColor(activity, R.color.white),
            ContextCompat.getColor(activity, R.color.yellow_color_picker),
            ContextCompat.getColor(activity, R.color.yellow_green_color_picker))) {
        this.mContext = activity
        mLayoutInflater = LayoutInflater.from(activity)
    }


    constructor(activity: Activity, listOfColors: ArrayList<Int>) : super() {
        this.mode = 0
        this.mContext = activity
        mLayoutInflater = LayoutInflater.from(activity)
        this.listOfColors = listOfColors
    }


    /**
     * Mode 2: both string arrays come from the host's resources, and the host is kept for drawable
     * lookup.
     */
    constructor(colorPickerHost: ColorPickerHost, context: Context) : super() {
        this.mode = 2
        this.colorPickerHost = colorPickerHost
        this.mContext = context
        this.filterNames = colorPickerHost.resources.getStringArray(R.array.iamutkarshtiwari_github_io_ananas_filters)
        this.filterDrawables = colorPickerHost.resources.getStringArray(R.array.iamutkarshtiwari_github_io_ananas_filter_drawable_list)
    }

    /**
     * Mode 1: the arrays and the drawables both come from the given context.
     */
    constructor(context: Context) {
        this.mode = 1
        this.mContext = context
        this.filterNames = context.resources.getStringArray(R.array.iamutkarshtiwari_github_io_ananas_filters)
        this.filterDrawables = context.resources.getStringArray(R.array.iamutkarshtiwari_github_io_ananas_filter_drawable_list)
    }

    override fun getItemCount(): Int {
        when (mode) {

            0 -> return listOfColors!!.size

            1 -> return filterDrawables!!.size

            else -> return filterDrawables!!.size
        }
    }

    /**
     * Filter modes report type 1, and mode 0 falls back to the default type 0. onCreateViewHolder
     * ignores this value and branches on mode.
     */
    override fun getItemViewType(position: Int): Int {
        if (mode == 1) {
            return 1
        }
        if (mode == 2) {
            return 1
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {

            0 -> {
                (viewHolder as ColorViewHolder2).colorPickerView.setBackgroundColor(listOfColors!!.get(position))
            }

            1 -> {
                val holder = viewHolder as FilterViewHolder
                holder.filterName.text = filterNames!![position]
                // Builds the name by prefixing "drawable/", so an entry "x" becomes "drawable/x"
                // in this package. A name with no matching drawable yields id 0, which getDrawable
                // rejects with an exception.
                val resId = mContext!!.resources.getIdentifier("drawable/" + filterDrawables!![position], "drawable", mContext!!.packageName)
                val drawable = mContext!!.resources.getDrawable(resId)
                holder.filterImage.setImageDrawable(drawable)
                // The tag records the position bound to this recycled view.
                holder.filterImage.setTag(position)
                // A new listener is set on each bind with the current position, so a recycled view
                // reports its latest position.
                holder.filterImage.setOnClickListener(GalleryClickListener(position, 1, this))
            }

            else -> {
                val holder = viewHolder as FilterViewHolder
                val name: String = filterNames!![position]
                holder.filterName.text = name
                val sRes = "drawable/" + filterDrawables!![position]
                // The resources come from the host, while the package name comes from mContext.
                val resId = colorPickerHost!!.resources.getIdentifier(sRes, "drawable", mContext!!.packageName)
                val drawable = colorPickerHost!!.resources.getDrawable(resId)
                holder.filterImage.setImageDrawable(drawable)
                holder.filterImage.tag = position
                holder.filterImage.setOnClickListener(
                        ItemClickListener(this, position, 2)
                )
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {

            0 -> {
                // Uses the activity inflater made in the constructor. Passing parent supplies
                // layout params, and false keeps the view unattached.
                val v = mLayoutInflater!!.inflate(R.layout.color_picker_item_list, parent, false)
                return ColorViewHolder2(this, v)
            }

            1 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
                val holder = FilterViewHolder(v)
                // Modes 1 and 2 differ only in layout, and both layouts must contain filter_image
                // and filter_name.
                holder.filterImage = v.findViewById(R.id.filter_image)
                holder.filterName = v.findViewById(R.id.filter_name)
                return holder
            }

            else -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.filter_item, parent, false)
                val holder = FilterViewHolder(v)
                holder.filterImage = v.findViewById<View>(R.id.filter_image) as ImageView
                holder.filterName = v.findViewById<View>(R.id.filter_name) as TextView
                return holder
            }
        }

    }
}
