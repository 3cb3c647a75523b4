package unnamed;

import android.content.Context;
import android.net.Uri;

import com.fenvetro.tdmobile.android.schema.actions.SchemaAction;
import com.fenvetro.tdmobile.android.schema.actions.SchemaActionException;
import com.fenvetro.tdmobile.android.schema.parameters.SchemaParameterParseException;
import com.fenvetro.tdmobile.android.schema.parameters.SymbolParameter;

/**
 * Base of the schema actions that need a "symbol" query parameter (quote, chart, calendar event,
 * order and alert editors). Subclasses read their own parameters after calling
 * {@link #readParameters}, then start validation with {@link #onParametersRead}.
 */
public abstract class SymbolSchemaAction extends SchemaAction {

    public final SymbolParameter symbolParameter = new SymbolParameter();

    public SymbolSchemaAction(String shortName) {
        super(shortName);
    }

    /** Reads the symbol list; it has no default, so a link without one leaves it null. */
    @Override
    public void readParameters(Context context, Uri uri) throws SchemaParameterParseException {
        symbolParameter.readValue(context, uri);
    }

    /** Fails when no symbol was given; subclasses add their own checks after this one. */
    @Override
    public void validateParameters(Context context) throws SchemaActionException {
        String[] symbols = symbolParameter.getValue();
        if (symbols == null || symbols.length == 0) {
            throw new SchemaActionException(context, symbolParameter);
        }
    }

    /** Resets the symbol, since the action instance is shared between links. */
    @Override
    public void cleanupParameters() {
        symbolParameter.setValueToDefault();
    }
}
