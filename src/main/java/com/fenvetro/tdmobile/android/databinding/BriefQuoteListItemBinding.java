/*
 * Binds the brief_quote_list_item layout, a RelativeLayout root with image, text and container
 * children, one of which is an included line bound by IndicatorsFlagsLineBinding. inflate inflates
 * and optionally attaches the layout, then hands the root to bind. bind resolves each child by id
 * in order and delegates the included view to the nested binding's bind. It throws with the first
 * missing id. The root is exposed both as root and as quoteItemTitle.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class BriefQuoteListItemBinding implements ViewBinding {
    public BriefQuoteListItemBinding(RelativeLayout root, ImageView chart, ImageView delay,
            IndicatorsFlagsLineBinding indicators, TextView last, TextView marketMakerMove, TextView netChange,
            RelativeLayout quoteItemTitle, TextView symbol, LinearLayout symbolAndFlags) {
        this.root = root;
        this.chart = chart;
        this.delay = delay;
        this.indicators = indicators;
        this.last = last;
        this.marketMakerMove = marketMakerMove;
        this.netChange = netChange;
        this.quoteItemTitle = quoteItemTitle;
        this.symbol = symbol;
        this.symbolAndFlags = symbolAndFlags;
    }

    /**
     * This is the same object as quoteItemTitle; bind passes the cast root for both.
     */
    public final RelativeLayout root;

    @NonNull
    public final ImageView chart;
    @NonNull
    public final ImageView delay;
    /**
     * Unlike the other fields, this one holds a nested binding rather than a view, so its views
     * are reached through this object's own fields.
     */
    @NonNull
    public final IndicatorsFlagsLineBinding indicators;
    @NonNull
    public final TextView last;
    @NonNull
    public final TextView marketMakerMove;
    @NonNull
    public final TextView netChange;
    /**
     * This is the root view cast to RelativeLayout, not a separate child found by id.
     */
    @NonNull
    public final RelativeLayout quoteItemTitle;
    @NonNull
    public final TextView symbol;
    @NonNull
    public final LinearLayout symbolAndFlags;

    @NonNull
    public static BriefQuoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BriefQuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the layout root is returned and bound; attaching
        // happens explicitly next.
        final View root = inflater.inflate(R.layout.brief_quote_list_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static BriefQuoteListItemBinding bind(@NonNull View rootView) {
        int fieldId;
        fieldId = R.id.chart;
        ImageView chart = (ImageView) ViewBindings.findChildViewById(rootView, fieldId);
        if (chart != null) {
            fieldId = R.id.delay;
            ImageView delay = (ImageView) ViewBindings.findChildViewById(rootView, fieldId);
            if (delay != null) {
                fieldId = R.id.indicators;
                // The included view is found as a plain View, because its typed children are
                // resolved by the nested bind on the next line.
                View indicators = ViewBindings.findChildViewById(rootView, fieldId);
                if (indicators != null) {
                    // This delegates to that class's bind; any exception it throws propagates out
                    // of this method before the remaining lookups run.
                    IndicatorsFlagsLineBinding indicatorsBinding = IndicatorsFlagsLineBinding.bind(indicators);
                    fieldId = R.id.last;
                    TextView last = (TextView) ViewBindings.findChildViewById(rootView, fieldId);
                    if (last != null) {
                        // This id is spelled marketMakerMove, unlike the underscored ids around
                        // it, so a layout change must keep this exact name for the lookup to
                        // succeed.
                        fieldId = R.id.marketMakerMove;
                        TextView marketMakerMove = (TextView) ViewBindings.findChildViewById(rootView, fieldId);
                        if (marketMakerMove != null) {
                            fieldId = R.id.net_change;
                            TextView netChange = (TextView) ViewBindings.findChildViewById(rootView, fieldId);
                            if (netChange != null) {
                                // The root is cast here without a lookup and fieldId is not
                                // updated, so a root that is not a RelativeLayout throws
                                // ClassCastException.
                                RelativeLayout quoteItemTitle = (RelativeLayout) rootView;
                                fieldId = R.id.symbol;
                                TextView symbol = (TextView) ViewBindings.findChildViewById(rootView, fieldId);
                                if (symbol != null) {
                                    fieldId = R.id.symbol_and_flags;
                                    LinearLayout symbolAndFlags = (LinearLayout) ViewBindings.findChildViewById(rootView, fieldId);
                                    if (symbolAndFlags != null) {
                                        // quoteItemTitle is passed twice because it fills both the
                                        // root and the quoteItemTitle field.
                                        return new BriefQuoteListItemBinding(quoteItemTitle, chart, delay,
                                                indicatorsBinding, last, marketMakerMove,
                                                netChange, quoteItemTitle, symbol, symbolAndFlags);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // fieldId names the lookup that returned null. For example, if symbol is missing, the
        // error reports R.id.symbol, since every earlier check passed.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(
                fieldId));
    }
}
