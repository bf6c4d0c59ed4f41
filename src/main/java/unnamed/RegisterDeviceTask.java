/*
 * Registers the device with the integration-verification API on a worker thread and reports a
 * NetworkResult to the owner's callback. The owner's repository provides SDK state, storage and
 * the API client. The call is skipped when the SDK is disabled or the account is blocked. A
 * successful call records the registered flag and the registration time in storage.
 */
package unnamed;

import com.moengage.core.internal.model.BaseRequest;
import com.moengage.core.internal.remoteconfig.AccountSettings;
import com.moengage.core.internal.utils.MoEUtils;
import com.moengage.integrationverifier.internal.RegistrationCallback;
import com.moengage.integrationverifier.internal.model.ApiAction;
import com.moengage.integrationverifier.internal.model.ApiResult;
import com.moengage.integrationverifier.internal.repository.DeviceApiClient;
import com.moengage.integrationverifier.internal.repository.RegistrationContext;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import com.moe.pushlibrary.models.GeoLocation;
import com.moengage.core.Logger;

public final class RegisterDeviceTask implements Runnable {

    @Override
    public final void run() {
        RegistrationCallback callback = this.owner.callback;

        // Without a callback, no check or request takes place.
        if (callback != null) {
            RegistrationContext verificationRepository = this.owner.verificationRepository;

            if (verificationRepository == null) {
                // A missing repository makes run end with a NullPointerException before any result
                // is reported.
                throw null;
            }

            // Default outcome for the disabled, blocked and exception paths, each of which pairs
            // REGISTER_DEVICE with SOMETHING_WENT_WRONG.
            ApiResult apiResult = ApiResult.SOMETHING_WENT_WRONG;
            ApiAction apiAction = ApiAction.REGISTER_DEVICE;

            NetworkResult res;

            try {
                if (!verificationRepository.getSdkState().isEnabled) {
                    Logger.logMessage(verificationRepository.tag + " registerDevice() : SDK disabled");
                    res = new NetworkResult(apiAction, apiResult);
                } else {
                    AccountSettings accountSettings = AccountSettings.INSTANCE;
                    // Reads the account state that AccountSettings holds statically; the INSTANCE
                    // local is never consulted.
                    if (!AccountSettings.accountState.isEnabled) {
                        Logger.logMessage(verificationRepository.tag + " registerDevice() : Account blocked will not make api call.");
                        res = new NetworkResult(apiAction, apiResult);
                    } else {
                        DeviceApiClient apiClient = verificationRepository.apiClient;
                        BaseRequest request = verificationRepository.storage.getBaseRequest();

                        double lat = 0.0;
                        double lon = 0.0;
                        // The request always carries the coordinates 0.0, 0.0.
                        GeoLocation location = new  GeoLocation(lat, lon);

                        String mfr = Build.MANUFACTURER;
                        Intrinsics.checkNotNullExpressionValue(mfr, "Build.MANUFACTURER");

                        String token = verificationRepository.storage.getPushToken();

                        String mdl = Build.MODEL;
                        Intrinsics.checkNotNullExpressionValue(mdl, "Build.MODEL");

                        // Sends the stored base request, the location, the manufacturer, the push
                        // token and the model in one RegisterRequest.
                        ApiResult registerResult = apiClient.registerDevice(
                                new RegisterRequest(request, location, mfr, token, mdl)
                        );

                        // Storage changes only on SUCCESS. Any other result is passed on without
                        // changing the registered flag or the registration time.
                        if (registerResult == ApiResult.SUCCESS) {
                            verificationRepository.storage.setDeviceRegistered(true);
                            long curTime = MoEUtils.currentMillis();
                            verificationRepository.storage.setLastRegistrationTime(curTime);
                        }

                        res = new NetworkResult(apiAction, registerResult);
                    }
                }
            } catch (Exception e) {
                Logger.logException(verificationRepository.tag + " registerDevice() : ", e);
                res = new NetworkResult(apiAction, apiResult);
            }

            // Each path that enters the try block, including the failure paths, ends here with one
            // callback call.
            callback.onComplete(res);
        }
    }

    public final VerificationController owner;

    public RegisterDeviceTask(VerificationController controller) {
        this.owner = controller;
    }
}
