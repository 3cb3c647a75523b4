package com.fenratia.mobile.commoninterface.data

/**
 * Default cache tags that multiple applications may make use of.
 */
sealed class CommonCacheTags : CacheTag {

    /**
     * Any data that is user-specific
     */
    object AuthenticatedUserData : CommonCacheTags()

    /**
     * The tag's string form is its toString(), so renaming the object changes the identifier.
     */
    override val stringIdentifier: String get() = toString()
}
