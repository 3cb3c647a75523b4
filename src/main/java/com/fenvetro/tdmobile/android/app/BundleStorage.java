/*
 * Adapts an Android Bundle to the DataStorage interface, passing each read, write and removal
 * straight to the wrapped bundle, which the caller supplies and may keep using.
 */
package com.fenvetro.tdmobile.android.app;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.model.DataStorage;

public class BundleStorage implements DataStorage {

    public final Bundle bundle;

    public BundleStorage(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public boolean hasValue(String key) {
        // A key written with a null string still counts as present here.
        return bundle.containsKey(key);
    }

    @Nullable
    @Override
    public String getString(String key) {
        return bundle.getString(key);
    }

    @Override
    public void setString(String key, @Nullable String value) {
        bundle.putString(key, value);
    }

    @Override
    public boolean getBoolean(String key) {
        // Missing keys give the Bundle defaults: false here, 0 for the numeric getters and null
        // for getString.
        return bundle.getBoolean(key);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
    }

    @Override
    public int getInt(String key) {
        return bundle.getInt(key);
    }

    @Override
    public void setInt(String key, int value) {
        bundle.putInt(key, value);
    }

    @Override
    public long getLong(String key) {
        return bundle.getLong(key);
    }

    @Override
    public void setLong(String key, long value) {
        bundle.putLong(key, value);
    }

    @Override
    public double getDouble(String key) {
        return bundle.getDouble(key);
    }

    @Override
    public void setDouble(String key, double value) {
        bundle.putDouble(key, value);
    }

    @Override
    public void remove(String key) {
        bundle.remove(key);
    }

    /**
     * Empty because writes land in the bundle immediately and nothing is buffered.
     */
    @Override
    public void flush() {

    }
}
