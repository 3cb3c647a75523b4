package com.fenvetro.tdmobile.quotes.researchTab

/**
 * Pages of the research tab of the quote details, as chosen in its button group. The choice is
 * kept in the configuration as the [serialize] text.
 */
enum class Button {
    NEWS,
    PROFILE,
    ANALYST;

    fun serialize(): String = name

    companion object {
        /**
         * Reads a value written by [serialize]; nothing stored yet, or a text that names no page,
         * gives [NEWS].
         */
        @JvmStatic
        fun deserialize(value: String?): Button =
            entries.firstOrNull { it.name == value } ?: NEWS
    }
}
