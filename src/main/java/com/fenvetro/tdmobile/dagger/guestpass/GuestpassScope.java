/*
 * Runtime-retained injection scope; bindings tagged with it share one instance per scoped
 * component.
 */
package com.fenvetro.tdmobile.dagger.guestpass;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface GuestpassScope {
}
