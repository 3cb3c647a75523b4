/*
 * Security action payload that carries a boolean value with its action.
 */
package com.fenvetro.tdmobile.android.compat

class ActionPayloadBoolean(action: Action, val value: Boolean) : ActionPayloadBase(action)
