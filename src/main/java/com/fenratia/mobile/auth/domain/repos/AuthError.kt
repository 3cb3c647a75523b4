/*
 * Two error shapes for display: a plain message, or a message with recovery options.
 */
package com.fenratia.mobile.auth.domain.repos

sealed class AuthError {
  data class DisplayRecoveries(
    val displayMessage: String,
    val options: List<Option>,
    val title: String = ""
  ): AuthError()

  data class DisplayError(
    val displayMessage: String,
    val title: String = ""
  ): AuthError()
}
