/*
 * View saved state that carries one boolean along with the parent's state. writeToParcel writes
 * the superclass state first and then one byte, 1 for true and 0 for false. The Parcel constructor
 * reads them back in the same order, so the two must stay in step.
 */
package com.fenvetro.tdmobile.android;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.core.os.ParcelableCompat;
import androidx.core.os.ParcelableCompatCreatorCallbacks;

public class SavedStateBoolean extends View.BaseSavedState {
    /**
     * The platform uses CREATOR to rebuild the object from a parcel. The loader argument is
     * ignored, and the Parcel constructor is used instead.
     */
    public static final Parcelable.Creator<SavedStateBoolean> CREATOR = ParcelableCompat.newCreator(new ParcelableCompatCreatorCallbacks<SavedStateBoolean>() {
        @Override
        public SavedStateBoolean createFromParcel(Parcel in, ClassLoader loader) {
            return new SavedStateBoolean(in);
        }

        @Override
        public SavedStateBoolean[] newArray(int size) {
            return new SavedStateBoolean[size];
        }
    });

    public boolean value;


    /**
     * value stays false until setValue is called.
     */
    public SavedStateBoolean(Parcelable superState) {
        super(superState);
    }

    public SavedStateBoolean(Parcel in) {
        super(in);
        // Any non-zero byte reads as true.
        value = in.readByte() != 0;
    }

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "SavedStateBoolean { value: " + value + " }";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeByte((byte) (value ? 1 : 0));
    }
}
