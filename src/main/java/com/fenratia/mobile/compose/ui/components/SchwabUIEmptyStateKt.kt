package com.fenratia.mobile.compose.ui.components
