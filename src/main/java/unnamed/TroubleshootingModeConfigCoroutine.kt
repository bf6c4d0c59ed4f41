/*
 * Fetches the troubleshooting-mode config for the given value through the repository's api and
 * posts the awaited result to troubleShootingConfigLiveData.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.TroubleShootingModeGetConfigBody

suspend fun MyPointIntroViewModel.getTroubleshootingModeConfig(value:String) {
    troubleShootingConfigLiveData.postValue(
        awaitResult(
            troubleShootingRepository.api.getModeConfig(
                TroubleShootingModeGetConfigBody(
                    value
                )
            )
        )
    )
}
