/*
 * Carries a single status string that defaults to empty.
 */
package com.brisarix.mypoint.entity

data class BangxephangResponse(
    var status: String = ""
)
