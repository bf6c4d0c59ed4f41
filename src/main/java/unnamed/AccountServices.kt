/*
 * Declares one Retrofit method per server action; a Retrofit instance turns the interface into a
 * client. Each @POST path is relative, so it is joined to that instance's base URL, and the body
 * object is written by the instance's converter. A method only builds a Call: nothing is sent
 * until execute runs it on the calling thread or enqueue runs it in the background. Each Call runs
 * once, so a retry needs clone(). Several actions share a reply type, so their callers read the
 * same fields.
 */
package unnamed

import com.brisarix.mypoint.network.request.body.AccountLoginForPasswordChangeBody
import com.brisarix.mypoint.network.request.body.AccountMemberShipBody
import com.brisarix.mypoint.network.request.body.ChangeAccountPasswordBody
import com.brisarix.mypoint.network.request.body.AchievementListRequestBody
import com.brisarix.mypoint.network.request.body.CheckPasswordBody
import com.brisarix.mypoint.network.request.body.CheckReceiverIdBody
import com.brisarix.mypoint.network.request.body.CheckUserNameRequest
import com.brisarix.mypoint.network.request.body.CreateOTPBody
import com.brisarix.mypoint.network.request.body.CustomerBalanceBody
import com.brisarix.mypoint.network.request.body.CustomerReviewGetListBody
import com.brisarix.mypoint.network.request.body.CustomerReviewRequestBody
import com.brisarix.mypoint.network.request.body.FeedbackAddImageRequestBody
import com.brisarix.mypoint.network.request.body.FeedbackCreateRequestBody
import com.brisarix.mypoint.network.request.response.FeedbackRequestResponse
import com.brisarix.mypoint.network.request.body.GetDistrictBody
import com.brisarix.mypoint.network.request.body.GetProvinceBody
import com.brisarix.mypoint.network.request.body.GetRankingBody
import com.brisarix.mypoint.network.request.body.GetUserInfoBody
import com.brisarix.mypoint.network.request.body.HasInputReferralCodeBody
import com.brisarix.mypoint.network.request.body.InputReferralCodeBody
import com.brisarix.mypoint.network.request.body.LoginRequest
import com.brisarix.mypoint.network.request.body.PointTransferRequestBody
import com.brisarix.mypoint.network.request.body.RegisterBody
import com.brisarix.mypoint.network.request.body.ResetPasswordBody
import com.brisarix.mypoint.network.request.body.RewardOpportunityGetListBody
import com.brisarix.mypoint.network.request.body.RewardOpportunityOpenBody
import com.brisarix.mypoint.network.request.body.TransactionGetDetailBody
import com.brisarix.mypoint.network.request.body.TransactionGetSummaryByDateBody
import com.brisarix.mypoint.network.request.body.TransactionHistoryBody
import com.brisarix.mypoint.network.request.body.UpdatePushNotificationTokenBody
import com.brisarix.mypoint.network.request.body.VerifyAccountBody
import com.brisarix.mypoint.network.request.body.VerifyOTPBody
import com.brisarix.mypoint.network.request.body.WorkerSiteAvatarUpdateBody
import com.brisarix.mypoint.network.request.body.WorkerSiteProfileUpdateBody
import com.brisarix.mypoint.network.request.response.AccountLoginForPasswordChangeResponse
import com.brisarix.mypoint.network.request.response.AccountLoginResponse
import com.brisarix.mypoint.network.request.response.AccountMemberShipResponse
import com.brisarix.mypoint.network.request.response.AchievementListResponse
import com.brisarix.mypoint.network.request.response.ActionResponse
import com.brisarix.mypoint.network.request.response.CheckPasswordResponse
import com.brisarix.mypoint.network.request.response.CheckReceiverIdResponse
import com.brisarix.mypoint.network.request.response.CheckUserNameResponse
import com.brisarix.mypoint.network.request.response.CreateOTPResponse
import com.brisarix.mypoint.network.request.response.CustomerBalanceResponse
import com.brisarix.mypoint.network.request.response.CustomerReviewGetListResponse
import com.brisarix.mypoint.network.request.response.GetDistrictResponse
import com.brisarix.mypoint.network.request.response.GetProvinceResponse
import com.brisarix.mypoint.network.request.response.GetRankingResponse
import com.brisarix.mypoint.network.request.response.HasInputReferralCodeResponse
import com.brisarix.mypoint.network.request.response.InputReferralCodeResponse
import com.brisarix.mypoint.network.request.response.PointTransferResponse
import com.brisarix.mypoint.network.request.response.RegisterResponse
import com.brisarix.mypoint.network.request.response.RewardOpportunityGetListResponse
import com.brisarix.mypoint.network.request.response.RewardOpportunityOpenResponse
import com.brisarix.mypoint.network.request.response.SoftwareUpdateResponse
import com.brisarix.mypoint.network.request.response.TransactionDetailResponse
import com.brisarix.mypoint.network.request.response.TransactionGetSummaryByDateResponse
import com.brisarix.mypoint.network.request.response.TransactionHistoryResponse
import com.brisarix.mypoint.network.request.response.UpdateProfileResponse
import com.brisarix.mypoint.network.request.response.VerifyOTPResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The account calls of the MyPoint server: login, registration and PINs, OTPs, balance and
 * points, history, referral, profile and store reviews. Each is a POST of a JSON body.
 */
