/*
 * createSecurityQuestionAnswersInputResponseImpl builds the session's response from a list of
 * question-and-answer pairs, handing that list to the inherited setAnswers and returning the
 * SecurityQuestionAnswersInputResponse base type.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.SecurityQuestionAndAnswer;
import com.ts.mobile.sdk.SecurityQuestionAnswersInputResponse;

import java.util.List;

public class SecurityQuestionAnswersInputResponseImpl extends SecurityQuestionAnswersInputResponse {

    public static SecurityQuestionAnswersInputResponse createSecurityQuestionAnswersInputResponseImpl(List<SecurityQuestionAndAnswer> answers) {
        SecurityQuestionAnswersInputResponseImpl impl = new SecurityQuestionAnswersInputResponseImpl();
        impl.setAnswers(answers);
        return impl;
    }

}
