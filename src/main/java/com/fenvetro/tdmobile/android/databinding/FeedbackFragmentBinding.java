/*
 * Binds the feedback screen under a ScrollView root: an EditText, a FrameLayout container, a send
 * button and an included rating layout. The rating layout is not kept as a plain view. bind finds
 * it and wraps it in its own FeedbackRateButtonsBinding, so callers reach its parts through
 * ratingBar. inflate builds the layout and passes the root to bind, which throws a
 * NullPointerException naming the first required id it cannot find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class FeedbackFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText feedbackText;

  @NonNull
  public final FrameLayout footerFragment;

  /**
   * Built in bind from the view with id rating_bar rather than holding that view directly.
   */
  @NonNull
  public final FeedbackRateButtonsBinding ratingBar;

  @NonNull
  public final AppCompatButton sendButton;

  public FeedbackFragmentBinding(@NonNull ScrollView rootView, @NonNull EditText feedbackText,
      @NonNull FrameLayout footerFragment, @NonNull FeedbackRateButtonsBinding ratingBar,
      @NonNull AppCompatButton sendButton) {
    this.rootView = rootView;
    this.feedbackText = feedbackText;
    this.footerFragment = footerFragment;
    this.ratingBar = ratingBar;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attaching. The root is added to it
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.feedback_text;
      EditText feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.footer_fragment;
      FrameLayout footerFragment = ViewBindings.findChildViewById(rootView, id);
      if (footerFragment == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // Looked up as a plain View, since only the nested binding needs its concrete children.
      View ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }
      // The nested bind runs before send_button is checked. Anything it throws for the included
      // layout therefore surfaces before a missing send_button would be reported.
      FeedbackRateButtonsBinding binding_ratingBar = FeedbackRateButtonsBinding.bind(ratingBar);

      id = R.id.send_button;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The ScrollView cast happens only after every lookup and the nested bind have succeeded.
      return new FeedbackFragmentBinding((ScrollView) rootView, feedbackText, footerFragment,
          binding_ratingBar, sendButton);
    }
    // Example: if feedback_text and footer_fragment are found but rating_bar is not, id holds
    // R.id.rating_bar and the message ends with id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
