/*
 * Page fragment that lists release notes and opens one when tapped. onCreate injects dependencies
 * and builds the adapter, and onViewCreated then binds the list, so the adapter exists before the
 * view does. While the fragment is resumed, a listener on the model refreshes the list on success
 * and on failure. onPageSelected shows a content-unavailable dialog at most once until a row is
 * tapped, and the errorShown flag survives recreation through saved state. onDestroy marks all
 * messages read.
 */
package com.fenvetro.tdmobile.android.ui.messages;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleAlertDialog;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesIntentHelper;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel;
import com.fenvetro.tdmobile.share.RequestExecutorHandlerListener;
import com.fenvetro.tdmobile.tablet.GenericPageFragment;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import javax.inject.Inject;

public class ReleaseNotesPageFragment extends GenericPageFragment {

    @Inject
    public ReleaseNotesIntentHelper releaseNotesIntentHelper;

    @NonNull
    @Override
    public String getScreenName() {
        return "Release Notes";
    }

    public ReleaseNotesAdapter adapter;
    protected ListView listView;

    @Inject
    public ReleaseNotesModel releaseNotesModel;

    public boolean errorShown;

    @Override
    public void onDestroy() {
        // Marks all messages read when the page goes away, not when it is opened.
        getApplication().getMessageManager().markAllAsRead();
        super.onDestroy();
    }

    @Override
    public void setTitle(CharSequence title) {
        // do nothing
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        // do nothing
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DI.getAppComponent().inject(this);
        // Injection must finish first, because the adapter constructor performs its own injection
        // and the page reads releaseNotesModel.
        adapter = new ReleaseNotesAdapter(getContext());

        // Restoring the flag keeps the dialog from reappearing after recreation, for example after
        // a rotation.
        if (savedInstanceState != null && savedInstanceState.containsKey("error.shown")) {
            errorShown = savedInstanceState.getBoolean("error.shown");
        } else {
            errorShown = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.release_notes_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = setupListView(view);
    }

    public final ListView setupListView(View root) {
        ListView listView = (ListView) root.findViewById(android.R.id.list);
        listView.setAdapter(adapter);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setOnItemClickListener((parent, view, position, id) -> onReleaseNoteClicked(parent, view, position, id));
        return listView;
    }

    /**
     * Takes the last space-separated token of the displayed title as the version. For example,
     * "Version 5.2.1" gives "5.2.1". It also clears errorShown, so the unavailable dialog can show
     * again the next time the page is selected.
     */
    public final void onReleaseNoteClicked(final AdapterView parent, final View view, final int position, final long id) {
        TextView versionView = (TextView) view.findViewById(R.id.version);
        String strVersion = versionView.getText().toString();

        String[] splitStrVersion = strVersion.split(" ");
        strVersion = splitStrVersion[splitStrVersion.length - 1];

        errorShown = false;
        DI.getAppComponent().getClickstreamReporter()
                .buttonTapped(AnalyticsTapEvent.RELEASE_NOTES_ROW, strVersion);

        Intent intent = releaseNotesIntentHelper.createReleaseNotesIntent(strVersion, getResources().getString(R.string.messages), false);
        startActivity(intent);
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        // Refreshing first brings the list's item count up to date with the model before the
        // emptiness check below. listView must already be set by onViewCreated.
        adapter.notifyDataSetChanged();

        if (!errorShown &&
                (listView.getCount() == 0
                        || releaseNotesModel.getFetchReleaseNotesFailureStatus())) {
            showContentUnavailableDialog();
            errorShown = true;
        }
    }

    private void showContentUnavailableDialog() {
        // Clears the failure status before showing the dialog, so a later selection is not
        // triggered again by the same failure.
        releaseNotesModel.setFetchReleaseNotesFailureStatus(false);
        SimpleAlertDialog.showDialog(getContext(),
                getString(R.string.release_notes_content_unavailable_title),
                getString(R.string.release_notes_content_unavailable_message),
                getString(R.string.release_notes_content_unavailable_button),
                false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so model callbacks reach the adapter only
        // while the page is resumed. Removal needs this same listener instance.
        releaseNotesModel.addReleaseNotesListRequestListener(requestListener);

    }

    @Override
    public void onPause() {
        super.onPause();
        releaseNotesModel.removeReleaseNotesListRequestListener(requestListener);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Both outcomes only refresh the list. The failure dialog is decided in onPageSelected.
     */
    public RequestExecutorHandlerListener requestListener = new RequestExecutorHandlerListener() {
        @Override
        public void onSuccess(int flag, Object result) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onFail(int flag, String error) {
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the same key that onCreate reads back.
        outState.putBoolean("error.shown", errorShown);
        super.onSaveInstanceState(outState);
    }
}
