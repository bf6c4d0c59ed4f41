package unnamed;

import com.moengage.core.internal.model.analytics.UserSession;
import com.moengage.core.internal.repository.TokenRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every call unchanged to the repository given at construction. setToken and the
 * constructor first pass their argument to Intrinsics.checkNotNullParameter with the parameter name.
 */
public final class LocalTokenStoreWrapper implements TokenRepository {
    public final TokenRepository delegate;

    public LocalTokenStoreWrapper(TokenRepository localRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.delegate = localRepository;
    }

    @Override
    public UserSession getSession() {
        return this.delegate.getSession();
    }

    @Override
    public boolean isValid() {
        return this.delegate.isValid();
    }

    @Override
    public void setToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.delegate.setToken(token);
    }

    @Override
    public String getToken() {
        return this.delegate.getToken();
    }
}
