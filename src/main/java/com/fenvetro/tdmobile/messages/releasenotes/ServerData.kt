/*
 * Holds a release notes server host and credentials, building the list URL and deciding whether an
 * authorization header is needed.
 */
package com.fenvetro.tdmobile.messages.releasenotes

data class ServerData(val url: String, val credentials: String) {
    val releasesListUrl: String
        get(): String {
            return "https://" + url + "/releases?appKey=tos_mob_android"
        }

    fun needAuthHeader(): Boolean {
        return credentials.isNotEmpty()
    }
}
