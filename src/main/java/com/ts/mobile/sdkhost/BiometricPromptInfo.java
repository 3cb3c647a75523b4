/*
 * Holds the optional text and confirmation flag for a biometric prompt as six nullable properties,
 * each read by a getter and replaced by a matching setter with no checks. The class is abstract
 * but declares no abstract methods, so a concrete subclass is needed to create an instance, and
 * any property never set stays null.
 */
package com.ts.mobile.sdkhost;

import androidx.annotation.Nullable;

public abstract class BiometricPromptInfo {
   
   /**
    * Static and not final, so it is one shared value for all instances and can be reassigned.
    */
   public static String __tarsusInterfaceName = "BiometricPromptInfo";
   
   
   @Nullable private String mCancelButtonTitle;
   @Nullable public String getCancelButtonTitle() {
      return mCancelButtonTitle;
   }
   
   @Nullable private String mFallbackButtonTitle;
   @Nullable public String getFallbackButtonTitle() {
      return mFallbackButtonTitle;
   }
   
   @Nullable private String mLocalizedPrompt;
   @Nullable public String getLocalizedPrompt() {
      return mLocalizedPrompt;
   }
   
   @Nullable private String mLocalizedSubtitle;
   @Nullable public String getLocalizedSubtitle() {
      return mLocalizedSubtitle;
   }
   
   @Nullable private String mLocalizedTitle;
   @Nullable public String getLocalizedTitle() {
      return mLocalizedTitle;
   }
   
   /**
    * A boxed Boolean gives three states, true, false, or null when never set, so callers that
    * unbox it must check for null first.
    */
   @Nullable private Boolean mRequireConfirmation;
   @Nullable public Boolean getRequireConfirmation() {
      return mRequireConfirmation;
   }
   
   
   /**
    * Each setter stores the reference as given; passing null returns that property to the unset
    * state.
    */
   public void setCancelButtonTitle(@Nullable String cancelButtonTitle) {
      mCancelButtonTitle = cancelButtonTitle;
   }
   
   public void setFallbackButtonTitle(@Nullable String fallbackButtonTitle) {
      mFallbackButtonTitle = fallbackButtonTitle;
   }
   
   public void setLocalizedPrompt(@Nullable String localizedPrompt) {
      mLocalizedPrompt = localizedPrompt;
   }
   
   public void setLocalizedSubtitle(@Nullable String localizedSubtitle) {
      mLocalizedSubtitle = localizedSubtitle;
   }
   
   public void setLocalizedTitle(@Nullable String localizedTitle) {
      mLocalizedTitle = localizedTitle;
   }
   
   public void setRequireConfirmation(@Nullable Boolean requireConfirmation) {
      mRequireConfirmation = requireConfirmation;
   }
   
   
}
