package com.fenratia.mobile.compose.ui.components.model

import androidx.compose.ui.graphics.Color
import java.io.Serializable

/**
 * Serializable needs every field to serialize; composeColor is a Compose Color value and is transient.
 */
data class RowListItem(
    val title: Int = 0,
    val icon: Int = 0,
    val type: String = "",
    val color: Int = 0,
    @Transient val composeColor: Color? = null,
) : Serializable
