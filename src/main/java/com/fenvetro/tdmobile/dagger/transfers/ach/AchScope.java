/*
 * Scope annotation kept at runtime, marking bindings that belong to the ACH scope.
 */
package com.fenvetro.tdmobile.dagger.transfers.ach;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AchScope {
}
