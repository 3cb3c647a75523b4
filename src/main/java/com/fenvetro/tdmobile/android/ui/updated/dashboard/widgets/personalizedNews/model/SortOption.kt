/*
 * News sort choices, each mapped onto a NewsSortingEnum value; DATE maps to TIME.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model

import com.fenvetro.tosmobile.api.enums.NewsSortingEnum

enum class SortOption {
    
    RELEVANCE,
    DATE;
    
    fun toProviderSorting(): NewsSortingEnum {
        return when (this) {
            RELEVANCE -> NewsSortingEnum.RELEVANCE
            DATE -> NewsSortingEnum.TIME
        }
    }
    
    companion object {
        
        /**
         * Matches the constant name exactly and case-sensitively; unknown names give null.
         */
        fun getByName(name: String): SortOption? {
            return values().firstOrNull { it.name == name }
        }
        
        fun getDefault() = RELEVANCE
    }
}
