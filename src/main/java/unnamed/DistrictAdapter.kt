/*
 * Shows a searchable list of districts in a RecyclerView and passes taps on a row to an optional
 * callback. setDistricts fills both the full list and the shown list. The filter searches the full
 * list and writes the matches into a shared list, then publishResults copies them into the shown
 * list and redraws. Item count and binding read only the shown list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.District
import kotlin.Unit

class DistrictAdapter(
    private val onItemClick: ((District) -> Unit)?
) : RecyclerView.Adapter<DistrictAdapter.AddressViewHolder>(), Filterable {

    /**
     * Holds the caller's list itself, so the filter sees any later changes made to that list.
     */
    private var allDistricts: MutableList<District> = arrayListOf()
    private var visibleDistricts: MutableList<District> = arrayListOf()
    private var filteredDistricts: MutableList<District> = mutableListOf()
    private var filter: CommonAddressFilter? = null

    override fun getItemCount(): Int = visibleDistricts.size

    /**
     * A new filter is made on each call, so no FilterResults object carries over between searches.
     */
    override fun getFilter(): Filter {
        filter = CommonAddressFilter()
        return filter as CommonAddressFilter
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val district = visibleDistricts[position]
        holder.itemView.findViewById<TextView>(ViewIds.tvCommonAddress).text =
            district.districtName
        // The listener is set again on every bind because the holder is reused for other
        // positions; when onItemClick is null, taps do nothing.
        holder.itemView.setOnClickListener { holder.notifyItemClicked(this, district, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.common_address_item_view, parent, false)
        return AddressViewHolder(view)
    }


    fun setDistricts(list: ArrayList<District>) {
        this.allDistricts = list
        visibleDistricts.clear()
        visibleDistricts.addAll(list)
    }

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun notifyItemClicked(
            adapter: DistrictAdapter,
            district: District,
            itemView: View
        ) {
            adapter.onItemClick?.invoke(district)
        }
    }


    inner class CommonAddressFilter : Filter() {
        private val results = FilterResults()

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val searchKey: String = constraint?.toString().orEmpty()
            // A null or empty key restores every district, for example when the search box is
            // cleared.
            if (searchKey.isEmpty()) {
                filteredDistricts.clear()
                filteredDistricts.addAll(allDistricts)

            } else {
                filteredDistricts.clear()

                val filteredDistrict = mutableListOf<District>()

                for (district in allDistricts) {
                    // Matches names containing the key: both sides are normalized and compared
                    // case-insensitively, so partial input finds matching names.
                    if (district.districtName.normalizeText().contains(searchKey.normalizeText(), ignoreCase = true))
                        filteredDistrict.add(district)
                }

                filteredDistricts.addAll(filteredDistrict)
            }

            // The value is the adapter's own filteredDistricts and not a copy; publishResults
            // copies it into visibleDistricts.
            results.values = filteredDistricts
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            visibleDistricts.clear()
            // mutableListOf gives an ArrayList, so this check passes; any other type would leave
            // the shown list empty after the clear.
            if (results?.values is ArrayList<*>) {
                visibleDistricts.addAll(results.values as ArrayList<District>)
            }
            notifyDataSetChanged()
        }

    }
}
