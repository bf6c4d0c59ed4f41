/*
 * Relays three UI callbacks to the login fragment: open shows the login screen, a message submits
 * a login with the stored account's user name, and close refreshes the login form.
 */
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
		owner.openLoginScreen();
	}

	@Override
	public void onMessage(String password) {
		AccountPrefs prefs = owner.getPrefs();
		AccountData currentAccount = prefs.getAccountData();
		String username = currentAccount != null ? currentAccount.getUserName() : null;
		// A missing account or user name becomes an empty string, so submitLogin never gets null.
		if (username == null) {
			username = "";
		}
		owner.submitLogin(username, password);
	}

	@Override
	public void onClose() {
		owner.refreshLoginForm(true);
	}
}
