/*
 * Hosts the messages screen as a two-tab pager. fillPages registers a messages tab and a
 * release-notes tab by tag, and the adapter turns each tag into its page fragment. While resumed,
 * the fragment listens to ReleaseNotesModel, and every release-notes request result, success or
 * failure, redraws the badge on the second tab from hasUnreadReleaseNotes. It also reports tab
 * switches and the search action to clickstream analytics and tells the side menu that the
 * messages screen is open. releaseNotesModel and selectedScreenHolder are injected in onCreate and
 * are null before that.
 */
package com.fenvetro.tdmobile.android.ui.messages;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuMessages;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.android.ui.quotes.ShowQuickQuoteEvent;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel;
import com.fenvetro.tdmobile.share.RequestExecutorHandlerListener;
import com.fenvetro.tdmobile.tablet.GenericPageFragment;
import com.fenvetro.tdmobile.tablet.GenericViewPagerAdapter;
import com.fenvetro.tdmobile.tablet.GenericViewPagerFragment;
import com.fenvetro.tdmobile.widget.tabs.SlidingTabLayout;
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public class MessagesFragment extends GenericViewPagerFragment {
    public static final String MESSAGES_PAGE_TAG = "MESSAGES_MESSAGES_PAGE";
    public static final String RELEASE_NOTES_PAGE_TAG = "MESSAGES_RELEASE_NOTES_PAGE";
    public ReleaseNotesModel releaseNotesModel;
    public SideMenuSelectedScreenHolder selectedScreenHolder;
    /**
     * Both outcomes refresh the badge, since the unread state is read from the model and not from
     * the result.
     */
    public RequestExecutorHandlerListener releaseNotesListener = new RequestExecutorHandlerListener() {
        @Override
        public void onSuccess(int requestId, Object result) {
            MessagesFragment.this.updateTabs(MessagesFragment.this.getTabs());
        }

        @Override
        public void onFail(int requestId, String errorMsg) {
            MessagesFragment.this.updateTabs(MessagesFragment.this.getTabs());
        }
    };

    public class MessagesPagerAdapter extends GenericViewPagerAdapter {
        @Override
        public GenericPageFragment createPage(int position, GenericViewPagerAdapter.PageInfo pageInfo) {
            String tag = pageInfo.getTag();
            // Tags come from the two constants used in fillPages. An unknown tag yields null, so a
            // new page needs a case here.
            if (!tag.equals(MESSAGES_PAGE_TAG)) {
                if (!tag.equals(RELEASE_NOTES_PAGE_TAG)) {
                    return null;
                }
                return new ReleaseNotesPageFragment();
            }
            return new MessagesPageFragment();
        }

        public MessagesPagerAdapter(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }
    }

    @Override
    public String getScreenName() {
        return "Messages List";
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.messages);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pager_fragment;
    }

    @Override
    public int getTabViewId() {
        return R.layout.tabview_messages;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills releaseNotesModel, selectedScreenHolder and the base encryption field, which
        // onResume relies on.
        DI.getAppComponent().inject(this);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Search is only handled while an activity is attached, because the event bus is reached
        // through it; every other item goes to the base class.
        if (item.getItemId() != R.id.menu_search || getActivity() == null) {
            return super.onOptionsItemSelected(item);
        }
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.HEADER_SEARCH_MESSAGES);
        TDApplication.get(getActivity()).getUiEventBus().publishEvent(ShowQuickQuoteEvent.INSTANCE);
        return true;
    }

    @Override
    public void fillPages() {
        addPage(getString(R.string.messages_page_title), MESSAGES_PAGE_TAG);
        addPage(getString(R.string.release_notes_page_title), RELEASE_NOTES_PAGE_TAG);
    }

    @Override
    public GenericViewPagerAdapter createPagerAdapter(Context context, FragmentManager fragmentManager) {
        return new MessagesPagerAdapter(context, fragmentManager);
    }

    @Override
    public void onPageSelectionChanged(String pageTag, @Nullable GenericPageFragment page) {
        super.onPageSelectionChanged(pageTag, page);
        // matches treats the tag as a regular expression, but these constants hold only letters
        // and underscores, so here it acts like equals.
        if (pageTag.matches(MESSAGES_PAGE_TAG)) {
            DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.MESSAGES_CONTROL_SHOW_MESSAGES_TAB);
        } else if (pageTag.matches(RELEASE_NOTES_PAGE_TAG)) {
            DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.MESSAGES_CONTROL_SHOW_RELEASE_NOTES_TAB);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so the model reaches this listener only while
        // the fragment is resumed.
        this.releaseNotesModel.removeReleaseNotesListRequestListener(this.releaseNotesListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.releaseNotesModel.addReleaseNotesListRequestListener(this.releaseNotesListener);
        notifyPagesChanged();
        this.selectedScreenHolder.onScreenOpened(SideMenuMessages.INSTANCE);
    }

    @Override
    public void updateTabs(@Nullable SlidingTabLayout tabs) {
        TextView textView = null;
        if (tabs == null) {
            if (getGenericActivity().getToolbarHolder().hasTabs()) {
                textView = (TextView) getGenericActivity().getToolbarHolder().getTabView(1).findViewById(R.id.unread);
            }
        } else {
            textView = (TextView) tabs.getTabView(1).findViewById(R.id.unread);
        }
        if (textView != null) {
            // The badge shows a fixed "1" rather than a count; 0 and 8 are View.VISIBLE and
            // View.GONE.
            if (this.releaseNotesModel.hasUnreadReleaseNotes()) {
                textView.setVisibility(0);
                textView.setText("1");
                return;
            }
            textView.setVisibility(8);
        }
    }
}
