/*
 * Three symbol kinds, OCC, Display and NonOption, as plain constants without behavior.
 */
package com.fenratia.mobile.common_text_extensions

enum class OptionSymbolType {
    OCC,
    Display,
    NonOption
}
