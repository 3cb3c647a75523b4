/*
 * Scope annotation; Kotlin's bare @Retention keeps it at runtime.
 */
package com.fenratia.mobile

import javax.inject.Scope

@Retention
@Scope
annotation class RemoteCheckDepositScope
