/*
 * Tracks one cancel request on a CancelLO and reports its result to the user through platform
 * alerts. startAction marks the helper active only when the live object is not up to date. A later
 * updateReceived then clears the flag, shows either the error or the result text, and returns an
 * outcome code. If the object is already up to date, startAction shows any existing error at once
 * and leaves the helper inactive.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tosmobile.api.cancel.CancelResponseTO;
import com.fenvetro.tosmobile.model.CancelLO;

public class CancelActionHelper {
    /**
     * There is no any outcome.
     */
    public static final int OUTCOME_NONE = 0;

    /**
     * Error occurred.
     */
    public static final int OUTCOME_ERROR = 1;

    /**
     * Cancel request was accepted by the server, so the action is either completed or in progress but we don't know exactly.
     */
    public static final int OUTCOME_SENT = 2;

    public static final int OUTCOME_FUZZY = 3;

    protected final CancelLO lo;
    protected boolean active;

    public CancelActionHelper(CancelLO lo) {
        this.lo = lo;
    }

    public final void showAlert(String title, String message) {
        PlatformDependentModelFactory.getInstance().showAlert(title, message);
    }

    public final void showError(CancelResponseTO resp) {
        showAlert(LocalizedString.getString("error_dialog_title", "Error"), resp.getError());
    }

    /**
     * Reads the live object's current response: hasError selects the error dialog and
     * OUTCOME_ERROR, otherwise a success dialog with the result text and OUTCOME_SENT.
     */
    public int handleLastSubmitResponse() {
        CancelResponseTO resp = lo.getResponse();
        if (resp.hasError()) {
            showError(resp);
            return OUTCOME_ERROR;
        } else {
            showAlert(LocalizedString.getString("success_dialog_title", "Completed"), resp.getResult());
            return OUTCOME_SENT;
        }
    }

    public void startAction() {
        if (!lo.isUpToDate()) {
            active = true;
        } else
        if (lo.getResponse().hasError()) {
            showError(lo.getResponse());
        }
    }

    /**
     * Returns OUTCOME_NONE with no alert when no action is pending, so only the first data change
     * after startAction produces a dialog.
     */
    public int updateReceived() {
        if (!active) {
            return OUTCOME_NONE;
        }
        active = false;
        return handleLastSubmitResponse();
    }
}
