/*
 * Builds a list of subtitle choices for one renderer of a DefaultTrackSelector and writes the
 * chosen one back to that selector. updateState reads the renderer's track groups, disabled flag
 * and current override, and buildOptions turns every track into a spinner entry placed after a
 * leading disabled entry. A choice, whether it comes from the spinner listener or from a posted
 * default, goes through selectOption. selectOption edits rendererDisabled and selectionOverride,
 * pushes both to the selector and records in the app configuration whether captions are on.
 * updateState must run before any option lookup, because options, trackGroups and context are
 * shared fields set there.
 */
package com.fenvetro.tdmobile.android.ui.media.player;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for track choosing
 */
public class TrackSelectionHelper implements AdapterView.OnItemSelectedListener {

    /**
     * Every selection change is written to this selector through buildUponParameters.
     */
    public final DefaultTrackSelector trackSelector;

    /**
     * These four fields hold the selector state for the renderer being edited. updateState
     * refreshes them, then selectOption changes them in place.
     */
    public int rendererIndex;
    public TrackGroupArray trackGroups;
    public boolean rendererDisabled;
    public DefaultTrackSelector.SelectionOverride selectionOverride;

    /**
     * Spinner positions map one to one onto this list, and entry 0 is the disabled choice.
     */
    public List<TrackOption> options = new ArrayList<>();
    public Context context;
    /**
     * This is -1 until selectOption runs, so the first spinner callback for any position is
     * applied.
     */
    public int selectedIndex = -1;

    public TrackSelectionHelper(DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    /**
     * Copies the override's tracks, minus trackIndex, into an array one shorter. For example,
     * tracks {0,2,3} with 2 removed give {0,3}. selectOption calls this only when the override
     * contains the track.
     */
    public static int[] withoutTrack(DefaultTrackSelector.SelectionOverride selectionOverride, int trackIndex) {
        int[] tracks = new int[selectionOverride.length - 1];
        // i walks every slot of the original override, which is one longer than tracks, while j
        // advances only for kept tracks.
        for (int i = 0, j = 0; i <= tracks.length; i++) {
            int track = selectionOverride.tracks[i];
            if (track != trackIndex) {
                tracks[j++] = track;
            }
        }
        return tracks;
    }

    /**
     * Relies on context having been set by updateState.
     */
    public final ArrayAdapter createAdapter(String[] options) {
        ArrayAdapter adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    public final String getTrackLanguage(Format track) {
        return isUnknownLanguage(track) ? "" : track.language;
    }

    /**
     * trackCounter numbers tracks across all groups. With two groups of two unlabeled tracks, the
     * fallback labels use 1 to 4, and each option keeps its group index and in-group index for
     * building an override later.
     */
    public final List<TrackOption> buildOptions() {
        List<TrackOption> options = new ArrayList<>();
        options.add(TrackOption.disabledOption(context.getString(R.string.subtitles_disabled)));
        int trackCounter = 0;
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup trackGroup = trackGroups.get(groupIndex);
            for (int i = 0; i < trackGroup.length; i++) {
                Format track = trackGroup.getFormat(i);
                trackCounter++;
                options.add(TrackOption.trackOption(getTrackLabel(track, trackCounter), groupIndex, i));
            }
        }
        return options;
    }

    /**
     * Uses the language tag when it is known, otherwise the numbered pattern. For example, the
     * third track with language "und" gets the pattern filled with 3.
     */
    public final String getTrackLabel(Format track, int trackNumber) {
        String trackLanguage = getTrackLanguage(track);
        return TextUtils.isEmpty(trackLanguage) ? String.format(context.getString(R.string.subtitles_with_number_pattern), trackNumber) : trackLanguage;
    }

    public final String[] getOptionNames(List<TrackOption> options) {
        String[] names = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            names[i] = TrackOption.getName(options.get(i));
        }
        return names;
    }

    public final int getDefaultIndex() {
        // Index 0 is always the disabled option. With no track this picks index 0; with one track
        // index 1; with more it picks index 2, the second track overall.
        return options.size() <= 2 ? options.size() - 1 : 2;
    }

    /**
     * updateState runs here so that getDefaultIndex sees fresh options. prepareCaptions then runs
     * it again before posting the selection.
     */
    public void initDefaultCaptions(Context context, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        updateState(context, mappedTrackInfo, rendererIndex);
        int defaultIndex = getDefaultIndex();
        prepareCaptions(context, mappedTrackInfo, rendererIndex, defaultIndex);
    }

    /**
     * Posts a selection of index 0, the disabled entry, which turns the renderer off and clears
     * its overrides.
     */
    public void initDisabledCaptions(Context context, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        prepareCaptions(context, mappedTrackInfo, rendererIndex, 0);
    }

    public final void updateState(Context context, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        this.rendererIndex = rendererIndex;
        this.context = context;
        trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        rendererDisabled = trackSelector.getParameters().getRendererDisabled(rendererIndex);
        selectionOverride = trackSelector.getParameters().getSelectionOverride(rendererIndex, trackGroups);
        options = buildOptions();
    }

