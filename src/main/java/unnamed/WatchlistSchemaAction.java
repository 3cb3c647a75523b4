package unnamed;

import android.content.Context;
import android.net.Uri;

import com.fenvetro.tdmobile.android.schema.actions.SchemaActionException;
import com.fenvetro.tdmobile.android.schema.parameters.SchemaParameterParseException;
import com.fenvetro.tdmobile.android.ui.quotes.watchlist.ShowSelectEditableWatchlistEvent;

import java.util.Collections;
import java.util.List;

/**
 * Schema action EDIT_WATCHLIST ("editwatchlist" link): lets the user pick an editable watchlist
 * to which all the symbols of the link are added.
 */
public class WatchlistSchemaAction extends SymbolSchemaAction {

    public WatchlistSchemaAction() {
        super("EDIT_WATCHLIST");
    }

    @Override
    public void readParameters(Context context, Uri uri) throws SchemaParameterParseException {
        super.readParameters(context, uri);
        onParametersRead(context);
    }

    @Override
    public void validateParameters(Context context) throws SchemaActionException {
        super.validateParameters(context);
        onParametersValidated(context);
    }

    /** The selection screen loads the watchlists itself, so nothing has to be waited for here. */
    @Override
    public void updateModel(Context context) {
        onModelUpdated(context);
    }

    /** Unlike the quote and editor actions, every symbol of the link is passed on. */
    @Override
    public List buildUiEventChain(Context context) {
        return Collections.singletonList(new ShowSelectEditableWatchlistEvent(symbolParameter.getValue()));
    }
}
