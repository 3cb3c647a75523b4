/*
 * Empty module listed by CombineDebugComponent; it adds no bindings.
 */
package com.fenvetro.tdmobile.dagger

import dagger.Module

@Module
internal class CombineDebugModule
