package com.ts.mobile.sdk;

import java.util.List;

/**
 * Security questions and answers, either user-supplied for enrollment, or an attempt to provide answers to questions stored during enrollment
 */
public abstract class SecurityQuestionAnswersInputResponse extends SecurityQuestionInputResponse {

    private java.util.List<SecurityQuestionAndAnswer> mAnswers;

    /**
     * Returns the stored list itself, and there is no factory, so it is null until setAnswers is
     * called.
     */
    public List<SecurityQuestionAndAnswer> getAnswers() {
        return mAnswers;
    }

    public void setAnswers(List<SecurityQuestionAndAnswer> answers) {
        mAnswers = answers;
    }

    public static String __tarsusInterfaceName = "SecurityQuestionAnswersInputResponse";
}
