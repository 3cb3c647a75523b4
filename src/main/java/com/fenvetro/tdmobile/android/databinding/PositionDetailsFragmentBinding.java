package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.PositionDetailsTableView;

/**
 * A view binding class for the layout resource R.layout.position_details_fragment.
 *
 * <p>This is generated code. Please do not edit anything in this file.</p>
 *
 */
public final class PositionDetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout genericFragmentContent;

  @NonNull
  public final ComposeView optionsComposeView;

  @NonNull
  public final LinearLayout positionFields;

  @NonNull
  public final PositionDetailsTableView positionTableView;

  @NonNull
  public final BriefQuoteFieldsBinding ticker;

  @NonNull
  public final ComposeView underlyingComposeView;

  @NonNull
  public final BriefQuoteFieldsBinding underlyingTicker;

  public PositionDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull LinearLayout genericFragmentContent,
      @NonNull ComposeView optionsComposeView, @NonNull LinearLayout positionFields,
      @NonNull PositionDetailsTableView positionTableView,
      @NonNull BriefQuoteFieldsBinding ticker, @NonNull ComposeView underlyingComposeView,
      @NonNull BriefQuoteFieldsBinding underlyingTicker) {
    this.rootView = rootView;
    this.content = content;
    this.genericFragmentContent = genericFragmentContent;
    this.optionsComposeView = optionsComposeView;
    this.positionFields = positionFields;
    this.positionTableView = positionTableView;
    this.ticker = ticker;
    this.underlyingComposeView = underlyingComposeView;
    this.underlyingTicker = underlyingTicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.position_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionDetailsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      LinearLayout genericFragmentContent = (LinearLayout) rootView;

      id = R.id.options_compose_view;
      ComposeView optionsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (optionsComposeView == null) {
        break missingId;
      }

      id = R.id.position_fields;
      LinearLayout positionFields = ViewBindings.findChildViewById(rootView, id);
      if (positionFields == null) {
        break missingId;
      }

      id = R.id.position_table_view;
      PositionDetailsTableView positionTableView = ViewBindings.findChildViewById(rootView, id);
      if (positionTableView == null) {
        break missingId;
      }

      id = R.id.ticker;
      View ticker = ViewBindings.findChildViewById(rootView, id);
      if (ticker == null) {
        break missingId;
      }
      BriefQuoteFieldsBinding binding_ticker = BriefQuoteFieldsBinding.bind(ticker);

      id = R.id.underlying_compose_view;
      ComposeView underlyingComposeView = ViewBindings.findChildViewById(rootView, id);
      if (underlyingComposeView == null) {
        break missingId;
      }

      id = R.id.underlying_ticker;
      View underlyingTicker = ViewBindings.findChildViewById(rootView, id);
      if (underlyingTicker == null) {
        break missingId;
      }
      BriefQuoteFieldsBinding binding_underlyingTicker = BriefQuoteFieldsBinding.bind(underlyingTicker);

      return new PositionDetailsFragmentBinding((LinearLayout) rootView, content,
          genericFragmentContent, optionsComposeView, positionFields, positionTableView,
          binding_ticker, underlyingComposeView, binding_underlyingTicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
