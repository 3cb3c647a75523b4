/*
 * Interface for building a MarsScaffold from both the Mars navigation controller and the androidx
 * NavHostController.
 */
package com.fenratia.mobile.commonmars.v2.compose

import androidx.navigation.NavHostController
import com.fenratia.mobile.commonmars.v2.MarsV2

interface MarsScaffoldFactory {
    fun create(marsNavHostController: MarsV2.NavHostController, navHostController: NavHostController): MarsScaffold
}
