package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.impl.SecurityQuestionAnswersInputResponseImpl;

import java.util.List;

/**
 * Input of a security-questions step.
 */
public abstract class SecurityQuestionInputResponse extends InputResponseType {

    public static String __tarsusInterfaceName = "SecurityQuestionInputResponse";

    /**
     * Creates a response carrying the user's answers to the questions of the step.
     * @param answers the answered questions
     */
    public static SecurityQuestionInputResponse createSecurityQuestionAnswersInputResponse(@NonNull List<SecurityQuestionAndAnswer> answers) {
        return SecurityQuestionAnswersInputResponseImpl.createSecurityQuestionAnswersInputResponseImpl(answers);
    }

}
