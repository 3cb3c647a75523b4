/*
 * Gson type token for Any, which DeleteTarget uses to parse response bodies.
 */
package com.fenratia.mobile.network

import com.google.gson.reflect.TypeToken

class DeleteResponseToken : TypeToken<Any>()
