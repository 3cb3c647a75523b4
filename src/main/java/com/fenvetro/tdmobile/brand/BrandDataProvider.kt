package com.fenvetro.tdmobile.brand

/* Provides different values depending on the brand, for example contact links.
* */
interface BrandDataProvider {
    /* Link to accessibility needs form. */
    val accessibilityNeedsLink: String

    /* Link to contact site. */
    val contactLink: String

    /* Phone numbers from the feedback phone settings. */
    val feedbackPhoneNumbers: List<PhoneNumber>

    /* Link to glossary. */
    val glossaryLink: String

    /* Link to Learning Center site. */
    val learningCenterLink: String

    /* Link to localized Learning Center site for an unavailable account. */
    val localizedLearningCenterAccountUnavailableLink: String

    /* Link to localized Learning Center site. */
    val localizedLearningCenterLink: String

    /* Check, if support chat is enabled or not */
    val isSupportChatEnabled: Boolean
}
