/*
 * Holds an avatar string with a mutable expand or collapse state that starts collapsed.
 */
package com.brisarix.mypoint.entity

data class ReviewBox(
  val userAvatar: String?,
  var state: ReviewBoxState = ReviewBoxState.COLLAPSED
) {

  fun isExpanded(): Boolean {
    return state == ReviewBoxState.EXPANDED;
  }
}
