/*
 * Keeps one MutableLiveData per account request, which screens observe, and one AccountRepository.
 * Most public methods start a block through BaseViewModel's launchWithLiveData, bound to the
 * matching field. The block then either assigns the awaited Result of an accountService call,
 * built from a request body, or hands the inputs to a helper. updateDevice alone uses plain launch
 * and has no field. The repository and these fields are the only state.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brisarix.mypoint.entity.FriendItem
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.CustomerBalanceBody
import com.brisarix.mypoint.network.request.body.GetRankingBody
import com.brisarix.mypoint.network.request.body.GetUserInfoBody
import com.brisarix.mypoint.network.request.body.InputReferralCodeBody
import com.brisarix.mypoint.network.request.body.PointTransferRequestBody
import com.brisarix.mypoint.network.request.body.VerifyAccountBody
import com.brisarix.mypoint.network.request.body.WorkerSiteProfileUpdateBody
import com.brisarix.mypoint.network.request.response.AccountLoginForPasswordChangeResponse
import com.brisarix.mypoint.network.request.response.AccountLoginResponse
import com.brisarix.mypoint.network.request.response.AccountMemberShipResponse
import com.brisarix.mypoint.network.request.response.ActionResponse
import com.brisarix.mypoint.network.request.response.CheckPasswordResponse
import com.brisarix.mypoint.network.request.response.CheckReceiverIdResponse
import com.brisarix.mypoint.network.request.response.CheckUserNameResponse
import com.brisarix.mypoint.network.request.response.CustomerBalanceResponse
import com.brisarix.mypoint.network.request.response.GetDistrictResponse
import com.brisarix.mypoint.network.request.response.GetProvinceResponse
import com.brisarix.mypoint.network.request.response.GetRankingResponse
import com.brisarix.mypoint.network.request.response.HasInputReferralCodeResponse
import com.brisarix.mypoint.network.request.response.InputReferralCodeResponse
import com.brisarix.mypoint.network.request.response.PointTransferResponse
import com.brisarix.mypoint.network.request.response.RegisterResponse
import com.brisarix.mypoint.network.request.response.UpdateProfileResponse

/**
 * The member's account: login and registration, PIN checks and changes, profile, balance and
 * membership, referral, points transfer, provinces and districts, ranking, phone contacts. Each
 * request posts Loading to its LiveData, then the call's Result.
 */
class AccountViewModel(application: Application) : BaseViewModel(application) {
    /**
     * accountService is called directly for most requests. getProvinces and getDistricts already
     * return a Result, so their answers are assigned without awaitResult.
     */
    val repository = AccountRepository(application)

    val loginResult = MutableLiveData<Result<AccountLoginResponse>>()
    val registerResult = MutableLiveData<Result<RegisterResponse>>()
    val checkUserNameResult = MutableLiveData<Result<CheckUserNameResponse>>()
    val verificationCode = MutableLiveData<Result<ActionResponse>>()
    /**
     * Kept apart from loginResult, so a login made to change the password never reaches observers
     * of the normal login.
     */
    val accountLoginLiveData = MutableLiveData<Result<AccountLoginForPasswordChangeResponse>>()
    val resetPasswordResult = MutableLiveData<Result<ActionResponse>>()
    val userInfoResult = MutableLiveData<Result<AccountLoginResponse>>()
    /**
     * updateProfileResult and updateAvatarResult share a response type but are separate fields, so
     * an observer of one never sees the other's answer.
     */
    val updateProfileResult = MutableLiveData<Result<UpdateProfileResponse>>()
    val updateAvatarResult = MutableLiveData<Result<UpdateProfileResponse>>()
    val balanceLiveData = MutableLiveData<Result<CustomerBalanceResponse>>()
    val accountMemberShipLiveData = MutableLiveData<Result<AccountMemberShipResponse>>()
    val referralResult = MutableLiveData<Result<InputReferralCodeResponse>>()
    val referralStatus = MutableLiveData<Result<HasInputReferralCodeResponse>>()
    val checkPasswordResult = MutableLiveData<Result<CheckPasswordResponse>>()
    val checkReceiverResult = MutableLiveData<Result<CheckReceiverIdResponse>>()
    val pointTransferLiveData = MutableLiveData<Result<PointTransferResponse>>()
    val provincesLiveData = MutableLiveData<Result<GetProvinceResponse>>()
    val districts = MutableLiveData<Result<GetDistrictResponse>>()
    val rankingLiveData = MutableLiveData<Result<GetRankingResponse>>()
    /**
     * Unlike the other fields, this holds a plain list, not a Result, so observers get no loading
     * or error state from it.
     */
    val contacts = MutableLiveData<ArrayList<FriendItem>>()

