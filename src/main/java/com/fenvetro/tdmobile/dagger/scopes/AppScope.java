/*
 * Runtime-retained injection scope; bindings tagged with it share one instance per scoped
 * component.
 */
package com.fenvetro.tdmobile.dagger.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
