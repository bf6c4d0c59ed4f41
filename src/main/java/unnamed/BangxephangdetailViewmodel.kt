package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The last answer of the ranking request, for the ranking detail screen (null when it failed). */
class BangxephangdetailViewmodel : ViewModel() {
    @JvmField
    val orderItems = MutableLiveData<RankingResponse?>()
}
