/*
 * Marks a value that has a string identifier as a tag for grouped cache removal.
 */
package com.fenratia.mobile.commoninterface.data

import com.fenratia.mobile.commoninterface.StringIdentifierRepresentable

interface CacheTag : StringIdentifierRepresentable
