/*
 * Base for parameters whose value needs asynchronous work before it is known. Instead of parsing
 * at once, readValue hands the raw string to loadParameterValue together with a listener, and the
 * subclass reports back through that listener.
 */
package com.fenvetro.tdmobile.android.schema.parameters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

public abstract class DownloadableSchemaParameter<T> extends SchemaParameter<T> {
    public DownloadableSchemaParameter(String name) {
        super(name);
    }

    public DownloadableSchemaParameter(String name, T defaultValue) {
        super(name, defaultValue);
    }

    public void readValue(Context context, Uri data, ParameterLoadingListener listener) {
        String value = data.getQueryParameter(name);
        // An absent or empty parameter finishes at once and leaves the current value, usually the
        // default, unchanged.
        if (!TextUtils.isEmpty(value)) {
            loadParameterValue(context, value, listener);
        } else {
            listener.onLoadingFinished(context);
        }
    }

    /**
     * ChartStudyParameter calls onLoadingFinished only after it has set its value.
     */
    public abstract void loadParameterValue(Context context, String value, ParameterLoadingListener listener);
}
