/*
 * Holds one review that Gson maps from snake_case JSON keys into nullable properties, and derives
 * display text from it: a rating label, a reviewer name with fallbacks and a reformatted creation
 * date.
 */
package com.brisarix.mypoint.entity

import java.text.SimpleDateFormat
import com.google.gson.annotations.SerializedName as JsonFieldName

data class Review(
  @field:JsonFieldName("id") val id: Int?,
  @field:JsonFieldName("object_id") val objectId: Int?,
  @field:JsonFieldName("object_title") val objectTitle: String?,
  @field:JsonFieldName("object_avatar") val objectAvatar: String?,
  @field:JsonFieldName("review_content") val reviewContent: String?,
  @field:JsonFieldName("review_rating") val reviewRating: Int?,
  @field:JsonFieldName("reviewer_name") val reviewerName: String?,
  @field:JsonFieldName("reviewer_customer_id") val reviewerCustomerId: Int?,
  @field:JsonFieldName("create_time") val createTime: String?,
  @field:JsonFieldName("reviewer") val reviewer: Reviewer?
) {

  /**
   * Ratings 1 to 5 each map to a label; a null or any other value gives an empty string.
   */
  fun starToTitle(): String {
    return when (reviewRating) {
      1 -> "Rất tệ"
      2 -> "Hơi tệ"
      3 -> "Thường thôi"
      4 -> "Khá ổn"
      5 -> "Xuất sắc"

      else -> ""
    }
  }

  val displayReviewerName: String
    get() {
      var reviewerName = ""
      // Tries the nested reviewer's full name, then its phone, then a fixed default; the local
      // variable shadows the top-level reviewerName property, which is never read here.
      if (!reviewer?.fullName.isNullOrEmpty()) reviewerName = reviewer?.fullName ?: "Quý khách"
      else if (!reviewer?.phone.isNullOrEmpty()) reviewerName = reviewer?.phone ?: "Quý khách"
      else reviewerName = "Quý khách"
      return reviewerName
    }

  val formatCreatedDate: String
    get() {
      val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
      val newFormat = SimpleDateFormat("dd 'tháng' MM,yyyy")
      // A null or blank time gives an empty string; for example "2021-05-03 09:15:00" becomes "03
      // tháng 05,2021".
      return if (createTime.isNullOrBlank())
        ""
      else newFormat.format(
        simpleDateFormat.parse(createTime)
      )

    }
}
