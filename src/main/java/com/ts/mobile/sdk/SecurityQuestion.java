/*
 * One security question: its id, its text, and whether it has been answered.
 */
package com.ts.mobile.sdk;

public interface SecurityQuestion {

    String __tarsusInterfaceName = "SecurityQuestion";

    Boolean getAnswered();

    String getSecurityQuestionId();

    String getSecurityQuestionText();

}
