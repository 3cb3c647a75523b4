/*
 * Base payload holding the action a security request refers to.
 */
package com.fenvetro.tdmobile.android.compat

open class ActionPayloadBase(val action: Action) : SecurityActionPayload
