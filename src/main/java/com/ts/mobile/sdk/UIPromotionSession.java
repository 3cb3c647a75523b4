/*
 * UI session offering authenticator promotion: after startSession it can show an introduction with
 * title, text and button labels, and present the authenticators to promote. Each of these returns
 * a PromiseFuture for the user's PromotionInput, and endSession closes the session.
 */
package com.ts.mobile.sdk;

import com.ts.mobile.sdk.util.PromiseFuture;
import java.util.List;
import java.util.Map;

public interface UIPromotionSession {

    String __tarsusInterfaceName = "UIPromotionSession";

    void endSession();

    PromiseFuture<PromotionInput, Void> promptIntroduction(String title, String text, String continueText, String cancelText);

    PromiseFuture<PromotionInput, Void> setPromotedAuthenticators(List<AuthenticatorDescription> descriptions);

    void startSession(Map<String, Object> _formParameters, PolicyAction mfaAction);

}
