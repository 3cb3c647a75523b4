/*
 * Supplies release-notes rows to a list from the injected ReleaseNotesModel. The constructor must
 * run injection before any count or item lookup, because every lookup reads the model's current
 * list. getView reuses recycled rows. It fills each row with the version title and the entry date,
 * shows the installed marker when the parsed versions compare equal, and bolds the first row when
 * the model reports that release as new.
 */
package com.fenvetro.tdmobile.android.ui.messages;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesEntry;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesUtils;

import javax.inject.Inject;

public class ReleaseNotesAdapter extends BaseAdapter {
    @Inject
    public ReleaseNotesModel releaseNotesModel;

    public final LayoutInflater inflater;
    public Context context;

    public ReleaseNotesAdapter (Context context) {
        // Fills releaseNotesModel. Without it, getCount would fail on a null model.
        DI.getAppComponent().inject(this);

        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public final String getInstalledVersionName () {
        return TDApplication.get(context).getInstallationInfo().getGoogleVersionName();
    }

    /**
     * Compares parsed versions rather than raw strings, so only a compareTo result of zero counts
     * as the same version.
     */
    public final boolean isSameVersion(String first, String second) {
        return ReleaseNotesUtils.convertStringToVersion(first)
                .compareTo(ReleaseNotesUtils.convertStringToVersion(second)) == 0;
    }

    @Override
    public int getCount () {
        return releaseNotesModel.getReleaseNotes().size();
    }

    @Override
    public Object getItem (int position) {
        return releaseNotesModel.getReleaseNotes().get(position);
    }

    @Override
    public long getItemId (int position) {
        // The position doubles as the row id, because entries carry no id of their own.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View view = null;
        if (convertView == null) {
            // attachToRoot is false because the list adds the row itself.
            view = inflater.inflate(R.layout.release_notes_item, parent, false);
        } else {
            view = convertView;
        }

        TextView versionView = (TextView) view.findViewById(R.id.version);
        TextView currentlyInstalledView = (TextView) view.findViewById(R.id.currently_installed);
        TextView dateView = (TextView) view.findViewById(R.id.date);

        ReleaseNotesEntry releaseItem = (ReleaseNotesEntry) getItem(position);
        versionView.setText(context.getString(R.string.release_notes_title_format, releaseItem.getVersion()));

        boolean isInstalled = isSameVersion(getInstalledVersionName(), releaseItem.getVersion().toString());
        // Visibility is set in both cases because a recycled row may still show the marker from an
        // earlier entry.
        currentlyInstalledView.setVisibility(isInstalled ? View.VISIBLE : View.GONE);

        // The style is reset on every bind so that a recycled, formerly bold row does not stay
        // bold. Only position 0 can become bold.
        int bitMask = Typeface.NORMAL;
        if  ((position == 0) && releaseNotesModel.releaseIsNew(releaseItem.getVersion())) {
            bitMask = Typeface.BOLD;
        }
        versionView.setTypeface(null, bitMask);
        dateView.setText(releaseItem.getDate());

        return view;

    }
}
