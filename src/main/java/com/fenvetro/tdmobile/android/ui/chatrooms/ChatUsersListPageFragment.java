/*
 * Renders one page of the chat users pager, listing either visible or hidden users according to
 * the VISIBILITY_KEY argument. onCreateView builds a UsersListAdapter over the
 * ChatUsersDataProvider from the providers cache. While resumed, the page listens to that
 * provider, and every provider event, relay signal from the search widget or page selection ends
 * in refreshUsers, which redraws the list and switches between the list and the empty view.
 * onPrepareOptionsMenu shows only the bulk action that fits the page: hide all on the visible
 * page, recover all on the hidden page.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchWidget;
import com.fenvetro.tdmobile.tablet.GenericPageFragment;

/**
 *
 * Fragment for rendering ChatUsersList
 *
 */
public class ChatUsersListPageFragment extends GenericPageFragment implements SearchWidget.OnShowResultsListener {
    public UsersListAdapter usersAdapter;
    public ChatUsersDataProvider dataProvider;
    public boolean visibleUsers;
    /**
     * Losing up-to-date status shows progress; regaining it goes through dataChanged, so both the
     * up-to-date and changed paths end in refreshUsers.
     */
    public final LiveObjectListener listener = new LiveObjectListenerTemplate() {
        @Override
        public void becomeNotUpToDate(LiveObject provider) {
            ChatUsersListPageFragment.this.showProgress();
        }

        @Override
        public void becomeUpToDate(LiveObject provider) {
            dataChanged(provider);
        }

        @Override
        public void dataChanged(LiveObject provider) {
            refreshUsers();
        }
    };

    @Nullable
    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.chat_users);
    }

    @Override
    public String getScreenName() {
        return "Chat Users List";
    }

    /**
     * Requires usersAdapter from onCreateView; a non-empty list drops the progress indicator at
     * once, otherwise the empty view is shown.
     */
    public final void refreshUsers() {
        usersAdapter.notifyDataSetChanged();
        if (!usersAdapter.isEmpty()) {
            hideProgressImmediate();
        } else {
            showEmptyView();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        final View result = inflater.inflate(R.layout.chat_users_list_fragment, container, false);
        final ListView listView = (ListView) result.findViewById(R.id.users_list);

        // parseBoolean yields false for a missing or non-"true" value, which selects the
        // hidden-users page.
        visibleUsers = Boolean.parseBoolean(getArguments().getString(ChatUsersListFragment.VISIBILITY_KEY));
        dataProvider = getApplication().getProvidersCache().get(ChatUsersDataProvider.class);
        usersAdapter = new UsersListAdapter(getActivity(), dataProvider, R.layout.chat_user_list_item, visibleUsers);
        listView.setAdapter(usersAdapter);

        return result;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Both items come from the menu that ChatUsersListFragment inflates; exactly one is shown
        // per page.
        MenuItem hideAllUsers = menu.findItem(R.id.menu_hide_all);
        MenuItem recoverAllUsers = menu.findItem(R.id.menu_recover_all);

        hideAllUsers.setVisible(visibleUsers);
        recoverAllUsers.setVisible(!visibleUsers);
    }

    @Override
    public void onHideResults() {

    }

    @Override
    public void onShowResults() {
        refreshUsers();
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        refreshUsers();
        // to make fragment load actionBar menu options
        // when re-selected with swiping pager view
        getGenericActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is attached only between onResume and onPause; the refresh here catches
        // provider changes made while the page was paused.
        dataProvider.addListener(listener);
        refreshUsers();
    }

    @Override
    public void onPause() {
        dataProvider.removeListener(listener);
        super.onPause();
    }
}
