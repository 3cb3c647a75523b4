/*
 * Gives access to the flag listener that FeatureKit registered with the client.
 */
package com.fenratia.mobile.feature_flagging

import com.launchdarkly.sdk.android.FeatureFlagChangeListener

interface RealVariationListener {
    fun wrappedListener(): FeatureFlagChangeListener
}
