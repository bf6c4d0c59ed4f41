// Stands in for the Kotlin Android Extensions synthetic views of layout fragment_search
// (the plugin is not published for a current Kotlin). Each property looks its view up again
// on every access in the fragment's view.
package kotlinx.android.synthetic.main.fragment_search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.R
import com.brisarix.mypoint.modules.homepage.search.view.SearchViewNavigationBar

val Fragment.appBar: SearchViewNavigationBar
    get() = requireView().findViewById(R.id.appBar)

/** The search field inside appBar's own layout (view_search_navigation_bar). */
val Fragment.edSearchContent: EditText
    get() = requireView().findViewById(R.id.edSearchContent)

val Fragment.rvSearchContent: RecyclerView
    get() = requireView().findViewById(R.id.rvSearchContent)

val Fragment.tvError: TextView
    get() = requireView().findViewById(R.id.tvError)

val Fragment.vNoData: View
    get() = requireView().findViewById(R.id.vNoData)
