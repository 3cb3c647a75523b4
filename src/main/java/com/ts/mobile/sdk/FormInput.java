package com.ts.mobile.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.impl.FormInputImpl;

import org.json.JSONObject;

/**
 * A form input is a submission, a cancellation or an escape; the factories set the matching field.
 */
public abstract class FormInput {

    public static String __tarsusInterfaceName = "FormInput";

    /**
     * Holds the submitted field values; null for cancellation and escape inputs.
     */
    private JSONObject mJsonData;
    private FormControlRequest mControlRequest;
    private ActionEscapeRequest mActionEscapeRequest;


    /**
     * Creates a form input instance that requests cancellation of the form.
     */
    public static FormInput createFormCancellationRequest() {
        // Takes no data; the cancellation is carried by the control request, not by JSON.
        return FormInputImpl.createFormCancellationRequestImpl();
    }

    /**
     * Creates a request instance with initialized by escape
     * option initializer and escape paramters in JSON format.
     * @param escapeOption escape option
     * @param escapeParameters escape paramters
     */
    public static FormInput createEscapeRequest(@NonNull ActionEscapeOption escapeOption, @Nullable JSONObject escapeParameters) {
        return FormInputImpl.createEscapeRequestImpl( escapeOption, escapeParameters);
    }

    /**
     * Creates a form input instance that is initialized by a specific set
     * of form fields in JSON form.
     * @param jsonData Json object data
     */
    public static FormInput createFormInputSubmissionRequest(@NonNull JSONObject jsonData) {
        // The JSON object is held as given and not copied, so later edits by the caller show
        // through.
        return FormInputImpl.createFormInputSubmissionRequestImpl(jsonData);
    }

    public JSONObject getJsonData() {
        return mJsonData;
    }

    public FormControlRequest getControlRequest() {
        return mControlRequest;
    }

    public ActionEscapeRequest getActionEscapeRequest() {
        return mActionEscapeRequest;
    }

    public void setJsonData(JSONObject jsonData) {
        this.mJsonData = jsonData;
    }

    public void setControlRequest(FormControlRequest controlRequest) {
        this.mControlRequest = controlRequest;
    }

    public void setActionEscapeRequest(ActionEscapeRequest actionEscapeRequest) {
        this.mActionEscapeRequest = actionEscapeRequest;
    }

}
