/*
 * Connects the analyze_numpad_symbols_row layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up four ToggleButton children by ID and stores them with the
 * root. The root LinearLayout is held twice, as rootView and as symbolsRow, because the row itself
 * is the root. If a child is absent, bind stops at the first missing ID and throws with that ID's
 * resource name, so a half-filled binding is never returned.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class AnalyzeNumpadSymbolsRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToggleButton dollar;

    @NonNull
    public final ToggleButton epr;

    @NonNull
    public final ToggleButton percent;

    @NonNull
    public final ToggleButton sigma;

    @NonNull
    public final LinearLayout symbolsRow;

    public AnalyzeNumpadSymbolsRowBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton dollar,
            @NonNull ToggleButton epr, @NonNull ToggleButton percent, @NonNull ToggleButton sigma,
            @NonNull LinearLayout symbolsRow) {
        this.rootView = rootView;
        this.dollar = dollar;
        this.epr = epr;
        this.percent = percent;
        this.sigma = sigma;
        this.symbolsRow = symbolsRow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnalyzeNumpadSymbolsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnalyzeNumpadSymbolsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.analyze_numpad_symbols_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnalyzeNumpadSymbolsRowBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be reported by name.
        int id;
        // Labelled block: each lookup that comes back null breaks out with id still holding the ID
        // just tried. Only the path where all four are found reaches the return.
        missingId: {
            id = R.id.dollar;
            ToggleButton dollar = ViewBindings.findChildViewById(rootView, id);
            if (dollar == null) {
                break missingId;
            }

            id = R.id.epr;
            ToggleButton epr = ViewBindings.findChildViewById(rootView, id);
            if (epr == null) {
                break missingId;
            }

            id = R.id.percent;
            ToggleButton percent = ViewBindings.findChildViewById(rootView, id);
            if (percent == null) {
                break missingId;
            }

            id = R.id.sigma;
            ToggleButton sigma = ViewBindings.findChildViewById(rootView, id);
            if (sigma == null) {
                break missingId;
            }

            // No lookup is made for symbolsRow: the root itself is cast, so a root that isn't a
            // LinearLayout throws ClassCastException here.
            LinearLayout symbolsRow = (LinearLayout) rootView;

            return new AnalyzeNumpadSymbolsRowBinding((LinearLayout) rootView, dollar, epr, percent,
                    sigma, symbolsRow);
        }
        // Reached only by a break. For example, if dollar and epr are found but percent is not, id
        // holds R.id.percent and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
