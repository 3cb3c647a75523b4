package com.bralador.amerivest.clickstreamshared.models

/**
 * Defines the authentication credentials for use in building the POST request header.
 *
 * @property accountId account number.
 * @property userId user ID.
 * @property authToken token sent as the "Authorization" header of the POST request.
 */
class Authorization(val accountId: String?, val userId: String?, val authToken: String?)
