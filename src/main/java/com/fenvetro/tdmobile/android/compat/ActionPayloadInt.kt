/*
 * Security action payload that carries an integer value with its action.
 */
package com.fenvetro.tdmobile.android.compat

class ActionPayloadInt(action: Action, val value: Int) : ActionPayloadBase(action)
