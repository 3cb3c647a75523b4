/*
 * Schema action that opens the order editor, or the alert editor when alertMode is set, for a
 * symbol taken from a URI. Reading and validating parameters each run the superclass step first
 * and then call the matching hook. updateModel calls onModelUpdated at once when account data is
 * available. Otherwise it shows a progress dialog and defers that call to the first modelChanged
 * notification. buildUiEventChain then yields a single show-editor event for the symbol.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.fenvetro.tdmobile.android.schema.actions.SchemaActionException;
import com.fenvetro.tdmobile.android.schema.parameters.SchemaParameterParseException;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.ui.StartupAction;

import java.util.Collections;
import java.util.List;

public class EditorAction extends SymbolSchemaAction {
  public final boolean alertMode;

  public EditorAction(boolean alertMode) {
	super(alertMode ? "EDIT_ALERT" : "EDIT_ORDER");
	this.alertMode = alertMode;
  }

  @Override
  public List buildUiEventChain(Context context) {
	// Only the first value of the symbol parameter is used; an empty value array makes this index
	// throw.
	String symbol = this.symbolParameter.getValue()[0];
	return Collections.singletonList(this.alertMode ? ShowEditorEvent.newAlertEditorEvent(symbol, context) : ShowEditorEvent.newOrderEditorEvent(symbol, context));
  }

  @Override
  public void readParameters(final Context context, Uri uri) throws SchemaParameterParseException {
	super.readParameters(context, uri);
	onParametersRead(context);
  }

  @Override
  public void updateModel(final Context context) {
	AccountsModel instance = AccountsModel.getInstance();
	if (!instance.isDataAvailable()) {
	  showProgressDialog(context);
	  instance.addAccountsModelListener(new AccountsModelListener() {
		@Override // com.fenvetro.tdmobile.model.AccountsModelListener
		public void accountBecomesAvailable() {
		}

		@Override // com.fenvetro.tdmobile.model.AccountsModelListener
		public void accountListChanged() {
		}

		@Override // com.fenvetro.tdmobile.model.AccountsModelListener
		public void modelChanged() {
		  // The listener unregisters itself before doing anything else, so later model changes do
		  // not run onModelUpdated again.
		  AccountsModel.getInstance().removeAccountsModelListener(this);
		  EditorAction.this.onModelUpdated(context);
		  StartupAction.dismissProgressDialog(context);
		}

		@Override // com.fenvetro.tdmobile.model.AccountsModelListener
		public void selectedAccountChanged() {
		}
	  });
	} else {
	  onModelUpdated(context);
	}
  }

  @Override
  public void validateParameters(Context context) throws SchemaActionException {
	super.validateParameters(context);
	onParametersValidated(context);
  }
}