interface AccountServices {
    /**
     * A non-2xx reply still reaches onResponse, with body() null and the payload in errorBody().
     * onFailure fires only for I/O or conversion errors.
     */
    @POST("accountLogin/1.0.0")
    fun login(@Body body: LoginRequest): Call<AccountLoginResponse>

    /**
     * ActionResponse is the reply type shared by verifyAccount, updatePushNotificationToken,
     * resetPassword, changeAccountPassword, addFeedbackImage and customerReview, so callers of all
     * six read the same fields.
     */
    @POST("verifyAccount/1.0.0")
    fun verifyAccount(@Body body: VerifyAccountBody): Call<ActionResponse>

    /**
     * Returns the same type as login, so code that reads a login reply can read this one as well.
     */
    @POST("getUserInfo/1.0.0")
    fun getUserInfo(@Body body: GetUserInfoBody): Call<AccountLoginResponse>

    /**
     * Its own body and reply types, unlike login's, even though both paths start with
     * accountLogin.
     */
    @POST("accountLoginForPasswordChange/1.0.0")
    fun accountLoginForPasswordChange(@Body body: AccountLoginForPasswordChangeBody): Call<AccountLoginForPasswordChangeResponse>

    @POST("accountMemberShip/1.0.0")
    fun getAccountMemberShip(@Body body: AccountMemberShipBody): Call<AccountMemberShipResponse>

    /**
     * Like getDistrict below, each gets its own body class; what a district request must carry is
     * set by GetDistrictBody.
     */
    @POST("getProvince/1.0.0")
    fun getProvince(@Body body: GetProvinceBody): Call<GetProvinceResponse>

    @POST("getDistrict/1.0.0")
    fun getDistrict(@Body body: GetDistrictBody): Call<GetDistrictResponse>

    /**
     * The reply is only an ActionResponse; no token or other data comes back in a dedicated type.
     */
    @POST("updatePushNotificationToken/1.0.0")
    fun updatePushNotificationToken(@Body body: UpdatePushNotificationTokenBody): Call<ActionResponse>

    /**
     * History, summary by date and single detail are three separate calls, each with its own body
     * and reply class.
     */
    @POST("transactionHistory/1.0.0")
    fun getTransactionHistory(@Body body: TransactionHistoryBody): Call<TransactionHistoryResponse>

    @POST("transactionGetSummaryByDate/1.0.0")
    fun getTransactionSummaryByDate(@Body body: TransactionGetSummaryByDateBody): Call<TransactionGetSummaryByDateResponse>

    @POST("transactionGetDetail/1.0.0")
    fun getTransactionDetail(@Body body: TransactionGetDetailBody): Call<TransactionDetailResponse>

    @POST("customerBalance/1.0.0")
    fun getCustomerBalance(@Body body: CustomerBalanceBody): Call<CustomerBalanceResponse>

    @POST("achievementList/1.0.0")
    fun getAchievementList(@Body body: AchievementListRequestBody): Call<AchievementListResponse>

