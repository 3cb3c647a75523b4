/*
 * Authenticator session whose input combines a response with a target of the given target type;
 * setAvailableTargets supplies the targets offered.
 */
package com.ts.mobile.sdk;

import java.util.List;

public interface UIAuthenticatorSessionTargetBased<MResponseType extends InputResponseType, TargetType extends AuthenticatorTarget> extends UIAuthenticatorSession<TargetBasedAuthenticatorInput<MResponseType, TargetType>> {

    String __tarsusInterfaceName = "UIAuthenticatorSessionTargetBased";

    void setAvailableTargets(List<TargetType> targets);

}
