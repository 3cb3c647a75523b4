/*
 * Enumerates the authentication events: login, restored login, logout and login failure.
 */
package com.fenvetro.tdmobile.android.app.auth

enum class AuthEvent {
    LOGIN,

    RESTORE_LOGIN,

    LOGOUT,

    LOGIN_ERROR;
}
