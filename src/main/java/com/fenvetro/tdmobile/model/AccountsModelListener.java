package com.fenvetro.tdmobile.model;

/**
 * Callbacks fired by AccountsModel; on a list change the selection may still hold its old index.
 */
public interface AccountsModelListener {

	/**
	 * Go from accountless state to a state wherein an account is selected
	 */
	void accountBecomesAvailable();
	
	/**
	 * The list of accounts has changed
	 */
	void accountListChanged();
	
	/**
	 * Model data have changed
	 */
	void modelChanged();
	
	/**
	 * Selected account is changed
	 */
	void selectedAccountChanged();
}
