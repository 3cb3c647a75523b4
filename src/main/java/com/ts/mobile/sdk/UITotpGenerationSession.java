/*
 * UI session that displays TOTP codes: started with its services, it shows a code with its block
 * count and remaining time, or a message. It can also promise challenge input from the user.
 */
package com.ts.mobile.sdk;

import com.ts.mobile.sdk.util.PromiseFuture;
import java.util.Map;

public interface UITotpGenerationSession {

    String __tarsusInterfaceName = "UITotpGenerationSession";

    void endSession();

    PromiseFuture<InputOrControlResponse<TotpChallengeInput>, Void> promiseChallengeInput();

    void setMessage(String message);

    void setTotpCode(String totpCode, Integer totpBlocks, Integer totpRemainingTime);

    void startSession(TotpGenerationSessionServices services, PolicyAction policy, Map<String, Object> userValues);

}
