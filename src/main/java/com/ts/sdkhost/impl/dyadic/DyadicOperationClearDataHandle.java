/*
 * Wipes all data held by the DYMobile singleton. A non-zero DYStatus code becomes a thrown
 * AuthenticationError built by the inherited createErrorFromDYStatus.
 */
package com.ts.sdkhost.impl.dyadic;

import com.dyadicsec.mobile.DYMobile;
import com.dyadicsec.mobile.DYStatus;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationError;

import unnamed.DyadicStatusHandle;

public class DyadicOperationClearDataHandle extends DyadicStatusHandle {
    public static final String logTag = Log.getLogTag(DyadicOperationClearDataHandle.class);

    public void clearAllData() throws AuthenticationError {
        DYStatus clearAll = DYMobile.getInstance().clearAll();
        if (clearAll.getCode() != 0) {
            throw createErrorFromDYStatus(logTag, "DYStatus clearAllData failed", clearAll);
        }
    }
}
