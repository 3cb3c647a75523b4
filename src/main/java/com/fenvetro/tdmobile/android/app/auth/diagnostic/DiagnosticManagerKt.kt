/*
 * Top-level log tag constant for diagnostic manager messages.
 */
@file:JvmName("DiagnosticManagerKt")

package com.fenvetro.tdmobile.android.app.auth.diagnostic

const val LOG_TAG = "DiagnosticManager"
