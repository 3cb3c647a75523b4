/*
 * Declares a login-state query and logout for session handling.
 */
package com.fenvetro.tdmobile.net;

public interface LoginManager {

	public boolean isSuccessfullyLoggedIn();
	
	public void logout();
	
}
