/*
 * Callback through which a DownloadableSchemaParameter reports that loading has started and that
 * it has finished.
 */
package com.fenvetro.tdmobile.android.schema.parameters;

import android.content.Context;

public interface ParameterLoadingListener {
    void onLoadingStarted(Context context);

    void onLoadingFinished(Context context);
}
