package unnamed;

import android.content.Context;
import android.net.Uri;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.schema.actions.SchemaActionException;
import com.fenvetro.tdmobile.android.schema.parameters.ChartIntervalParameter;
import com.fenvetro.tdmobile.android.schema.parameters.ChartPeriodParameter;
import com.fenvetro.tdmobile.android.schema.parameters.ChartStudyParameter;
import com.fenvetro.tdmobile.android.schema.parameters.ChartTypeParameter;
import com.fenvetro.tdmobile.android.schema.parameters.ParameterLoadingListener;
import com.fenvetro.tdmobile.android.schema.parameters.SchemaParameterParseException;
import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent;
import com.fenvetro.tdmobile.chart.ChartStyleModel;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPage;
import com.fenvetro.tdmobile.ui.StartupAction;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.util.Collections;
import java.util.List;

/**
 * Schema action GET_CHART ("getchart" link): opens the chart of a symbol. Optional parameters
 * change the active chart style first: "type" (chart type by its shown name), "interval" (range),
 * "period" (aggregation) and "study" (names of studies that replace the style's studies; they are
 * looked up asynchronously, with a progress dialog meanwhile).
 */
public class ChartSchemaAction extends SymbolSchemaAction {

    public final ChartTypeParameter typeParameter = new ChartTypeParameter(null);
    public final ChartIntervalParameter intervalParameter = new ChartIntervalParameter(null);
    public final ChartPeriodParameter periodParameter = new ChartPeriodParameter(null);
    public final ChartStudyParameter studyParameter = new ChartStudyParameter();

    public ChartSchemaAction() {
        super("GET_CHART");
    }

    /**
     * Synchronous parameters are read first; validation starts once the studies are loaded (at
     * once when the link names none).
     */
    @Override
    public void readParameters(final Context context, Uri uri) throws SchemaParameterParseException {
        super.readParameters(context, uri);
        typeParameter.readValue(context, uri);
        intervalParameter.readValue(context, uri);
        periodParameter.readValue(context, uri);
        studyParameter.readValue(context, uri, new ParameterLoadingListener() {
            @Override
            public void onLoadingStarted(Context ctx) {
                showProgressDialog(ctx);
            }

            @Override
            public void onLoadingFinished(Context ctx) {
                StartupAction.dismissProgressDialog(ctx);
                onParametersRead(ctx);
            }
        });
    }

    @Override
    public void validateParameters(Context context) throws SchemaActionException {
        super.validateParameters(context);
        onParametersValidated(context);
    }

    @Override
    public void updateModel(Context context) {
        TDApplication application = TDApplication.get(context);
        if (hasStyleChanges()) {
            applyToActiveStyle(application.getChartStyleModel());
        }
        // The chart is shown expanded, as the link asks for the chart itself.
        application.getConfiguration().setChartExpanded(true);
        onModelUpdated(context);
    }

    public final boolean hasStyleChanges() {
        List<StudyTO> studies = studyParameter.getValue();
        return typeParameter.getValue() != null || intervalParameter.getValue() != null
                || periodParameter.getValue() != null || (studies != null && !studies.isEmpty());
    }

    /**
     * Edits the active style through the model's edit transaction and commits it, so the change
     * is saved and listeners are told. Skipped while another editor holds a transaction open.
     */
    public final void applyToActiveStyle(ChartStyleModel styleModel) {
        if (styleModel.hasEditStyleTransaction()) {
            return;
        }
        ChartStyleModel.EditStyleTransaction transaction =
                styleModel.beginEditStyleTransaction(styleModel.getActiveChartStyleIndex());
        ChartStyle style = transaction.getChartStyle();

        Integer type = typeParameter.getValue();
        if (type != null) {
            style.setType(type);
        }

        ChartRangeEnum range = intervalParameter.getValue();
        ChartAggregationPeriodEnum period = periodParameter.getValue();
        if (range != null || period != null) {
            ChartTimeFrame current = style.getTimeframe();
            ChartRangeEnum newRange = range != null ? range : (current != null ? current.getRange() : null);
            ChartAggregationPeriodEnum newPeriod = period != null ? period
                    : (current != null ? current.getAggregationPeriod() : null);
            if (newRange != null && newPeriod != null) {
                style.setTimeframe(new ChartTimeFrame(newPeriod, newRange));
            } else if (newRange != null && current != null && current.getTickAggregation() != null) {
                // A tick chart keeps its tick aggregation and only takes the new range.
                style.setTimeframe(new ChartTimeFrame(current.getTickAggregation(), newRange));
            }
        }

        List<StudyTO> studies = studyParameter.getValue();
        if (studies != null && !studies.isEmpty()) {
            for (int i = style.getStudyCount() - 1; i >= 0; i--) {
                style.removeStudyAt(i);
            }
            for (StudyTO study : studies) {
                style.addStudy(study);
            }
        }
        transaction.commit(true, true);
    }

    @Override
    public List buildUiEventChain(Context context) {
        String symbol = symbolParameter.getValue()[0];
        return Collections.singletonList(new ShowQuoteDetailsEvent(context, symbol, QuoteDetailsPage.OVERVIEW));
    }

    @Override
    public void cleanupParameters() {
        super.cleanupParameters();
        typeParameter.setValueToDefault();
        intervalParameter.setValueToDefault();
        periodParameter.setValueToDefault();
        studyParameter.setValueToDefault();
    }
}
