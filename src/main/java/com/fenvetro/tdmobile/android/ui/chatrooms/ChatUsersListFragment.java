/*
 * Hosts a two-page pager of chat room users, one page for visible users and one for hidden users,
 * with a shared search box and menu actions that hide or recover all users. onViewCreated takes
 * ChatUsersDataProvider from the application's providers cache, asks it for the users of the room
 * id given in the arguments, and wires the search widget so a typed nickname becomes the
 * provider's filter. Each page the adapter creates is registered with a ShowResultsRelay, which
 * passes the widget's show-results signal and the bulk menu actions on to every page so they
 * refresh. createTabPage relies on resultsRelay, which is only assigned in onViewCreated.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchProvider;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchWidget;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchWidgetBuilder;
import com.fenvetro.tdmobile.tablet.GenericPageFragment;
import com.fenvetro.tdmobile.tablet.GenericViewPagerAdapter;
import com.fenvetro.tdmobile.tablet.GenericViewPagerFragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Container fragment for pager with chat users lists
 *
 */
public class ChatUsersListFragment extends GenericViewPagerFragment {

    /**
     * Tags identify the two pages; ChatUsersPagerAdapter.createPage switches on them to decide
     * which page to build.
     */
    public static final String VISIBLE_USERS_TAB_TAG = "VISIBLE_CHAT_USERS_TAG";
    public static final String HIDDEN_USERS_TAB_TAG = "HIDDEN_CHAT_USERS_TAG";

    /**
     * Read with Bundle.getInt in onViewCreated, so a missing key yields room id 0; VISIBILITY_KEY
     * is stored as a string and parsed with Boolean.parseBoolean by the page fragment.
     */
    public static final String CHAT_ROOM_ID_KEY = "com.fenvetro.tdmobile.android.ui.chatrooms.chatRoomId";
    public static final String VISIBILITY_KEY = "com.fenvetro.tdmobile.android.ui.chatrooms.isVisibleUsersPage";

    //installed into search widget
    public ShowResultsRelay resultsRelay;
    /**
     * Assigned in onViewCreated and also read through the static getDataProvider from the search
     * provider.
     */
    public ChatUsersDataProvider dataProvider;

    @Nullable
    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.chat_users);
    }

    @Override
    public String getScreenName() {
        return "Chat Users List";
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_users_list;
    }

    @Override
    public GenericViewPagerAdapter createPagerAdapter(Context context, FragmentManager fm) {
        return new ChatUsersPagerAdapter(context, fm);
    }

    @Override
    public void fillPages() {
        addPage(getString(R.string.users_visible_tab), VISIBLE_USERS_TAB_TAG);
        addPage(getString(R.string.users_hidden_tab), HIDDEN_USERS_TAB_TAG);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.chat_users_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the two bulk menu ids are handled; any other item returns false so other handlers
        // can see it.
        boolean result = false;
        if (item.getItemId() == R.id.menu_hide_all) {
            result = true;
            dataProvider.hideAllUsers();
        } else if (item.getItemId() == R.id.menu_recover_all) {
            result = true;
            dataProvider.showAllUsers();
        }
        // After a bulk hide or recover, the relay makes every registered page refresh, so the
        // visible and hidden lists both pick up the change.
        if (result) resultsRelay.onShowResults();
        return result;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);

        dataProvider = getApplication().getProvidersCache().get(ChatUsersDataProvider.class);
        // Starts loading users for the room; pages find out about the result through their own
        // provider listeners.
        dataProvider.requestChatUsers(getArguments().getInt(CHAT_ROOM_ID_KEY));

        // Search runs synchronously: isUpToDate always reports true, and search just sets the
        // provider's nickname filter, then signals completion with a null result.
        SearchProvider searchProvider = new SearchProvider() {
            public SearchListener searchListener;

            @Override
            public boolean isUpToDate() {
                return true;
            }

            @Override
            public void search(String nickname) {
                // The provider is read at search time through the static accessor rather than
                // captured when the anonymous class is built.
                getDataProvider(ChatUsersListFragment.this).setNicknameFilter(nickname);
                if (searchListener != null) {
                    searchListener.onSearchFinished(null);
                }
            }

            @Override
            public void setSearchListener(SearchListener listener) {
                searchListener = listener;
            }
        };
        resultsRelay = new ShowResultsRelay();

        SearchWidget searchWidget = new SearchWidgetBuilder().
                setHintId(R.string.search_for_user).setSearchProvider(searchProvider).build(getActivity(), view);
        searchWidget.setOnSearchActivatedListener(resultsRelay);
        // Prefills the widget with the provider's current nickname filter, so a filter set earlier
        // is still shown when the view is recreated.
        searchWidget.setSymbol(dataProvider.getNicknameFilter());

        if(UiUtils.isLargeDarkModeTablet(requireContext())) {
            // Padding values are raw pixels, not density-scaled.
            view.setPadding(2, 0, 2, 2);
        }
    }

    /**
     * The visibility flag travels as a string argument, and each new page joins the relay so
     * search and menu actions refresh it.
     */
    public final GenericPageFragment createTabPage(boolean visibleUsersPage) {
        ChatUsersListPageFragment fragment = new ChatUsersListPageFragment();
        fragment.withArgument(ChatUsersListFragment.VISIBILITY_KEY, Boolean.toString(visibleUsersPage));
        resultsRelay.addResultsListener(fragment);
        return fragment;
    }

    public static ChatUsersDataProvider getDataProvider(ChatUsersListFragment listFragment) {
        return listFragment.dataProvider;
    }

    public class ChatUsersPagerAdapter extends GenericViewPagerAdapter {
        public ChatUsersPagerAdapter(Context context, FragmentManager fm) {
            super(context, fm);
        }

        @Override
        public GenericPageFragment createPage(int position, PageInfo info) {
            // A tag other than the two constants falls through and returns null.
            switch (info.getTag()) {
                case VISIBLE_USERS_TAB_TAG:
                    return createTabPage(true);
                case HIDDEN_USERS_TAB_TAG:
                    return createTabPage(false);
            }
            return null;
        }
    }

    /**
     * forwards the show results signal
     * to all registered listeners
     */
    public static class ShowResultsRelay implements SearchWidget.OnShowResultsListener {

        /**
         * CopyOnWriteArrayList lets onShowResults iterate while pages are still being added,
         * without a ConcurrentModificationException.
         */
        public final List<SearchWidget.OnShowResultsListener> listeners = new CopyOnWriteArrayList<>();

        public void addResultsListener(SearchWidget.OnShowResultsListener listener) {
            listeners.add(listener);
        }

        @Override
        public void onShowResults() {
            for (SearchWidget.OnShowResultsListener listener : listeners) {
                listener.onShowResults();
            }
        }

        /**
         * Hiding results needs no action from the pages, so nothing is forwarded.
         */
        @Override
        public void onHideResults() {
        }
    }

}
