package com.fenratia.mobile.components.views

import com.fenratia.mobile.components.views.sections.SchwabUIDisclaimerRowSection

/**
 * SchwabUIOnboardingPageData.
 * Data for a single onboarding page.
 *
 */

public data class SchwabUIOnboardingPageData(
    val title: String,
    val body: String,
    val icon: Int,
    val disclosures: List<SchwabUIDisclaimerRowSection>? = null,
    val customTalkbackTitle: String?= null,
    val customTalkbackBody: String? = null
)
