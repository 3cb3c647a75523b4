/*
 * Collects what a quotes request needs from the visible columns: decimal fields, study columns,
 * custom and public script columns, a sort criterion and the calendar-events flag. Columns are
 * added first. The setSorted methods then look a column up in its list and store its index in the
 * sort criteria, doing nothing if it was never added. applyToRequest copies everything onto a
 * QuotesChartsRequestTO and sets its spark tick count.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tosmobile.api.QuotesChartsRequestTO;
import com.fenvetro.tosmobile.api.column.CustomColumnTO;
import com.fenvetro.tosmobile.api.column.CustomScriptColumnTO;
import com.fenvetro.tosmobile.api.column.PublicScriptColumnTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.quotes.QuoteSortCriteria;
import com.fenvetro.tosmobile.api.study.StudyColumnTO;
import com.fenvetro.tosmobile.api.study.StudyTO;

/**
 * Helper class that helps to find out what information we should request from server.
 */
public class ColumnsRequestBuilder {

    public final EnumSetTO<TOSDecimalFieldEnum> requestedFields = new EnumSetTO<>();
    public final ListTO<StudyColumnTO> studyColumns = new ListTO<>();
    public final ListTO<CustomScriptColumnTO> customColumns = new ListTO<>();
    public final ListTO<PublicScriptColumnTO> userColumns = new ListTO<>();
    /**
     * Starts as the shared EMPTY criteria; the setSorted methods write their index into whatever
     * object is held here.
     */
    public QuoteSortCriteria quoteSortCriteria = QuoteSortCriteria.EMPTY;
    public boolean calendarEvents;

    /**
     * Merges the given fields into the set; null is ignored.
     */
    public void addRequestedFields(@Nullable EnumSetTO<TOSDecimalFieldEnum> fields) {
        if (fields != null) {
            requestedFields.addAll(fields);
        }
    }

    public void addStudyColumn(StudyTO studyTO) {
        StudyColumnTO columnTO = new StudyColumnTO();
        columnTO.setStudy(studyTO);
        studyColumns.add(columnTO);
    }

    public void setSortedStudyColumn(StudyTO studyTO) {
        // The sort index is the study's position in studyColumns, so addStudyColumn must come
        // first; e.g. the third study added sorts by index 2.
        int index = findStudyColumnIndex(studyTO);
        if (index != -1) {
            quoteSortCriteria.setStudySortIndex(index);
        }
    }

    public void addCustomColumn(CustomColumnTO columnTO) {
        // Only the column's index is carried into the request, and findCustomColumnIndex matches
        // on that same index.
        customColumns.add(new CustomScriptColumnTO(columnTO.getIndex()));
    }

    public void setSortedCustomColumn(CustomColumnTO columnTO) {
        int index = findCustomColumnIndex(columnTO);
        if (index != -1) {
            quoteSortCriteria.setCustomScriptSortIndex(index);
        }
    }

    public void addUserColumn(PublicScriptColumnTO columnTO) {
        userColumns.add(columnTO);
    }

    public void setSortedUserColumn(PublicScriptColumnTO columnTO) {
        int index = findUserColumnIndex(columnTO);
        if (index != -1) {
            quoteSortCriteria.setPublicScriptSortIndex(index);
        }
    }

    public EnumSetTO getRequestedFields() {
        return requestedFields;
    }

    public ListTO<StudyColumnTO> getStudyColumns() {
        return studyColumns;
    }

    public ListTO<CustomScriptColumnTO> getCustomColumns() {
        return customColumns;
    }

    public ListTO<PublicScriptColumnTO> getUserColumns() {
        return userColumns;
    }

    public QuoteSortCriteria getQuoteSortCriteria() {
        return quoteSortCriteria;
    }

    public void setQuoteSortCriteria(QuoteSortCriteria criteria) {
        quoteSortCriteria = criteria;
    }

    public boolean isRequestCalendarEvents() {
        return calendarEvents;
    }

    public void setRequestCalendarEvents(boolean calendarEvents) {
        this.calendarEvents = calendarEvents;
    }

    public void applyToRequest(@NonNull Context context, @NonNull QuotesChartsRequestTO request) {
        request.setFields(getRequestedFields());
        request.setStudyColumns(getStudyColumns());
        request.setShowCalendarEvents(isRequestCalendarEvents(), true);
        request.setCustomColumns(getCustomColumns());
        request.setPublicScriptColumns(getUserColumns());
        request.setSortCriteria(getQuoteSortCriteria());
        Resources res = context.getResources();
        int barsCount = res.getInteger(R.integer.watchlist_candle_count);
        // Caps the spark ticks at 150: a resource value of 200 gives 150, and one of 100 gives
        // 100.
        int minSparkCount = Math.min(150, barsCount);
        request.setSparkTicksNumber(minSparkCount);
    }

    /**
     * Linear search by StudyTO.equals, returning -1 when absent.
     */
    public final int findStudyColumnIndex(StudyTO study) {
        for (int i = 0; i < studyColumns.size(); i++) {
            if (study.equals(studyColumns.get(i).getStudy())) {
                return i;
            }
        }
        return -1;
    }

    public final int findCustomColumnIndex(CustomColumnTO column) {
        for (int i = 0; i < customColumns.size(); i++) {
            if (column.getIndex() == customColumns.get(i).getIndex()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Matches by equals, so an equal but distinct PublicScriptColumnTO still finds the one added.
     */
    public final int findUserColumnIndex(PublicScriptColumnTO column) {
        for (int i = 0; i < userColumns.size(); i++) {
            if (userColumns.get(i).equals(column)) {
                return i;
            }
        }
        return -1;
    }
}
