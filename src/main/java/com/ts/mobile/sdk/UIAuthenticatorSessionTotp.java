/*
 * TOTP authenticator session that also receives the challenge to show and the list of target
 * devices.
 */
package com.ts.mobile.sdk;

import java.util.List;

public interface UIAuthenticatorSessionTotp extends UIAuthenticatorSessionTargetBased<TotpInput, TotpTarget> {

    String __tarsusInterfaceName = "UIAuthenticatorSessionTotp";

    void setChallenge(TotpChallenge challenge);

    void setTargetDevices(List<TotpTarget> devices);

}
