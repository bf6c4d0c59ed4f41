package com.brisarix.mypoint.network.request.body

/**
 * The common parent of the request bodies that Gson writes as the JSON body of a call.
 */
open class BaseBody
