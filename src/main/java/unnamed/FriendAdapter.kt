/*
 * Displays friends in a RecyclerView and narrows them with a search filter. allFriends is the
 * source list, and the filter computes a matching subset on its worker thread. publishResults then
 * swaps that subset into displayedItems and redraws. A row click goes through the view holder to
 * onItemClickListener, which must be assigned before the first click. When nothing matches, the
 * list shows one item built from the search text.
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
import com.brisarix.mypoint.entity.FriendItem
import kotlin.Unit

class FriendAdapter : RecyclerView.Adapter<FriendAdapter.FriendViewHolder>(), Filterable {
    @JvmField var allFriends = mutableListOf<FriendItem>()  // Danh sách đầy đủ
    /**
     * Written in performFiltering, which Filter runs on a background thread.
     */
    private var filteredItems: List<FriendItem> = mutableListOf() // Danh sách đã lọc
    @JvmField var displayedItems = mutableListOf<FriendItem>()
    private var filter: FriendItemFilter? = null
    override fun getItemCount(): Int {
        return displayedItems.size // Sử dụng displayedItems thay vì allFriends
    }

    override fun getFilter(): Filter {
        // Each call creates a new filter instead of reusing the stored one.
        filter = FriendItemFilter()
        return filter as FriendItemFilter
    }

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        // Skips binding when displayedItems has shrunk below the requested position.
        if (position < displayedItems.size) { // Kiểm tra vị trí hợp lệ
            val item: FriendItem = displayedItems[position]
            holder.itemView.findViewById<TextView>(R.id.tvFriendName)!!.text = item.friendName
            holder.itemView.findViewById<TextView>(R.id.tvFriendPhoneNumber)!!.text = item.friendPhoneNumber
            holder.itemView.setOnClickListener {
                holder.notifyItemClicked(this, item, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.friend_item_view, parent, false)
        return FriendViewHolder(view)
    }

    inner class FriendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun notifyItemClicked(adapter: FriendAdapter, item: FriendItem, view: View) {
            adapter.onItemClickListener.invoke(item)
        }
    }

    inner class FriendItemFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val constraintStr = constraint?.toString() ?: ""
            // An empty query returns allFriends itself, not a copy.
            filteredItems = if (constraintStr.isEmpty()) {
                allFriends  // Trả về danh sách ĐẦY ĐỦ
            } else {
                val filteredList = mutableListOf<FriendItem>()
                for (item in allFriends) {
                    // `or` evaluates both checks. For example, query "an" keeps a friend named
                    // "Lan" whatever the phone number.
                    if (item.friendName.contains(constraintStr, ignoreCase = true) or item.formatPhoneNumber().contains(constraintStr, ignoreCase = true))  {
                        filteredList.add(item)
                    }
                }
                filteredList
            }
            val filterResults = FilterResults()
            // If "xyz" matches nobody, the result is the single item FriendItem("xyz", "xyz"). An
            // empty query on an empty allFriends also yields one item built from the empty query.
            if(filteredItems.isEmpty()) {
                // Không có kết quả: thêm một mục mới từ chuỗi tìm kiếm
                filteredItems =
                    filteredItems + FriendItem(
                        constraintStr, constraintStr
                    )
            }

            filterResults.values = filteredItems
            return filterResults

        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Runs on the main thread. After an empty query, displayedItems is the same list
            // object as allFriends, so a change to one shows in the other.
            displayedItems = results?.values as ArrayList<FriendItem>
            notifyDataSetChanged() // Quan trọng: Thông báo cho RecyclerView cập nhật
        }

    }
    /**
     * Clicking a row before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: ((FriendItem) -> Unit)

}
