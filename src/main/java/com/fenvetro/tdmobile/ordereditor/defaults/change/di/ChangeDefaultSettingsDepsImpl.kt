/*
 * Supplies the interactor built on OrderDefaultsModel.getInstance().
 */
package com.fenvetro.tdmobile.ordereditor.defaults.change.di

import com.fenvetro.tdmobile.model.ordereditor.defaults.OrderDefaultsModel
import com.fenvetro.tdmobile.ordereditor.defaults.change.domain.ChangeDefaultSettingsInteractor
import com.fenvetro.tdmobile.ordereditor.defaults.change.domain.ChangeDefaultSettingsInteractorImpl

class ChangeDefaultSettingsDepsImpl : ChangeDefaultSettingsDeps {
    /**
     * A getter rather than a stored value: each read builds a new interactor around the
     * getInstance() result.
     */
    override val modelInteractor: ChangeDefaultSettingsInteractor
        get() = ChangeDefaultSettingsInteractorImpl(OrderDefaultsModel.getInstance())
}
