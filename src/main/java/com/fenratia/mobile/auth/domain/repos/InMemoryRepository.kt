/*
 * Defines a string key-value store with read, take-once, write and delete operations.
 */
package com.fenratia.mobile.auth.domain.repos

interface InMemoryRepository {
    fun fetch(id: String): String
    fun fetchAndRemove(id: String): String
    fun put(id: String, value: String)
    fun remove(id: String)
}
