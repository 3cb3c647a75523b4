/*
 * Holds the migration state, URL, CD1 date label and CD1 timestamp from a login response. The
 * no-argument form defaults to NORMAL_LOGIN, empty strings and zero. The predicates group states:
 * either POST_CD1_RECREDENTIAL variant counts as recredential, and recredential or SCHWAB_LOGIN
 * counts as post-CD1.
 */
package com.fenvetro.tdmobile.android.app.auth.handler

import com.fenvetro.tosmobile.api.LoginResponseTO
import com.fenvetro.tosmobile.api.MigrationStateEnum

class SchwabMigrationData(
    val migrationState: MigrationStateEnum,
    val url: String,
    val cd1DateLabel: String,
    val cd1MessageDate: Long
) {

    constructor() : this(MigrationStateEnum.NORMAL_LOGIN, "", "", 0)

    constructor(loginResponse: LoginResponseTO) : this(
        loginResponse.migrationState,
        loginResponse.schwabMigrationUrl,
        loginResponse.cd1DateLabel,
        loginResponse.cd1MessageDate,
    )

    fun isPostCD1Recredential(): Boolean {
        return migrationState == MigrationStateEnum.POST_CD1_RECREDENTIAL
                || migrationState == MigrationStateEnum.POST_CD1_RECREDENTIAL_AP
    }

    fun isPostCD1State(): Boolean {
        return isPostCD1Recredential() || isSchwabLogin()
    }

    fun isSchwabLogin(): Boolean {
        return migrationState == MigrationStateEnum.SCHWAB_LOGIN
    }
}
