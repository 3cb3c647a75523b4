/*
 * A highlighted button row for a DrawingTO that asks the user to confirm a reset to factory
 * defaults. A click only opens a SimpleConfirmationDialog tagged with
 * DRAWING_RESET_TO_FACTORY_REQUEST_CODE; no reset is performed in this class.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors;

import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;

public class ResetToDefaultButton extends ButtonPropertyEditor {

  /**
   * Value 1 tells this dialog's answer apart from SaveAsDefaultButton's code 2.
   */
  public static int DRAWING_RESET_TO_FACTORY_REQUEST_CODE = 1;

  public ResetToDefaultButton(DrawingTO data, PropertyEditor.EditorDividerType dividerType) {
    super(R.string.reset_to_factory_default, data, R.layout.drawing_button, dividerType, null);
  }

  @Override
  public boolean isHighlightedButton() {
    return true;
  }

  @Override
  public void onButtonClick(View clickedView) {
    // getContext comes from the row's view, so this needs the view to have been created.
    String message = getContext().getString(R.string.drawing_reset_to_factory_confirmation_dialog);
    SimpleConfirmationDialog.showDialog(
        getContext(),
        getContext().getString(R.string.confirmation),
        message,
        DRAWING_RESET_TO_FACTORY_REQUEST_CODE);
  }
}
