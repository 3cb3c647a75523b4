/*
 * Base for one row of a drawing-properties editor: it holds the property data, the string resource
 * naming the property, the layout to inflate and the divider to place below the row. onCreateView
 * inflates layoutId and keeps the view, and that view is the only source of a Context. Before
 * onCreateView and after onDestroyView, getContext and getApplication return null and
 * getPropertyName returns "". Subclasses implement restore, save and updateData, and nested
 * editors receive their parent's composed id, so bundle keys are unique along each path.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.PropertyEditorVisitor;

public abstract class PropertyEditor<T> {
  /**
   * Non-null only between onCreateView and onDestroyView.
   */
  @Nullable
  protected View view;
  protected final int propertyNameId;
  public final int layoutId;
  public T propertyData;

  @Nullable
  public final String editorId;

  public final PropertyEditorContext editorContext;
  public final EditorDividerType dividerType;

  public enum EditorDividerType {
    NO_DIVIDER, THIN_DIVIDER, WIDE_DIVIDER
  }

  public PropertyEditor(int propertyNameId, T data, int layoutId, EditorDividerType dividerType,
                        @Nullable PropertyEditorContext editorContext) {
    this(null, propertyNameId, data, layoutId, dividerType, editorContext);
  }

  public PropertyEditor(@Nullable String editorId, int propertyNameId, T data, int layoutId,
                        EditorDividerType dividerType,
                        @Nullable PropertyEditorContext editorContext) {
    this.propertyNameId = propertyNameId;
    this.propertyData = data;
    this.layoutId = layoutId;
    this.editorId = editorId;
    this.dividerType = dividerType;
    this.editorContext = editorContext;
  }

  @Nullable
  public TDApplication getApplication() {
    final Context context = getContext();
    return context != null ? TDApplication.get(context) : null;
  }

  /**
   * Base editors ignore visitors; NumericPropertyEditor overrides this with visitor.visit(this) so
   * that the call binds to its own type.
   */
  public void accept(PropertyEditorVisitor visitor) {
    // do nothing by default
  }

  public int getThinDividerLayout() {
    return R.layout.divider_secondary_padded;
  }

  public int getWideDividerLayout() {
    return R.layout.edit_style_wide_divider;
  }

  /**
   * Returns 0 for NO_DIVIDER, and SectionPropertyEditor inflates nothing when it sees 0.
   */
  public int getBottomDividerLayout() {
    switch (dividerType) {
      case THIN_DIVIDER:
        return getThinDividerLayout();
      case WIDE_DIVIDER:
        return getWideDividerLayout();
      case NO_DIVIDER:
      default:
        return 0;
    }
  }

  public String getPropertyName() {
    Context context = getContext();
    if (context != null) {
      return context.getResources().getString(propertyNameId);
    }
    return "";
  }

  public void setPropertyData(T propertyData) {
    this.propertyData = propertyData;
  }

  @Nullable
  public T getPropertyData() {
    return propertyData;
  }

  /**
   * Joins the non-null parts with underscores and ends with the property name. For example, parent
   * "style", editorId "line" and name "Width" give "style_line_Width", while null parent and id
   * give just "Width". Editors under one parent need a different editorId or name to get distinct
   * keys.
   */
  public String composeEditorId(@Nullable String parentEditorId) {
    StringBuilder sb = new StringBuilder();
    if (parentEditorId != null) {
      sb.append(parentEditorId);
      sb.append('_');
    }
    if (editorId != null) {
      sb.append(editorId);
      sb.append('_');
    }
    return sb.append(getPropertyName()).toString();
  }

  @Nullable
  public View getView() {
    return view;
  }

  @Nullable
  public Context getContext() {
    if (view != null) {
      return view.getContext();
    }
    return null;
  }

  @Nullable
  public PropertyEditorContext getEditorContext() {
    return editorContext;
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,
                           @Nullable String parentEditorId) {
    // attachToRoot is false, so the caller must add the returned view to its container, as
    // SectionPropertyEditor does.
    view = inflater.inflate(layoutId, container, false);
    return view;
  }

  public abstract void onRestoreInstanceState(@Nullable String parentEditorId, @Nullable Bundle savedInstanceState);

  public abstract void onSaveInstanceState(@Nullable String parentEditorId, Bundle outState);

  public abstract void updateData();

  @SuppressWarnings("WeakerAccess")
  public String getEditorId() {
    return editorId;
  }

  /**
   * Subclasses clear their own widget references before calling this.
   */
  public void onDestroyView() {
    view = null;
  }

  public void onDestroy() {
    // nothing to do here
  }
}
