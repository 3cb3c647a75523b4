/*
 * Captures ContributionsReply as a Gson TypeToken so Gson can parse JSON into that type.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.remotecheckdeposit.data.ContributionsReply

internal class ContributionsReplyTypeToken : TypeToken<ContributionsReply>()
