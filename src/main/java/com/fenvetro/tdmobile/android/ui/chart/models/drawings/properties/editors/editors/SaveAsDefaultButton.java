/*
 * A highlighted button row for a DrawingTO that asks the user to confirm saving the drawing's
 * settings as the default. A click only opens a SimpleConfirmationDialog tagged with
 * SAVE_AS_DEFAULT_REQUEST_CODE; nothing is saved in this class.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors;

import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;

public class SaveAsDefaultButton extends ButtonPropertyEditor {

  /**
   * Value 2 differs from ResetToDefaultButton's code 1, so the two answers can be told apart.
   */
  public static int SAVE_AS_DEFAULT_REQUEST_CODE = 2;

  public SaveAsDefaultButton(DrawingTO data, PropertyEditor.EditorDividerType dividerType) {
    super(R.string.save_as_default, data, R.layout.drawing_button, dividerType, null);
  }

  @Override
  public boolean isHighlightedButton() {
    return true;
  }

  @Override
  public void onButtonClick(View clickedView) {
    // The context comes from the inflated view and is null before onCreateView.
    String message = getContext().getString(R.string.drawing_set_as_default_confirmation_dialog);
    SimpleConfirmationDialog.showDialog(
        getContext(),
        getContext().getString(R.string.confirmation),
        message,
        SAVE_AS_DEFAULT_REQUEST_CODE);
  }
}
