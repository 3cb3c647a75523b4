/*
 * Lists the value kinds a keychain entry can be stored as.
 */
package com.fenratia.mobile.commoninterface.data

enum class KeychainValueType {
	BOOLEAN,
	FLOAT,
	INTEGER,
	LONG,
	STRING,
	HASH_SET,
	SERIALIZABLE
}
