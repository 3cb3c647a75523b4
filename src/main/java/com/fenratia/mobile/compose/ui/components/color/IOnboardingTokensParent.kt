/*
 * Starts every onboarding color at Color.White, so a subclass of this abstract class overrides
 * only the colors it needs.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

abstract class IOnboardingTokensParent : IOnboardingTokens {
    override var colorBackgroundBase: Color = Color.White

    override var colorTextFooter: Color = Color.White

    override var colorTextTitle: Color = Color.White

    override var colorTextBody: Color = Color.White

    override var colorTextDisclosure: Color = Color.White
}
