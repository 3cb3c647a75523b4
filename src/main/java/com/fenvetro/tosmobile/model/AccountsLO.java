/*
 * Keeps one accounts live object per id in a registry, defaulting to the id "Accounts" and the
 * default registry. Requests come from newAccountsRequest, and the latest response is read with
 * getAccounts.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.AccountsRequestTO;
import com.fenvetro.tosmobile.api.AccountsResponseTO;

public final class AccountsLO extends LiveObject<AccountsRequestTO, AccountsResponseTO> {
	public static AccountsLO getInstance() {
		return getInstance("Accounts");
	}

	public static AccountsLO getInstance(String id) {
		return getInstance(LiveObjectRegistry.defaultRegistry(), id);
	}

	public static AccountsLO getInstance(LiveObjectRegistry registry, String id) {
		// Once registered, the same instance is returned for this id on every later call; a null
		// lookup is the only case that builds a new one.
		AccountsLO l = (AccountsLO)registry.getLiveObject(id);
		if (l == null) {
			l = new AccountsLO(id);
			registry.register(l);
		}
		return l;
	}

	public AccountsLO(String id) {
		super(id, new AccountsResponseTO());
	}

	public AccountsResponseTO getAccounts() {
		return getCurrent();
	}

	public AccountsRequestTO newAccountsRequest() {
		return newChangeRequest();
	}
}
