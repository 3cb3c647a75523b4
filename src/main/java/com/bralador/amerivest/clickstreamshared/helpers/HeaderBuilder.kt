package com.bralador.amerivest.clickstreamshared.helpers

import com.bralador.amerivest.clickstreamshared.models.Authorization

/**
 * Builds header information to be sent in POST request.
 */
class HeaderBuilder {

    companion object {
        /**
         * Builds authentication headers for POST requests.
         *
         * @param authorization provide account ID, user ID, and auth token.
         * @return post header dependent on the authorization provided.
         */
        fun build(authorization: Authorization?): HashMap<String, String> {
            // The token is sent exactly as given, with no scheme prefix added.
            val headers = hashMapOf("Content-Type" to "application/json; charset=utf-8")

            // With no authorization or no token, only Content-Type is sent. accountId and userId
            // never go into the headers.
            authorization?.let {
                it.authToken?.let { token ->
                    headers["Authorization"] = token
                }
            }
            return headers
        }
    }
}
