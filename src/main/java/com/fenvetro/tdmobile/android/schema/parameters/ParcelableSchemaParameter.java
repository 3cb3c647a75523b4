/*
 * Base for parameters parsed at once, on the calling thread, from a URI query string. Each
 * subclass only turns the text into a typed value.
 */
package com.fenvetro.tdmobile.android.schema.parameters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public abstract class ParcelableSchemaParameter<T> extends SchemaParameter<T> {
    public ParcelableSchemaParameter(String name) {
        super(name);
    }

    public ParcelableSchemaParameter(String name, T defaultValue) {
        super(name, defaultValue);
    }

    public void readValue(Context context, Uri data) throws SchemaParameterParseException {
        // The query is read from the URI returned by UiUtils.getEncodedUri, not from the one
        // passed in.
        data = UiUtils.getEncodedUri(data);
        String value = data.getQueryParameter(name);
        // A missing or empty parameter leaves the current value unchanged. If parsing throws,
        // setValue is never reached and the old value stays.
        if (!TextUtils.isEmpty(value)) {
            setValue(parseParameterValue(context, value));
        }
    }

    public abstract T parseParameterValue(Context context, String value) throws SchemaParameterParseException;
}
