/*
 * A RecyclerView adapter that lists province names from visibleProvinces and narrows them with a
 * text filter. allProvinces is the full source list. The filter matches the query against that
 * list in performFiltering, and publishResults replaces visibleProvinces and refreshes every row.
 * Tapping a row passes its Province to onItemClick when a callback is set.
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
import com.brisarix.mypoint.entity.Province
import kotlin.Unit

class ProvinceAdapter(private val onItemClick: ((Province) -> Unit)?) : RecyclerView.Adapter<ProvinceAdapter.AddressViewHolder>(),
	Filterable {

	var allProvinces: MutableList<Province> = mutableListOf()
	var visibleProvinces: MutableList<Province> = mutableListOf()
	var filteredProvinces: MutableList<Province> = mutableListOf()

	private var filter: CommonAddressFilter? = null

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): AddressViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		val itemView = layoutInflater.inflate(
			R.layout.common_address_item_view,
			parent,
			false
		)
		return AddressViewHolder(itemView)
	}

	override fun onBindViewHolder(
		holder: AddressViewHolder,
		position: Int
	) {
		// Rows bind from visibleProvinces, the same list getItemCount counts, so positions stay
		// within range after filtering.
		val province = visibleProvinces[position]
		val title = holder.itemView.findViewById<TextView>(ViewIds.tvCommonAddress)
		title.text = province.cityName
		holder.itemView.setOnClickListener {
			onItemClick?.invoke(province)
		}
	}

	override fun getItemCount(): Int = visibleProvinces.size

	inner class AddressViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)

	override fun getFilter(): Filter {
		/**
		 * A new filter is created on each call and replaces the stored one.
		 */
		filter = CommonAddressFilter()
		return filter!!
	}

	inner class CommonAddressFilter : Filter() {
		/**
		 * One FilterResults object is reused by every run of this filter instance.
		 */
		private val results = FilterResults()

		override fun performFiltering(constraint: CharSequence?): FilterResults {
			val query = constraint?.toString().orEmpty()
			val matched = ArrayList<Province>()
			// A null or empty query matches the whole of allProvinces.
			if (query.isEmpty()) {
				matched.addAll(allProvinces)
			}
			else {
				val filter = ArrayList<Province>()
				for (item in allProvinces) {
					// Matches names containing the key, trimmed and case-insensitive. A null
					// cityName never matches.
					if (item.cityName?.trim()?.contains(query.trim(), ignoreCase = true) == true) {
						filter.add(item)
					}
				}
				matched.addAll(filter)
			}
			// performFiltering runs off the main thread and builds its own list; publishResults copies
			// it on the main thread.
			results.values = matched
			return results
		}

		override fun publishResults(
			constraint: CharSequence?,
			results: FilterResults?
		) {
			// The list is cleared before the type check, so results that are missing or not an
			// ArrayList leave the list empty.
			visibleProvinces.clear()
			if (results?.values is ArrayList<*>) {
				val published = results.values as ArrayList<Province>
				// filteredProvinces now refers to the published list itself, while
				// visibleProvinces holds its own copy of the items.
				filteredProvinces = published
				visibleProvinces.addAll(published)
			}
			notifyDataSetChanged()
		}
	}
}
