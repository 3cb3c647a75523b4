/*
 * Text of one shared item for email, Twitter and Facebook.
 */
package com.fenvetro.tdmobile.share;

public interface ShareMessage {

    String getEmailMessage();

    String getTwitterMessage();

    String getFacebookMessage();

}
