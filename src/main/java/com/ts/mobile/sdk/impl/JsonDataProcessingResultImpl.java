/*
 * createImpl builds a JSON data processing result whose only value set here is the given
 * continueProcessing flag, a boxed Boolean.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.JsonDataProcessingResult;

public class JsonDataProcessingResultImpl extends JsonDataProcessingResult {

    public static JsonDataProcessingResult createImpl(Boolean continueProcessing) {
        JsonDataProcessingResultImpl impl = new JsonDataProcessingResultImpl();
        impl.setContinueProcessing(continueProcessing);
        return impl;
    }

}
