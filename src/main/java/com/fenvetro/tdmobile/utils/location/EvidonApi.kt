/*
 * Retrofit endpoint that fetches a country-code script as a raw string.
 */
package com.fenvetro.tdmobile.utils.location

import io.reactivex.Single
import retrofit2.http.GET

interface EvidonApi {

    @GET("geo/country.js")
    fun getCountryCode(): Single<String>
}
