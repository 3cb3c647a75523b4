/*
 * Binds the tablet_quote_options_fragment layout: a SyncScrollListView with its empty text, a
 * LinearLayout content container, a FrameLayout child fragment area, and two nested sub-layouts
 * for progress and a leg editor overlay. Both inflate overloads end in bind, which looks up six
 * children in order. It wraps the progress and leg editor views in ProgressBinding and
 * LegEditorPanelBinding, and constructs the binding once all are present. The first missing view
 * ends binding with a NullPointerException naming its id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.syncscroll.SyncScrollListView;

public final class TabletQuoteOptionsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout childFragmentContent;

  @NonNull
  public final ProgressBinding childFragmentProgress;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LegEditorPanelBinding legEditorOptionsOverlay;

  @NonNull
  public final SyncScrollListView list;

  @NonNull
  public final LinearLayout tabletOptionsContent;

  public TabletQuoteOptionsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout childFragmentContent, @NonNull ProgressBinding childFragmentProgress,
      @NonNull TextView empty, @NonNull LegEditorPanelBinding legEditorOptionsOverlay,
      @NonNull SyncScrollListView list, @NonNull LinearLayout tabletOptionsContent) {
    this.rootView = rootView;
    this.childFragmentContent = childFragmentContent;
    this.childFragmentProgress = childFragmentProgress;
    this.empty = empty;
    this.legEditorOptionsOverlay = legEditorOptionsOverlay;
    this.list = list;
    this.tabletOptionsContent = tabletOptionsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletQuoteOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletQuoteOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by an explicit addView after inflating detached, so a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.tablet_quote_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletQuoteOptionsFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are absent:
    // child_fragment_content is checked first and tablet_options_content last.
    missingId: {
      id = R.id.child_fragment_content;
      FrameLayout childFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContent == null) {
        break missingId;
      }

      id = R.id.child_fragment_progress;
      View childFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentProgress == null) {
        break missingId;
      }
      // The progress view is wrapped as soon as it is found, before the later lookups, so a later
      // failure discards this nested binding.
      ProgressBinding binding_childFragmentProgress = ProgressBinding.bind(childFragmentProgress);

      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.leg_editor_options_overlay;
      View legEditorOptionsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (legEditorOptionsOverlay == null) {
        break missingId;
      }
      LegEditorPanelBinding binding_legEditorOptionsOverlay = LegEditorPanelBinding.bind(legEditorOptionsOverlay);

      id = android.R.id.list;
      // list is looked up under the framework id android.R.id.list but must be a
      // SyncScrollListView; a view of another type under that id throws ClassCastException here.
      SyncScrollListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tablet_options_content;
      LinearLayout tabletOptionsContent = ViewBindings.findChildViewById(rootView, id);
      if (tabletOptionsContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TabletQuoteOptionsFragmentBinding((LinearLayout) rootView, childFragmentContent,
          binding_childFragmentProgress, empty, binding_legEditorOptionsOverlay, list,
          tabletOptionsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
