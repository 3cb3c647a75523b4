/*
 * Fetches the "open_trade_column_model" storage from the app component once, on first access,
 * without locking.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns

import com.fenvetro.tdmobile.dagger.DI

internal val OpenTradeColumnDataStorage by lazy(LazyThreadSafetyMode.NONE) {
    DI.appComponent.dataStorageFactory.getStorage("open_trade_column_model")
}
