/*
 * Binds the chart_hud_overlay layout, whose root is a FixedGravityScrollView holding image views,
 * two linear layouts, a help view and four sub-menus. bind looks up thirteen children under the
 * root in a fixed order. For each sub-menu it immediately builds a nested binding through
 * ChartDrawingSetsMenuBinding, ChartEyesMenuBinding, ChartStylesMenuBinding or
 * DrawingsMenuPanelBinding, so the result is a tree of bindings rooted here. An instance is
 * returned only if every lookup and nested bind succeeds. Sub-menu widgets are reached through the
 * nested fields, for example chartEyesMenu.chartViewStudies.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.chart.FixedGravityScrollView;

public final class ChartHudOverlayBinding implements ViewBinding {
  @NonNull
  public final FixedGravityScrollView rootView;

  @NonNull
  public final ImageView chartCrosshair;

  @NonNull
  public final ImageView chartDrawing;

  @NonNull
  public final ImageView chartDrawingSets;

  /**
   * A nested binding, not a view. The menu's root is chartDrawingSetsMenu.getRoot(), and its
   * children are that binding's fields.
   */
  @NonNull
  public final ChartDrawingSetsMenuBinding chartDrawingSetsMenu;

  @NonNull
  public final ImageView chartEyes;

  @NonNull
  public final ChartEyesMenuBinding chartEyesMenu;

  @NonNull
  public final LinearLayout chartMenuBottom;

  /**
   * Kept as a plain View, so callers get no more specific type for it.
   */
  @NonNull
  public final View chartMenuHelp;

  @NonNull
  public final LinearLayout chartMenuTop;

  @NonNull
  public final ImageView chartStudies;

  @NonNull
  public final ImageView chartStyles;

  @NonNull
  public final ChartStylesMenuBinding chartStylesMenu;

  @NonNull
  public final DrawingsMenuPanelBinding drawingsMenuPanel;

  public ChartHudOverlayBinding(@NonNull FixedGravityScrollView rootView,
      @NonNull ImageView chartCrosshair, @NonNull ImageView chartDrawing,
      @NonNull ImageView chartDrawingSets,
      @NonNull ChartDrawingSetsMenuBinding chartDrawingSetsMenu, @NonNull ImageView chartEyes,
      @NonNull ChartEyesMenuBinding chartEyesMenu, @NonNull LinearLayout chartMenuBottom,
      @NonNull View chartMenuHelp, @NonNull LinearLayout chartMenuTop,
      @NonNull ImageView chartStudies, @NonNull ImageView chartStyles,
      @NonNull ChartStylesMenuBinding chartStylesMenu,
      @NonNull DrawingsMenuPanelBinding drawingsMenuPanel) {
    this.rootView = rootView;
    this.chartCrosshair = chartCrosshair;
    this.chartDrawing = chartDrawing;
    this.chartDrawingSets = chartDrawingSets;
    this.chartDrawingSetsMenu = chartDrawingSetsMenu;
    this.chartEyes = chartEyes;
    this.chartEyesMenu = chartEyesMenu;
    this.chartMenuBottom = chartMenuBottom;
    this.chartMenuHelp = chartMenuHelp;
    this.chartMenuTop = chartMenuTop;
    this.chartStudies = chartStudies;
    this.chartStyles = chartStyles;
    this.chartStylesMenu = chartStylesMenu;
    this.drawingsMenuPanel = drawingsMenuPanel;
  }

  @Override
  @NonNull
  public FixedGravityScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartHudOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartHudOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the overlay's own root. attachToParent true then adds it
    // to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.chart_hud_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartHudOverlayBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the thirteen lookups, so a break reports the first missing
    // child in this order. For example, if chart_eyes and chart_styles are both absent, chart_eyes
    // is named.
    missingId: {
      id = R.id.chart_crosshair;
      ImageView chartCrosshair = ViewBindings.findChildViewById(rootView, id);
      if (chartCrosshair == null) {
        break missingId;
      }

      id = R.id.chart_drawing;
      ImageView chartDrawing = ViewBindings.findChildViewById(rootView, id);
      if (chartDrawing == null) {
        break missingId;
      }

      id = R.id.chart_drawing_sets;
      ImageView chartDrawingSets = ViewBindings.findChildViewById(rootView, id);
      if (chartDrawingSets == null) {
        break missingId;
      }

      id = R.id.chart_drawing_sets_menu;
      View chartDrawingSetsMenu = ViewBindings.findChildViewById(rootView, id);
      if (chartDrawingSetsMenu == null) {
        break missingId;
      }
      // This nested bind can throw its own NullPointerException naming an id from the drawing sets
      // menu, such as edit_drawing_sets_button, rather than an overlay id. The remaining lookups
      // below then never run.
      ChartDrawingSetsMenuBinding binding_chartDrawingSetsMenu = ChartDrawingSetsMenuBinding.bind(chartDrawingSetsMenu);

      id = R.id.chart_eyes;
      ImageView chartEyes = ViewBindings.findChildViewById(rootView, id);
      if (chartEyes == null) {
        break missingId;
      }

      id = R.id.chart_eyes_menu;
      View chartEyesMenu = ViewBindings.findChildViewById(rootView, id);
      if (chartEyesMenu == null) {
        break missingId;
      }
      // Likewise, all five chart_view entries must exist under chart_eyes_menu, or binding stops
      // here with the missing entry's name.
      ChartEyesMenuBinding binding_chartEyesMenu = ChartEyesMenuBinding.bind(chartEyesMenu);

      id = R.id.chart_menu_bottom;
      LinearLayout chartMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (chartMenuBottom == null) {
        break missingId;
      }

      id = R.id.chart_menu_help;
      View chartMenuHelp = ViewBindings.findChildViewById(rootView, id);
      if (chartMenuHelp == null) {
        break missingId;
      }

      id = R.id.chart_menu_top;
      LinearLayout chartMenuTop = ViewBindings.findChildViewById(rootView, id);
      if (chartMenuTop == null) {
        break missingId;
      }

      id = R.id.chart_studies;
      ImageView chartStudies = ViewBindings.findChildViewById(rootView, id);
      if (chartStudies == null) {
        break missingId;
      }

      id = R.id.chart_styles;
      ImageView chartStyles = ViewBindings.findChildViewById(rootView, id);
      if (chartStyles == null) {
        break missingId;
      }

      id = R.id.chart_styles_menu;
      View chartStylesMenu = ViewBindings.findChildViewById(rootView, id);
      if (chartStylesMenu == null) {
        break missingId;
      }
      // ChartStylesMenuBinding and DrawingsMenuPanelBinding are bound in the same position
      // relative to their lookups. What they require comes from their own bind methods.
      ChartStylesMenuBinding binding_chartStylesMenu = ChartStylesMenuBinding.bind(chartStylesMenu);

      id = R.id.drawings_menu_panel;
      View drawingsMenuPanel = ViewBindings.findChildViewById(rootView, id);
      if (drawingsMenuPanel == null) {
        break missingId;
      }
      DrawingsMenuPanelBinding binding_drawingsMenuPanel = DrawingsMenuPanelBinding.bind(drawingsMenuPanel);

      // The four sub-menus are passed as bindings, not views. A root that is not a
      // FixedGravityScrollView throws ClassCastException here.
      return new ChartHudOverlayBinding((FixedGravityScrollView) rootView, chartCrosshair,
          chartDrawing, chartDrawingSets, binding_chartDrawingSetsMenu, chartEyes,
          binding_chartEyesMenu, chartMenuBottom, chartMenuHelp, chartMenuTop, chartStudies,
          chartStyles, binding_chartStylesMenu, binding_drawingsMenuPanel);
    }
    // Only a missing id from this layout's own lookups reaches this line; an exception from a
    // nested bind propagates directly to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
