/*
 * Edits a free-text property in a labeled field whose length is capped by the
 * drawing_text_note_max_length integer resource. onCreateView sets the label, installs the length
 * filter and the text watcher, restores saved text, and then shows the data. The watcher forwards
 * every text change to textChangedListener while one is set. onDestroyView removes the watcher and
 * onDestroy drops the listener. There is no constructor that takes an editorId, so keys are built
 * only from the parent id and the name.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.TextWatcherTemplate;

public class TextPropertyEditor extends PropertyEditor<String> {

  public interface OnTextChangedListener {
    void onTextChanged(String text);
  }

  /**
   * Set only between onCreateView and onDestroyView.
   */
  public TextView textContent;
  public OnTextChangedListener textChangedListener;

  public TextPropertyEditor(int propertyNameId, String text, EditorDividerType dividerType,
                            OnTextChangedListener textChangedListener) {
    this(propertyNameId, text, R.layout.property_text_editor, dividerType, textChangedListener);
  }

  public TextPropertyEditor(int propertyNameId, String propertyData, int layoutId,
                            EditorDividerType dividerType,
                            OnTextChangedListener textChangedListener) {
    // The editorId passed on is always null.
    super(propertyNameId, propertyData, layoutId, dividerType, null);
    this.textChangedListener = textChangedListener;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,
                           @Nullable String parentEditorId) {
    View view = super.onCreateView(inflater, container, savedInstanceState, parentEditorId);
    ((TextView) view.findViewById(R.id.label))
        .setText(getPropertyName());
    textContent = view.findViewById(R.id.text_content);
    InputFilter filter = new android.text.InputFilter.LengthFilter(
        getContext().getResources().getInteger(R.integer.drawing_text_note_max_length));
    // setFilters replaces any filters the layout declared with this single length limit.
    textContent.setFilters(new InputFilter[]{filter});
    // Added before updateData, so the setText there also reaches the listener.
    textContent.addTextChangedListener(textWatcher);
    onRestoreInstanceState(parentEditorId, savedInstanceState);
    updateData();
    return view;
  }

  @Override
  public void onDestroy() {
    textChangedListener = null;
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    // Removes the same watcher instance that onCreateView added.
    textContent.removeTextChangedListener(textWatcher);
    textContent = null;
    super.onDestroyView();
  }

  @Override
  public void onRestoreInstanceState(@Nullable String parentEditorId, @Nullable Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      String key = composeEditorId(parentEditorId);
      if (savedInstanceState.containsKey(key)) {
        setPropertyData(savedInstanceState.getString(key));
      }
    }
  }

  @Override
  public void onSaveInstanceState(@Nullable String parentEditorId, Bundle outState) {
    // Saves the displayed text, which the length filter has already capped, rather than
    // propertyData.
    outState.putString(composeEditorId(parentEditorId), textContent.getText().toString());
  }

  @Override
  public void updateData() {
    textContent.setText(getPropertyData());
  }

  /**
   * Final so the same instance is added and removed; the null check covers changes after onDestroy
   * has cleared the listener.
   */
  public final TextWatcher textWatcher = new TextWatcherTemplate() {
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      if (textChangedListener != null) {
        textChangedListener.onTextChanged(charSequence.toString());
      }
    }
  };
}
