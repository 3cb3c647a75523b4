/*
 * Connects auth-code creation to the generic live-data provider, bound to the CreateAuthCodeLO
 * singleton. awaitData supplies a builder that turns that object into a request through
 * newChangeRequest, and it returns the response or null.
 */
package com.fenvetro.tdmobile.android.app.auth

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.LiveDataProvider
import com.fenvetro.tdmobile.android.model.awaitData
import com.fenvetro.tosmobile.api.CreateAuthCodeRequestTO
import com.fenvetro.tosmobile.api.CreateAuthCodeResponseTO
import com.fenvetro.tosmobile.model.CreateAuthCodeLO

/**
 * Model provider for auth code creation requests.
 */
class AuthCodeProvider(application: TDApplication)
    : LiveDataProvider<CreateAuthCodeLO>(CreateAuthCodeLO.getInstance(), application) {

    /**
     * Holds no state, so a new instance is created for each awaitData call.
     */
    class AuthCodeRequestBuilder : ChangeRequestBuilder<CreateAuthCodeLO> {
        override fun buildRequest(liveObject: CreateAuthCodeLO): CreateAuthCodeRequestTO {
            return liveObject.newChangeRequest()
        }
    }

    /**
     * Forwards force, which defaults to false, to the inherited awaitData along with the builder.
     */
    suspend fun awaitData(force: Boolean = false): CreateAuthCodeResponseTO? {
        return awaitData(AuthCodeRequestBuilder(), force)
    }
}
