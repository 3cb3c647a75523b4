/*
 * Binds the views of the summary-card positions layout into typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads build the layout and hand its root to bind.
 * bind looks up each required child by id in a fixed order and wraps the header row in its own
 * nested binding. It throws a NullPointerException naming the first id it cannot find. The root
 * view must be a CardView, since bind casts it without checking.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersViewSummaryCardPositionsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout cardRecyclerViewContainer;

  @NonNull
  public final View subHeadSeparator;

  /**
   * Built by calling the header row binding's own bind on the row view, so that row's children are
   * checked as well.
   */
  @NonNull
  public final TransfersRowSummaryCardHeaderPositionsBinding summaryCardHeaderRow;

  @NonNull
  public final RecyclerView summaryCardRecyclerView;

  @NonNull
  public final SchwabUITextView summaryCardTitle;

  public final CardView root;

  /**
   * Stores the views exactly as given and checks nothing, so a caller building this directly must
   * pass the matching views.
   */
  public TransfersViewSummaryCardPositionsBinding(@NonNull CardView root,
      @NonNull RelativeLayout cardRecyclerViewContainer, @NonNull View subHeadSeparator,
      @NonNull TransfersRowSummaryCardHeaderPositionsBinding summaryCardHeaderRow,
      @NonNull RecyclerView summaryCardRecyclerView, @NonNull SchwabUITextView summaryCardTitle) {
    this.root = root;
    this.cardRecyclerViewContainer = cardRecyclerViewContainer;
    this.subHeadSeparator = subHeadSeparator;
    this.summaryCardHeaderRow = summaryCardHeaderRow;
    this.summaryCardRecyclerView = summaryCardRecyclerView;
    this.summaryCardTitle = summaryCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static TransfersViewSummaryCardPositionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersViewSummaryCardPositionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so the value passed to bind is the
    // layout's own root rather than the parent. If attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.transfers_view_summary_card_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersViewSummaryCardPositionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported by name if it is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing, so the code after the block can name it. Reaching the return means all five lookups
    // succeeded.
    missingId: {
      id = R.id.card_recycler_view_container;
      RelativeLayout cardRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.subHeadSeparator;
      View subHeadSeparator = ViewBindings.findChildViewById(rootView, id);
      if (subHeadSeparator == null) {
        break missingId;
      }

      id = R.id.summary_card_header_row;
      View summaryCardHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (summaryCardHeaderRow == null) {
        break missingId;
      }
      // If the header row's own children are missing, its bind throws here, before the recycler
      // view and title are checked.
      TransfersRowSummaryCardHeaderPositionsBinding binding_summaryCardHeaderRow = TransfersRowSummaryCardHeaderPositionsBinding.bind(summaryCardHeaderRow);

      id = R.id.summary_card_recycler_view;
      RecyclerView summaryCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (summaryCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.summary_card_title;
      SchwabUITextView summaryCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryCardTitle == null) {
        break missingId;
      }

      return new TransfersViewSummaryCardPositionsBinding((CardView) rootView,
          cardRecyclerViewContainer, subHeadSeparator, binding_summaryCardHeaderRow,
          summaryCardRecyclerView, summaryCardTitle);
    }
    // getResourceName turns the numeric id back into its resource name for the message, so a
    // missing title yields a message ending in summary_card_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
