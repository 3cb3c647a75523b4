/*
 * Module identifier string for the risk ID component, shared as a top-level constant.
 */
package com.obridex.accountprotection.constants

const val RISKID_MODULE = "riskID"