    /**
     * The block assigns nothing to loginResult itself. The request is left to accountLogin, which
     * receives the block's receiver and the three credentials.
     */
    fun loginAccount(username: String, password: String, deviceId: String) =
        launchWithLiveData(loginResult) { accountLogin(this, username, password, deviceId) }

    /** Tells the server which device and push token the member uses now. */
    fun updateDevice(accessToken: String, pushToken: String, deviceType: String, deviceModel: String, appVersion: String) =
        launch { repository.updatePushNotificationToken(accessToken, pushToken, deviceType, deviceModel, appVersion) }

    /** Whether an account exists for the phone number, before a PIN is reset. */
    fun verifyAccount(phoneNumber: String) = launchWithLiveData(verificationCode) {
        // The value is assigned, not posted, so this block must run on the main thread, because
        // LiveData.setValue throws elsewhere. The body always carries the fixed language code
        // "vi".
        verificationCode.value = awaitResult(repository.accountService.verifyAccount(VerifyAccountBody(phoneNumber, "vi")))
    }

    fun accountLoginForPasswordChange(username: String, password: String) =
        launchWithLiveData(accountLoginLiveData) { AccountLoginForPasswordChangeCoroutine(this, username, password)() }

    fun resetPassword(phoneNumber: String, password: String) =
        launchWithLiveData(resetPasswordResult) { resetPasswordCoroutine(phoneNumber, password) }

    fun getUserInfo(accessToken: String) = launchWithLiveData(userInfoResult) {
        userInfoResult.value = awaitResult(repository.accountService.getUserInfo(GetUserInfoBody(accessToken)))
    }

    fun updateProfile(
        accessToken: String, workerSiteId: String, fullName: String, nickName: String, dateOfBirth: String,
        sex: String, address: String, districtCode: String, provinceCode: String, identificationNumber: String,
        email: String
    ) = launchWithLiveData(updateProfileResult) {
        // All eleven values are Strings passed by position. Reordering them would compile but send
        // each value under the wrong field of the body.
        updateProfileResult.value = awaitResult(repository.accountService.updateProfile(WorkerSiteProfileUpdateBody(
            accessToken, workerSiteId, fullName, nickName, dateOfBirth, sex, address, districtCode, provinceCode,
            identificationNumber, email
        )))
    }

    fun updateAvatar(accessToken: String, workerSiteId: String, avatar: String) =
        launchWithLiveData(updateAvatarResult) { updateProfileImage(this, workerSiteId, accessToken, avatar) }

    fun fetchBalance(accessToken: String) = launchWithLiveData(balanceLiveData) {
        balanceLiveData.value = awaitResult(repository.accountService.getCustomerBalance(CustomerBalanceBody(accessToken)))
    }

    fun getAccountMemberShip(accessToken: String) =
        launchWithLiveData(accountMemberShipLiveData) { AccountMemberShipFetcher(this, accessToken)() }

    fun checkReferralStatus(accessToken: String) =
        launchWithLiveData(referralStatus) { hasInputReferralCode(accessToken) }

    fun submitReferralCode(accessToken: String, referenceCode: String, signature: String?) =
        launchWithLiveData(referralResult) {
            referralResult.value = awaitResult(repository.accountService.inputReferralCode(
                InputReferralCodeBody(accessToken, referenceCode, signature)
            ))
        }

    fun checkPassword(accessToken: String, password: String) =
        launchWithLiveData(checkPasswordResult) { checkPasswordSuspend(this, accessToken, password) }

    fun checkReceiverId(accessToken: String, receiverPhone: String) =
        launchWithLiveData(checkReceiverResult) { checkReceiverIdSuspend(this, accessToken, receiverPhone) }

    fun pointTransfer(accessToken: String, amount: String, note: String, receiver: String) =
        launchWithLiveData(pointTransferLiveData) {
            // Named arguments map amount to poolAmount and receiver to receiverPhoneNumber. The
            // amount stays text and is not checked here.
            pointTransferLiveData.value = awaitResult(repository.accountService.pointTransfer(
                PointTransferRequestBody(accessToken = accessToken, poolAmount = amount, note = note, receiverPhoneNumber = receiver)
            ))
        }

    fun getProvinces(accessToken: String) =
        launchWithLiveData(provincesLiveData) { provincesLiveData.value = repository.getProvinces(accessToken) }

    fun getDistricts(accessToken: String, provinceCode: String) =
        launchWithLiveData(districts) { districts.value = repository.getDistricts(accessToken, provinceCode) }

    fun getRanking(accessToken: String, counterType: String, deviceKey: String) = launchWithLiveData(rankingLiveData) {
        // The two literals between counterType and deviceKey are fixed, so no caller can change
        // them.
        rankingLiveData.value = awaitResult(repository.accountService.getRanking(
            GetRankingBody(accessToken, counterType, "0", "20", deviceKey)
        ))
    }
}
