/*
 * Reports each finished text edit on one view as an input event that carries the view's resource
 * name and the new text length, never the text itself. Only afterTextChanged does work; the other
 * two TextWatcher methods are empty. The context and callback it uses, mContext and
 * mCollectorCallback, come from BaseViewListener.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;

import com.obridex.accountprotection.collection.core.Collector;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

public class TSTextWatcher extends BaseViewListener implements TextWatcher {
    /**
     * Id of the watched view; it is resolved to a name on every change rather than once.
     */
    public final int viewId;

    public TSTextWatcher(Context context, Collector.CollectorCallback collectorCallback, int viewId) {
        super(context, collectorCallback);
        this.viewId = viewId;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // getResourceEntryName throws when viewId has no resource entry, for example a generated
        // id; the numeric id is reported then.
        String fullIdLabel;
        try {
            fullIdLabel = mContext.getResources().getResourceEntryName(viewId);
        } catch (Resources.NotFoundException e) {
            fullIdLabel = String.valueOf(viewId);
        }
        TSLog.d(mContext, TSModuleInfoRiskIDImp.INSTANCE, "Received editable text change event for: " + fullIdLabel + " length: " + editable.length());
        // Without a callback the change is only logged.
        if (mCollectorCallback != null) {
            // Each change reports the full length at that moment, so typing "abc" one key at a
            // time reports lengths 1, 2 and 3.
            InteractionCollector.UserInputEvent event = new InteractionCollector.UserInputEvent("interaction", InteractionType.INPUT, System.currentTimeMillis(), fullIdLabel, editable.length());
            mCollectorCallback.addToCollectionResult(event);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
