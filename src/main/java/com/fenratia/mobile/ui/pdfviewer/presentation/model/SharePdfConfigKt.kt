/*
 * Gives every SharePdfConfig a nullable file name: the hosted variants' name, or null when sharing
 * is disabled.
 */
@file:JvmName("SharePdfConfigKt")

package com.fenratia.mobile.ui.pdfviewer.presentation.model

internal val SharePdfConfig.fileName: String?
    get() = when (this) {
        is SharePdfConfig.ActivityToolbarHosted -> fileName
        is SharePdfConfig.ComposeToolbarHosted -> fileName
        SharePdfConfig.Disabled -> null
    }
