/*
 * Binds the sws_fragment_clwe_trust layout, whose root is a ScrollView holding two cards (each
 * with a title and a description text view), a headline, a question button and a ConstraintLayout.
 * Both inflate methods end in bind, which looks up all nine child views by id and builds the
 * binding only when every lookup succeeds. When a view is absent, bind throws a
 * NullPointerException naming the first id that failed, so a returned binding never holds a null
 * view field.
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

import com.google.android.material.card.MaterialCardView;
import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUITextView;

/**
 * Holds the root plus one public final field per looked-up view; the private constructor means
 * instances come only from bind, after every view has been found.
 */
public final class SwsFragmentClweTrustBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView clweTrustCard1;

  @NonNull
  public final MaterialCardView clweTrustCard2;

  @NonNull
  public final SchwabUITextView clweTrustCardDescription1;

  @NonNull
  public final SchwabUITextView clweTrustCardDescription2;

  @NonNull
  public final SchwabUITextView clweTrustCardTitle1;

  @NonNull
  public final SchwabUITextView clweTrustCardTitle2;

  @NonNull
  public final ConstraintLayout clweTrustFragment;

  @NonNull
  public final SchwabUITextView clweTrustHeadline;

  @NonNull
  public final SchwabUIButton clweTrustQuestionBtn;

  private SwsFragmentClweTrustBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView clweTrustCard1, @NonNull MaterialCardView clweTrustCard2,
      @NonNull SchwabUITextView clweTrustCardDescription1,
      @NonNull SchwabUITextView clweTrustCardDescription2,
      @NonNull SchwabUITextView clweTrustCardTitle1,
      @NonNull SchwabUITextView clweTrustCardTitle2, @NonNull ConstraintLayout clweTrustFragment,
      @NonNull SchwabUITextView clweTrustHeadline, @NonNull SchwabUIButton clweTrustQuestionBtn) {
    this.rootView = rootView;
    this.clweTrustCard1 = clweTrustCard1;
    this.clweTrustCard2 = clweTrustCard2;
    this.clweTrustCardDescription1 = clweTrustCardDescription1;
    this.clweTrustCardDescription2 = clweTrustCardDescription2;
    this.clweTrustCardTitle1 = clweTrustCardTitle1;
    this.clweTrustCardTitle2 = clweTrustCardTitle2;
    this.clweTrustFragment = clweTrustFragment;
    this.clweTrustHeadline = clweTrustHeadline;
    this.clweTrustQuestionBtn = clweTrustQuestionBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentClweTrustBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentClweTrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater returns parent instead
    // of the new root, and bind needs the root; parent still supplies the layout params, and the
    // root is added by hand below.
    View root = inflater.inflate(R.layout.sws_fragment_clwe_trust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentClweTrustBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this block before the return, with id still holding the lookup that failed;
    // the order of lookups fixes which id is reported, e.g. with card_2 and the headline both
    // absent, card_2 is named because it is checked first.
    missingId: {
      id = R.id.clwe_trust_card_1;
      MaterialCardView clweTrustCard1 = ViewBindings.findChildViewById(rootView, id);
      if (clweTrustCard1 == null) {
        break missingId;
      }

      id = R.id.clwe_trust_card_2;
      MaterialCardView clweTrustCard2 = ViewBindings.findChildViewById(rootView, id);
      if (clweTrustCard2 == null) {
        break missingId;
      }

      id = R.id.clwe_trust_card_description_1;
      SchwabUITextView clweTrustCardDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (clweTrustCardDescription1 == null) {
        break missingId;
      }

      id = R.id.clwe_trust_card_description_2;
      SchwabUITextView clweTrustCardDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (clweTrustCardDescription2 == null) {
        break missingId;
      }

      id = R.id.clwe_trust_card_title_1;
      SchwabUITextView clweTrustCardTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (clweTrustCardTitle1 == null) {
        break missingId;
      }

      id = R.id.clwe_trust_card_title_2;
      SchwabUITextView clweTrustCardTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (clweTrustCardTitle2 == null) {
        break missingId;
      }

      id = R.id.clwe_trust_fragment;
      ConstraintLayout clweTrustFragment = ViewBindings.findChildViewById(rootView, id);
      if (clweTrustFragment == null) {
        break missingId;
      }

      id = R.id.clwe_trust_headline;
      SchwabUITextView clweTrustHeadline = ViewBindings.findChildViewById(rootView, id);
      if (clweTrustHeadline == null) {
        break missingId;
      }

      id = R.id.clwe_trust_question_btn;
      SchwabUIButton clweTrustQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (clweTrustQuestionBtn == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new SwsFragmentClweTrustBinding((ScrollView) rootView, clweTrustCard1, clweTrustCard2,
          clweTrustCardDescription1, clweTrustCardDescription2, clweTrustCardTitle1,
          clweTrustCardTitle2, clweTrustFragment, clweTrustHeadline, clweTrustQuestionBtn);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, such as one ending
    // in id/clwe_trust_card_2, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
