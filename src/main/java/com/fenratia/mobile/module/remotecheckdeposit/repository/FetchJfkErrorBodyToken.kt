package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.commonmars.utils.JfkErrorBody

/**
 * Gson type token for parsing an error body on the legacy fetch path.
 */
internal class FetchJfkErrorBodyToken : TypeToken<JfkErrorBody>()
