/*
 * Keeps one account-statement live object per id in a LiveObjectRegistry, creating and registering
 * it on first lookup. Callers get a request from newAccountStatementRequest, which always sets the
 * field-type-number flag, and read the latest response through getAccountStatement.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementRequestTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementResponseTO;

public class AccountStatementLO extends LiveObject<AccountStatementRequestTO, AccountStatementResponseTO> {
	public static AccountStatementLO getInstance() {
		return getInstance(LiveObjectRegistry.defaultRegistry(), "AccountStatement");
	}

	public static AccountStatementLO getInstance(LiveObjectRegistry registry, String id) {
		// The lookup result is cast, so if the id is already registered to another live object
		// class this throws ClassCastException.
		AccountStatementLO liveObject = (AccountStatementLO)registry.getLiveObject(id);
		if (liveObject == null) {
			liveObject = new AccountStatementLO(id);
			registry.register(liveObject);
		}
		return liveObject;
	}

	public AccountStatementLO(String id) {
		super(id, new AccountStatementResponseTO());
	}

	public AccountStatementResponseTO getAccountStatement() {
		return getCurrent();
	}

	@Override
	public boolean isActiveAfterResponseStateChanged() {
		return false;
	}

	public AccountStatementRequestTO newAccountStatementRequest() {
		AccountStatementRequestTO result = newChangeRequest();
		result.setFieldTypeNumberRequested();
		return result;
	}
}
