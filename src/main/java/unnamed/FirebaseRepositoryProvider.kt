/*
 * Lazily builds one shared FirebaseRepository with double-checked locking. A lock-free read of the
 * volatile field serves later calls, and a second check under the lock stops two threads from both
 * building it.
 */
package unnamed

import android.content.Context
import com.moengage.firebase.internal.repository.FirebaseRepository
import com.moengage.firebase.internal.repository.FirebaseTokenStore

internal object FirebaseRepositoryProvider {

    private val lock = Any()
    @Volatile
    private var repository: FirebaseRepository? = null

    fun getRepository(context: Context): FirebaseRepository {
        repository?.let { return it }

        synchronized(lock) {
            repository?.let { return it }

            val sdkConfig = SdkConfig.getConfig()
            // Only the first caller's context is used; contexts passed in later calls are ignored.
            val tokenStore = FirebaseTokenStore(context, sdkConfig)
            val firebaseRepository = FirebaseRepository(tokenStore)
            repository = firebaseRepository
            return firebaseRepository

        }
    }
}
