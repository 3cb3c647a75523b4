package com.fenratia.mobile.commoninterface

/**
 * A version string such as "105.06.00" or "105.6.0-beta+12". baseVersion is the
 * major.minor.patch part without pre-release or build suffix; missing parts count as 0.
 */
data class SemanticVersion(val version: String) : Comparable<SemanticVersion> {
    private val core: String = version.trim().substringBefore('+').substringBefore('-')
    private val parts: List<Int> = core.split('.').map { it.toIntOrNull() ?: 0 }

    val major: Int get() = parts.getOrElse(0) { 0 }
    val minor: Int get() = parts.getOrElse(1) { 0 }
    val patch: Int get() = parts.getOrElse(2) { 0 }

    /**
     * "major.minor.patch" with leading zeros dropped, e.g. "105.06.00" gives "105.6.0".
     */
    val baseVersion: String
        get() = "$major.$minor.$patch"

    override fun compareTo(other: SemanticVersion): Int =
        compareValuesBy(this, other, { it.major }, { it.minor }, { it.patch })
}
