/*
 * Dagger scope that keeps bindings as single instances per AccountsSettingsComponent.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountsSettingsScope
