package com.fenvetro.tdmobile.dagger.transfers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope for dependencies bound to the transfers object graph.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface TransfersScope {
}
