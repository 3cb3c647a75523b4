/*
 * Binds the views of a label-value row that carries an info icon. inflate builds the row from its
 * layout resource, and bind looks up the icon, label, flow helper and value by id. If one is
 * absent, bind throws with its resource name. The root itself serves as both rootView and
 * rowValueLabelContainer, so those two fields are always the same object.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersLabelValueRowWithIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUIImageView infoIcon;

  @NonNull
  public final SchwabUITextView label;

  @NonNull
  public final ConstraintLayout rowValueLabelContainer;

  /**
   * A ConstraintLayout helper that lays out the views it references; it is found by id like an
   * ordinary child of the root.
   */
  @NonNull
  public final Flow transfersLabelValueFlow;

  @NonNull
  public final SchwabUITextView value;

  public TransfersLabelValueRowWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUIImageView infoIcon, @NonNull SchwabUITextView label,
      @NonNull ConstraintLayout rowValueLabelContainer, @NonNull Flow transfersLabelValueFlow,
      @NonNull SchwabUITextView value) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.label = label;
    this.rowValueLabelContainer = rowValueLabelContainer;
    this.transfersLabelValueFlow = transfersLabelValueFlow;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersLabelValueRowWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersLabelValueRowWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout parameters; the addView below attaches when
    // asked, and throws NullPointerException if attachToParent is true with no parent.
    View root = inflater.inflate(R.layout.transfers_label_value_row_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersLabelValueRowWithIconBinding bind(@NonNull View rootView) {
    // Updated before each lookup. A failed lookup breaks out with id still naming the missing
    // view; for example, a layout lacking value reaches the exception with id equal to R.id.value.
    int id;
    missingId: {
      id = R.id.info_icon;
      SchwabUIImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.label;
      SchwabUITextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The container is the root itself, not found by id, so id still holds the label id here,
      // and a root that is not a ConstraintLayout fails this cast.
      ConstraintLayout rowValueLabelContainer = (ConstraintLayout) rootView;

      id = R.id.transfers_label_value_flow;
      Flow transfersLabelValueFlow = ViewBindings.findChildViewById(rootView, id);
      if (transfersLabelValueFlow == null) {
        break missingId;
      }

      id = R.id.value;
      SchwabUITextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView and rowValueLabelContainer receive the same root object.
      return new TransfersLabelValueRowWithIconBinding((ConstraintLayout) rootView, infoIcon, label,
          rowValueLabelContainer, transfersLabelValueFlow, value);
    }
    // Resolves the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
