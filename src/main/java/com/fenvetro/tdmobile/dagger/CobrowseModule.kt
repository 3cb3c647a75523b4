/*
 * Dagger module that hands out a new CoBrowseImpl whenever a CoBrowseManager is injected, since
 * this provider carries no scope.
 */
package com.fenvetro.tdmobile.dagger

import com.fenratia.mobile.module.cobrowse.CoBrowseImpl
import com.fenratia.mobile.module.common_cobrowse.CoBrowseManager
import dagger.Module
import dagger.Provides

@Module
class CobrowseModule {
    @Provides
    fun providesCoBrowseManager(): CoBrowseManager {
        return CoBrowseImpl()
    }
}
