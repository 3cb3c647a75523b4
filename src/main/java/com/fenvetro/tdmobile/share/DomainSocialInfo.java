/*
 * Supplies a domain's social account names and link for share messages.
 */
package com.fenvetro.tdmobile.share;

public interface DomainSocialInfo {

    public String getTwitterUser();

    public String getTwitterName();

    public String getFacebookName();

    public String getFacebookUser();

    public String getFacebookLink();

}
