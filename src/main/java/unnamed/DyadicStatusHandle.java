package unnamed;

import com.dyadicsec.mobile.DYStatus;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.impl.AuthenticationErrorImpl;

/**
 * Base of the Dyadic handles: turns a failed DYStatus into the AuthenticationError the SDK reports.
 */
public abstract class DyadicStatusHandle {

    public static final String KEY_DYADIC_STATUS_CODE = "dyadic_status_code";
    public static final String KEY_DYADIC_STATUS_DESCRIPTION = "dyadic_status_description";
    public static final String KEY_DYADIC_STATUS_SUGGESTION = "dyadic_status_suggestion";

    /**
     * Logs the failure under logTag and returns an Internal error whose message is the given
     * message followed by the status description; the status code, description and suggestion are
     * added to the error data. An instance method, so a handle can add data of its own.
     */
    public AuthenticationError createErrorFromDYStatus(String logTag, String message, DYStatus status) {
        Log.e(logTag, message + ": " + status);
        String description = status.getDescription();
        AuthenticationErrorImpl error = new AuthenticationErrorImpl(AuthenticationErrorCode.Internal,
                description == null || description.isEmpty() ? message : message + ": " + description);
        error.addErrorData(KEY_DYADIC_STATUS_CODE, status.getCode());
        if (description != null) {
            error.addErrorData(KEY_DYADIC_STATUS_DESCRIPTION, description);
        }
        if (status.getSuggestion() != null) {
            error.addErrorData(KEY_DYADIC_STATUS_SUGGESTION, status.getSuggestion());
        }
        return error;
    }
}
