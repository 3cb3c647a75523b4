/* Stand-in for the Dyadic mobile SDK, which no registry serves: only the members this app calls. */
package com.dyadicsec.mobile.tokens.otp;

import com.dyadicsec.mobile.DYStatus;
import com.dyadicsec.mobile.credentials.DYNonBlockingCredentials;
import com.dyadicsec.mobile.tokens.DYToken;
import com.dyadicsec.mobile.tokens.DYTokenFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One-time-password tokens. This stand-in cannot make OTP tokens, so there are never any: the list
 * is empty and createToken fails with status 40.
 */
public final class DYOtp {
    private static final DYOtp INSTANCE = new DYOtp();

    private final DYTokenFactory factory = new DYTokenFactory() {
        @Override
        public List<DYToken> listTokens() {
            return Collections.emptyList();
        }

        @Override
        public DYCreateTokenResult createToken(String tokenName, String userName,
                                               DYNonBlockingCredentials credentials, Map options) {
            return new DYCreateTokenResult(new DYStatus(40, "OTP tokens are not supported",
                    "Use a sign token"), null);
        }

        @Override
        public void deleteAll() {
        }
    };

    private DYOtp() {
    }

    public static DYOtp getInstance() {
        return INSTANCE;
    }

    public DYTokenFactory getFactory() {
        return factory;
    }
}
