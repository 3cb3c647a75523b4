/*
 * Binds the views of a scrolling layout into final fields, so callers reach a header links view, a
 * recycler list, a progress bar, terms text and link, and several text views without doing their
 * own lookups. Either inflate overload builds the tree from one layout resource and passes its
 * root to bind, which resolves ten descendants in a fixed order. The private constructor is
 * reached only from bind, so every field of a returned instance is non-null. A missing descendant
 * stops the chain and raises NullPointerException.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.auth.presentation.views.SharedAuthHeaderLinksView;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SwsFragmentCapMethodBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final RelativeLayout capAuthenticatorLayout;

    @NonNull
    public final SharedAuthHeaderLinksView capHeaderLinks;

    @NonNull
    public final SchwabUITextView capMethodDescription;

    /**
     * Found as a descendant of the root, so this ConstraintLayout is a different view from the
     * ScrollView returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout capMethodFragment;

    @NonNull
    public final RecyclerView capMethodList;

    @NonNull
    public final ProgressBar capMethodProgressBar;

    @NonNull
    public final SchwabUIButton capMethodTermsLink;

    @NonNull
    public final SchwabUITextView capMethodTermsMessage;

    @NonNull
    public final SchwabUITextView capMethodTitle;

    @NonNull
    public final SchwabUITextView capMethodTitleLabel;

    @NonNull
    public static SwsFragmentCapMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params written on the root in the layout resource are not
        // applied, and the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwsFragmentCapMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false, so the inflater never attaches. Attaching happens
        // only through addView when requested, and that call throws NullPointerException if parent
        // is null.
        View root = inflater.inflate(R.layout.sws_fragment_cap_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    private SwsFragmentCapMethodBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout capAuthenticatorLayout,
                                        @NonNull SharedAuthHeaderLinksView capHeaderLinks, @NonNull SchwabUITextView capMethodDescription,
                                        @NonNull ConstraintLayout capMethodFragment, @NonNull RecyclerView capMethodList,
                                        @NonNull ProgressBar capMethodProgressBar, @NonNull SchwabUIButton capMethodTermsLink,
                                        @NonNull SchwabUITextView capMethodTermsMessage,
                                        @NonNull SchwabUITextView capMethodTitle,
                                        @NonNull SchwabUITextView capMethodTitleLabel) {
        this.rootView = rootView;
        this.capAuthenticatorLayout = capAuthenticatorLayout;
        this.capHeaderLinks = capHeaderLinks;
        this.capMethodDescription = capMethodDescription;
        this.capMethodFragment = capMethodFragment;
        this.capMethodList = capMethodList;
        this.capMethodProgressBar = capMethodProgressBar;
        this.capMethodTermsLink = capMethodTermsLink;
        this.capMethodTermsMessage = capMethodTermsMessage;
        this.capMethodTitle = capMethodTitle;
        this.capMethodTitleLabel = capMethodTitleLabel;
    }

    @NonNull
    public static SwsFragmentCapMethodBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and read only after the chain falls through, so it
        // always holds the id of the first view not found. For example, if the description view is
        // missing, the authenticator layout and header links lookups succeed, id is
        // cap_method_description when control leaves the chain, and the error names that resource.
        int id = R.id.cap_authenticator_layout;
        // ViewBindings.findChildViewById searches the subtree under rootView and returns null when
        // no view has the id. That is why each step tests for null instead of catching an
        // exception. A found view of another type fails the cast with ClassCastException.
        RelativeLayout authenticatorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (authenticatorLayout != null) {
            id = R.id.cap_header_links;
            SharedAuthHeaderLinksView headerLinks = (SharedAuthHeaderLinksView) ViewBindings.findChildViewById(rootView, id);
            if (headerLinks != null) {
                id = R.id.cap_method_description;
                SchwabUITextView methodDescription = (SchwabUITextView) ViewBindings.findChildViewById(rootView, id);
                if (methodDescription != null) {
                    id = R.id.cap_method_fragment;
                    ConstraintLayout methodFragment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (methodFragment != null) {
                        id = R.id.cap_method_list;
                        RecyclerView methodList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (methodList != null) {
                            id = R.id.cap_method_progress_bar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = R.id.cap_method_terms_link;
                                SchwabUIButton termsLink = (SchwabUIButton) ViewBindings.findChildViewById(rootView, id);
                                if (termsLink != null) {
                                    id = R.id.cap_method_terms_message;
                                    SchwabUITextView termsMessage = (SchwabUITextView) ViewBindings.findChildViewById(rootView, id);
                                    if (termsMessage != null) {
                                        id = R.id.cap_method_title;
                                        SchwabUITextView methodTitle = (SchwabUITextView) ViewBindings.findChildViewById(rootView, id);
                                        if (methodTitle != null) {
                                            id = R.id.cap_method_title_label;
                                            SchwabUITextView methodTitleLabel = (SchwabUITextView) ViewBindings.findChildViewById(rootView, id);
                                            if (methodTitleLabel != null) {
                                                // The root cast runs only after all ten lookups
                                                // succeed, so a root that is not a ScrollView
                                                // surfaces here as ClassCastException rather than as
                                                // the missing-view error.
                                                return new SwsFragmentCapMethodBinding((ScrollView) rootView, authenticatorLayout, headerLinks,
                                                        methodDescription, methodFragment, methodList, progressBar, termsLink, termsMessage,
                                                        methodTitle, methodTitleLabel);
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

        // Reached only when some lookup returned null. getResourceName turns the saved id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
