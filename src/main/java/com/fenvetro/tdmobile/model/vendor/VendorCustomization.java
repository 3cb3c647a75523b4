/*
 * Contract for segment-dependent support data: web links, feedback contact details and whether
 * support chat is offered. Only getFeedbackEmail is marked as possibly returning null.
 */
package com.fenvetro.tdmobile.model.vendor;

import javax.annotation.Nullable;

public interface VendorCustomization {
    String getAboutLink();

    String getAccessibilityNeedsLink();

    String getContactLink();

    @Nullable
    String getFeedbackEmail();

    FeedbackPhone getFeedbackPhone();

    String getGlossaryLink();

    String getLanguageParameterForLearningCenter();

    String getLearningCenterLink();

    String getLocalizedLearningCenterAccountUnavailableLink();

    String getLocalizedLearningCenterLink();

    String getPortfolioMarginFaqLink();

    String getSecurityGuaranteeLink();

    boolean isSupportChatAvailable();
}
