/*
 * Mutable request for generating a TOTP code: the challenge, the generator name, and the user it
 * belongs to, given as an id and a handle type.
 */
package com.ts.mobile.sdk;

public interface TotpGenerationRequest {

    String __tarsusInterfaceName = "TotpGenerationRequest";

    String getChallenge();

    String getGeneratorName();

    UserHandleType getUserHandleType();

    String getUserId();

    void setChallenge(String challenge);

    void setGeneratorName(String generatorName);

    void setUserHandleType(UserHandleType userHandleType);

    void setUserId(String userId);

}
