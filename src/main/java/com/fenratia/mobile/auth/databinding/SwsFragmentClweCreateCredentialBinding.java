/*
 * Binds the views of a credential-entry layout rooted in a ScrollView. These are validated text
 * inputs for login, password, confirmation and answer; a question dropdown with its
 * TextInputLayout; three error texts; an error banner; a submit button; and three rule labels,
 * each paired with a LinearLayout. Both inflate overloads hand the inflated root to bind, which
 * resolves eighteen descendants in a fixed order and throws NullPointerException naming the first
 * one not found. Only bind calls the private constructor, so a returned instance has the root and
 * all nineteen public fields set and non-null.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;
import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.components.views.validatedinputtext.SchwabUIValidatedTextInput;

public final class SwsFragmentClweCreateCredentialBinding implements ViewBinding {
    /**
     * Holds the same object as clweCreateCredentialScroll, because bind passes the root for both,
     * so changes made through either reference affect one view.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final SchwabUIValidatedTextInput clweCreateCredentialAnswerEntry;

    @NonNull
    public final SchwabUIValidatedTextInput clweCreateCredentialConfirmPasswordEntry;

    @NonNull
    public final SchwabUINotificationPanel clweCreateCredentialErrorBanner;

    @NonNull
    public final SchwabUIValidatedTextInput clweCreateCredentialLoginEntry;

    @NonNull
    public final SchwabUITextView clweCreateCredentialLoginError;

    @NonNull
    public final SchwabUIValidatedTextInput clweCreateCredentialPasswordEntry;

    @NonNull
    public final SchwabUITextView clweCreateCredentialPasswordError;

    /**
     * Typed as the platform AutoCompleteTextView, unlike the validated inputs, and looked up
     * separately from the TextInputLayout bound next, so callers get both references.
     */
    @NonNull
    public final AutoCompleteTextView clweCreateCredentialQuestionEntry;

    @NonNull
    public final TextInputLayout clweCreateCredentialQuestionEntryLayout;

    @NonNull
    public final SchwabUITextView clweCreateCredentialQuestionError;

    /**
     * Not a separate child: bind assigns the root itself here, so this equals getRoot() and needs
     * no id of its own.
     */
    @NonNull
    public final ScrollView clweCreateCredentialScroll;

    @NonNull
    public final SchwabUIButton clweCreateCredentialSubmitBtn;

    /**
     * A descendant ConstraintLayout, distinct from the ScrollView root.
     */
    @NonNull
    public final ConstraintLayout clweInitialFragment;

    /**
     * The three rule labels and their LinearLayouts are independent fields. Each label is looked
     * up by its own id, not reached through its layout.
     */
    @NonNull
    public final SchwabUITextView fcypRule1Label;

    @NonNull
    public final LinearLayout fcypRule1LabelLayout;

    @NonNull
    public final SchwabUITextView fcypRule2Label;

    @NonNull
    public final LinearLayout fcypRule2LabelLayout;

    @NonNull
    public final SchwabUITextView fcypRule3Label;

    @NonNull
    public final LinearLayout fcypRule3LabelLayout;

    @NonNull
    public static SwsFragmentClweCreateCredentialBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root's layout params from the resource are not
        // applied, and the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwsFragmentClweCreateCredentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false means the inflater never attaches the root itself. When attachToParent is true,
        // the addView below does it, and that throws NullPointerException if parent is null.
        // Passing parent still lets its layout params shape the root.
        View root = inflater.inflate(R.layout.sws_fragment_clwe_create_credential, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the view that bind received, cast to ScrollView; it is the same instance stored
        // in clweCreateCredentialScroll.
        return this.rootView;
    }

    /**
     * Parameter order matches field order and the argument order in bind. Adjacent parameters of
     * the same type, such as the answer entry and confirm password entry, can be swapped in bind
     * without a compile error, which would silently bind views to the wrong fields.
     */
    private SwsFragmentClweCreateCredentialBinding(@NonNull ScrollView rootView,
                                                   @NonNull SchwabUIValidatedTextInput clweCreateCredentialAnswerEntry,
                                                   @NonNull SchwabUIValidatedTextInput clweCreateCredentialConfirmPasswordEntry,
                                                   @NonNull SchwabUINotificationPanel clweCreateCredentialErrorBanner,
                                                   @NonNull SchwabUIValidatedTextInput clweCreateCredentialLoginEntry,
                                                   @NonNull SchwabUITextView clweCreateCredentialLoginError,
                                                   @NonNull SchwabUIValidatedTextInput clweCreateCredentialPasswordEntry,
                                                   @NonNull SchwabUITextView clweCreateCredentialPasswordError,
                                                   @NonNull AutoCompleteTextView clweCreateCredentialQuestionEntry,
                                                   @NonNull TextInputLayout clweCreateCredentialQuestionEntryLayout,
                                                   @NonNull SchwabUITextView clweCreateCredentialQuestionError,
                                                   @NonNull ScrollView clweCreateCredentialScroll,
                                                   @NonNull SchwabUIButton clweCreateCredentialSubmitBtn,
                                                   @NonNull ConstraintLayout clweInitialFragment,
                                                   @NonNull SchwabUITextView fcypRule1Label,
                                                   @NonNull LinearLayout fcypRule1LabelLayout,
                                                   @NonNull SchwabUITextView fcypRule2Label,
                                                   @NonNull LinearLayout fcypRule2LabelLayout,
                                                   @NonNull SchwabUITextView fcypRule3Label,
                                                   @NonNull LinearLayout fcypRule3LabelLayout) {
        this.rootView = rootView;
        this.clweCreateCredentialAnswerEntry = clweCreateCredentialAnswerEntry;
        this.clweCreateCredentialConfirmPasswordEntry = clweCreateCredentialConfirmPasswordEntry;
        this.clweCreateCredentialErrorBanner = clweCreateCredentialErrorBanner;
        this.clweCreateCredentialLoginEntry = clweCreateCredentialLoginEntry;
        this.clweCreateCredentialLoginError = clweCreateCredentialLoginError;
        this.clweCreateCredentialPasswordEntry = clweCreateCredentialPasswordEntry;
        this.clweCreateCredentialPasswordError = clweCreateCredentialPasswordError;
        this.clweCreateCredentialQuestionEntry = clweCreateCredentialQuestionEntry;
        this.clweCreateCredentialQuestionEntryLayout = clweCreateCredentialQuestionEntryLayout;
        this.clweCreateCredentialQuestionError = clweCreateCredentialQuestionError;
        this.clweCreateCredentialScroll = clweCreateCredentialScroll;
        this.clweCreateCredentialSubmitBtn = clweCreateCredentialSubmitBtn;
        this.clweInitialFragment = clweInitialFragment;
        this.fcypRule1Label = fcypRule1Label;
        this.fcypRule1LabelLayout = fcypRule1LabelLayout;
        this.fcypRule2Label = fcypRule2Label;
        this.fcypRule2LabelLayout = fcypRule2LabelLayout;
        this.fcypRule3Label = fcypRule3Label;
        this.fcypRule3LabelLayout = fcypRule3LabelLayout;
    }

    @NonNull
    public static SwsFragmentClweCreateCredentialBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup and read only after the chain falls through, so it
        // names the first absent view. Trace: if the answer entry and confirm password entry are
        // found but the error banner is not, id holds clwe_create_credential_error_banner when
        // control reaches the throw.
        int id = R.id.clwe_create_credential_answer_entry;
        // ViewBindings.findChildViewById searches the subtree below rootView and returns null when
        // no view has the id, so a miss takes the null branch instead of throwing. A found view of
        // another type throws ClassCastException at the cast.
        SchwabUIValidatedTextInput answerEntry = (SchwabUIValidatedTextInput) ViewBindings.findChildViewById(rootView, id);
        if (answerEntry != null) {
            id = R.id.clwe_create_credential_confirm_password_entry;
            SchwabUIValidatedTextInput confirmPasswordEntry = (SchwabUIValidatedTextInput) ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordEntry != null) {
                id = R.id.clwe_create_credential_error_banner;
                SchwabUINotificationPanel errorBanner = (SchwabUINotificationPanel) ViewBindings.findChildViewById(rootView, id);
                if (errorBanner != null) {
                    id = R.id.clwe_create_credential_login_entry;
                    SchwabUIValidatedTextInput loginEntry = (SchwabUIValidatedTextInput) ViewBindings.findChildViewById(rootView, id);
                    if (loginEntry != null) {
                        id = R.id.clwe_create_credential_login_error;
                        SchwabUITextView loginError = (SchwabUITextView) ViewBindings.findChildViewById(rootView, id);
                        if (loginError != null) {
                            id = R.id.clwe_create_credential_password_entry;
                            SchwabUIValidatedTextInput passwordEntry = (SchwabUIValidatedTextInput) ViewBindings.findChildViewById(rootView, id);
                            if (passwordEntry != null) {
                                id = R.id.clwe_create_credential_password_error;
                                SchwabUITextView passwordError = (SchwabUITextView) ViewBindings.findChildViewById(rootView, id);
                                if (passwordError != null) {
                                    id = R.id.clwe_create_credential_question_entry;
                                    // The question entry and its layout are matched by two
                                    // separate ids, so the layout resource must give both an id,
                                    // or binding fails on whichever is missing first.
                                    AutoCompleteTextView questionEntry = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (questionEntry != null) {
                                        id = R.id.clwe_create_credential_question_entry_layout;
                                        TextInputLayout questionEntryLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (questionEntryLayout != null) {
                                            id = R.id.clwe_create_credential_question_error;
                                            SchwabUITextView questionError = (SchwabUITextView) ViewBindings.findChildViewById(rootView, id);
                                            if (questionError != null) {
                                                // No lookup is needed for the scroll field, because
                                                // the root itself is cast and reused. Since the cast
                                                // sits after the question error lookup, a root that
                                                // is not a ScrollView passes the first ten lookups
                                                // and then throws ClassCastException here, not the
                                                // missing-view error.
                                                ScrollView clweCreateCredentialScroll = (ScrollView) rootView;
                                                id = R.id.clwe_create_credential_submit_btn;
                                                SchwabUIButton submitBtn = (SchwabUIButton) ViewBindings.findChildViewById(rootView, id);
                                                if (submitBtn != null) {
                                                    id = R.id.clwe_initial_fragment;
                                                    ConstraintLayout clweInitialFragment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (clweInitialFragment != null) {
                                                        // Rule lookups go label then layout for rules 1, 2
                                                        // and 3. So if rule 2's layout and rule 3's label
                                                        // are both missing, the error names
                                                        // fcyp_rule_2_label_layout, because it is checked
                                                        // first.
                                                        id = R.id.fcyp_rule_1_label;
                                                        SchwabUITextView rule1Label = (SchwabUITextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (rule1Label != null) {
                                                            id = R.id.fcyp_rule_1_label_layout;
                                                            LinearLayout rule1LabelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (rule1LabelLayout != null) {
                                                                id = R.id.fcyp_rule_2_label;
                                                                SchwabUITextView rule2Label = (SchwabUITextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (rule2Label != null) {
                                                                    id = R.id.fcyp_rule_2_label_layout;
                                                                    LinearLayout rule2LabelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (rule2LabelLayout != null) {
                                                                        id = R.id.fcyp_rule_3_label;
                                                                        SchwabUITextView rule3Label = (SchwabUITextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (rule3Label != null) {
                                                                            id = R.id.fcyp_rule_3_label_layout;
                                                                            LinearLayout rule3LabelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (rule3LabelLayout != null) {
                                                                                // The first argument and clweCreateCredentialScroll
                                                                                // are the same object, cast twice. All other
                                                                                // arguments come from the lookups above, in
                                                                                // constructor order.
                                                                                return new SwsFragmentClweCreateCredentialBinding((ScrollView) rootView,
                                                                                        answerEntry, confirmPasswordEntry, errorBanner, loginEntry, loginError,
                                                                                        passwordEntry, passwordError, questionEntry, questionEntryLayout,
                                                                                        questionError, clweCreateCredentialScroll, submitBtn, clweInitialFragment,
                                                                                        rule1Label, rule1LabelLayout, rule2Label, rule2LabelLayout, rule3Label,
                                                                                        rule3LabelLayout);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a null lookup. getResourceName converts the saved id into a
        // package:type/name string for the message, and the exception is a NullPointerException
        // even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
