/*
 * Carries schema errors whose message is shown to the user; one constructor builds a message
 * listing parameters that have no value.
 */
package com.fenvetro.tdmobile.android.schema.actions;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.schema.parameters.ParcelableSchemaParameter;

public class SchemaActionException extends Exception {
    public SchemaActionException(String message) {
        super(formatMessage(message));
    }

    public SchemaActionException(String message, Throwable cause) {
        super(formatMessage(message), cause);
    }

    public SchemaActionException(Context context, ParcelableSchemaParameter<?>... parameters) {
        super(buildUninitializedMessage(context, parameters));
    }

    public static String formatMessage(String message) {
        // Passes the text through "%s", so a null message becomes the string "null".
        return String.format("%s", message);
    }

    /**
     * Builds uninitialized parameters message.
     */
    public static String buildUninitializedMessage(Context context, ParcelableSchemaParameter... parameters) {
        String pattern = context.getString(R.string.uninitialized_parameters_pattern);
        StringBuilder parameterNames = new StringBuilder();
        for (ParcelableSchemaParameter parameter : parameters) {
            parameterNames.append(parameter.getName()).append(',');
        }
        if (parameterNames.length() > 0) {
            // Drops the trailing comma, so names "symbol" and "date" give "symbol,date"; with no
            // parameters the list stays empty.
            parameterNames.deleteCharAt(parameterNames.length() - 1);
        }
        return formatMessage(String.format(pattern, parameterNames.toString()));
    }
}
