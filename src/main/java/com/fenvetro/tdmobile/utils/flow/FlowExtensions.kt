/*
 * Holds a shared 5000L stop timeout for flow code.
 */
package com.fenvetro.tdmobile.utils.flow

const val FLOW_STOP_TIMEOUT = 5000L
