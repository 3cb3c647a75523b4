/*
 * Gson type token naming Kotlin's Unit type, for Gson calls that need one.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.google.gson.reflect.TypeToken

class UnitTypeToken: TypeToken<Unit>() {
}
