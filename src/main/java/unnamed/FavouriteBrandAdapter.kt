/*
 * Shows the liked brands, inflating list_item_favourite_brand for each row and giving every holder
 * both click callbacks; the rows are exactly what items holds.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.FavouriteBrandItem

/** The liked brands of the favourites screen, a FavouriteBrandViewHolder row each. */
class FavouriteBrandAdapter(
    private val onBrandClick: (FavouriteBrandItem) -> Unit,
    private val onDeleteClick: (FavouriteBrandItem, Int) -> Unit,
) : RecyclerView.Adapter<FavouriteBrandViewHolder>() {
    /**
     * The owner edits this list directly and must send the matching notify call itself, since the
     * adapter never notifies on its own.
     */
    val items: MutableList<FavouriteBrandItem> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteBrandViewHolder =
        FavouriteBrandViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_favourite_brand, parent, false),
            onBrandClick, onDeleteClick
        )

    override fun onBindViewHolder(holder: FavouriteBrandViewHolder, position: Int) = holder.bind(items[position])
}
