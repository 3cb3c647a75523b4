/*
 * Shows the message list page inside the messages pager. Once the view exists it builds a
 * MessagesListAdapter and attaches it to the list together with an empty-state view. While resumed
 * it listens to the application's message manager and redraws the list on each change. Selecting
 * the page marks every message read, and a change that brings new messages while the page is
 * selected marks them read too.
 */
package com.fenvetro.tdmobile.android.ui.messages;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.MessageCenterListener;
import com.fenvetro.tdmobile.tablet.GenericPageFragment;

public class MessagesPageFragment extends GenericPageFragment implements MessageCenterListener {
    public BaseAdapter listAdapter;
    protected ListView listView;

    @Override
    public String getScreenName() {
        return "Messages List";
    }

    @Override
    public void onMessageCenterChanged(boolean hasNewMessages) {
        // For example, new messages that arrive while the other tab is showing only refresh the
        // list and stay unread until this page is selected.
        refreshList(isPageSelected() && hasNewMessages);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.messages_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The adapter only exists once the view is created, which is why onResume and refreshList
        // check it for null.
        this.listAdapter = new MessagesListAdapter(getActivity());
        this.listView = setupListView(v, this.listAdapter);
    }

    public final ListView setupListView(View v, ListAdapter adapter) {
        ListView listView = (ListView) v.findViewById(android.R.id.list);
        listView.setAdapter(adapter);
        listView.setEmptyView(initEmptyState(v));
        // A transparent selector removes the list's own highlight, leaving the clickable rows' own
        // background for press feedback.
        listView.setSelector(new ColorDrawable(0));
        return listView;
    }

    public final View initEmptyState(View v) {
        // ListView shows this view in place of the list whenever the adapter reports no rows.
        View emptyView = v.findViewById(android.R.id.empty);
        TextView title = (TextView) v.findViewById(R.id.empty_state_title);
        TextView subtitle = (TextView) v.findViewById(R.id.empty_state_subtitle);
        ImageView icon = (ImageView) v.findViewById(R.id.empty_state_icon);
        title.setText(getString(R.string.no_new_messages_title));
        subtitle.setText(getString(R.string.no_new_messages_subtitle));
        icon.setImageDrawable(UiUtils.getDrawable(requireContext(), ThemeManager.getRes(requireContext(), R.attr.iconEmptyStateMessages)));
        return emptyView;
    }

    @Override
    public void onPause() {
        // Removing the listener before super.onPause stops change callbacks while paused; onResume
        // adds it back.
        getApplication().getMessageManager().removeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getApplication().getMessageManager().addListener(this);
        BaseAdapter baseAdapter = this.listAdapter;
        if (baseAdapter != null) {
            // Redraws on return, since changes made while paused were not delivered to this page.
            baseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        getApplication().getMessageManager().markAllAsRead();
    }

    public final void refreshList(boolean needMarkAsRead) {
        if (this.listAdapter != null) {
            this.listAdapter.notifyDataSetChanged();
            if (needMarkAsRead) {
                getApplication().getMessageManager().markAllAsRead();
            }
        }
    }

    /**
     * Title and subtitle calls are ignored for this page.
     */
    @Override
    public void setTitle(CharSequence title) {
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
    }
}
