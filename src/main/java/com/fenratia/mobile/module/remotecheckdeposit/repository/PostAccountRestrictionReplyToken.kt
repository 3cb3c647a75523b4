/*
 * Gson type token that lets an AccountRestrictionReply be decoded from the JSON text of a post
 * response.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionReply

internal class PostAccountRestrictionReplyToken : TypeToken<AccountRestrictionReply>()
