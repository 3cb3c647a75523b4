/*
 * Pairs a security question with either an answer or a request to remove the answer.
 * createAnswerToQuestion takes both the question and the answer, while createAnswerRemovalRequest
 * takes only the question, and both go through the impl factories. The three private fields change
 * only through their setters, and nothing here stops mAnswer and mIsRemoved from disagreeing.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

/**
 * A security question paired with its answer, or a request to remove the answer.
 */
public abstract class SecurityQuestionAndAnswer {

    private SecurityQuestionAnswer mAnswer;
    /**
     * Boxed Boolean, so it may be null as well as true or false; check it before unboxing.
     */
    private java.lang.Boolean mIsRemoved;
    private SecurityQuestion mQuestion;

    public static com.ts.mobile.sdk.SecurityQuestionAndAnswer createAnswerRemovalRequest(@NonNull SecurityQuestion question) {
        return com.ts.mobile.sdk.impl.SecurityQuestionAndAnswerImpl.createAnswerRemovalRequestImpl(question);
    }

    public static com.ts.mobile.sdk.SecurityQuestionAndAnswer createAnswerToQuestion(@NonNull SecurityQuestion question, @NonNull SecurityQuestionAnswer answer) {
        return com.ts.mobile.sdk.impl.SecurityQuestionAndAnswerImpl.createAnswerToQuestionImpl(question, answer);
    }

    public SecurityQuestionAnswer getAnswer() {
        return mAnswer;
    }

    public java.lang.Boolean getIsRemoved() {
        return mIsRemoved;
    }

    public SecurityQuestion getQuestion() {
        return mQuestion;
    }

    public void setAnswer(SecurityQuestionAnswer answer) {
        mAnswer = answer;
    }

    public void setIsRemoved(java.lang.Boolean isRemoved) {
        mIsRemoved = isRemoved;
    }

    public void setQuestion(SecurityQuestion question) {
        mQuestion = question;
    }

    public static String __tarsusInterfaceName = "SecurityQuestionAndAnswer";
}
