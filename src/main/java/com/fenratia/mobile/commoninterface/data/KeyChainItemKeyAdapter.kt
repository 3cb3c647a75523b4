/*
 * Turns JSON into a KeychainItemKey by handing the same JSON back to Gson's context with
 * KeychainItemKeyImpl as the target class.
 */
package com.fenratia.mobile.commoninterface.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class KeyChainItemKeyAdapter : JsonDeserializer<KeychainItemKey> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext):
            KeychainItemKey {

        // Going through the context keeps any other adapters registered on the Gson instance in
        // use for the concrete class.
        return context.deserialize(json, KeychainItemKeyImpl::class.java)
    }
}
