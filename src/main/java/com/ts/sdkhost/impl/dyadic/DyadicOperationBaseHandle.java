/*
 * Base class for the Dyadic token operations. Its constructor makes sure the DYMobile singleton is
 * initialized and throws if init returns a non-zero code. Subclass constructors then fill tokenId,
 * signToken, serverRequest and dyadicContext, either by creating a token or by calling
 * retrieveAndSetSignToken to look one up by user name. The caller sends getServerRequest() to the
 * server and passes the reply to the subclass's finalize. finalize reads the same stored context
 * and token, so it depends on the constructor having finished without throwing.
 */
package com.ts.sdkhost.impl.dyadic;

import android.content.Context;

import com.dyadicsec.mobile.DYMobile;
import com.dyadicsec.mobile.DYStatus;
import com.dyadicsec.mobile.credentials.DYNoCredentials;
import com.dyadicsec.mobile.credentials.DYNonBlockingCredentials;
import com.dyadicsec.mobile.tokens.DYContext;
import com.dyadicsec.mobile.tokens.DYToken;
import com.dyadicsec.mobile.tokens.sign.DYSign;
import com.dyadicsec.mobile.tokens.sign.IDYSignToken;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdkhost.DyadicOperationHandle;

import java.util.List;

import org.json.JSONObject;

import unnamed.DyadicStatusHandle;

public abstract class DyadicOperationBaseHandle extends DyadicStatusHandle implements DyadicOperationHandle {
    protected static final String KEY_REFRESH_REQUIRED = "refresh_required";
    public static final String logTag = Log.getLogTag(DyadicOperationBaseHandle.class);
    public DYContext dyadicContext;
    public JSONObject serverRequest;
    protected IDYSignToken signToken;
    protected String tokenId;

    public DyadicOperationBaseHandle(Context context) throws AuthenticationError {
        // Initialization runs only when the singleton reports it is not yet initialized, so later
        // handles skip it. Any non-zero init code counts as failure.
        if (!DYMobile.getInstance().isInitialized()) {
            Log.d(logTag, "Initializing 'DYMobile' since it isn't initialized, version: " + DYMobile.getInstance().getVersion());
            DYStatus init = DYMobile.getInstance().init(context, null);
            if (init.getCode() != 0) {
                throw createErrorFromDYStatus(logTag, "DYStatus init failed", init);
            }
        }
    }

    public final DYNonBlockingCredentials generateEmptyCredentials() {
        return new DYNoCredentials();
    }

    public final DYContext getDyadicContext() {
        return this.dyadicContext;
    }

    @Override // com.ts.mobile.sdkhost.DyadicOperationHandle
    public final JSONObject getServerRequest() {
        return this.serverRequest;
    }

    @Override // com.ts.mobile.sdkhost.DyadicOperationHandle
    public final String getTokenId() {
        return this.tokenId;
    }

    @Override
    public String getVersion() {
        return DYMobile.getInstance().getVersion();
    }

    public final void retrieveAndSetSignToken(String userName) {
        // Both fields are cleared first, so when no token matches, callers see null rather than a
        // value left from an earlier lookup. Subclasses check signToken for null to detect this.
        this.tokenId = null;
        this.signToken = null;
        List<DYToken> listTokens = DYSign.getInstance().getFactory().listTokens();
        if (listTokens == null || listTokens.size() <= 0) {
            return;
        }
        for (DYToken token : listTokens) {
            // The first token whose user name equals the argument is used, and later matches are
            // ignored. The token is cast to IDYSignToken.
            if (token.getUserName().equals(userName)) {
                this.tokenId = token.getUID();
                this.signToken = (IDYSignToken) token;
                return;
            }
        }
    }

    public final void setDyadicContext(DYContext dyadicContext) {
        this.dyadicContext = dyadicContext;
    }

    public final void setServerRequest(JSONObject serverRequest) {
        this.serverRequest = serverRequest;
    }
}
