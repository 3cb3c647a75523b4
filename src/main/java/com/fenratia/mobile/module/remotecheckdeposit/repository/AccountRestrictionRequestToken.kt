/*
 * Gson type token that carries the AccountRestrictionRequest type, so request bodies are encoded
 * against that declared type.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionRequest

internal class AccountRestrictionRequestToken : TypeToken<AccountRestrictionRequest>()
