/*
 * Describes a software update notice; each field takes its JSON key from its own name and may be
 * null.
 */
package com.brisarix.mypoint.network.request.response

data class SoftwareUpdateData(val working_site_id: Int?,
                              val target_software_models: String?,
                              val update_title: String?,
                              val update_message: String?,
                              val update_link: String?,
                              val update_layout_engine: String?,
                              val update_operating_system: String?,
                              val update_mode: String?,
                              val software_update_status: String?) {

    /**
     * Returns true only when update_mode equals NOW in any letter case, so "now" also counts; a
     * null mode gives false.
     */
    fun mustUpdateNow() = update_mode?.equals(
            "NOW",
            ignoreCase = true) ?: false
}
