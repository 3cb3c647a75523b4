/*
 * Dagger component, scoped with AuthScope, that injects AuthApprovalPushNotificationService with
 * bindings exposed by AuthenticationRootComponent.
 */
package com.fenratia.mobile.auth.presentation.approvals.notification

import com.fenratia.mobile.auth.AuthScope
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.Component
import dagger.android.AndroidInjector

@AuthScope
@Component(dependencies = [AuthenticationRootComponent::class])
interface AuthApprovalPushNotificationComponent : AndroidInjector<AuthApprovalPushNotificationService> {
    @Component.Builder
    abstract class Builder: AndroidInjector.Builder<AuthApprovalPushNotificationService>() {
        /**
         * Because the root component is a declared dependency, it must be supplied through plus
         * before build.
         */
        abstract fun plus(rootComponent: AuthenticationRootComponent): Builder
    }
}
