/*
 * Fixed brand values: each getter returns a constant string, so the results never change at
 * runtime and no setup is needed before use.
 */
package com.fenvetro.tdmobile.brand;

public class TosLegacyBrandData implements LegacyBrandData {

    @Override
    public String getBaseGreenDomainListUrl() {
        return "https://green.example";
    }

    @Override
    public String getBaseBlueDomainListUrl() {
        return "https://blue.example";
    }

    @Override
    public String getImportantInfoLink() {
        return "https://info.example/tools-and-platforms/platform/app.page";
    }

    @Override
    public String getFeedbackId() {
        return "thinkorswim";
    }

    @Override
    public String getDefaultDomain() {
        return "TOS";
    }
}
