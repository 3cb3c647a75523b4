package com.fenratia.mobile.compose.ui.components.color

// no tokens
interface IDropDownTokens {
}