    /**
     * The selection is posted to a Handler instead of running now, so it happens on a later pass
     * of the current thread's message loop.
     */
    public final void prepareCaptions(Context context, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex, int index) {
        updateState(context, mappedTrackInfo, rendererIndex);
        new Handler().post(() -> selectOptionLater(index));
    }

    /**
     * "und" is the ISO 639 code for an undetermined language, so it is treated like an empty tag.
     */
    public final boolean isUnknownLanguage(Format format) {
        return TextUtils.isEmpty(format.language) || "und".equals(format.language);
    }

    public final void selectOptionLater(int index) {
        selectOption(index);
    }

    /**
     * Shows the last applied position, and false turns off the selection animation.
     */
    public final void restoreSpinnerSelection(Spinner spinner) {
        spinner.setSelection(selectedIndex, false);
    }

    /**
     * One spinner entry: either the disabled choice, with -1 for both indexes, or a track located
     * by its group and in-group index.
     */
    public static class TrackOption {

        public final boolean disabled;
        public final int groupIndex;
        public final Integer trackIndex;
        public final String name;

        public TrackOption(boolean disabled, int groupIndex, int trackIndex, String name) {
            this.disabled = disabled;
            this.groupIndex = groupIndex;
            this.trackIndex = trackIndex;
            this.name = name;
        }

        public static int getGroupIndex(TrackOption trackOption) {
            return trackOption.groupIndex;
        }

        public static boolean isDisabled(TrackOption trackOption) {
            return trackOption.disabled;
        }

        public static String getName(TrackOption trackOption) {
            return trackOption.name;
        }

        public static Integer getTrackIndex(TrackOption trackOption) {
            return trackOption.trackIndex;
        }


        public static TrackOption disabledOption(String name) {
            return new TrackOption(true, -1, -1, name);
        }

        public static TrackOption trackOption(String name, int groupIndex, int trackIndex) {
            return new TrackOption(false, groupIndex, trackIndex, name);
        }
    }

    /**
     * Replaces the current selection override with the given group and tracks.
     */
    public final void setSelectionOverride(int groupIndex, int[] tracks) {
        selectionOverride = new DefaultTrackSelector.SelectionOverride(groupIndex, tracks);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Skips re-applying the current position. In selectOption, choosing a track the override
        // already holds removes it, so a repeated callback would toggle it off.
        if (position != selectedIndex) {
            selectOption(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Applies the option at the given position to the track selector and stores the captions setting.
     *
     * @param index selected option position in spinner
     */
    public final void selectOption(int index) {
        selectedIndex = index;
        TrackOption selectedOption = options.get(index);
        if (TrackOption.isDisabled(selectedOption)) {
            //disables subtitles.
            rendererDisabled = true;
            selectionOverride = null;
        } else {
            int groupIndex = TrackOption.getGroupIndex(selectedOption);
            int trackIndex = TrackOption.getTrackIndex(selectedOption);
            rendererDisabled = false;
            // Picking a track that the override already holds removes that track
            // instead of adding it. Removing the only remaining track turns subtitles off.
            if (selectionOverride != null && selectionOverride.groupIndex == groupIndex
                    && selectionOverride.containsTrack(trackIndex)) {
                if (selectionOverride.length == 1) {
                    // the current override in this group holds a single track, so subtitles get disabled
                    selectionOverride = null;
                    rendererDisabled = true;
                } else {
                    setSelectionOverride(groupIndex, withoutTrack(selectionOverride, trackIndex));
                }
            } else {
                // subtitles is going to be enabled
                selectionOverride = new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);
            }
        }
        // The disabled flag is written first. The override is then set or cleared in a separate
        // parameters update, so a null override also removes any earlier override for this
        // renderer.
        trackSelector.setParameters(trackSelector.buildUponParameters().setRendererDisabled(rendererIndex, rendererDisabled));
        if (selectionOverride != null) {
            trackSelector.setParameters(trackSelector.buildUponParameters().setSelectionOverride(rendererIndex, trackGroups, selectionOverride));
        } else {
            trackSelector.setParameters(trackSelector.buildUponParameters().clearSelectionOverrides(rendererIndex));
        }
        // Stores whether captions end up on. A toggle that removed the last track therefore
        // records them as off.
        TDApplication.get(context).getConfiguration().setClosedCaptionsEnabled(!rendererDisabled);
    }

    /**
     * Rebuilds state from the spinner's context, fills the adapter from the same options list that
     * selectOption indexes, and registers this helper as the listener. It then opens the dropdown
     * with performClick.
     */
    public void showSpinner(Spinner spinner, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        updateState(spinner.getContext(), mappedTrackInfo, rendererIndex);
        spinner.setAdapter(createAdapter(getOptionNames(options)));
        spinner.setOnItemSelectedListener(this);
        spinner.performClick();
        // The restore is posted so it runs after the adapter change settles. Because the restored
        // position equals selectedIndex, onItemSelected does not apply it again.
        new Handler().post(() -> restoreSpinnerSelection(spinner));
    }
}
