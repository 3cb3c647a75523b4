/*
 * Base fragment for order-entry screens. In onCreate it builds a Validator, an EntryContext around
 * it and an EntrySubmitHelper, then keeps the validator and the progress UI in step with the
 * ComplexOrderModel reached through the context. Listeners for the validator, the default
 * transport session and the model are attached in onResume and detached in onPause. Each resume
 * re-syncs connection state, model state and the progress indicator. Model callbacks update the
 * validator, replace the content with a fatal error, and map submit states to a progress dialog or
 * the submit helper.
 */
package com.fenvetro.tdmobile.ordereditor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.net.SessionStatusListener;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel;
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModelListener;
import com.fenvetro.tdmobile.ordereditor.params.Validator;

/**
 * The type parameter lets a subclass get its own Validator type back from getValidator and
 * onEntryValidate.
 */
public abstract class EntryFragment<V extends Validator> extends GenericFragment implements ComplexOrderModelListener {
    public V validator;
    public EntryContext entryContext;
    public EntrySubmitHelper entrySubmitHelper;

    public EntryFragment() {
    }

    @Override
    public String getScreenName() {
        return "OrderEditor";
    }

    public EntryContext getEntryContext() {
        return entryContext;
    }

    public EntryContext createEntryContext() {
        // Reads the validator field, so the context wraps null unless createValidator has already
        // run, which onCreate arranges.
        return new EntryContext(getValidator());
    }

    public V getValidator() {
        return validator;
    }

    public abstract V createValidator();

    public ComplexOrderModel getModel() {
        return getEntryContext().getModel();
    }

    public EntrySubmitHelper getEntrySubmitHelper() {
        return entrySubmitHelper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: the context wraps the validator, and the submit helper wraps the context.
        validator = createValidator();
        entryContext = createEntryContext();
        entrySubmitHelper = new EntrySubmitHelper(entryContext, requireActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Listeners are removed first on pause and added first on resume, so the resume-time state
        // refresh runs with callbacks already attached.
        onPauseRemoveListeners();
        onPauseUpdateState();
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeAddListeners();
        onResumeUpdateState();
    }

    public abstract int getScreenContentId();

    public boolean isSuppressQuotesUpdates() {
        return false;
    }

    public void showErrorMessage(String errorMessage) {
        TextView errorMessageTextView = (TextView) getView().findViewById(R.id.error_message);
        // A null or empty model message falls back to the generic cannot-be-traded string. getView
        // must be non-null, so this only works while the fragment's view exists.
        errorMessageTextView.setText(TextUtils.isEmpty(errorMessage) ? getString(R.string.cannot_be_trade_message) : errorMessage);
        errorMessageTextView.setVisibility(View.VISIBLE);
        View content = getView().findViewById(getScreenContentId());
        // If a layout lacks the content id, the message is shown without hiding anything.
        if (content != null) {
            content.setVisibility(View.GONE);
        }
    }

    public void onEntryValidate(V validator) {
    }

    @Override
    public void setActionBarState() {
        super.setActionBarState();

        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void onPauseUpdateState() {
    }

    /**
     * Connection state is read directly from the transport, because the session listener was
     * detached during the pause and missed any changes.
     */
    public void onResumeUpdateState() {
        updateWaitingForConfirmation();

        validator.setConnected(getApplication().getTransport().isConnectedDefault());
        validator.updateOrderModelState(getModel());

        requestModelUpdateIfNeeded();
        updateProgress();
    }

    public void onPauseRemoveListeners() {
        getApplication().getTransport().removeDefaultSessionListener(sessionStatusListener);
        getModel().removeComplexOrderModelListener(this);
        getValidator().removeListener(validatorListener);
    }

    public void onResumeAddListeners() {
        getValidator().addListener(validatorListener);
        getApplication().getTransport().addDefaultSessionListener(sessionStatusListener);
        getModel().addComplexOrderModelListener(EntryFragment.this);
    }

    public final void requestModelUpdateIfNeeded() {
        // state 0: the model is not loaded yet
        if (getModel().getState() == ComplexOrderModel.STATE_EDITING) {
            getModel().requestUpdate(true);
        }
    }

    public final void updateWaitingForConfirmation() {
        if (getModel().isActive() && getModel().isUpToDate()) {
            // isSuppressQuotesUpdates returns false unless a subclass overrides it, and that value
            // becomes the model's waiting-for-confirmation flag.
            getModel().setWaitingForConfirmation(isSuppressQuotesUpdates());
        }
    }

    public final void updateProgress() {
        // The progress indicator stays until the model is both active and up to date; if either is
        // missing, it is shown.
        if (getModel().isActive() && getModel().isUpToDate()) {
            hideProgress();
        } else {
            showProgress();
        }
    }

    /**
     * Held in a final field so the identical instance is passed to addDefaultSessionListener and
     * removeDefaultSessionListener.
     */
    public final SessionStatusListener sessionStatusListener = new SessionStatusListener.Template() {
        @Override
        public void onConnected() {
            validator.setConnected(true);
        }

        @Override
        public void onConnectivityError() {
            validator.setConnected(false);
        }
    };

    /**
     * The method reference is created once so the same object is given to addListener and
     * removeListener.
     */
    public final Validator.ValidatorListener validatorListener = EntryFragment.this::onValidatorChanged;

    public final void onValidatorChanged(boolean updateAll) {
        // Forwards to the subclass hook with the current validator, regardless of the updateAll
        // value.
        onEntryValidate(getValidator());
    }

    @Override
    public void onComplexOrderModelNotUpToDate() {
        validator.updateOrderModelState(getModel());
    }

    @Override
    public void onComplexOrderModelUpToDate() {
        updateWaitingForConfirmation();
        validator.updateOrderModelState(getModel());
        updateProgress();
    }

    @Override
    public void onComplexOrderModelInactive() {
        validator.updateOrderModelState(getModel());
        updateProgress();
        // After the UI switches to progress, an inactive model that is still in editing state gets
        // a refresh request.
        requestModelUpdateIfNeeded();
    }

    @Override
    public void onComplexOrderModelChanged() {
        // The error replaces the screen only when the model has a fatal error and no orders. With
        // at least one order, the content stays visible.
        if (getModel().hasFatalError() && getModel().getNumberOfOrders() == 0) {
            showErrorMessage(getModel().getErrorMessage());
        }
    }

    @Override
    public void onComplexOrderModelGroupMarkerChanged() {
    }

    @Override
    public void onComplexOrderModelStateChanged() {
        // Any state other than submitting or submitted closes the progress dialog.
        switch (getModel().getState()) {
            case ComplexOrderModel.STATE_SUBMITTING: // submitting
                showProgressDialog(R.string.please_wait);
                break;
            case ComplexOrderModel.STATE_SUBMITTED: // submitted
                entrySubmitHelper.onEntrySubmitted();
                break;
            default:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void onComplexOrderAccountChanged() {
    }
}
