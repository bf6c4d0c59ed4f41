package unnamed;

/**
 * Forwards every call unchanged to the repository given at construction. setToken and the
 * constructor first pass their argument to dp4.e with the parameter name.
 */
public final class LocalTokenStoreWrapper implements TokenRepository {
    public final TokenRepository delegate;

    public LocalTokenStoreWrapper(TokenRepository localRepository) {
        dp4.e(localRepository, "localRepository");
        this.delegate = localRepository;
    }

    @Override
    public Session getSession() {
        return this.delegate.getSession();
    }

    @Override
    public boolean isValid() {
        return this.delegate.isValid();
    }

    @Override
    public void setToken(String token) {
        dp4.e(token, "token");
        this.delegate.setToken(token);
    }

    @Override
    public String getToken() {
        return this.delegate.getToken();
    }
}
