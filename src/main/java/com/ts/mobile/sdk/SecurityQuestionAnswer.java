/*
 * Holds the text of one answer to a security question, which SecurityQuestionAndAnswer pairs with
 * its question. createWithText creates it through the impl factory, and setAnswerText is the only
 * way to change it.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

/**
 * An answer to a security question.
 */
public abstract class SecurityQuestionAnswer {

    private java.lang.String mAnswerText;

    public static com.ts.mobile.sdk.SecurityQuestionAnswer createWithText(@NonNull String answerText) {
        return com.ts.mobile.sdk.impl.SecurityQuestionAnswerImpl.createWithTextImpl(answerText);
    }

    public String getAnswerText() {
        return mAnswerText;
    }

    public void setAnswerText(String answerText) {
        mAnswerText = answerText;
    }

    public static String __tarsusInterfaceName = "SecurityQuestionAnswer";
}
