/*
 * Hands out the co-browse manager to code holding the host component.
 */
package com.fenratia.mobile.module.common_cobrowse

interface HostAppComponentCoBrowse {
    fun provideCoBrowseModule(): CoBrowseManager
}
