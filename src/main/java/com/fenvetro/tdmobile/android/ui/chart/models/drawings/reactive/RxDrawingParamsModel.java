/*
 * Adds a replaying stream to DrawingParamsModel: each dataChanged pushes the current template map,
 * and getObservable sends the request and returns the subject, which replays the latest map to new
 * subscribers.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.model.chart.drawings.DrawingParamsModel;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

import java.util.Map;

public class RxDrawingParamsModel extends DrawingParamsModel {

	public final ReplaySubject<Map<DrawingTypeEnum, DrawingTO>> paramsSubject = ReplaySubject.createWithSize(1);

	@Override
	public void dataChanged(LiveObject lo) {
		// The super call runs first so getParams reflects the new data.
		super.dataChanged(lo);
		paramsSubject.onNext(getParams());
	}

	@NonNull
	public Observable<Map<DrawingTypeEnum, DrawingTO>> getObservable() {
		sendRequest();
		return paramsSubject;
	}
}
