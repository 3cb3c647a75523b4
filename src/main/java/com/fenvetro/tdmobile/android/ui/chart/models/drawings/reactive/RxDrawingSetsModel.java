package com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.model.chart.drawings.DrawingSetsModel;
import com.fenvetro.tosmobile.api.drawings.DrawingSetTO;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

import org.jetbrains.annotations.Nullable;

public class RxDrawingSetsModel extends DrawingSetsModel {

	public ReplaySubject<ListTO<DrawingSetTO>> drawingSetsSubject;
	
	public RxDrawingSetsModel(@Nullable String name) {
		super(name);
		this.drawingSetsSubject = ReplaySubject.createWithSize(1);
	}

	@Override
	public void dataChanged(LiveObject lo) {
		super.dataChanged(lo);
		drawingSetsSubject.onNext(getDrawingSets());
	}

	@Nullable
	public String getDefaultDrawingSetId(){
		String guid = null;
		for(int i = 0; i < size(); i++) {
			DrawingSetTO drawingSetTO = get(i);
			if (drawingSetTO.isDefaultSet()) {
				guid = drawingSetTO.getGuid();
				break;
			}
		}
		return guid;
	}
	
	/**
	 * Stores guid of the default drawing set when no selected one is available.
	 * @param unsychronizedSymbol symbol for which drawing set is stored
	 * @param context Context to get Configuration from
	 */
	public void updateSelectedDrawingSet(String unsychronizedSymbol, Context context){
		Configuration config = TDApplication.get(context).getConfiguration();
		DrawingSetTO selectedSetOfCurrentSymbol = findSelectedDrawingSet(config, unsychronizedSymbol);
		
		// If no selected set or it is not available in the server model get default from model
		String defaultGuid = getDefaultDrawingSetId();
		// An existing selection that is still present in the model is kept, and with no default
		// set the configuration is left untouched.
		if (selectedSetOfCurrentSymbol == null && defaultGuid != null) {
			config.setSelectedDrawingSet(unsychronizedSymbol, defaultGuid);
		}
	}

	@NonNull
	public Observable<ListTO<DrawingSetTO>> getObservable(@NonNull String symbol) {
		setSymbol(symbol);
		sendRequest(); //subscribe to drawing sets data

		// When the data is stale, a fresh subject replaces the old one so that the replayed list
		// of a previous symbol is not delivered. Earlier subscribers keep the old subject and stop
		// getting updates.
		if (!isUpToDate()) {
			this.drawingSetsSubject = ReplaySubject.createWithSize(1);
		}

		return drawingSetsSubject;
	}

	@Nullable
	public final DrawingSetTO findSelectedDrawingSet(Configuration configuration, String symbol) {
		DrawingSetTO setTO = null;
		String selectedSetGuid = configuration.getSelectedDrawingSetGuid(symbol);
		// A selected guid that the model no longer contains also yields null.
		if (selectedSetGuid != null) {
			setTO = getByGuid(selectedSetGuid);
		}
		return setTO;
	}
}
