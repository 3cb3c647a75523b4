package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.remotecheckdeposit.data.ConfigurationReply

/**
 * Gson type token for parsing the configuration reply on the legacy fetch path.
 */
internal class FetchConfigurationReplyToken : TypeToken<ConfigurationReply>()
