/*
 * Defines a top-level Boolean cache key with an empty list and a fixed name string.
 */
@file:JvmName("GlanceServiceKt")

package com.fenratia.mobile.module.cobrowse.domain

import com.fenratia.mobile.commoninterface.data.CacheKey

val timeKey = CacheKey<Boolean>(emptyList(), "cache.glance.timekey")
