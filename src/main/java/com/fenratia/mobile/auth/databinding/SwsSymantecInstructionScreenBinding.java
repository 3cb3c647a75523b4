/*
 * Binds an instruction screen into typed fields: a toolbar with a title, three images, five
 * numbered title/subhead text pairs and three description texts. inflate inflates the layout and
 * bind resolves each of the eighteen children by id, in a fixed order, before building the object.
 * One missing child stops binding at that point with a NullPointerException naming its id. So a
 * returned instance always has every view. getRoot returns the outer LinearLayout that the caller
 * places on screen.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;

public final class SwsSymantecInstructionScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView instructionEnrollDownloadImage;

  @NonNull
  public final TextView instructionEnrollInputDescriptionText;

  @NonNull
  public final TextView instructionEnrollInputDescriptionText2;

  @NonNull
  public final TextView instructionEnrollInputDescriptionText3;

  @NonNull
  public final ImageView instructionEnrollInputImage;

  /**
   * The numbered subheads and titles are independent lookups. The digit only tells the ids apart,
   * and no field is reached through another.
   */
  @NonNull
  public final TextView instructionSubhead1;

  @NonNull
  public final TextView instructionSubhead2;

  @NonNull
  public final TextView instructionSubhead3;

  @NonNull
  public final TextView instructionSubhead4;

  @NonNull
  public final TextView instructionSubhead5;

  @NonNull
  public final ImageView instructionSymantecImage;

  @NonNull
  public final TextView instructionTitle1;

  @NonNull
  public final TextView instructionTitle2;

  @NonNull
  public final TextView instructionTitle3;

  @NonNull
  public final TextView instructionTitle4;

  @NonNull
  public final TextView instructionTitle5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * This is called only from bind, once all eighteen lookups have returned non-null views.
   */
  private SwsSymantecInstructionScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView instructionEnrollDownloadImage,
      @NonNull TextView instructionEnrollInputDescriptionText,
      @NonNull TextView instructionEnrollInputDescriptionText2,
      @NonNull TextView instructionEnrollInputDescriptionText3,
      @NonNull ImageView instructionEnrollInputImage, @NonNull TextView instructionSubhead1,
      @NonNull TextView instructionSubhead2, @NonNull TextView instructionSubhead3,
      @NonNull TextView instructionSubhead4, @NonNull TextView instructionSubhead5,
      @NonNull ImageView instructionSymantecImage, @NonNull TextView instructionTitle1,
      @NonNull TextView instructionTitle2, @NonNull TextView instructionTitle3,
      @NonNull TextView instructionTitle4, @NonNull TextView instructionTitle5,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.instructionEnrollDownloadImage = instructionEnrollDownloadImage;
    this.instructionEnrollInputDescriptionText = instructionEnrollInputDescriptionText;
    this.instructionEnrollInputDescriptionText2 = instructionEnrollInputDescriptionText2;
    this.instructionEnrollInputDescriptionText3 = instructionEnrollInputDescriptionText3;
    this.instructionEnrollInputImage = instructionEnrollInputImage;
    this.instructionSubhead1 = instructionSubhead1;
    this.instructionSubhead2 = instructionSubhead2;
    this.instructionSubhead3 = instructionSubhead3;
    this.instructionSubhead4 = instructionSubhead4;
    this.instructionSubhead5 = instructionSubhead5;
    this.instructionSymantecImage = instructionSymantecImage;
    this.instructionTitle1 = instructionTitle1;
    this.instructionTitle2 = instructionTitle2;
    this.instructionTitle3 = instructionTitle3;
    this.instructionTitle4 = instructionTitle4;
    this.instructionTitle5 = instructionTitle5;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsSymantecInstructionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsSymantecInstructionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater builds matching layout params, but it never attaches the
    // view itself.
    View root = inflater.inflate(R.layout.sws_symantec_instruction_screen, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsSymantecInstructionScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order below and stop at the first null. For example, a layout missing
    // instruction_subhead3 fails on the eighth lookup, and the remaining eleven are never
    // searched.
    missingId: {
      // Assigning id before each search is what lets the code after the block report the missing
      // view.
      id = R.id.instruction_enroll_download_image;
      // findChildViewById searches the root's descendants. A view of the wrong type under this id
      // throws ClassCastException here rather than being treated as missing.
      ImageView instructionEnrollDownloadImage = ViewBindings.findChildViewById(rootView, id);
      if (instructionEnrollDownloadImage == null) {
        break missingId;
      }

      id = R.id.instruction_enroll_input_description_text;
      TextView instructionEnrollInputDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionEnrollInputDescriptionText == null) {
        break missingId;
      }

      id = R.id.instruction_enroll_input_description_text2;
      TextView instructionEnrollInputDescriptionText2 = ViewBindings.findChildViewById(rootView, id);
      if (instructionEnrollInputDescriptionText2 == null) {
        break missingId;
      }

      id = R.id.instruction_enroll_input_description_text3;
      TextView instructionEnrollInputDescriptionText3 = ViewBindings.findChildViewById(rootView, id);
      if (instructionEnrollInputDescriptionText3 == null) {
        break missingId;
      }

      id = R.id.instruction_enroll_input_image;
      ImageView instructionEnrollInputImage = ViewBindings.findChildViewById(rootView, id);
      if (instructionEnrollInputImage == null) {
        break missingId;
      }

      id = R.id.instruction_subhead1;
      TextView instructionSubhead1 = ViewBindings.findChildViewById(rootView, id);
      if (instructionSubhead1 == null) {
        break missingId;
      }

      id = R.id.instruction_subhead2;
      TextView instructionSubhead2 = ViewBindings.findChildViewById(rootView, id);
      if (instructionSubhead2 == null) {
        break missingId;
      }

      id = R.id.instruction_subhead3;
      TextView instructionSubhead3 = ViewBindings.findChildViewById(rootView, id);
      if (instructionSubhead3 == null) {
        break missingId;
      }

      id = R.id.instruction_subhead4;
      TextView instructionSubhead4 = ViewBindings.findChildViewById(rootView, id);
      if (instructionSubhead4 == null) {
        break missingId;
      }

      id = R.id.instruction_subhead5;
      TextView instructionSubhead5 = ViewBindings.findChildViewById(rootView, id);
      if (instructionSubhead5 == null) {
        break missingId;
      }

      id = R.id.instruction_symantec_image;
      ImageView instructionSymantecImage = ViewBindings.findChildViewById(rootView, id);
      if (instructionSymantecImage == null) {
        break missingId;
      }

      id = R.id.instruction_title1;
      TextView instructionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (instructionTitle1 == null) {
        break missingId;
      }

      id = R.id.instruction_title2;
      TextView instructionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (instructionTitle2 == null) {
        break missingId;
      }

      id = R.id.instruction_title3;
      TextView instructionTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (instructionTitle3 == null) {
        break missingId;
      }

      id = R.id.instruction_title4;
      TextView instructionTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (instructionTitle4 == null) {
        break missingId;
      }

      id = R.id.instruction_title5;
      TextView instructionTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (instructionTitle5 == null) {
        break missingId;
      }

      // The toolbar and its title are the last two lookups. A missing toolbar is therefore
      // reported only after all sixteen instruction views have been found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException only after every
      // child was found.
      return new SwsSymantecInstructionScreenBinding((LinearLayout) rootView,
          instructionEnrollDownloadImage, instructionEnrollInputDescriptionText,
          instructionEnrollInputDescriptionText2, instructionEnrollInputDescriptionText3,
          instructionEnrollInputImage, instructionSubhead1, instructionSubhead2, instructionSubhead3,
          instructionSubhead4, instructionSubhead5, instructionSymantecImage, instructionTitle1,
          instructionTitle2, instructionTitle3, instructionTitle4, instructionTitle5, toolbar,
          toolbarTitle);
    }
    // The id left from the failed step becomes a package:id/entry resource name. Only that one
    // name appears in the message, even if more views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
