/*
 * Wraps a positions_analyze_chart_hud layout, a LinearLayout menu with cancel, delete, done and
 * properties text items. Callers get each item as an AppCompatTextView field and the menu as
 * sliceEditorMenu. Both inflate overloads read the layout detached, attach it by hand when asked,
 * and call bind. bind looks up the four items in order and then casts the root. The first missing
 * item ends the walk with a NullPointerException that names its resource.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PositionsAnalyzeChartHudBinding implements ViewBinding {
  /**
   * The menu root returned by getRoot; sliceEditorMenu refers to the same object.
   */
  public final LinearLayout positionsAnalyzeChartHudRoot;
  
  @NonNull
  public final AppCompatTextView cancel;
  
  @NonNull
  public final AppCompatTextView delete;
  
  @NonNull
  public final AppCompatTextView done;
  
  @NonNull
  public final AppCompatTextView properties;
  
  /**
   * This is the root itself, set by casting rootView in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout sliceEditorMenu;
  
  public PositionsAnalyzeChartHudBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView delete,
      @NonNull AppCompatTextView done, @NonNull AppCompatTextView properties,
      @NonNull LinearLayout sliceEditorMenu) {
    this.positionsAnalyzeChartHudRoot = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.done = done;
    this.properties = properties;
    this.sliceEditorMenu = sliceEditorMenu;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return positionsAnalyzeChartHudRoot;
  }
  
  @NonNull
  public static PositionsAnalyzeChartHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PositionsAnalyzeChartHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so that inflate returns the menu root, which bind needs. A true flag with a
    // null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.positions_analyze_chart_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static PositionsAnalyzeChartHudBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break the message can name the absent view.
    int id;
    // Any null lookup leaves this block. Example: if done is missing, cancel and delete are found,
    // id stays R.id.done, properties is never looked up, and the exception names the done
    // resource.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.properties;
      AppCompatTextView properties = ViewBindings.findChildViewById(rootView, id);
      if (properties == null) {
        break missingId;
      }

      // Cast last, after all lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view NullPointerException.
      LinearLayout sliceEditorMenu = (LinearLayout) rootView;

      return new PositionsAnalyzeChartHudBinding((LinearLayout) rootView, cancel, delete, done,
          properties, sliceEditorMenu);
    }
    // Reached only after a break. getResourceName turns the stored id into readable
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
