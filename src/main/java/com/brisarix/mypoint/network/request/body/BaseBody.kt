package com.brisarix.mypoint.network.request.body

/**
 * The common parent of the request bodies that Gson writes as the JSON body of a call: the
 * device the call comes from travels with it.
 */
open class BaseBody {
    var device_key: String? = null
}
