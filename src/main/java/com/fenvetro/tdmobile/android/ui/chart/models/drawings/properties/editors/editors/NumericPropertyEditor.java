/*
 * Edits one value through an editable spinner inflated from the property_editable_spinner layout,
 * keeping the value as a SpinnerValue. onCreateView builds the holder, labels it, restores any
 * saved text, shows the data, and only then attaches the change listener. onDestroyView detaches
 * and drops the holder, and onDestroy drops the listener. Saved state is a string: toText on save
 * and fromText on the current data on restore, stored under the key from composeEditorId.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.PropertyEditorVisitor;
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.SpinnerValue;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class NumericPropertyEditor<V> extends PropertyEditor<SpinnerValue<V>> {

  /**
   * Exists only between onCreateView and onDestroyView, and onSaveInstanceState and updateData
   * dereference it, so they must run inside that window.
   */
  public EditableSpinnerHolder spinnerHolder;
  public EditableSpinnerHolder.OnValueChangeListener valueChangeListener;

  public NumericPropertyEditor(int propertyNameId, SpinnerValue<V> data, EditorDividerType dividerType,
                               EditableSpinnerHolder.OnValueChangeListener<V> valueChangeListener) {
    this(null, propertyNameId, data, dividerType, valueChangeListener);
  }

  public NumericPropertyEditor(@Nullable String editorId, int propertyNameId, SpinnerValue<V> data,
                               EditorDividerType dividerType,
                               EditableSpinnerHolder.OnValueChangeListener<V> valueChangeListener) {
    // The layout is fixed and the editor context is always null for this editor.
    super(editorId, propertyNameId, data, R.layout.property_editable_spinner, dividerType, null);
    this.valueChangeListener = valueChangeListener;
  }

  /**
   * Shows the keyboard when the text field gains focus and does nothing when it loses focus.
   */
  public static void onTextFocusChanged(View v, boolean hasFocus) {
    if (hasFocus) {
      UiUtils.ensureKeyboardShown(v);
    }
  }

  @Override
  public void accept(PropertyEditorVisitor visitor) {
    visitor.visit(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,
                           @Nullable String parentEditorId) {
    View view = super.onCreateView(inflater, container, savedInstanceState, parentEditorId);
    spinnerHolder = new EditableSpinnerHolder<>(view);
    spinnerHolder.setLabel(getPropertyName());
    spinnerHolder.setOnTextFocusChangeListener((v, hasFocus) -> onTextFocusChanged(v, hasFocus));
    // Runs after super.onCreateView has set the view, because composeEditorId uses
    // getPropertyName, which returns an empty string while there is no view.
    onRestoreInstanceState(parentEditorId, savedInstanceState);
    updateData();
    // Attached last, so whatever setData triggers while updateData fills the holder happens before
    // the listener is in place.
    spinnerHolder.setOnValueChangeListener(valueChangeListener);
    return view;
  }

  @Override
  public void onDestroy() {
    valueChangeListener = null;
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    spinnerHolder.setOnValueChangeListener(null);
    spinnerHolder = null;
    super.onDestroyView();
  }

  @Override
  public void onRestoreInstanceState(@Nullable String parentEditorId, @Nullable Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      String key = composeEditorId(parentEditorId);
      if (savedInstanceState.containsKey(key)) {
        // fromText is called on the current data, so the data must be non-null whenever a saved
        // key exists; the parsed result replaces the data before updateData shows it.
        setPropertyData(getPropertyData().fromText(savedInstanceState.getString(key)));
      }
    }
  }

  @Override
  public void onSaveInstanceState(@Nullable String parentEditorId, Bundle outState) {
    // Saves the holder's current value rather than propertyData, so a value typed but not yet
    // applied survives recreation.
    outState.putString(composeEditorId(parentEditorId), spinnerHolder.getValue().toText());
  }

  @Override
  public void updateData() {
    spinnerHolder.setData(getPropertyData());
  }
}
