package com.fenratia.mobile.compose.ui.components

//region Toolbar Type
enum class ToolbarType {
    BASIC,
    BROKERAGE,
    BANK,
    ROBO,
    EXTERNAL,
    AFFILIATE,
    EDIT,
    DEFAULT
}
//endregion
