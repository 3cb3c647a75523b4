/*
 * Contract for per-brand legacy settings: two domain list URLs, an info link, a default domain and
 * a feedback ID.
 */
package com.fenvetro.tdmobile.brand;

@Deprecated
public interface LegacyBrandData {
    String getBaseGreenDomainListUrl();
    String getBaseBlueDomainListUrl();
    String getImportantInfoLink();
    String getDefaultDomain();
    String getFeedbackId();
}
