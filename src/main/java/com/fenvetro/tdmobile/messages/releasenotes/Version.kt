/*
 * Two-part release version ordered by main number, then sub number, so 2.10 sorts after 2.9; its
 * text form is "main.sub".
 */
package com.fenvetro.tdmobile.messages.releasenotes

data class Version(val main: Int, val sub: Int) : Comparable<Version> {
    override fun compareTo(other: Version): Int {
        if (main < other.main) {
            return -1
        } else if (main > other.main) {
            return 1
        }

        if (sub > other.sub) {
            return 1
        } else if (sub < other.sub) {
            return -1
        }

        return 0
    }

    override fun toString(): String {
        return main.toString() + "." + sub
    }
}
