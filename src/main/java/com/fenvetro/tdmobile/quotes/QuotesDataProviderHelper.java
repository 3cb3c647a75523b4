/*
 * Turns one row of a quotes-and-charts response into maps of values for custom script columns,
 * public script columns and study columns. Each method takes the value list at the given row index
 * and pairs value i with column i of the change request's matching column list. The map is empty
 * when the row index is past the end or when the number of values differs from the number of
 * columns. Hashtable rejects null keys and values, so the keys read from the columns must be
 * non-null.
 */
package com.fenvetro.tdmobile.quotes;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongListTO;
import com.fenvetro.tosmobile.api.QuotesChartsResponseTO;
import com.fenvetro.tosmobile.api.column.CustomScriptColumnTO;
import com.fenvetro.tosmobile.api.column.PublicScriptColumnTO;
import com.fenvetro.tosmobile.api.study.StudyColumnTO;
import com.fenvetro.tosmobile.api.study.StudyTO;
import com.fenvetro.tosmobile.model.QuotesChartsLO;

import java.util.Hashtable;

public class QuotesDataProviderHelper {
    public static Hashtable<Integer, Long> getCustomValues(QuotesChartsLO quotesChartsLO, int index) {
        Hashtable<Integer, Long> values = new Hashtable<>();
        QuotesChartsResponseTO chartsResponse = quotesChartsLO.getQuotesNCharts();
        // An index equal to or past the number of rows returns an empty table.
        if (index < chartsResponse.getCustomColumnsValues().size()) {
            LongListTO data = chartsResponse.getCustomColumnsValues().get(index);
            ListTO<CustomScriptColumnTO> columns = chartsResponse.getChangeRequest().getCustomColumns();
            // All or nothing: for example, 3 values against 4 columns gives an empty map, not
            // three entries.
            if (data.size() == columns.size()) {
                for (int i = 0; i < columns.size(); i++) {
                    CustomScriptColumnTO columnTO = columns.get(i);
                    long value = data.getLong(i);
                    // Keyed by the column's own index, not by its position i. Two columns with the
                    // same index keep only the later value.
                    values.put(columnTO.getIndex(), value);
                }
            }
        }
        return values;
    }

    public static Hashtable<String, Long> getScriptValues(QuotesChartsLO quotesChartsLO, int index) {
        Hashtable<String, Long> values = new Hashtable<>();
        QuotesChartsResponseTO chartsResponse = quotesChartsLO.getQuotesNCharts();
        if (index < chartsResponse.getPublicScriptColumnsValues().size()) {
            LongListTO data = chartsResponse.getPublicScriptColumnsValues().get(index);
            ListTO<PublicScriptColumnTO> columns = chartsResponse.getChangeRequest().getPublicScriptColumns();
            if (data.size() == columns.size()) {
                for (int i = 0; i < columns.size(); i++) {
                    PublicScriptColumnTO columnTO = columns.get(i);
                    long value = data.getLong(i);
                    // Keyed by script name; with duplicate names, the last column's value wins.
                    values.put(columnTO.getName(), value);
                }
            }
        }
        return values;
    }

    public static Hashtable<String, Long> getStudiesValues(QuotesChartsLO quotesChartsLO, int index) {
        Hashtable<String, Long> values = new Hashtable<>();
        QuotesChartsResponseTO chartsResponse = quotesChartsLO.getQuotesNCharts();
        if (index < chartsResponse.getStudyValues().size()) {
            LongListTO data = chartsResponse.getStudyValues().get(index);
            ListTO<StudyColumnTO> columns = chartsResponse.getChangeRequest().getStudyColumns();
            if (data.size() == columns.size()) {
                for (int i = 0, n = columns.size(); i < n; i++) {
                    StudyColumnTO c = columns.get(i);
                    StudyTO study = c.getStudy();
                    long value = data.getLong(i);
                    // Keyed by the name of each column's study, so two columns that refer to
                    // studies with the same name keep only the last value.
                    values.put(study.getName(), value);
                }
            }
        }
        return values;
    }
}
