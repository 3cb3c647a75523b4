/*
 * Binds the positions screen layout to typed fields, so callers can reach its views without
 * repeated lookups. Both inflate overloads create the view tree and pass it to bind. bind resolves
 * each child by ID, wraps included sub-layouts in their own binding classes, and builds one holder
 * whose fields are final. Four children are required: the HUD overlay, the numpad include, the
 * mask overlay and the slice properties include, and bind throws if any of them is absent. Every
 * other child becomes null when the inflated layout lacks it, so callers must null-check those
 * fields before use.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.list.SortableScrollableListHeader;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;
import com.fenvetro.tdmobile.widget.MaskView;

public final class PositionsFragmentBinding implements ViewBinding {
  /**
   * Same object as positionsRoot, because bind passes the one root view into both constructor
   * slots.
   */
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout analyzeHudOverlay;

  @NonNull
  public final NumpadPhoneAnalyzeBinding analyzeNumpad;

  /**
   * Null when no analyze_section child is found; otherwise it wraps that include in its own
   * binding.
   */
  @Nullable
  public final PositionsAnalyzeSectionBinding analyzeSection;

  @Nullable
  public final FrameLayout blueAccountEmptyView;

  @Nullable
  public final FrameLayout bottomContent;

  @Nullable
  public final LinearLayout bottomLinearLayout;

  /**
   * Looked up under the platform android.R.id.empty ID rather than an app ID, and wrapped as an
   * empty-state binding when present.
   */
  @Nullable
  public final EmptyStatePositionsBinding empty;

  @Nullable
  public final FrameLayout emptyMsgHolder;

  @Nullable
  public final LinearLayout genericFragmentContent;

  @Nullable
  public final ProgressBinding genericFragmentProgress;

  @Nullable
  public final FrameLayout leftChartPanel;

  @NonNull
  public final MaskView maskOverlay;

  @Nullable
  public final SortableScrollableListHeader positionsHeader;

  @Nullable
  public final SyncScrollRecyclerView positionsRecyclerView;

  @NonNull
  public final ConstraintLayout positionsRoot;

  @Nullable
  public final FrameLayout sidePropertiesPanel;

  @NonNull
  public final SlicePropertiesPanelBinding slicePropertiesPanel;

  @Nullable
  public final FrameLayout stickyItemsContainer;

  @Nullable
  public final View topLine;

  /**
   * Stores each reference as given, with no checks. The nullness rules are enforced only in bind,
   * so code that calls this constructor directly must honour the annotations itself.
   */
  public PositionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout analyzeHudOverlay, @NonNull NumpadPhoneAnalyzeBinding analyzeNumpad,
      @Nullable PositionsAnalyzeSectionBinding analyzeSection,
      @Nullable FrameLayout blueAccountEmptyView, @Nullable FrameLayout bottomContent,
      @Nullable LinearLayout bottomLinearLayout, @Nullable EmptyStatePositionsBinding empty,
      @Nullable FrameLayout emptyMsgHolder, @Nullable LinearLayout genericFragmentContent,
      @Nullable ProgressBinding genericFragmentProgress, @Nullable FrameLayout leftChartPanel,
      @NonNull MaskView maskOverlay, @Nullable SortableScrollableListHeader positionsHeader,
      @Nullable SyncScrollRecyclerView positionsRecyclerView,
      @NonNull ConstraintLayout positionsRoot, @Nullable FrameLayout sidePropertiesPanel,
      @NonNull SlicePropertiesPanelBinding slicePropertiesPanel,
      @Nullable FrameLayout stickyItemsContainer, @Nullable View topLine) {
    this.root = rootView;
    this.analyzeHudOverlay = analyzeHudOverlay;
    this.analyzeNumpad = analyzeNumpad;
    this.analyzeSection = analyzeSection;
    this.blueAccountEmptyView = blueAccountEmptyView;
    this.bottomContent = bottomContent;
    this.bottomLinearLayout = bottomLinearLayout;
    this.empty = empty;
    this.emptyMsgHolder = emptyMsgHolder;
    this.genericFragmentContent = genericFragmentContent;
    this.genericFragmentProgress = genericFragmentProgress;
    this.leftChartPanel = leftChartPanel;
    this.maskOverlay = maskOverlay;
    this.positionsHeader = positionsHeader;
    this.positionsRecyclerView = positionsRecyclerView;
    this.positionsRoot = positionsRoot;
    this.sidePropertiesPanel = sidePropertiesPanel;
    this.slicePropertiesPanel = slicePropertiesPanel;
    this.stickyItemsContainer = stickyItemsContainer;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PositionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutInflater can derive layout params from it. Attaching is a
    // separate step below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.positions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static PositionsFragmentBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID for the error message.
    int id;
    missingId: {
      // A required lookup: a null result here leaves the block before any binding object is built.
      id = R.id.analyze_hud_overlay;
      FrameLayout analyzeHudOverlay = ViewBindings.findChildViewById(rootView, id);
      if (analyzeHudOverlay == null) {
        break missingId;
      }

      id = R.id.analyze_numpad;
      // Include roots are looked up as plain View and then wrapped. The nested bind can itself
      // throw for that sub-layout's own required views.
      View analyzeNumpad = ViewBindings.findChildViewById(rootView, id);
      if (analyzeNumpad == null) {
        break missingId;
      }
      NumpadPhoneAnalyzeBinding binding_analyzeNumpad = NumpadPhoneAnalyzeBinding.bind(analyzeNumpad);

      // An optional include: id is still updated, but a null result only gives a null binding and
      // never leaves the block.
      id = R.id.analyze_section;
      View analyzeSection = ViewBindings.findChildViewById(rootView, id);
      PositionsAnalyzeSectionBinding binding_analyzeSection;
      if (analyzeSection != null) {
        binding_analyzeSection = PositionsAnalyzeSectionBinding.bind(analyzeSection);
      } else {
        binding_analyzeSection = null;
      }

      id = R.id.blue_account_empty_view;
      FrameLayout blueAccountEmptyView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottom_content;
      FrameLayout bottomContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottom_linear_layout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);

      id = android.R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      EmptyStatePositionsBinding binding_empty;
      if (empty != null) {
        binding_empty = EmptyStatePositionsBinding.bind(empty);
      } else {
        binding_empty = null;
      }

      id = R.id.empty_msg_holder;
      FrameLayout emptyMsgHolder = ViewBindings.findChildViewById(rootView, id);

      id = R.id.generic_fragment_content;
      LinearLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.generic_fragment_progress;
      View genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      ProgressBinding binding_genericFragmentProgress;
      if (genericFragmentProgress != null) {
        binding_genericFragmentProgress = ProgressBinding.bind(genericFragmentProgress);
      } else {
        binding_genericFragmentProgress = null;
      }

      id = R.id.left_chart_panel;
      FrameLayout leftChartPanel = ViewBindings.findChildViewById(rootView, id);

      // Checked after several optional lookups. If this view and an earlier required view are both
      // missing, the earlier ID is reported; for example, with no analyze_hud_overlay and no
      // mask_overlay, the message names analyze_hud_overlay.
      id = R.id.mask_overlay;
      MaskView maskOverlay = ViewBindings.findChildViewById(rootView, id);
      if (maskOverlay == null) {
        break missingId;
      }

      id = R.id.positions_header;
      SortableScrollableListHeader positionsHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.positions_recycler_view;
      SyncScrollRecyclerView positionsRecyclerView = ViewBindings.findChildViewById(rootView, id);

      // The root is taken by cast instead of a lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, before slice_properties_panel is checked.
      ConstraintLayout positionsRoot = (ConstraintLayout) rootView;

      id = R.id.side_properties_panel;
      FrameLayout sidePropertiesPanel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.slice_properties_panel;
      View slicePropertiesPanel = ViewBindings.findChildViewById(rootView, id);
      if (slicePropertiesPanel == null) {
        break missingId;
      }
      SlicePropertiesPanelBinding binding_slicePropertiesPanel = SlicePropertiesPanelBinding.bind(slicePropertiesPanel);

      id = R.id.sticky_items_container;
      FrameLayout stickyItemsContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);

      // Reached only when all four required views were found. The same root cast fills both root
      // and positionsRoot.
      return new PositionsFragmentBinding((ConstraintLayout) rootView, analyzeHudOverlay,
          binding_analyzeNumpad, binding_analyzeSection, blueAccountEmptyView, bottomContent,
          bottomLinearLayout, binding_empty, emptyMsgHolder, genericFragmentContent,
          binding_genericFragmentProgress, leftChartPanel, maskOverlay, positionsHeader,
          positionsRecyclerView, positionsRoot, sidePropertiesPanel, binding_slicePropertiesPanel,
          stickyItemsContainer, topLine);
    }
    // id holds the last ID assigned before the break. Optional lookups never break, so this is
    // always the required view that came back null. getResourceName gives the package:type/entry
    // form, for example one ending in id/mask_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
