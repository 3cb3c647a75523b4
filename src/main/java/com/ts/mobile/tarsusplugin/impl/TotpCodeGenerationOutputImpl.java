/*
 * Concrete TotpCodeGenerationOutput that is built in one call: createImpl sets each of its seven
 * arguments through the matching setter, in parameter order, and returns the instance.
 */
package com.ts.mobile.tarsusplugin.impl;

import com.ts.mobile.tarsusplugin.TotpCodeGenerationOutput;
import org.json.JSONObject;

public class TotpCodeGenerationOutputImpl extends TotpCodeGenerationOutput {

    /**
     * No argument is checked here, so nulls reach the setters just as given.
     */
    public static TotpCodeGenerationOutput createImpl(String code, String message, Integer expiresInSeconds, Integer secondsTillNextInvocation, Integer timeStepSeconds, Boolean shouldUpdateSpecificProperties, JSONObject generatorSpecificDataToStore) {
        TotpCodeGenerationOutputImpl impl = new TotpCodeGenerationOutputImpl();
        impl.setCode(code);
        impl.setMessage(message);
        impl.setExpiresInSeconds(expiresInSeconds);
        impl.setSecondsTillNextInvocation(secondsTillNextInvocation);
        impl.setTimeStepSeconds(timeStepSeconds);
        impl.setShouldUpdateSpecificProperties(shouldUpdateSpecificProperties);
        impl.setGeneratorSpecificDataToStore(generatorSpecificDataToStore);
        return impl;
    }

}
