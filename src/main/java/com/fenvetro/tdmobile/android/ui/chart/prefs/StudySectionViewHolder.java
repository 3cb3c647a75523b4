/*
 * Wires the study list into the generic style section. It names the study list and add button
 * views, reads studies from the current ChartStyle and labels each row with the study name.
 * Tapping the add button publishes a ShowFragmentEvent for StudyListFragment carrying the bundle
 * given at construction.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.chart.studies.StudyListFragment;
import com.fenvetro.tdmobile.model.chart.StudyPlotData;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.util.List;

public class StudySectionViewHolder extends StyleSectionViewHolder<StudyTO> {

    public StudySectionViewHolder(Context context, View view, final Bundle bundle) {
        super(context, view, bundle);
    }

    public static UiEventBus eventBusOf(StudySectionViewHolder holder) {
        return holder.getUiEventBus();
    }

    @Override
    public int getItemsListId() {
        return R.id.studies_list;
    }

    @Override
    public int getAddItemButtonId() {
        return R.id.add_study_button;
    }

    @Override
    public int getButtonTextId() {
        return R.string.add_study;
    }

    @Override
    @NonNull
    public View.OnClickListener createClickListener(final Bundle bundle) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventBusOf(StudySectionViewHolder.this).publishEvent(new ShowFragmentEvent(StudyListFragment.class, bundle));
            }
        };
    }

    @Override
    public int getItemsCount() {
        return style.getStudyCount();
    }

    @Override
    public StudyTO getItem(int position) {
        return style.getStudy(position);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.style_section_list_item;
    }

    @Override
    public void fillItemLine(View v, int position, StudyTO item) {
        TextView studyNameView = (TextView) v.findViewById(android.R.id.title);
        studyNameView.setText(item.getName());
        // Plots are fetched by the study's row position, so the code relies on the style's study
        // and plot lookups sharing the same indices. Only the first plot's color tints the row. A
        // study with no plots gets no color square and shows only its name.
        List<StudyPlotData> studyPlots = style.getStudyPlots(position);
        if (!studyPlots.isEmpty()) {
            StudyPlotData studyPlot = studyPlots.get(0);
            setItemColor(studyNameView, studyPlot.getColor());
        }
    }
}
