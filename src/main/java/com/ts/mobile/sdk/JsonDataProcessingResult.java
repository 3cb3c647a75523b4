package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.impl.JsonDataProcessingResultImpl;

/**
 * Tells the SDK whether to continue after consuming a block of JSON data.
 */
public abstract class JsonDataProcessingResult {

    public static String __tarsusInterfaceName = "JsonDataProcessingResult";

    /**
     * Boxed Boolean; null unless set by the factory or setter.
     */
    private Boolean mContinueProcessing;

    /**
     * Creates a new JSON data consumption result object.
     * @param continueProcessing Boolean value in JSON data consumption result object.
     */
    public static JsonDataProcessingResult create(@NonNull Boolean continueProcessing) {
        return JsonDataProcessingResultImpl.createImpl( continueProcessing);
    }

    public Boolean getContinueProcessing() {
        return mContinueProcessing;
    }

    public void setContinueProcessing(Boolean continueProcessing) {
        this.mContinueProcessing = continueProcessing;
    }

}
