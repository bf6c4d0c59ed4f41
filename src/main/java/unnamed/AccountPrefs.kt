/*
 * Keeps the signed-in account and a few device flags in SharedPreferences, reached through one
 * shared instance from getInstance. The account is stored as Gson JSON under acc_info and read
 * back only while has_login is true. saveAccountData writes it and also pushes it to the
 * accountData LiveData, and updateBalance goes through that same path. Three string sets hold
 * account ids, referral-blocked accounts and interested categories. All writes share the single
 * editor field.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.brisarix.mypoint.entity.CustomerBalance
import com.brisarix.mypoint.entity.ModeConfig
import com.brisarix.mypoint.network.request.data.AccountData

class AccountPrefs(context: Context) {

    @JvmField
    val prefs: SharedPreferences = PrefsWrapper(context)
    /**
     * One editor is made once and reused by every write. Each writing method puts its values and
     * then flushes them itself, with commit everywhere except clearPosition.
     */
    @JvmField
    var editor: SharedPreferences.Editor = prefs.edit()


    fun hasLogin(): Boolean {
        return prefs.getBoolean("has_login", false)
    }

    /**
     * Returns null unless has_login is true; otherwise the acc_info JSON that saveAccountData
     * writes is parsed back with Gson.
     */
    fun getAccountData(): AccountData? {
        return if (prefs.getBoolean("has_login", false)) {
            Gson().fromJson(
                prefs.getString(
                    "acc_info",
                    ""
                ), AccountData::class.java
            )
        } else {
            null
        }
    }

    fun isNicknameSet(): Boolean {
        return getAccountData()?.workerSite?.nickname?.isNotEmpty() == true
    }

    fun getPhoneNumber(): String? {
        return prefs.getString(
            "phone_number",
            ""
        )

    }

    /** Java reads it as getAccountDataLiveData(): getAccountData() is the stored account. */
    @get:JvmName("getAccountDataLiveData")
    val accountData: MutableLiveData<AccountData> =
        MutableLiveData()

    fun addAccountId(id: String?) {
        // A missing set starts as a new empty one, a stored one is copied: the set that preferences
        // return must not be changed. Adding an id that is already present leaves the set unchanged.
        val accountIDSet =
            (prefs.getStringSet("ACCOUNT_ID_KEY", null)?.let { HashSet(it) }
                    ?: HashSet()) as HashSet<String?>
        accountIDSet.add(id)
        editor.putStringSet("ACCOUNT_ID_KEY", accountIDSet)
        editor.commit()
    }

    /**
     * Uses the same copy-then-add pattern as addAccountId, on the set that shouldShowReferralBlock
     * reads.
     */
    fun addReferralBlockedAccount(accountId: String?) {
        val accountIDSet =
            (prefs.getStringSet("SHOULD_SHOW_REFERRAL_BLOCK", null)?.let { HashSet(it) }
                    ?: HashSet()) as HashSet<String?>
        accountIDSet.add(accountId)
        editor.putStringSet("SHOULD_SHOW_REFERRAL_BLOCK", accountIDSet)
        editor.commit()
    }


    /**
     * Returns false when the id is in the set that addAccountId fills. It returns true when the id
     * is absent, when no set is stored, or on any exception, including a failed cast of the stored
     * set to HashSet.
     */
    fun isAccountIdSaved(account: String): Boolean {
        return try {
            val accountIDSet = prefs.getStringSet("ACCOUNT_ID_KEY", null) as HashSet<String>?
            var bResult = true
            if (accountIDSet?.contains(account) == true) {
                bResult = false
            }
            bResult
        } catch (e: Exception) {
            if (e.message != null) {
                val message = e.message.toString()
            }
            true
        }
    }

    /**
     * Gives true until addReferralBlockedAccount stores this account. For example, after
     * addReferralBlockedAccount("42") the result for "42" is false and for "43" is still true.
     */
    fun shouldShowReferralBlock(account: String): Boolean {
        return try {
            val accountIDSet = prefs.getStringSet("SHOULD_SHOW_REFERRAL_BLOCK", null) as HashSet<String>?
            var bResult = true
            if (accountIDSet?.contains(account) == true) {
                bResult = false
            }
            bResult
        } catch (e: Exception) {
            if (e.message != null) {
                val message = e.message.toString()
            }
            true
        }
    }

    fun addInterestedCategoryId(id: String?) {
        val categoryIdSet =
            (prefs.getStringSet("ACCOUNT_ID_KEY_FOR_INTERESTED_CATEGORY", null)?.let { HashSet(it) }
                    ?: HashSet()) as HashSet<String?>
        categoryIdSet.add(id)
        editor.putStringSet("ACCOUNT_ID_KEY_FOR_INTERESTED_CATEGORY", categoryIdSet)
        editor.commit()
    }

    /**
     * The JSON is committed before the LiveData changes, so an observer that calls getAccountData
     * reads the new account. setValue must run on the main thread.
     */
    fun saveAccountData(account: AccountData) {
        val str = Gson().toJson(account)
        editor.putString("acc_info", str)
        editor.commit()
        this.accountData.setValue(account)
    }

    fun getModeConfig(): ModeConfig? {
        val modelStr =
            prefs.getString(
                "mode_config",
                ""
            )
        return modelStr?.let { Gson().fromJson(it, ModeConfig::class.java) }
    }


    fun setPosition(position: Int) {
        editor.putInt("POSITION_KEY", position)
        editor.commit()
    }

    /**
     * This write uses apply rather than commit, so the removal is seen at once in memory but is
     * written to disk in the background.
     */
    fun clearPosition() {
        editor.remove("POSITION_KEY")
        editor.apply()
    }

    /**
     * Runs only when an account is stored. The working site is copied with the new balance, and
     * the account is copied with that site. saveAccountData then notifies accountData observers. A
     * null workingSite stays null.
     */
    fun updateBalance(balance: CustomerBalance) {
        val oldAccount = getAccountData()
        oldAccount?.let {
            var workingSite = getAccountData()?.workingSite
            workingSite = workingSite?.copy(customer_balance = balance)
            val acc = it.copy(workingSite = workingSite)
            saveAccountData(acc)
        }
    }

    /**
     * Removing has_login makes getAccountData return null from here on. The id sets, phone number,
     * device id, position and permission flag are kept.
     */
    fun clearLoginData() {
        editor.remove("acc_info").commit()
        editor.remove("has_login").commit()
        editor.remove("mode_config").commit()
        editor.remove("firebase_push_token").commit()
        editor.remove("has_set_user_name").commit()
        editor.remove("has_set_nick_name").commit()
    }

    fun getFirebasePushToken(): String? {
        return prefs.getString("firebase_push_token", null)
    }

    fun getDeviceId(): String? {
        return prefs.getString("device_id", null)
    }

    fun setFirebasePushToken(token: String?) {
        this.editor.putString("firebase_push_token", token)
        this.editor.commit()
    }

    fun setShouldAskForPermission(shouldAsk: Boolean?) {
        editor.putBoolean("should_ask_for_permission", shouldAsk!!)
        editor.commit()
    }

    companion object {
        @JvmField
        @Volatile
        var instance: AccountPrefs? = null

        /**
         * Double-checked locking on the class, and the instance is built from the application
         * context.
         */
        @JvmStatic
        fun getInstance(context: Context): AccountPrefs =
            instance ?: synchronized(AccountPrefs::class.java) {
                instance ?: AccountPrefs(context.applicationContext).also { instance = it }
            }
    }
}
