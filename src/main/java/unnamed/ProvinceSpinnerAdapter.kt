/*
 * Adapts a fixed province list to a spinner: the closed spinner and its drop-down each inflate a
 * platform text item layout and show the cityName of the province at that position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.brisarix.mypoint.entity.Province

/** The provinces of the search filter's spinner, each shown by its name. */
class ProvinceSpinnerAdapter(private val provinces: List<Province>) : BaseAdapter() {
    override fun getCount(): Int = provinces.size

    override fun getItem(position: Int): Province = provinces[position]

    /**
     * Ids are just the positions; no province field feeds them.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused as is; the cast below relies on the platform layout's
        // root being a TextView.
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_spinner_item, parent, false)
        (view as TextView).text = provinces[position].cityName
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
        (view as TextView).text = provinces[position].cityName
        return view
    }
}
