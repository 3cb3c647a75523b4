/*
 * Binds the brief_quote_fields layout: a FrameLayout root with four ask and bid text fields, a
 * content container, a progress bar, an expand indicator and three price-change text fields.
 * inflate inflates the layout, attaches it when asked, and passes the root to bind. bind looks up
 * ten children by id in a fixed order, one nested check per child, and builds the binding only
 * when all of them exist. A missing child throws with its resource name. The root view is exposed
 * twice, as root and as briefFields.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.NoDispatchLinearLayout;

public final class BriefQuoteFieldsBinding implements ViewBinding {
    public BriefQuoteFieldsBinding(FrameLayout root, TextView askPriceValue, TextView askSizeValue,
            TextView bidPriceValue, TextView bidSizeValue, FrameLayout briefFields,
            NoDispatchLinearLayout briefFieldsContent, ProgressBar briefFieldsProgress,
            ImageView expandableIndicator, TextView last, TextView netChange, TextView netChangePercent) {
        this.root = root;
        this.askPriceValue = askPriceValue;
        this.askSizeValue = askSizeValue;
        this.bidPriceValue = bidPriceValue;
        this.bidSizeValue = bidSizeValue;
        this.briefFields = briefFields;
        this.briefFieldsContent = briefFieldsContent;
        this.briefFieldsProgress = briefFieldsProgress;
        this.expandableIndicator = expandableIndicator;
        this.last = last;
        this.netChange = netChange;
        this.netChangePercent = netChangePercent;
    }

    /**
     * This holds the same object as briefFields, because bind passes the root FrameLayout for both
     * parameters.
     */
    public final FrameLayout root;

    @NonNull
    public final TextView askPriceValue;
    @NonNull
    public final TextView askSizeValue;
    @NonNull
    public final TextView bidPriceValue;
    @NonNull
    public final TextView bidSizeValue;
    /**
     * This is never looked up by id; it is the root view itself, so it is always present whenever
     * bind succeeds.
     */
    @NonNull
    public final FrameLayout briefFields;
    /**
     * The field has the project's NoDispatchLinearLayout type, so the view with id
     * brief_fields_content must be that class or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final NoDispatchLinearLayout briefFieldsContent;
    @NonNull
    public final ProgressBar briefFieldsProgress;
    @NonNull
    public final ImageView expandableIndicator;
    @NonNull
    public final TextView last;
    @NonNull
    public final TextView netChange;
    @NonNull
    public final TextView netChangePercent;

    @NonNull
    public static BriefQuoteFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BriefQuoteFieldsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the inflater return this layout's root, which is what
        // bind needs; the parent only supplies LayoutParams.
        final View root = inflater.inflate(R.layout.brief_quote_fields, parent, false);
        if (attachToParent) {
            // This throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BriefQuoteFieldsBinding bind(@NonNull View rootView) {
        int fieldId;
        // The lookup order decides which id is reported when several views are missing: the first
        // null in this sequence stops the nest, and fieldId still holds its id.
        fieldId = R.id.ask_price_value;
        TextView askPriceValue = (TextView) ViewBindings.findChildViewById(rootView, fieldId);
        if (askPriceValue != null) {
            fieldId = R.id.ask_size_value;
            TextView askSizeValue = (TextView) ViewBindings.findChildViewById(rootView, fieldId);
            if (askSizeValue != null) {
                fieldId = R.id.bid_price_value;
                TextView bidPriceValue = (TextView) ViewBindings.findChildViewById(rootView, fieldId);
                if (bidPriceValue != null) {
                    fieldId = R.id.bid_size_value;
                    TextView bidSizeValue = (TextView) ViewBindings.findChildViewById(rootView, fieldId);
                    if (bidSizeValue != null) {
                        // The root is cast instead of looked up, and fieldId is left unchanged, so
                        // a non-FrameLayout root throws ClassCastException here rather than a
                        // missing-view error.
                        FrameLayout briefFields = (FrameLayout) rootView;
                        fieldId = R.id.brief_fields_content;
                        // A view found with this id but of another class throws ClassCastException
                        // instead of the missing-view exception.
                        NoDispatchLinearLayout briefFieldsContent = (NoDispatchLinearLayout) ViewBindings.findChildViewById(rootView, fieldId);
                        if (briefFieldsContent != null) {
                            fieldId = R.id.brief_fields_progress;
                            ProgressBar briefFieldsProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, fieldId);
                            if (briefFieldsProgress != null) {
                                fieldId = R.id.expandable_indicator;
                                ImageView expandableIndicator = (ImageView) ViewBindings.findChildViewById(rootView, fieldId);
                                if (expandableIndicator != null) {
                                    fieldId = R.id.last;
                                    TextView last = (TextView) ViewBindings.findChildViewById(rootView, fieldId);
                                    if (last != null) {
                                        fieldId = R.id.net_change;
                                        TextView netChange = (TextView) ViewBindings.findChildViewById(rootView, fieldId);
                                        if (netChange != null) {
                                            fieldId = R.id.net_change_percent;
                                            TextView netChangePercent = (TextView) ViewBindings.findChildViewById(rootView, fieldId);
                                            if (netChangePercent != null) {
                                                // briefFields appears twice because it is both the
                                                // root and the briefFields field.
                                                return new BriefQuoteFieldsBinding(briefFields,
                                                        askPriceValue, askSizeValue, bidPriceValue, bidSizeValue,
                                                        briefFields, briefFieldsContent, briefFieldsProgress,
                                                        expandableIndicator, last, netChange, netChangePercent);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the ten lookups returns null. For example, if last is absent, the
        // checks on the earlier seven views have passed and fieldId equals R.id.last.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(
                fieldId));
    }
}
