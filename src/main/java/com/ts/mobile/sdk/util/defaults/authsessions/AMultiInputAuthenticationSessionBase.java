package com.ts.mobile.sdk.util.defaults.authsessions;

import android.view.ViewGroup;

import com.ts.mobile.sdk.InputResponseType;
import com.ts.mobile.sdk.MultiInputStepDescription;
import com.ts.mobile.sdk.UIMultiInputAuthenticationSession;

/**
 * Base of the default sessions that collect their input in steps (face, voice): the session
 * plumbing of {@link AAuthenticatorSessionBase}, with the step handling (setInputStep) left to the
 * subclass.
 */
public abstract class AMultiInputAuthenticationSessionBase<ResponseType extends InputResponseType, StepType extends MultiInputStepDescription>
        extends AAuthenticatorSessionBase<ResponseType>
        implements UIMultiInputAuthenticationSession<ResponseType, StepType> {

    public AMultiInputAuthenticationSessionBase(ViewGroup view) {
        super(view);
    }

}
