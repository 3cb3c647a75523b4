package com.fenvetro.tdmobile.tablet.settings;

import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesChange;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesListener;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;

import java.util.Arrays;

/**
 * Model handler can help to convert data from DynamicPropertiesModel to generic sequence of strings and inner value
 */
public abstract class DynamicPropertiesModelHandler implements DynamicPropertiesListener {

  public interface DynamicModelHandlerListener {
    void modelChanged();
  }

  protected final DynamicPropertiesModel dynamicPropertiesModel;
  private final DynamicModelHandlerListener listener;
  /**
   * Item names, and the selected index into them; -1 means no valid selection.
   */
  private String[] itemsNames = new String[0];
  private int selectedItemIndex = -1;

  public DynamicPropertiesModelHandler(final DynamicModelHandlerListener listener) {
    this.dynamicPropertiesModel = DynamicPropertiesModel.getInstance();
    this.listener = listener;
    // Reads the state at once so callers see data before resume; this runs subclass
    // getModelItemsList before the subclass constructor body has run.
    updateStateFromDynamicModel();
  }

  /**
   * Get extract name from model item.
   */
  public abstract String extractItemName(Object modelItem);

  /**
   * Get array of all possible values from model.
   */
  public abstract ListWithSelectionTO getModelItemsList();

  /**
   * This method should be called when selected item state is changed. It should update selection and set it also to the model.
   */
  public abstract void selectItem(Object value);

  /**
   * @return true if forwarded change concerns us.
   */
  public abstract boolean isDataChanged(DynamicPropertiesChange change);

  /**
   * Rebuilds the names from the model. The selection is taken only when the model marks it valid,
   * otherwise -1.
   */
  public void updateStateFromDynamicModel() {
    ListWithSelectionTO modelList = getModelItemsList();

    int selection = -1;
    if (modelList.size() > 0) {
      itemsNames = new String[modelList.size()];
      int index = 0;
      for (Object modelValue : modelList.getList()) {
        itemsNames[index] = extractItemName(modelValue);

        index++;
      }
    } else {
      itemsNames = new String[0];
    }

    if (modelList.isSelectionValid()) {
      selection = modelList.getSelection();
    }
    selectedItemIndex = selection;
  }

  private void refresh() {
    updateStateFromDynamicModel();
    listener.modelChanged();
  }

  /**
   * Returns false if the model has no valid selection.
   */
  public boolean hasData() {
    return selectedItemIndex >= 0;
  }

  public int getSelectedItemIndex() {
    return selectedItemIndex;
  }

  public String[] getItemsNames() {
    return Arrays.copyOf(itemsNames, itemsNames.length);
  }

  /**
   * Starts listening and refreshes only when the model is up to date, so stale data is not pushed
   * to the listener.
   */
  public void resume() {
    dynamicPropertiesModel.addListener(this);
    if (dynamicPropertiesModel.isUpToDate()) {
      refresh();
    }
  }

  public void pause() {
    dynamicPropertiesModel.removeListener(this);
  }

  @Override
  public void onPropertiesChanged(DynamicPropertiesChange change) {
    if (isDataChanged(change)) {
      refresh();
    }
  }

  @Override
  public void onPropertiesUpToDateChanged(boolean upToDate) {
  }

  /**
   * A failed change also refreshes, so the shown value returns to what the model holds.
   */
  @Override
  public void onPropertyChangeFailed(DynamicPropertiesChange change, String errorMsg) {
    if (isDataChanged(change)) {
      refresh();
    }
  }

  /**
   * Returns the position of the first item whose name equals name, or -1.
   */
  protected final int indexOfItem(String name) {
    ListWithSelectionTO modelList = getModelItemsList();
    if (modelList.size() > 0) {
      int index = 0;
      for (Object modelValue : modelList.getList()) {
        if (extractItemName(modelValue).equals(name)) {
          return index;
        }
        index++;
      }
    }
    return -1;
  }

  /**
   * An unknown name selects the first item. An empty model list makes get(0) throw.
   */
  public void setSelectedItem(String name) {
    int index = indexOfItem(name);
    Object value = getModelItemsList().getList().get(index == -1 ? 0 : index);
    selectItem(value);
    refresh();
  }
}
