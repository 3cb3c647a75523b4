/*
 * Captures JfkErrorBody as a Gson TypeToken, whose type Gson reads to parse JSON.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.commonmars.utils.JfkErrorBody

internal class ContributionsErrorTypeToken : TypeToken<JfkErrorBody>()
