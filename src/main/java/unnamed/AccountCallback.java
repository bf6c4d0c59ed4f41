package unnamed;

import com.brisarix.mypoint.network.request.data.AccountData;

/**
 * Forwards UI actions to the login fragment.
 */
public final class AccountCallback implements ActionCallbacks {

	public final LoginFragment owner;

	public AccountCallback(LoginFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onOpen() {
		LoginFragment.openLoginScreen(owner);
	}

	@Override
	public void onMessage(String password) {
		Preferences prefs = LoginFragment.getPrefs(owner);
		AccountData currentAccount = prefs.getAccountData();
		// Falls back to an empty name when the account or its name is missing, so submitLogin
		// never gets null.
		String username = currentAccount != null ? currentAccount.getUserName() : null;
		if (username == null) {
			username = "";
		}
		LoginFragment.submitLogin(owner, username, password);
	}

	@Override
	public void onClose() {
		LoginFragment.refreshLoginForm(owner, true);
	}
}
