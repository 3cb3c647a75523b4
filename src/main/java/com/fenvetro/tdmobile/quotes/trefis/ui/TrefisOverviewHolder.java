/*
 * Manages a collapsible overview section: it binds the section's views from a root view, loads the
 * overview text through the shared TrefisDataController, and switches between the overview content
 * and the tree view. loadOverview disables the header click, registers responseListener and
 * requests the HTML. The listener unregisters itself on either result, and on success it sets the
 * text and re-enables the header toggle. setOverviewVisible is the one place that changes the
 * content, tree, divider and arrow together, and that expanded state round-trips through the
 * TREFIS_OVERVIEW_VISIBILITY bundle key. removeControllerListeners detaches the listener while a
 * request is still pending.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.quotes.trefis.TrefisDataController;

public class TrefisOverviewHolder {

    /**
     * Bundle key under which onSaveInstanceState stores whether the overview content is expanded;
     * onRestoreInstanceState reads it back.
     */
    public static final String TREFIS_OVERVIEW_VISIBILITY = "TREFIS_OVERVIEW_VISIBILITY";

    public final View overviewContainer;
    public final View trefisTree;
    public final NestedScrollView overviewContent;
    public final View overviewHeader;
    public final TextView overviewHeaderText;
    public final View expandImage;
    public final View overviewDivider;
    public final TextView overviewText;

    /**
     * Click listener that hides or shows overview depending on current state.
     */
    public final View.OnClickListener toggleClickListener = new View.OnClickListener() {
        // The state is read from overviewContent, the same view setOverviewVisible compares
        // against, so each click always causes a change.
        @Override
        public void onClick(View v) {
            // reversed isVisible value
            setOverviewVisible(!UiUtils.isVisible(overviewContent), true);
        }
    };

    /**
     * Response listener which controller will notify when overview request completes. The listener unregisters
     * itself; on success the data is displayed and the header becomes clickable.
     */
    public final TrefisDataController.TrefisOverviewResponseListener responseListener =
            new TrefisDataController.TrefisOverviewResponseListener() {
        @Override
        public void onTrefisOverviewRequestFailure(String error) {
            // The header listener is not set here, so after a failed load the header stays
            // unclickable and the overview cannot be expanded.
            TrefisDataController.TREFIS_DATA_CONTROLLER.removeTrefisOverviewResponseListener(responseListener);
        }

        @Override
        public void onTrefisOverviewRequestSuccess(CharSequence response) {
            TrefisDataController.TREFIS_DATA_CONTROLLER.removeTrefisOverviewResponseListener(responseListener);

            overviewText.setText(response);
            // The header becomes clickable only at this point, because loadOverview cleared its
            // listener before requesting.
            overviewHeader.setOnClickListener(toggleClickListener);
        }
    };

    /**
     * All lookups assume these ids exist under rootView, and the casts throw ClassCastException if
     * a view has another type.
     */
    public TrefisOverviewHolder(@NonNull View rootView) {
        overviewContainer = rootView.findViewById(R.id.overview_container);
        trefisTree = rootView.findViewById(R.id.trefis_tree);

        overviewHeader = rootView.findViewById(R.id.overview_header);
        // This must come after overviewHeader is assigned, because applyHeaderBackground
        // dereferences that field.
        applyHeaderBackground(rootView.getContext());
        overviewDivider = rootView.findViewById(R.id.overview_divider);
        overviewContent = (NestedScrollView) rootView.findViewById(R.id.overview_content);
        expandImage = rootView.findViewById(R.id.expand_img);
        // image is rotated by 180 degrees while the overview is collapsed
        expandImage.setRotation(180);
        overviewText = (TextView) rootView.findViewById(R.id.overview_text);
        // Makes links inside the loaded overview text respond to taps.
        overviewText.setMovementMethod(LinkMovementMethod.getInstance());

        overviewHeaderText = (TextView) rootView.findViewById(R.id.overview_header_text);
    }

    /**
     * Does nothing when the content is already in the requested state. Otherwise trefisTree gets
     * the opposite visibility, so the overview and the tree replace each other. Example: show=true
     * from collapsed hides the tree, shows the content, rotates the arrow from 180 to 0 and shows
     * the divider.
     */
    public final void setOverviewVisible(boolean show, boolean animated) {
        if (isOverviewVisible() != show) {
            UiUtils.changeVisibility(trefisTree, !show);
            if (animated) {
                UiUtils.changeVisibilityAnimated(overviewContent, show);
                expandImage.animate().rotation(show ? 0 : 180);
            } else {
                UiUtils.changeVisibility(overviewContent, show);
                expandImage.setRotation(show ? 0 : 180);
            }
            UiUtils.changeVisibility(overviewDivider, show);
        }
    }

    /**
     * Only VISIBLE counts as expanded; INVISIBLE and GONE both count as collapsed.
     */
    public final boolean isOverviewVisible() {
        return overviewContent.getVisibility() == View.VISIBLE;
    }

    /**
     * Hides the whole section, header included, and leaves the expanded or collapsed state of the
     * content as it was.
     */
    public void hideOverview() {
        UiUtils.changeVisibility(overviewContainer, false);
    }

    public final void applyHeaderBackground(Context context) {
        int color = ThemeManager.getRes(context, R.attr.trefisOverviewBackgroundColor);
        overviewHeader.setBackground(UiUtils.getClickableDrawable(context, color));
    }

    /**
     * Clears the header click first, registers the listener and then requests, so the header is
     * only clickable once content has arrived.
     */
    public void loadOverview(String url, @StringRes int titleResId) {
        overviewHeaderText.setText(titleResId);

        // disable click listener, overview content is not loaded
        overviewHeader.setOnClickListener(null);

        // in case if we have no secure link, replace scheme from http to https
        String secureUrl = url.startsWith("https") ? url : url.replaceFirst("http", "https");
        TrefisDataController controller = TrefisDataController.TREFIS_DATA_CONTROLLER;
        controller.addTrefisOverviewResponseListener(responseListener);
        controller.requestTrefisHtmlOverview(secureUrl);
    }

    public void showOverview() {
        UiUtils.changeVisibility(overviewContainer, true);
    }

    /**
     * The bundle is null on first creation, and a missing key defaults to collapsed. The state is
     * applied without animation.
     */
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            setOverviewVisible(
                savedInstanceState.getBoolean(TrefisOverviewHolder.TREFIS_OVERVIEW_VISIBILITY, false),
                false
            );
        }
    }

    /**
     * Stores the content visibility under the key that onRestoreInstanceState reads.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(TrefisOverviewHolder.TREFIS_OVERVIEW_VISIBILITY, UiUtils.isVisible(overviewContent));
    }

    public void removeControllerListeners() {
        TrefisDataController.TREFIS_DATA_CONTROLLER.removeTrefisOverviewResponseListener(responseListener);
    }
}
