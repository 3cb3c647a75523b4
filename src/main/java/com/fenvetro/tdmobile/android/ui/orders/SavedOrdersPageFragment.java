/*
 * Saved (queued) orders page. In onCreate it takes a SavedOrdersProvider from the providers cache,
 * subscribes it to the selected account's order queue and then uses it as the data source for both
 * the card-mode swipe adapter and the scrollable table adapter. Three listeners drive the page:
 * provider changes refresh the data and the menu, the queue-change object going stale shows
 * progress, and account changes resubscribe the provider. The edit menu item appears only when the
 * provider holds orders and opens the editor activity.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.os.Bundle;
import android.view.MenuItem;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.orders.columns.OrdersColumnModel;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.EditSavedOrdersColumnsEvent;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListenerTemplate;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;
import com.fenvetro.tosmobile.model.OrderQueueChangeLO;

import java.util.Comparator;

public class SavedOrdersPageFragment extends OrdersPageFragment {

    /**
     * Null until onCreate assigns it; adapter setup, the listeners and the menu checks all
     * dereference it.
     */
    protected SavedOrdersProvider savedOrdersProvider;

    public static SavedOrdersPageFragment newInstance() {
        SavedOrdersPageFragment orderPageFragment = new SavedOrdersPageFragment();
        // Tags the page with queued order events and the "savedOrdersTab" key.
        orderPageFragment.initialize(OrderEventTypeEnum.QUEUED, "savedOrdersTab");
        return orderPageFragment;
    }

    @Override
    public ShowActivityEvent getColumnsEditorEvent() {
        return EditSavedOrdersColumnsEvent.INSTANCE;
    }

    @Override
    public void initializeListAdapter(boolean isCardMode) {
        // Card mode always uses the swipe adapter over the provider; the isCardMode flag is not
        // read.
        list.setAdapter(new SavedOrdersSwipeAdapter(getActivity(), savedOrdersProvider));
    }

    @Override
    public void addDecorations() {

    }

    /**
     * Assumes list is a SyncScrollRecyclerView; the table adapter takes its scroll manager so all
     * rows scroll together.
     */
    @Override
    public void initializeTableAdapter() {
        //Create recycler adapter, scrolled by given manager and with given columns.
        list.setAdapter(new SavedOrdersScrollableRecyclerAdapter(((SyncScrollRecyclerView)list).getScrollManager(), columnModel, savedOrdersProvider));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The provider already subscribes in its constructor; subscribing again requests the queue
        // for the account selected now.
        savedOrdersProvider = getProvidersCache().get(SavedOrdersProvider.class);
        savedOrdersProvider.subscribeForSavedOrders();

        setHasOptionsMenu(true);
    }

    @Override
    public void registerListeners() {
        // The three listeners are removed in unregisterListeners in the reverse order of
        // registration.
        AccountsModel.getInstance().addAccountsModelListener(accountChangeListener);
        savedOrdersProvider.addListener(orderQueueListener);
        OrderQueueChangeLO.getInstance().addLiveObjectListener(queueChangeListener);
    }

    @Override
    public void unregisterListeners() {
        OrderQueueChangeLO.getInstance().removeLiveObjectListener(queueChangeListener);
        savedOrdersProvider.removeListener(orderQueueListener);
        AccountsModel.getInstance().removeAccountsModelListener(accountChangeListener);
    }

    @Override
    public boolean isDataAvailable() {
        // Always true; loading state is shown through checkProgress and the listeners.
        return true;
    }

    @Override
    public OrdersColumnModel createModel() {
        return new OrdersColumnModel(getContext(), true);
    }

    @Override
    public void checkProgress() {
        // Progress stays up while the queue-change object is stale. Once it is current, the data
        // is refreshed and progress hidden only if the provider is current too; otherwise nothing
        // changes.
        boolean loCheck = OrderQueueChangeLO.getInstance().isUpToDate();

        if (!loCheck) {
            showProgress();
        } else if (savedOrdersProvider.isUpToDate()){
            updateData();
            hideProgress();
        }
    }

    /**
     * Provider listener: going stale shows progress, becoming current hides it, and a data change
     * refreshes the list and rebuilds the options menu so the edit item follows the new order
     * count.
     */
    final public LiveObjectListener orderQueueListener = new LiveObjectListenerTemplate() {

        @Override
        public void becomeNotUpToDate(LiveObject liveObject) {
            showProgress();
        }

        @Override
        public void becomeUpToDate(LiveObject liveObject) {
            hideProgress();
        }

        @Override
        public void dataChanged(LiveObject liveObject) {
            hideProgress();
            updateData();
            getActivity().invalidateOptionsMenu();
        }
    };

    /**
     * Handles only the stale transition; progress is hidden again by orderQueueListener or
     * checkProgress.
     */
    final public LiveObjectListener queueChangeListener = new LiveObjectListenerTemplate() {

        @Override
        public void becomeNotUpToDate(LiveObject liveObject) {
            showProgress();
        }
    };

    /**
     * On any accounts model change, the provider requests the queue for the newly selected
     * account.
     */
    final public AccountsModelListenerTemplate accountChangeListener = new AccountsModelListenerTemplate() {

        @Override
        public void modelChanged() {
            savedOrdersProvider.subscribeForSavedOrders();
        }
    };

    @Override
    public void onDataAvailabilityChanged(Object data, boolean isDataAvailable) {

    }

    @Override
    public void onDataChanged(Object data) {
        updateData();
    }

    @Override
    public boolean showEditMenuItem() {
        // Example: no saved orders, or a view-only blue account for which size() reports 0, hides
        // the edit item.
        return savedOrdersProvider.size() != 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.edit) {
            // Opens the editor, and the selection still goes on to the base class.
            startActivity(new ShowActivityEvent(SavedOrdersEditorActivity.class).getIntent(getActivity()));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Casts the list's current adapter to SortableAdapterInterface; an adapter without that
     * interface throws ClassCastException.
     */
    @Override
    public void setComparator(Comparator<OrderEventTO> comparator) {
        ((SortableAdapterInterface)list.getAdapter()).setComparator(comparator);
    }
}
