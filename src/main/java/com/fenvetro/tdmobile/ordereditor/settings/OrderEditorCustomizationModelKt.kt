/*
 * Constants for the model's DataStorage namespace, per-section key prefixes, and the integer that
 * marks a section enabled.
 */
@file:JvmName("OrderEditorCustomizationModelKt")

package com.fenvetro.tdmobile.ordereditor.settings

internal const val STORAGE_BOOLEAN_TRUE_VALUE = 1

internal const val STORAGE_KEY = "EDITOR_SECTIONS"

internal const val STORAGE_KEY_SECTION_COUNT = "section_count"

internal const val STORAGE_KEY_SECTION_NAME = "section_name"

internal const val STORAGE_KEY_SECTION_VALUE = "section_value"
