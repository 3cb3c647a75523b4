/*
 * Security-question step of a multi-input session: the questions offered, how many answers are
 * needed, and the allowed minimum and maximum answer length.
 */
package com.ts.mobile.sdk;

import java.util.List;

public interface SecurityQuestionStepDescription extends MultiInputStepDescription {

    String __tarsusInterfaceName = "SecurityQuestionStepDescription";

    Integer getMaxAnswerLength();

    Integer getMinAnswerLength();

    Integer getMinAnswersNeeded();

    List<SecurityQuestion> getSecurityQuestions();

}
