/*
 * Handles a schema action that opens the quote details of a symbol on a chosen page. It adds a
 * page parameter to the symbol handling of the base class, and each lifecycle step runs the base
 * step first, then the page-specific work, then the matching hook: parameters are read, then
 * validated, then the model is updated, then one UI event is built. Choosing the news page also
 * collapses the chart in the application configuration.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.schema.actions.SchemaActionException;
import com.fenvetro.tdmobile.android.schema.parameters.EnumSchemaParameter;
import com.fenvetro.tdmobile.android.schema.parameters.SchemaParameterParseException;
import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPage;

import java.util.Collections;
import java.util.List;

/**
 * Schema action GET_QUOTE: opens the quote details of a symbol on the given page.
 */
public class GetQuoteAction extends SymbolSchemaAction {
    /**
     * Page to open, parsed from the "page" entry of the action URI into a QuoteDetailsPage value.
     */
    public final EnumSchemaParameter<QuoteDetailsPage> pageParameter = new EnumSchemaParameter<>("page", QuoteDetailsPage.class);

    public GetQuoteAction() {
        super("GET_QUOTE");
    }

    @Override
    public void cleanupParameters() {
        super.cleanupParameters();
        // Resets the page so a value from an earlier action does not carry over into the next one.
        pageParameter.setValueToDefault();
    }

    @Override
    public void readParameters(Context context, Uri actionUri) throws SchemaParameterParseException {
        super.readParameters(context, actionUri);
        // The base class reads the symbol first, then the page is read, and onParametersRead runs
        // only after both have been read.
        pageParameter.readValue(context, actionUri);
        onParametersRead(context);
    }

    @Override
    public void validateParameters(Context context) throws SchemaActionException {
        super.validateParameters(context);
        validatePage();
        onParametersValidated(context);
    }

    public final void validatePage() throws SchemaActionException {
        QuoteDetailsPage page = pageParameter.getValue();
        // A page that is missing or failed to parse is rejected before the switch, which would
        // throw on null.
        if (page == null) {
            throw new SchemaActionException("Page parameter is null ");
        }
        // Only these five pages are accepted; any other QuoteDetailsPage value fails validation
        // with its name in the message.
        switch (page) {
            case OVERVIEW:
            case RESEARCH:
            case OPTIONS:
            case DEPTH:
            case NEWS:
                return;
            default:
                throw new SchemaActionException("Unsupported page " + page.name());
        }
    }

    @Override
    public void updateModel(Context context) {
        Configuration configuration = TDApplication.get(context).getConfiguration();

        // Comparing from the constant side makes a null page simply skip the chart change.
        if (QuoteDetailsPage.NEWS.equals(pageParameter.getValue())) {
            configuration.setChartExpanded(false);
        }
        onModelUpdated(context);
    }

    @Override
    public List buildUiEventChain(Context context) {
        // Only the first symbol is used, so the symbol array must hold at least one entry once
        // validation has passed.
        String symbol = symbolParameter.getValue()[0];
        QuoteDetailsPage page = pageParameter.getValue();
        return Collections.singletonList(new ShowQuoteDetailsEvent(context, symbol, page));
    }
}
