/*
 * Defines a Dagger scope: a component annotated with it keeps one instance of each binding scoped
 * the same way.
 */
package com.fenratia.mobile

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RemoteCheckDepositStatusScope
