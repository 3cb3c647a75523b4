/*
 * Authenticator session that collects input over several steps, each described by a step
 * description of the given type.
 */
package com.ts.mobile.sdk;


public interface UIMultiInputAuthenticationSession<ResponseType extends InputResponseType, StepType extends MultiInputStepDescription> extends UIAuthenticatorSession<ResponseType> {

    String __tarsusInterfaceName = "UIMultiInputAuthenticationSession";

    /**
     * The step index is zero-based, so for the second of three steps pass 1 and 3.
     */
    void setInputStep(Integer currentStepZeroBased, Integer totalSteps, StepType inputDescription);

}
