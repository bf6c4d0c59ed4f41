package com.brisarix.mypoint.network.request.data

import com.brisarix.mypoint.entity.CounterValue
import com.brisarix.mypoint.entity.Counters
import com.google.gson.annotations.SerializedName as JsonFieldName
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.internal.Primitives
import com.google.gson.internal.bind.JsonTreeReader

/**
 * danh sách thời gian điểm danh của khách hàng
 */
data class RewardOpportunityGetListData(
    @JsonFieldName("counters")
    val counters: List<Counters>?
) {

    /**
     * trả về số ngày điểm danh liên tục của khách hàng
     */
    val consecutiveCheckIn: Int?
        get() {
            // Null or empty counters give null, not zero, so callers must treat null as no data.
            return if (counters.isNullOrEmpty()) {
                null
            } else {

                // Only the first counter whose name contains this text is used; contains matches
                // substrings, so longer names also match.
                val counters = counters!!.firstOrNull {
                    it.counterName?.contains("CUSTOMER_CHECKIN_NE_TFC") == true
                }?.counterValues as? JsonObject
                // lấy giá trị "counter_value" trong object, thiếu thì ném NullPointerException
                counters?.let { it.get("counter_value")?.asInt }
            }

        }

    /**
     * mỗi ngày
     * có một số lần điểm danh
     *
     * @return trả về một danh sách số lần điểm danh của khách hàng theo ngày
     */
    val consecutiveCheckInData: List<CounterValue>?
        get() {
            return if (counters.isNullOrEmpty()) null
            else {
                val data = counters!!.firstOrNull {
                    it.counterName?.contains("CUSTOMER_CHECKIN_DAILY_TFC") == true
                }?.counterValues

                // A missing daily counter or values of another type give null rather than an empty
                // list.
                if (data !is JsonArray) {
                    return null
                }
                val gson = Gson()
                val reader = JsonTreeReader(data)
                // đọc mảng counter values thành mảng CounterValue
                val values: Array<CounterValue> = Primitives.wrap(Array<CounterValue>::class.java).cast(gson.fromJson<Array<CounterValue>>(reader, Array<CounterValue>::class.java))
                values.toList()

            }
        }
}
