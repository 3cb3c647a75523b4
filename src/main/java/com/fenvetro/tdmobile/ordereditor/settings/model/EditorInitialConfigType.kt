/*
 * Maps stored integer codes to editor initial config types; getByValue returns null for any code
 * other than 0, 1 or 2.
 */
package com.fenvetro.tdmobile.ordereditor.settings.model

enum class EditorInitialConfigType(val value: Int) {
    UNDETERMINED(0),
    NEW_CONFIG(1),
    OLD_CONFIG(2);

    companion object {
        @JvmStatic
        fun getByValue(value: Int): EditorInitialConfigType? {
            return values().find { type -> type.value == value }
        }
    }
}
