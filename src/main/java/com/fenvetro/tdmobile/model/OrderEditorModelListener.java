package com.fenvetro.tdmobile.model;

/**
 * Callbacks of the order editor model, dispatched through OrderEditorModelEvent by its numeric
 * type code.
 */
public interface OrderEditorModelListener {
    /**
     * Notifies about successful order or alert submit.
     */
    public void onSubmitOk();

    /**
     * Notifies that values of editor fields can't be passed.
     */
    public void onSubmitError();

    /**
     * Notifies about the first update of the model.
     */
    public void onFirstUpdate();

    /**
     * Notifies about the first update of the model that came with an error.
     */
    public void onFirstUpdateWithError();

    /**
     * Notifies that editor received an error response.
     */
    public void onErrorResponse();

    /**
     * Notifies that limit price has been changed.
     */
    public void onUpdatePrice();

    /**
     * Notifies about selected legs update.
     */
    public void onUpdateLegs();

    /**
     * Notifies about "side" field update.
     */
    public void onSideChanged();

    /**
     * Notifies that model has been restored.
     */
    public void onEditorRestored();

    /**
     * Notifies that data should be hidden.
     */
    public void onHideData();

    /**
     * Notifies that data should be shown.
     */
    public void onShowData();

    /**
     * Notifies that an order costs are updated
     */
    public void onUpdateCosts();

    // Security agreement events

    /**
     * Fires when user approved Security agreement dialog.
     */
    public void onSecurityApproved();

    /**
     * Fires when user canceled Security agreement dialog.
     */
    public void onSecurityCanceled();

    /**
     * Fires when values of selected account is updated
     */
    public void onSelectedAccountChanged();
}
