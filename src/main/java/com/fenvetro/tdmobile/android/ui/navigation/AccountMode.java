/*
 * Side-navigation mode that lists the accounts from the AccountsModel singleton and shows
 * server-type toggle buttons above them. setViews must run first, because setCurrent and
 * onExitMode use the container and buttons it looks up. Clicking a row selects that account and
 * publishes an event that closes the side menu. Toggling a server type reports the choice through
 * the optional callback, and onPlatformSwitching and onLogin swap the list with a progress view
 * while the switch is under way.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.sidemenu.CloseSideMenuEvent;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.tablet.login.AbstractToggleButtons;
import com.fenvetro.tdmobile.tablet.login.ServerTypeButtonsViewHolder;
import com.fenvetro.tosmobile.api.PlatformTypeEnum;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class AccountMode extends SideNavMode {

    public interface PlatformSwitchCallback {
        void onPlatformSwitched(PlatformTypeEnum serverType);
    }

    public final AccountsAdapter accountsAdapter;
    /**
     * May be null, in which case server-type selections are ignored.
     */
    public final PlatformSwitchCallback platformSwitchCallback;

    public View progressView;
    public View serverTypeContainer;
    public AbstractToggleButtons<PlatformTypeEnum> serverTypeButtons;

    public AccountMode(Context context, PlatformSwitchCallback platformSwitchCallback) {
        super(context);
        this.platformSwitchCallback = platformSwitchCallback;
        this.accountsAdapter = new AccountsAdapter(context);
    }

    private void notifyPlatformSwitched(PlatformTypeEnum serverType) {
        if (platformSwitchCallback != null) {
            platformSwitchCallback.onPlatformSwitched(serverType);
        }
    }

    /**
     * Builds one AccountItem per model position from 0 to count minus 1, in model order; an empty
     * model gives an empty list.
     */
    public final List<AccountItem> buildAccountItems() {
        AccountsModel accountsModel = AccountsModel.getInstance();
        return IntStream.range(0, accountsModel.count()).
                mapToObj(position -> createAccountItem(accountsModel, position)).
                collect(Collectors.toList());
    }

    public void showAccountList() {
        UiUtils.showAnimated(mList);
        UiUtils.hideAnimated(progressView);
    }

    public void showProgressView() {
        UiUtils.showAnimated(progressView);
        UiUtils.hideAnimated(mList);
    }

    @Override
    public void onAccountChanged() {
        // Rebuilds the list only while this mode is shown; setCurrent rebuilds it again whenever
        // the mode is shown.
        if (isCurrent()) {
            accountsAdapter.updateAccounts(buildAccountItems());
        }
    }

    @Override
    public void onExitMode() {
        super.onExitMode();
        serverTypeContainer.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses the adapter row id, cast to int, as the account index passed to setSelectedAccount.
        AccountsModel.getInstance().setSelectedAccount((int) id);
        getUiEventBus().publishEvent(CloseSideMenuEvent.INSTANCE);
    }

    @Override
    public void setCurrent() {
        super.setCurrent();
        serverTypeContainer.setVisibility(View.VISIBLE);
        // Refreshes the items before attaching the adapter so the list shows current accounts,
        // then syncs the toggle with the current server selection.
        accountsAdapter.updateAccounts(buildAccountItems());
        mList.setAdapter(accountsAdapter);
        serverTypeButtons.setSelection(getServerInfo().getSelection().getServerType());
    }

    @Override
    public void setViews(ListView list, View container) {
        super.setViews(list, container);
        progressView = container.findViewById(R.id.generic_fragment_progress);
        serverTypeContainer = container.findViewById(R.id.server_type_container);
        PlatformTypeEnum serverType = getServerInfo().getSelection().getServerType();
        serverTypeButtons = new ServerTypeButtonsViewHolder(container);
        serverTypeButtons.setSelection(serverType);
        // Button changes go through the null-checked helper so a missing callback is harmless.
        serverTypeButtons.setListener(selectedType -> notifyPlatformSwitched(selectedType));
    }

    @Override
    public void onLogin() {
        showAccountList();
    }

    @Override
    public void onPlatformSwitching() {
        showProgressView();
    }

    public static AccountItem createAccountItem(AccountsModel accountsModel, int position) {
        return new AccountItem(accountsModel.getAccount(position));
    }
}
