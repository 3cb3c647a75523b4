package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.remotecheckdeposit.data.AcceptTermsAndConditionsReply

/**
 * Gson type token for parsing the accept terms and conditions reply.
 */
internal class AcceptTermsAndConditionsReplyTypeToken : TypeToken<AcceptTermsAndConditionsReply>()
