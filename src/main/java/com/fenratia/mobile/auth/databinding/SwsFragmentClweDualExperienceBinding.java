/*
 * Binds the dual-experience screen layout to typed view references. Either inflate overload builds
 * the view tree from the layout resource and hands its root to bind. bind casts the root to
 * ScrollView, looks up four required descendants by ID and passes them to the private constructor.
 * If any descendant is absent, bind throws instead of returning a binding, so every field of a
 * returned instance is set.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SwsFragmentClweDualExperienceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Not found by ID: bind casts the root itself, so this field and rootView refer to one and the
   * same view.
   */
  @NonNull
  public final ScrollView clweCreateCredentialScroll;

  @NonNull
  public final SchwabUIButton clweDualExperienceButton;

  @NonNull
  public final SchwabUITextView clweDualExperienceDescription;

  @NonNull
  public final ConstraintLayout clweDualExperienceFragment;

  @NonNull
  public final SchwabUITextView clweDualExperienceTitle;

  private SwsFragmentClweDualExperienceBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView clweCreateCredentialScroll, @NonNull SchwabUIButton clweDualExperienceButton,
      @NonNull SchwabUITextView clweDualExperienceDescription,
      @NonNull ConstraintLayout clweDualExperienceFragment,
      @NonNull SchwabUITextView clweDualExperienceTitle) {
    this.rootView = rootView;
    this.clweCreateCredentialScroll = clweCreateCredentialScroll;
    this.clweDualExperienceButton = clweDualExperienceButton;
    this.clweDualExperienceDescription = clweDualExperienceDescription;
    this.clweDualExperienceFragment = clweDualExperienceFragment;
    this.clweDualExperienceTitle = clweDualExperienceTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentClweDualExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentClweDualExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.sws_fragment_clwe_dual_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentClweDualExperienceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor, leaving id
    // holding the ID that was not found.
    missingId: {
      // A root that is not a ScrollView fails here with ClassCastException before any child is
      // checked.
      ScrollView clweCreateCredentialScroll = (ScrollView) rootView;

      // Lookups run in this fixed order, so if both the button and the title are missing, only the
      // button's ID appears in the message.
      id = R.id.clwe_dual_experience_button;
      SchwabUIButton clweDualExperienceButton = ViewBindings.findChildViewById(rootView, id);
      if (clweDualExperienceButton == null) {
        break missingId;
      }

      id = R.id.clwe_dual_experience_description;
      SchwabUITextView clweDualExperienceDescription = ViewBindings.findChildViewById(rootView, id);
      if (clweDualExperienceDescription == null) {
        break missingId;
      }

      id = R.id.clwe_dual_experience_fragment;
      ConstraintLayout clweDualExperienceFragment = ViewBindings.findChildViewById(rootView, id);
      if (clweDualExperienceFragment == null) {
        break missingId;
      }

      id = R.id.clwe_dual_experience_title;
      SchwabUITextView clweDualExperienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (clweDualExperienceTitle == null) {
        break missingId;
      }

      return new SwsFragmentClweDualExperienceBinding((ScrollView) rootView,
          clweCreateCredentialScroll, clweDualExperienceButton, clweDualExperienceDescription,
          clweDualExperienceFragment, clweDualExperienceTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name, such as one ending in
    // id/clwe_dual_experience_button, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
