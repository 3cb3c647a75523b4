/*
 * Builds FormInput values for four cases: escape, cancellation, submission of form data, and bare
 * data. The first three each set a matching FormControlRequest, while createImpl sets only the
 * JSON data and leaves the control request unset.
 */
package com.ts.mobile.sdk.impl;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.ActionEscapeOption;
import com.ts.mobile.sdk.FormControlRequest;
import com.ts.mobile.sdk.FormInput;

import org.json.JSONObject;

public class FormInputImpl extends FormInput {

    public static FormInput createEscapeRequestImpl(ActionEscapeOption option, JSONObject data) {
        FormInput formInput = new FormInputImpl();
        formInput.setActionEscapeRequest(new ActionEscapeRequestImpl(option, data));
        formInput.setControlRequest(FormControlRequest.Escape);
        return formInput;
    }

    /**
     * Carries no data, only the Abort control request.
     */
    public static FormInput createFormCancellationRequestImpl() {
        FormInput formInput = new FormInputImpl();
        formInput.setControlRequest(FormControlRequest.Abort);
        return formInput;
    }

    public static FormInput createFormInputSubmissionRequestImpl(@NonNull JSONObject data) {
        FormInput formInput = new FormInputImpl();
        formInput.setJsonData(data);
        formInput.setControlRequest(FormControlRequest.Submit);
        return formInput;
    }

    /**
     * Unlike createFormInputSubmissionRequestImpl, no Submit control request is set here.
     */
    public static FormInput createImpl(JSONObject data) {

        FormInput formInput = new FormInputImpl();
        formInput.setJsonData(data);
        return formInput;
    }
}
