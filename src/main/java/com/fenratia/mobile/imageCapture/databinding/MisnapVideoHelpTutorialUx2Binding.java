/*
 * Wraps one inflated help-tutorial screen so callers reach its nine child views through final
 * fields instead of repeated ID lookups. Either inflate method builds the view tree from the
 * layout resource and hands the root to bind. Bind finds every required child by ID and fails with
 * a single exception that names the first absent ID. Fields are final and set once in the
 * constructor, so a binding always refers to the same views.
 */
package com.fenratia.mobile.imageCapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.imageCapture.R;

public final class MisnapVideoHelpTutorialUx2Binding implements ViewBinding {
  /**
   * Root view returned by getRoot. Bind casts the passed-in view to ConstraintLayout, so a root of
   * another type fails with ClassCastException rather than with the missing-ID exception.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineMarginLeft;

  @NonNull
  public final Guideline guidelineMarginRight;

  @NonNull
  public final Guideline guidelineMarginTop;

  /**
   * Typed as plain View, so callers who need more than View methods must cast it or bind it
   * themselves.
   */
  @NonNull
  public final View misnapVideoHelpButtonsUx2;

  @NonNull
  public final View misnapVideoHelpMessage1;

  @NonNull
  public final View misnapVideoHelpMessage2;

  @NonNull
  public final View misnapVideoHelpMessage3;

  @NonNull
  public final Button videoHelpContinueBtnUx2;

  @NonNull
  public final LinearLayout videoHelpScr;

  /**
   * Stores the given views as they are, with no lookup or null check. Bind is the path that
   * guarantees each one is present.
   */
  public MisnapVideoHelpTutorialUx2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineMarginLeft, @NonNull Guideline guidelineMarginRight,
      @NonNull Guideline guidelineMarginTop, @NonNull View misnapVideoHelpButtonsUx2,
      @NonNull View misnapVideoHelpMessage1, @NonNull View misnapVideoHelpMessage2,
      @NonNull View misnapVideoHelpMessage3, @NonNull Button videoHelpContinueBtnUx2,
      @NonNull LinearLayout videoHelpScr) {
    this.rootView = rootView;
    this.guidelineMarginLeft = guidelineMarginLeft;
    this.guidelineMarginRight = guidelineMarginRight;
    this.guidelineMarginTop = guidelineMarginTop;
    this.misnapVideoHelpButtonsUx2 = misnapVideoHelpButtonsUx2;
    this.misnapVideoHelpMessage1 = misnapVideoHelpMessage1;
    this.misnapVideoHelpMessage2 = misnapVideoHelpMessage2;
    this.misnapVideoHelpMessage3 = misnapVideoHelpMessage3;
    this.videoHelpContinueBtnUx2 = videoHelpContinueBtnUx2;
    this.videoHelpScr = videoHelpScr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisnapVideoHelpTutorialUx2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisnapVideoHelpTutorialUx2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater use the parent's layout
    // parameters for the root but leaves adding it to the caller. This also keeps the return value
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.misnap_video_help_tutorial_ux2, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisnapVideoHelpTutorialUx2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. When a lookup returns null and breaks out
    // of the block, id still names the absent view. Lookups run in this order, so only the first
    // absent ID is reported. A view that is present but of another class fails with
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.guideline_margin_left;
      Guideline guidelineMarginLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarginLeft == null) {
        break missingId;
      }

      id = R.id.guideline_margin_right;
      Guideline guidelineMarginRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarginRight == null) {
        break missingId;
      }

      id = R.id.guideline_margin_top;
      Guideline guidelineMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarginTop == null) {
        break missingId;
      }

      id = R.id.misnap_video_help_buttons_ux2;
      View misnapVideoHelpButtonsUx2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapVideoHelpButtonsUx2 == null) {
        break missingId;
      }

      id = R.id.misnap_video_help_message_1;
      View misnapVideoHelpMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (misnapVideoHelpMessage1 == null) {
        break missingId;
      }

      id = R.id.misnap_video_help_message_2;
      View misnapVideoHelpMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapVideoHelpMessage2 == null) {
        break missingId;
      }

      id = R.id.misnap_video_help_message_3;
      View misnapVideoHelpMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (misnapVideoHelpMessage3 == null) {
        break missingId;
      }

      id = R.id.video_help_continue_btn_ux2;
      Button videoHelpContinueBtnUx2 = ViewBindings.findChildViewById(rootView, id);
      if (videoHelpContinueBtnUx2 == null) {
        break missingId;
      }

      id = R.id.videoHelpScr;
      LinearLayout videoHelpScr = ViewBindings.findChildViewById(rootView, id);
      if (videoHelpScr == null) {
        break missingId;
      }

      return new MisnapVideoHelpTutorialUx2Binding((ConstraintLayout) rootView, guidelineMarginLeft,
          guidelineMarginRight, guidelineMarginTop, misnapVideoHelpButtonsUx2,
          misnapVideoHelpMessage1, misnapVideoHelpMessage2, misnapVideoHelpMessage3,
          videoHelpContinueBtnUx2, videoHelpScr);
    }
    // Example: if only guideline_margin_top is absent, the two guideline lookups before it succeed
    // and id holds R.id.guideline_margin_top at the break. The message then ends with its full
    // resource name, of the form package:id/guideline_margin_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
