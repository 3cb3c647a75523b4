/*
 * Holds the reply's "data" array as a nullable list of UUIDData entries.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UUIDReply(@SerializedName("data")val data:ArrayList<UUIDData>?)
