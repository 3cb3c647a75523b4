package com.fenvetro.tdmobile.brand;

import com.fenvetro.tdmobile.ui.positions.PositionColumnDescriptor;

/**
 * Supplies per-brand identity, colour, name, support contact and logo values.
 */
public interface BrandData {
  // The brand id is the brand's default domain name ("TOS", "TDA"), the key BrandDataBuilder knows it by.
  default String getBrandId() { return getDefaultDomain(); }
  // The brands here define no colour, support e-mail or logo URL of their own.
  default String getPrimaryColor() { return null; }
  default String getAppName() { return getApplicationTitle(); }
  default String getSupportEmail() { return null; }
  default String getLogoUrl() { return null; }

  String getWindowTitle();
  String getApplicationTitle();
  String getUserAgentString();
  String getContactUsLink();
  String getImportantInfoLink();
  String getDefaultDomain();
  String getPpcPath();
  String getBaseDomainListUrl();
  String getBbPersistentObjectProcessorClassName();
  PositionColumnDescriptor[] getPositionPageFirstColumnDescriptors();
  PositionColumnDescriptor[] getPositionPageSecondColumnDescriptors();
}
