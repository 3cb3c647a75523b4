/*
 * Supplies the VendorCustomization for the logged-in user: source() reads the user segment from
 * the current login and wraps it in UserSegmentVendorCustomization. Most links are fixed strings.
 * The learning center links start from the link held by DynamicPropertiesModel and are reshaped
 * with UrlBuilder, adding a language code derived from the current locale id. Feedback phones and
 * chat availability are chosen by segment.
 */
package com.fenvetro.tdmobile.model.vendor;

import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tosmobile.api.enums.UserSegmentEnum;
import com.fenvetro.tosmobile.model.LoginLO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class VendorCustomizationProvider {

    @Nonnull
    public static VendorCustomization source() {
        UserSegmentEnum userSegment = LoginLO.getInstance().getLogin().getExtendedUserProperties()
                .getUserSegment();
        return new UserSegmentVendorCustomization(userSegment);
    }

    public static class UserSegmentVendorCustomization implements VendorCustomization {

        public final UserSegmentEnum userSegment;

        public UserSegmentVendorCustomization(UserSegmentEnum userSegment) {
            this.userSegment = userSegment;
        }

        public boolean isPaperMoney(UserSegmentEnum segmentEnum) {
            return segmentEnum == UserSegmentEnum.PAPER_MONEY;
        }

        @Override
        public String getAboutLink() {
            return "https://www.broker.example/trading/platform/mobile-app";
        }

        @Override
        public String getAccessibilityNeedsLink() {
            return "https://trade.platform.example/broker";
        }

        @Override
        public String getContactLink() {
            return "https://www.broker.example/contact-us";
        }

        @Override
        @Nullable
        public String getFeedbackEmail() {
            // no feedback email
            return null;
        }

        @Override
        public FeedbackPhone getFeedbackPhone() {
            String message = null;
            String title = null;
            List<FeedbackPhone.PhoneWithCaption> phones = new ArrayList<>();
            if (userSegment == UserSegmentEnum.AMERITRADE_GREEN) {
                phones.add(new FeedbackPhone.PhoneWithCaption("(800) 555-0100", null));
            } else if (userSegment == UserSegmentEnum.SINGAPORE
                    || userSegment == UserSegmentEnum.SINGAPORE_TDA) {
                phones.add(new FeedbackPhone.PhoneWithCaption("+65 5555 0102", null));
            } else if (userSegment == UserSegmentEnum.HKASIA_TDA) {
                phones.add(new FeedbackPhone.PhoneWithCaption("+852 5555 0103", null));
            } else if (userSegment == UserSegmentEnum.INTL) {
                phones.add(new FeedbackPhone.PhoneWithCaption("(877) 555-0104", null));
                phones.add(new FeedbackPhone.PhoneWithCaption("+1 415 555 0105",
                        LocalizedString.localizedString("contact_schwab_comment",
                                "(outside the U.S.)")
                                .toString()));
                title = LocalizedString.localizedString("contact_schwab_title", "Contact Broker")
                        .toString();
                message = LocalizedString.localizedString("contact_schwab_message",
                        "Please select a phone number depending on your location").toString();
            } else {
                if (isPaperMoney(userSegment)) {
                    phones.add(new FeedbackPhone.PhoneWithCaption("(800) 555-0100", null));
                }
            }
            return new FeedbackPhone(phones, title, message);
        }

        @Override
        public String getGlossaryLink() {
            return new UrlBuilder(getLearningCenterLink())
                    .setPath("center/Glossary")
                    .build();
        }

        @Override
        public String getLanguageParameterForLearningCenter() {
            String languageCountryId = PlatformDependentModelFactory.getInstance()
                    .getL10nHelper()
                    .getCurrentLanguageCountryId();
            switch (languageCountryId) {
                case "zh-CN":
                    return "zh";
                case "zh-TW":
                case "zh-HK":
                    return "za";
                default:
                    return "en";
            }
        }

        @Override
        public String getLearningCenterLink() {
            return DynamicPropertiesModel.getInstance().getLearningCenterLink();
        }

        @Override
        public String getLocalizedLearningCenterAccountUnavailableLink() {
            return new UrlBuilder(getLearningCenterLink())
                    .setPath("center/howTo/manual/Getting-Started/Trading-on-platform")
                    .addQuery("language=" + getLanguageParameterForLearningCenter())
                    .build();
        }

        @Override
        public String getLocalizedLearningCenterLink() {
            return new UrlBuilder(getLearningCenterLink())
                    .addQuery("language=" + getLanguageParameterForLearningCenter())
                    .build();
        }

        @Override
        public String getPortfolioMarginFaqLink() {
            return "https://learn.platform.example/center/howTo/manual/Miscellaneous/Portfolio-Margin";
        }

        @Override
        public String getSecurityGuaranteeLink() {
            return "https://www.broker.example/security-guarantee";
        }

        @Override
        public boolean isSupportChatAvailable() {
            return userSegment == UserSegmentEnum.AMERITRADE_GREEN
                    || isPaperMoney(userSegment)
                    || userSegment == UserSegmentEnum.INTL
                    || userSegment == UserSegmentEnum.HKASIA_TDA
                    || userSegment == UserSegmentEnum.SINGAPORE_TDA;
        }
    }
}
