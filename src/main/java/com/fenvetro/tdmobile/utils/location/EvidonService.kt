/*
 * Finds the user's region by fetching a remote geolocation script and mapping the country code
 * found in it to a LocationUtils.Location. run issues the request through a Retrofit API built
 * with a scalars converter, so the body stays a plain string, and parse reads that string
 * separately. Callers must pass run's result to parse to get a region.
 */
package com.fenvetro.tdmobile.utils.location

import io.reactivex.Single
import java.util.regex.Matcher
import java.util.regex.Pattern
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class EvidonService(retrofitBuilder: Retrofit.Builder) :
    LocationUtils.LocationService {

    private val baseUrl = "https://c.evidon.com/"

    private val api: EvidonApi = retrofitBuilder
        .baseUrl(baseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(EvidonApi::class.java)

    companion object {
        // Lower-case two-letter codes that parse maps to Location.EU; the check is case-sensitive,
        // so entries must stay lower case.
        val euCodes = listOf(
            "de", "es", "fr", "gb", "it", "nl", "dk", "ie", "pl", "at", "be", "se",
            "sk", "hu", "fi", "pt", "cz", "lu", "gr", "bg", "ro", "ee", "lv", "lt", "si", "mt", "cy", "hr", "is", "no", "li"
        )
    }

    override fun run(): Single<String> {

        return api.getCountryCode()
    }

    override fun parse(script: String): LocationUtils.Location {

        return try {
            // Takes the first 'code':'xx' occurrence; for example "'code':'fr'" yields fr (EU),
            // "'code':'us'" yields USA, and any other code yields UNKNOWN.
            val pattern: Pattern = Pattern.compile("'code':'([a-z]*)'")
            val matcher: Matcher = pattern.matcher(script)
            // If nothing matches, find returns false and group(1) then throws, which the catch
            // turns into UNKNOWN.
            matcher.find()

            val code = matcher.group(1)

            when {
                euCodes.contains(code) -> LocationUtils.Location.EU
                "us" == code -> LocationUtils.Location.USA
                else -> LocationUtils.Location.UNKNOWN
            }
        } catch (e: Exception) {
            LocationUtils.Location.UNKNOWN
        }

    }

}
