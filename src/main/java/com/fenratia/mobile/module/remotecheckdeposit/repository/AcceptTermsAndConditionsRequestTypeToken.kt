package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.remotecheckdeposit.data.AcceptTermsAndConditionsRequest

/**
 * Gson type token for writing the accept terms and conditions request.
 */
internal class AcceptTermsAndConditionsRequestTypeToken : TypeToken<AcceptTermsAndConditionsRequest>()