    @POST("rewardOpportunityGetList/1.0.0")
    fun getRewardOpportunityList(@Body body: RewardOpportunityGetListBody): Call<RewardOpportunityGetListResponse>

    /**
     * Listing and opening use different bodies and replies; the path suffix 1.0.0 is part of each
     * path string.
     */
    @POST("rewardOpportunityOpen/1.0.0")
    fun rewardOpportunityOpen(@Body body: RewardOpportunityOpenBody): Call<RewardOpportunityOpenResponse>

    /**
     * Like every method here, it only builds the Call; a call that is never executed or enqueued
     * sends nothing.
     */
    @POST("checkUserName/1.0.0")
    fun checkUserName(@Body body: CheckUserNameRequest): Call<CheckUserNameResponse>

    @POST("createOTP/1.0.0")
    fun createOtp(@Body body: CreateOTPBody): Call<CreateOTPResponse>

    @POST("verifyOTP/1.0.0")
    fun verifyOtp(@Body body: VerifyOTPBody): Call<VerifyOTPResponse>

    /**
     * RegisterResponse is specific to this call, unlike resetPassword's shared ActionResponse.
     */
    @POST("register/1.0.0")
    fun register(@Body body: RegisterBody): Call<RegisterResponse>

    @POST("resetPassword/1.0.0")
    fun resetPassword(@Body body: ResetPasswordBody): Call<ActionResponse>

    /** A new PIN for the member, within the window a check of the current PIN opened. */
    @POST("changeAccountPassword/1.0.0")
    fun changeAccountPassword(@Body body: ChangeAccountPasswordBody): Call<ActionResponse>

    /** The app updates offered to the member ({access_token, lang}). */
    @POST("softwareUpdateGetList/1.0.0")
    fun softwareUpdateGetList(@Body body: HashMap<String, String>): Call<SoftwareUpdateResponse>

    /**
     * CheckPasswordResponse is a dedicated reply, so its fields differ from the ActionResponse of
     * changeAccountPassword.
     */
    @POST("checkPassword/1.0.0")
    fun checkPassword(@Body body: CheckPasswordBody): Call<CheckPasswordResponse>

    @POST("checkReceiverId/1.0.0")
    fun checkReceiverId(@Body body: CheckReceiverIdBody): Call<CheckReceiverIdResponse>

    /**
     * checkReceiverId and pointTransfer are independent calls; nothing in this interface links one
     * to the other.
     */
    @POST("pointTransferRequest/1.0.0")
    fun pointTransfer(@Body body: PointTransferRequestBody): Call<PointTransferResponse>

    @POST("hasInputReferralCode/1.0.0")
    fun hasInputReferralCode(@Body body: HasInputReferralCodeBody): Call<HasInputReferralCodeResponse>

    @POST("inputReferralCode/1.0.0")
    fun inputReferralCode(@Body body: InputReferralCodeBody): Call<InputReferralCodeResponse>

    @POST("getRanking/1.0.0")
    fun getRanking(@Body body: GetRankingBody): Call<GetRankingResponse>

    /**
     * Profile text and avatar use different paths and bodies but share UpdateProfileResponse.
     */
    @POST("workerSiteProfileUpdate/1.0.0")
    fun updateProfile(@Body body: WorkerSiteProfileUpdateBody): Call<UpdateProfileResponse>

    @POST("workerSiteAvatarUpdate/1.0.0")
    fun updateProfileImage(@Body body: WorkerSiteAvatarUpdateBody): Call<UpdateProfileResponse>

    /**
     * Creation returns FeedbackRequestResponse, while adding an image replies with the shared
     * ActionResponse.
     */
    @POST("feedbackCreateRequest/1.0.0")
    fun createFeedback(@Body body: FeedbackCreateRequestBody): Call<FeedbackRequestResponse>

    @POST("feedbackAddImageRequest/1.0.0")
    fun addFeedbackImage(@Body body: FeedbackAddImageRequestBody): Call<ActionResponse>

    @POST("customerReviewRequest/1.0.0")
    fun customerReview(@Body body: CustomerReviewRequestBody): Call<ActionResponse>

    @POST("customerReviewGetList/1.0.0")
    fun getStoreReviews(@Body body: CustomerReviewGetListBody): Call<CustomerReviewGetListResponse>
}
