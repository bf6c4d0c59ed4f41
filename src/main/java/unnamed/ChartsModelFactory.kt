package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the ranking program's view models, which need the app's context for their requests. */
class ChartsModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(BangxephangViewModel::class.java) -> BangxephangViewModel(context) as T
        modelClass.isAssignableFrom(BangxephangdetailViewmodel::class.java) -> BangxephangdetailViewmodel() as T
        else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
