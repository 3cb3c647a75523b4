/*
 * Gives Gson the GetEnrollmentReply type when EnrollmentTarget parses successful response bodies.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentReply

internal class GetEnrollmentReplyTypeToken: TypeToken<GetEnrollmentReply>()
