/*
 * Gson type token that carries the CheckReply type for decoding it from JSON text.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.remotecheckdeposit.data.CheckReply

internal class SubmissionCheckReplyToken : TypeToken<CheckReply>()
