package com.ts.mobile.sdk.util.defaults.authsessions;

import android.view.ViewGroup;

import com.ts.mobile.sdk.InputResponseType;
import com.ts.mobile.sdk.MultiInputStepDescription;
import com.ts.mobile.sdk.UIMultiInputAuthenticationSession;

/**
 * Base of the default step-wise sessions whose steps are answered in several text fields, such as
 * security questions: the text dialog of {@link AMultilineTextualAuthenticatorSession}, with the
 * step handling (setInputStep) left to the subclass.
 */
public abstract class AMultilineTextualMultiInputAuthenticationSessionBase<ResponseType extends InputResponseType, StepType extends MultiInputStepDescription>
        extends AMultilineTextualAuthenticatorSession<ResponseType>
        implements UIMultiInputAuthenticationSession<ResponseType, StepType> {

    public AMultilineTextualMultiInputAuthenticationSessionBase(ViewGroup view) {
        super(view);
    }

}
