/*
 * Presents the application's recent symbols model as a ListContainer of instruments. size and get
 * delegate to the model on every call, so an adapter built on it always sees the model's current
 * count and order without holding its own copy.
 */
package com.fenvetro.tdmobile.tablet.quickquote;

import android.content.Context;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.quotes.model.InstrumentWrapper;
import com.fenvetro.tdmobile.quotes.model.RecentSymbolsModel;

public class RecentSymbolsListContainer implements ListContainer<InstrumentWrapper> {

  private final RecentSymbolsModel recentSymbolsModel;

  public RecentSymbolsListContainer(Context context) {
    recentSymbolsModel = TDApplication.get(context).getActiveSymbolModel().getRecentSymbolsModel();
  }

  @Override
  public int size() {
    return recentSymbolsModel.getRecentSymbolsCount();
  }

  @Override
  public InstrumentWrapper get(int position) {
    // The position must lie within the current count returned by size.
    return recentSymbolsModel.getRecentSymbolAt(position);
  }
}
