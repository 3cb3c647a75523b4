/*
 * Lets the user choose one value from a fixed list in a labeled spinner; the list is the property
 * data and the choice is kept as an index. The constructor converts the initial value to
 * selectedIndex. onCreateView wraps the list in a ListContainerWrapper for the holder, restores
 * any saved index, and then applies the items and selection through updateData. The saved state is
 * the spinner's current selection, stored as an int under the composeEditorId key.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder;

import java.util.List;

public abstract class SpinnerPropertyEditor<V> extends PropertyEditor<List<V>> {

  public LabeledSpinnerHolder.OnItemSelectedListener itemSelectedListener;
  public LabeledSpinnerHolder spinnerHolder;
  public ListContainer items;
  /**
   * Position in the property list; a restored value replaces the one computed in the constructor.
   */
  public int selectedIndex;

  public SpinnerPropertyEditor(int propertyNameId, V selectedValue, List<V> items,
                               EditorDividerType dividerType,
                               LabeledSpinnerHolder.OnItemSelectedListener<V> itemSelectedListener) {
    this(null, propertyNameId, selectedValue, items, dividerType, itemSelectedListener);
  }

  public SpinnerPropertyEditor(@Nullable String editorId, int propertyNameId, V selectedValue, List<V> items,
                               EditorDividerType dividerType,
                               LabeledSpinnerHolder.OnItemSelectedListener<V> itemSelectedListener) {
    // The list of choices becomes the property data.
    super(editorId, propertyNameId, items, R.layout.property_labeled_spinner, dividerType, null);
    this.itemSelectedListener = itemSelectedListener;
    // Runs after super() has stored the list, because indexOf reads it through getPropertyData.
    setSelectedValue(selectedValue);
  }

  @SuppressWarnings("unchecked")
  public void setSelectedValue(V selectedValue) {
    selectedIndex = indexOf(selectedValue, getPropertyData());
  }

  /**
   * Compares with equals and returns the first match, or 0 when nothing matches or the list is
   * empty. For items [A, B, C], B gives 1 and D gives 0, so an unknown value selects the first
   * item.
   */
  public final int indexOf(Object object, List items) {
    final int itemCount = items.size();
    for (int i = 0; i < itemCount; ++i) {
      if (items.get(i).equals(object)) {
        return i;
      }
    }
    return 0;
  }

  public LabeledSpinnerHolder<V> getSpinnerHolder() {
    return spinnerHolder;
  }

  @SuppressWarnings("unchecked")
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,
                           @Nullable String parentEditorId) {
    View view = super.onCreateView(inflater, container, savedInstanceState, parentEditorId);
    spinnerHolder = new LabeledSpinnerHolder<>(view);
    spinnerHolder.setLabel(getPropertyName());
    // Unlike NumericPropertyEditor, the listener is attached before updateData applies the
    // selection.
    spinnerHolder.setOnItemSelectedListener(itemSelectedListener);
    items = new ListContainerWrapper<>(getPropertyData());
    // Runs after the view exists so the key includes the property name.
    onRestoreInstanceState(parentEditorId, savedInstanceState);
    updateData();
    return view;
  }

  @Override
  public void onDestroy() {
    itemSelectedListener = null;
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    spinnerHolder.setOnItemSelectedListener(null);
    spinnerHolder = null;
    items = null;
    super.onDestroyView();
  }

  @Override
  public void onRestoreInstanceState(@Nullable String parentEditorId, @Nullable Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      String key = composeEditorId(parentEditorId);
      if (savedInstanceState.containsKey(key)) {
        selectedIndex = savedInstanceState.getInt(key);
      }
    }
  }

  @Override
  public void onSaveInstanceState(@Nullable String parentEditorId, Bundle outState) {
    // Reads the spinner's live selection rather than selectedIndex, so the user's latest choice is
    // what gets saved.
    outState.putInt(composeEditorId(parentEditorId), spinnerHolder.getSelection());
  }

  @Override
  public void updateData() {
    // Items are set before the selection so the index refers to the list just set.
    spinnerHolder.setItems(items);
    spinnerHolder.setSelection(selectedIndex);
  }
}
