/*
 * An empty Dagger module for the Guestpass subcomponent that declares no bindings.
 */
package com.fenvetro.tdmobile.dagger.guestpass

import dagger.Module

@Module
class GuestpassModule
