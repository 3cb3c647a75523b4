/*
 * Reports whether strong biometric authentication can be used. getAuthenticationStatus returns the
 * raw BiometricManager status code. isSupportedOnDevice turns that code into a yes or no and also
 * rules out tablets, while isKeyguardSecure reports the lock screen state on its own. Both system
 * services are fetched once, when the app-scoped instance is built.
 */
package com.fenvetro.tdmobile.biometric

import android.app.KeyguardManager
import androidx.biometric.BiometricManager
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.scopes.AppScope
import javax.inject.Inject

/* Contains logic to check if biometrics could be available on the device.
  Should NOT have any side effects. Just check the status.
* */
@AppScope
class Biometrics @Inject constructor(private val application: TDApplication) {

    private val keyguardManager: KeyguardManager = application.getSystemService(KeyguardManager::class.java)

    private val biometricManager: BiometricManager = BiometricManager.from(application)

    fun getAuthenticationStatus(): Int {
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }

    fun isKeyguardSecure(): Boolean {
        return keyguardManager.isKeyguardSecure
    }

    /**
     * Because && short-circuits, a tablet returns false before the biometric status is queried.
     */
    fun isSupportedOnDevice(): Boolean {
        return !UiUtils.isTablet(application)
                && getAuthenticationStatus() == BiometricManager.BIOMETRIC_SUCCESS
    }

    companion object {
        const val LOG_TAG = "biometrics"
    }
}
