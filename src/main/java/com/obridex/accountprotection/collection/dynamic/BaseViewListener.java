/*
 * Base type holding the Context and the nullable collector callback that view listeners share;
 * setCollectorCallback replaces the callback after construction, and it may be null at any time.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.content.Context;

import androidx.annotation.Nullable;

import com.obridex.accountprotection.collection.core.Collector;

public class BaseViewListener {

    protected Context mContext;
    @Nullable protected Collector.CollectorCallback mCollectorCallback;

    public BaseViewListener(Context context, @Nullable Collector.CollectorCallback collectorCallback) {
        mContext = context;
        mCollectorCallback = collectorCallback;
    }
    public void setCollectorCallback(Collector.CollectorCallback collectorCallback) {
        this.mCollectorCallback = collectorCallback;
    }
}
