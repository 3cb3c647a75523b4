/*
 * Declares the single interactor dependency that the default settings change code obtains from
 * here.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.change.di

import com.fenvetro.tdmobile.ordereditor.defaults.change.domain.ChangeDefaultSettingsInteractor

interface ChangeDefaultSettingsDeps {
    val modelInteractor: ChangeDefaultSettingsInteractor
}
