/*
 * Concrete KycPollResult: createImpl returns an instance with the given delay set.
 */
package com.ts.mobile.tarsusplugin.impl;

import com.ts.mobile.tarsusplugin.KycPollResult;

public class KycPollResultImpl extends KycPollResult {

    public static KycPollResult createImpl(Integer delay) {
        KycPollResultImpl impl = new KycPollResultImpl();
        impl.setDelay(delay);
        return impl;
    }

}
