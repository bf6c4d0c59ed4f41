/*
 * Shows a province spinner in a list row and reports each selection through an optional callback.
 * The listener is attached once at construction, while each bind installs a fresh adapter for the
 * group's provinces and restores its saved choice.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.brisarix.mypoint.entity.FilterProvinceGroup
import com.brisarix.mypoint.entity.Province
import kotlin.Unit

class ProvinceFilterViewHolder(
    itemView: View,
    private val onProvinceSelected: ((item: Province) -> Unit)?
) :
    BaseViewHolder<Any>(itemView) {

    val spinnerProvince: Spinner by lazy {
        itemView.findViewById(ViewIds.spinner_province)
    }

    init {
        spinnerProvince.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (onProvinceSelected != null) {
                    // The selected adapter item is cast to Province, so the adapter must hold
                    // Province values.
                    onProvinceSelected.invoke(spinnerProvince.adapter.getItem(position) as Province)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    override fun bind(item: Any?) {
        // The item must be a non-null FilterProvinceGroup, or this cast throws.
        val filterProvinceGroup = item as FilterProvinceGroup

        spinnerProvince.adapter =
            ProvinceSpinnerAdapter(filterProvinceGroup.provinceList)

        filterProvinceGroup.selectedProvince?.let {
            // Restores the saved province by list position. With no saved province, the spinner
            // keeps the new adapter's default.
            spinnerProvince.setSelection(filterProvinceGroup.provinceList.indexOf(it))
        }
    }
}
