/*
 * Gson parse error thrown when a date string cannot be decoded.
 */
package com.fenratia.mobile.network.json_utils

import com.google.gson.JsonParseException

class DateParseException : JsonParseException("Invalid date Format")
