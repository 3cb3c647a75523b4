package com.fenvetro.tdmobile.brand;

/**
 * Supplies per-brand identity, colour, name, support contact and logo values.
 */
public interface BrandData {
  String getBrandId();
  String getPrimaryColor();
  String getAppName();
  String getSupportEmail();
  String getLogoUrl();
}
