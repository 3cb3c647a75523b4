/* Stand-in for the Dyadic mobile SDK, which no registry serves: only the members this app calls. */
package com.dyadicsec.mobile.tokens.sign;

import com.dyadicsec.mobile.DYStatus;
import com.dyadicsec.mobile.credentials.DYNonBlockingCredentials;
import com.dyadicsec.mobile.tokens.DYToken;
import com.dyadicsec.mobile.tokens.DYTokenFactory;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Signing tokens. In this stand-in each token holds a whole RSA key pair made on the device and
 * kept in memory; only RSA tokens can be made.
 */
public final class DYSign {
    private static final DYSign INSTANCE = new DYSign();
    private static final String SIGN_TOKEN_TYPE = "SIGN_TOKEN_TYPE";

    private final List<DYToken> tokens = new ArrayList<>();

    private final DYTokenFactory factory = new DYTokenFactory() {
        @Override
        public List<DYToken> listTokens() {
            synchronized (tokens) {
                return new ArrayList<>(tokens);
            }
        }

        /**
         * Makes a token with a new key pair. The token cannot sign until its enrolment is
         * finalized.
         */
        @Override
        public DYCreateTokenResult createToken(String tokenName, String userName,
                                               DYNonBlockingCredentials credentials, Map options) {
            Object type = options == null ? null : options.get(SIGN_TOKEN_TYPE);
            if (type != null && !IDYSignToken.SignTokenType.RSA.toString().equals(type.toString())) {
                return new DYCreateTokenResult(new DYStatus(41, "Unsupported sign token type " + type,
                        "Use " + IDYSignToken.SignTokenType.RSA), null);
            }
            try {
                LocalSignToken token = new LocalSignToken(UUID.randomUUID().toString(), userName, DYSign.this);
                synchronized (tokens) {
                    tokens.add(token);
                }
                return new DYCreateTokenResult(new DYStatus(0, "OK", ""), token);
            } catch (GeneralSecurityException e) {
                return new DYCreateTokenResult(new DYStatus(42, "Key generation failed: " + e.getMessage(),
                        "Retry"), null);
            }
        }

        @Override
        public void deleteAll() {
            synchronized (tokens) {
                tokens.clear();
            }
        }
    };

    private DYSign() {
    }

    public static DYSign getInstance() {
        return INSTANCE;
    }

    public DYTokenFactory getFactory() {
        return factory;
    }

    void remove(DYToken token) {
        synchronized (tokens) {
            tokens.remove(token);
        }
    }
}
