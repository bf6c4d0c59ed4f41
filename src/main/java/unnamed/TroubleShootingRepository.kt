package unnamed

import android.content.Context

/**
 * The troubleshooting mode's configuration on the MyPoint server.
 */
class TroubleShootingRepository(context: Context) {
    val api: TroubleShootingService = ApiClient.getClient(context).create(TroubleShootingService::class.java)
}
