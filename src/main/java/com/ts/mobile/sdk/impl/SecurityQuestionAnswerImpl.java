/*
 * createWithTextImpl builds a security question answer whose answer text is the given string,
 * returned as the base type.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.SecurityQuestionAnswer;

public class SecurityQuestionAnswerImpl extends SecurityQuestionAnswer {

    public static SecurityQuestionAnswer createWithTextImpl(String answerText) {
        SecurityQuestionAnswerImpl impl = new SecurityQuestionAnswerImpl();
        impl.setAnswerText(answerText);
        return impl;
    }

}
