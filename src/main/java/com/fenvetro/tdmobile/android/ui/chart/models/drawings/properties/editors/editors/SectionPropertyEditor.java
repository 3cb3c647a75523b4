/*
 * Groups child editors under a titled header and has no data of its own. onCreateView inflates the
 * section, then creates each child's view in list order and appends it, plus a divider when the
 * child asks for one, to the section container. Each child gets this section's composed id as its
 * parent id. Save, destroy-view and destroy calls are forwarded to every child. updateData sets
 * the title and, when getPropertyEditorVisitor returns a visitor, passes it to each child through
 * accept.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.PropertyEditorVisitor;

import java.util.ArrayList;
import java.util.List;

public class SectionPropertyEditor extends PropertyEditor<Object> {

  /**
   * List order is display order; the list is emptied in onDestroy, so the section has no children
   * afterwards.
   */
  public final List editors = new ArrayList<>();
  protected ViewGroup sectionContainer;
  public TextView sectionName;

  public SectionPropertyEditor(int propertyNameId, EditorDividerType dividerType) {
    this(null, propertyNameId, dividerType);
  }

  public SectionPropertyEditor(@Nullable String editorId, int propertyNameId, EditorDividerType dividerType) {
    this(editorId, propertyNameId, R.layout.drawing_propetry_section, dividerType);
  }

  public SectionPropertyEditor(@Nullable String editorId, int propertyNameId, int layoutId,
                               EditorDividerType dividerType) {
    super(editorId, propertyNameId, null, layoutId, dividerType, null);
  }

  public void addPropertyEditor(PropertyEditor editor) {
    editors.add(editor);
  }

  /**
   * Returns null here, so updateData visits no children unless a subclass supplies a visitor.
   */
  public PropertyEditorVisitor getPropertyEditorVisitor() {
    return null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,
                           @Nullable String parentEditorId) {
    View view = super.onCreateView(inflater, container, savedInstanceState, parentEditorId);
    sectionName = view.findViewById(R.id.section_name);
    sectionContainer = view.findViewById(R.id.section_container);
    // Computed after super.onCreateView so the name is available. For example, a null parent and
    // null editorId with the name "Line" give "Line", and a child named "Width" then saves under
    // "Line_Width".
    final String editorId = composeEditorId(parentEditorId);
    for (PropertyEditor editor : (List<PropertyEditor>) editors) {
      View editorView = editor.onCreateView(inflater, container, savedInstanceState, editorId);
      sectionContainer.addView(editorView);
      int dividerViewId = editor.getBottomDividerLayout();
      // 0 means the child chose NO_DIVIDER.
      if(dividerViewId != 0) {
        View dividerView = inflater.inflate(dividerViewId, container, false);
        sectionContainer.addView(dividerView);
      }
    }
    // A no-op for the section itself; each child has already restored its state inside its own
    // onCreateView.
    onRestoreInstanceState(parentEditorId, savedInstanceState);
    updateData();
    return view;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onDestroy() {
    for (PropertyEditor editor : (List<PropertyEditor>) editors) {
      editor.onDestroy();
    }
    // Children are destroyed before the list is cleared, so none is skipped.
    editors.clear();
    super.onDestroy();
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onDestroyView() {
    // The section's own widgets are released first, then each child's view, then the base view.
    sectionName = null;
    sectionContainer = null;
    for (PropertyEditor editor : (List<PropertyEditor>) editors) {
      editor.onDestroyView();
    }
    super.onDestroyView();
  }

  @Override
  public void onRestoreInstanceState(@Nullable String parentEditorId, @Nullable Bundle savedInstanceState) {
    // nothing to do here
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onSaveInstanceState(@Nullable String parentEditorId, Bundle outState) {
    // Uses the same prefix as onCreateView, so children find their saved values on restore as long
    // as the section's editorId and name do not change.
    final String editorId = composeEditorId(parentEditorId);
    for (PropertyEditor editor : (List<PropertyEditor>) editors) {
      editor.onSaveInstanceState(editorId, outState);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void updateData() {
    // Requires the view to exist, because sectionName is set only in onCreateView.
    sectionName.setText(getPropertyName());
    PropertyEditorVisitor visitor = getPropertyEditorVisitor();
    if(visitor != null) {
      for (PropertyEditor editor : (List<PropertyEditor>) editors) {
        editor.accept(visitor);
      }
    }
  }
}
