/*
 * Turns raw studies into plot data and registers them in a studies container. generateStudyData
 * handles each raw study in turn: it stores a fresh StudySettings carrying the study's overlay
 * flag, builds cloud plots and line plots through the two helpers, and wraps the study title as a
 * one-row legend. It then adds the built StudyInfo at the place chosen by the place finder. Each
 * plot key is built from the study id and the plot's position, and each plot's visibility is read
 * from the settings provider under that key.
 */
package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartstudiescore.RawStudy;
import com.fenvetro.dxmobchart.chartstudiescore.StudiesContainer;
import com.fenvetro.dxmobchart.chartstudiescore.StudiesContainerImpl;
import com.fenvetro.dxmobchart.chartstudiescore.StudyInfo;
import com.fenvetro.dxmobchart.chartstudiescore.StudyPlaceFinder;
import com.fenvetro.dxmobchart.chartstudiescore.StudySettings;
import com.fenvetro.dxmobchart.chartstudiescore.descriptors.CloudDescriptor;
import com.fenvetro.dxmobchart.chartstudiescore.descriptors.LineDescriptor;
import com.fenvetro.dxmobchart.chartstudiescore.plotdata.CloudPlotData;
import com.fenvetro.dxmobchart.chartstudiescore.plotdata.LinearPlotData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud.CloudSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendRowData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartFunction;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.SettingsProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.ColoredString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartStudiesConverter {

	/**
	 * A cloud is emitted only when both its top and bottom titles match line descriptors, and
	 * clouds missing an edge are skipped. The result can therefore be shorter than the descriptor
	 * count, while keys still use the original cloud index i. For example, with clouds 0 and 1
	 * where only cloud 1 resolves, the list holds one entry keyed by index 1.
	 */
	public static List<CloudPlotData> createCloudPlots(RawStudy study, SettingsProvider settingsProvider) {
		// adapt cloud descriptors to CloudPlotData
		// link titles to cloud descriptors
		List<CloudPlotData> cloudPlots = new ArrayList<>();
		int cloudDescriptorsAmount = study.getCloudDescriptorsCount();
		int lineDescriptorsAmount = study.getLineDescriptorsCount();

		// These are declared outside the loop and reset for each cloud, so a function found for
		// one cloud never carries into later clouds.
		ChartFunction upperCloudFunction = null;
		ChartFunction lowerCloudFunction = null;

		for (int i = 0; i < cloudDescriptorsAmount; i++) {
			CloudDescriptor cloudDescriptor = study.getCloudDescriptor(i);
			upperCloudFunction = null;
			lowerCloudFunction = null;

			for (int j = 0; j < lineDescriptorsAmount; j++) {
				LineDescriptor lineDescriptor = study.getLineDescriptor(j);

				// A title match on line descriptor j takes the study function at the same position
				// j. If several lines share a matching title, the last one in descriptor order
				// wins.
				if (cloudDescriptor.getTopLineTitle().equals(lineDescriptor.getTitle())) {
					upperCloudFunction = study.getFunction(j);
				} else if (cloudDescriptor.getBottomLineTitle().equals(lineDescriptor.getTitle())) {
					lowerCloudFunction = study.getFunction(j);
				}
			}

			if (upperCloudFunction != null && lowerCloudFunction != null) {
				Class<CloudSettings> cloudSettingsClass = CloudSettings.class;
				DataKey key = KeysFactory.createStudyCloudKey(study.getStudyId(), i);
				CloudSettings settings = settingsProvider.getSettings(cloudSettingsClass, key);

				cloudPlots.add(new CloudPlotData(
						key,
						settings.isVisible(),
						upperCloudFunction,
						lowerCloudFunction));
			}
		}

		return cloudPlots;
	}

	/**
	 * Produces one plot per function, pairing function i with line descriptor i, so the study
	 * needs at least as many line descriptors as functions.
	 */
	public static List<LinearPlotData> createLinePlots(RawStudy study, SettingsProvider settingsProvider) {
		int functionsAmount = study.getFunctionsCount();
		@SuppressWarnings("ConstantConditions")
		List<LinearPlotData> linearPlotDataList = new ArrayList<>();

		for (int i = 0; i < functionsAmount; i++) {
			ChartFunction function = study.getFunction(i);
			LineDescriptor lineDescriptor = study.getLineDescriptor(i);

			Class<LinearSettings> linearSettingsClass = LinearSettings.class;
			DataKey key = KeysFactory.createStudyLineKey(study.getStudyId(), i);
			LinearSettings settings = settingsProvider.getSettings(linearSettingsClass, key);

			linearPlotDataList.add(new LinearPlotData(
					key,
					settings.isVisible(),
					function,
					lineDescriptor.getTitle()));
		}

		return linearPlotDataList;
	}

	public static StudiesContainer generateStudyData(List<RawStudy> rawStudies,
	                                                 SettingsProvider studySettingsProvider,
	                                                 SettingsProvider settingsProvider,
	                                                 StudyPlaceFinder studyPlaceFinder) {

		StudiesContainerImpl studiesContainer = new StudiesContainerImpl();

		for (RawStudy rawStudy : rawStudies) {
			// The same study key is used to store the new StudySettings in studySettingsProvider
			// and, further down, to read StudySettings from settingsProvider.
			DataKey studyKey = KeysFactory.createKey(rawStudy.getStudyId().toString());

			StudySettings studySettings = new StudySettings();
			studySettings.setOverlaying(rawStudy.isOverlaying());

			studySettingsProvider.putSettings(studySettings, studyKey);

			List<CloudPlotData> cloudData = createCloudPlots(rawStudy, settingsProvider);
			List<LinearPlotData> linearPlotDataList = createLinePlots(rawStudy, settingsProvider);
			List<ColoredString> titles = new ArrayList<>();
			titles.add(new ColoredString(rawStudy.getTitle()));
			LegendRowData legendRowData = new LegendRowData(titles);

			// The overlay flag given to the builder is read from settingsProvider under the study
			// key, not taken directly from the raw study.
			StudySettings settings = settingsProvider.getSettings(StudySettings.class, studyKey);

			StudyInfo studyInfo = new StudyInfo.Builder()
					.withKey(studyKey)
					.withRawStudy(rawStudy)
					.withLegend(Collections.singletonList(legendRowData))
					.withLinearPlots(linearPlotDataList)
					.withCloudPlots(cloudData)
					.overlay(settings.isOverlaying())
					.build();

			studiesContainer.addStudy(studyInfo, studyPlaceFinder.findPlacement(studyInfo));
		}

		return studiesContainer;
	}

}
