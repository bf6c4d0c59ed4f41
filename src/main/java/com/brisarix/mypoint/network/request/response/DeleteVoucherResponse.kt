package com.brisarix.mypoint.network.request.response

/**
 * The reply of a change to one of the member's vouchers (used, not used yet, unliked).
 */
class DeleteVoucherResponse : ActionResponse()
