/*
 * Distinguishes an informational header from an action header.
 */
package com.fenratia.mobile.components.views

enum class HeaderUiType {
    INFO,
    ACTION
}
