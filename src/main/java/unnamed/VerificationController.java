/*
 * Holds a registration repository, a single-threaded executor created per instance, and a mutable
 * callback that starts null; the constructor rejects a null repository.
 */
package unnamed;

import com.moengage.integrationverifier.internal.RegistrationCallback;
import com.moengage.integrationverifier.internal.repository.RegistrationContext;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VerificationController {
    public final ExecutorService executor;
    @NonNull
    public final RegistrationContext verificationRepository;
    public RegistrationCallback callback;


    public VerificationController(@NonNull final RegistrationContext verificationRepository) {
        Intrinsics.checkNotNullParameter(verificationRepository, "verificationRepository");
        this.verificationRepository = verificationRepository;
        // The single worker runs submitted tasks one at a time in submission order.
        this.executor = Executors.newSingleThreadExecutor();
    }

}
