/*
 * Script data counts as empty when its value is zero and its text is null or empty.
 */
@file:JvmName("ScriptDataTOExtensionsKt")

package com.fenvetro.tdmobile.utils.api

import com.fenvetro.tosmobile.api.ScriptDataTO

val ScriptDataTO.isEmpty
    get() = value == 0L && text.isNullOrEmpty()
