/*
 * Ties DynamicPropertiesModelHandler to the mark-corporate-actions setting. The list comes from
 * the dynamic properties model, items are named by IntValueTO.getName, only changes flagged as
 * mark-corporate-actions trigger a refresh, and a selected item is written back to the model.
 */
package com.fenvetro.tdmobile.tablet.settings;

import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesChange;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.userproperties.settings.IntValueTO;

public class MarkCorporateActionsModelHandler extends DynamicPropertiesModelHandler {

  public MarkCorporateActionsModelHandler(DynamicModelHandlerListener modelHandlerListener) {
    super(modelHandlerListener);
  }

  @Override
  public String extractItemName(Object value) {
    // The cast requires every entry of the mark-corporate-actions list to be an IntValueTO.
    return ((IntValueTO) value).getName();
  }

  @Override
  public ListWithSelectionTO getModelItemsList() {
    return dynamicPropertiesModel.getMarkCorporateActionsList();
  }

  @Override
  public boolean isDataChanged(DynamicPropertiesChange change) {
    return change.isMarkCorporateActionsChanged();
  }

  @Override
  public void selectItem(Object value) {
    dynamicPropertiesModel.setMarkCorporateActions((IntValueTO) value);
  }
}
