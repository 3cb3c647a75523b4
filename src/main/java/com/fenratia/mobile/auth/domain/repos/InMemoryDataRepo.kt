/*
 * Holds string values by string key in a HashMap that lives as long as this instance.
 */
package com.fenratia.mobile.auth.domain.repos

import javax.inject.Inject

class InMemoryDataRepo @Inject constructor() : InMemoryRepository {
    private val heldItems: HashMap<String, String> = hashMapOf()

    /**
     * A missing key returns "", so a stored empty string looks the same as no entry.
     */
    override fun fetch(id: String): String = heldItems[id]?.let { heldItemNotNull ->
        heldItemNotNull
    } ?:""

    /**
     * The entry is removed only if it was present, and its value is returned.
     */
    override fun fetchAndRemove(id: String): String = heldItems[id]?.let { heldItemNotNull ->
        heldItems.remove(id)
        heldItemNotNull
    } ?: ""

    override fun put(id: String, value: String) {
        heldItems[id] = value
    }

    override fun remove(id: String) {
        heldItems.remove(id)
    }
}
