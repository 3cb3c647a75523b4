/*
 * Holds one top-level string value named for a button-row skeleton.
 */
@file:JvmName("SchwabUIShimmerSkeletonKt")

package com.fenratia.mobile.compose.ui.components

val buttonRowSkeleton = "ButtonRowSkeleton"
