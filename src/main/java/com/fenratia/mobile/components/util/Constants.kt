/*
 * Shared string key constants, so every caller uses the same key spelling.
 */
package com.fenratia.mobile.components.util

const val CACHE_ID = "cacheId"
const val POSITION_ID = "positionId"

const val BRKR_ACCOUNT_ID_KEY = "brkrAcctId"
