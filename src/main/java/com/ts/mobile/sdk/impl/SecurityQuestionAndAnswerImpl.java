/*
 * Pairs a security question with an answer, or marks the question's answer for removal.
 */
package com.ts.mobile.sdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.SecurityQuestion;
import com.ts.mobile.sdk.SecurityQuestionAndAnswer;
import com.ts.mobile.sdk.SecurityQuestionAnswer;

public class SecurityQuestionAndAnswerImpl extends SecurityQuestionAndAnswer {
    /**
     * The answer may be null; only the removal factory passes null.
     */
    public SecurityQuestionAndAnswerImpl(@NonNull SecurityQuestion question, @Nullable SecurityQuestionAnswer answer) {
        setQuestion(question);
        setAnswer(answer);
    }

    public static SecurityQuestionAndAnswer createAnswerRemovalRequestImpl(@NonNull SecurityQuestion question) {
        SecurityQuestionAndAnswer securityQuestionAndAnswer = new SecurityQuestionAndAnswerImpl(question, null);
        // A removal request has a null answer and isRemoved set to true.
        securityQuestionAndAnswer.setIsRemoved(true);
        return securityQuestionAndAnswer;
    }

    public static SecurityQuestionAndAnswer createAnswerToQuestionImpl(@NonNull SecurityQuestion question, @NonNull SecurityQuestionAnswer answer) {
        SecurityQuestionAndAnswer securityQuestionAndAnswer = new SecurityQuestionAndAnswerImpl(question, answer);
        // The flag is set explicitly to false so that an answer is never read as a removal.
        securityQuestionAndAnswer.setIsRemoved(false);
        return securityQuestionAndAnswer;
    }
}
