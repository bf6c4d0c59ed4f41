package com.brisarix.mypoint.network.request.response

/**
 * The reply of a call that only acts (delete, unlike, mark as seen ...): the envelope alone.
 */
open class ActionResponse : BaseResponse()
