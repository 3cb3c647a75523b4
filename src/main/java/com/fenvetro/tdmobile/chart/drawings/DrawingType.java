/*
 * Describes one drawing tool: its API type, the resource ids for its icon, name and description,
 * and its point count. The resources are resolved against a Context passed in by the caller. It is
 * Parcelable and writes the type by its enum name, followed by the four ints.
 */
package com.fenvetro.tdmobile.chart.drawings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;

public class DrawingType implements Parcelable {

    private final DrawingTypeEnum type;

    private final int iconResId;
    private final int nameResId;
    private final int descriptionResId;

    /**
     * Like every field here, it is final and set only by the two constructors.
     */
    private final int pointCount;

    public DrawingType(DrawingTypeEnum type, int iconResId, int nameResId, int descriptionResId, int pointCount) {
        this.type = type;
        this.iconResId = iconResId;
        this.nameResId = nameResId;
        this.descriptionResId = descriptionResId;
        this.pointCount = pointCount;
    }

    public DrawingTypeEnum getType() {
        return type;
    }

    public String getName(Context context) {
        return context.getString(nameResId);
    }

    public String getDescription(Context context) {
        return context.getString(descriptionResId);
    }

    public Drawable getIcon(Context context) {
        return context.getDrawable(iconResId);
    }

    public int getPointCount() {
        return pointCount;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing the order in
     * either place breaks unparceling. valueOf throws IllegalArgumentException if the stored name
     * does not match any DrawingTypeEnum constant.
     */
    public DrawingType(Parcel in) {
        type = DrawingTypeEnum.valueOf(in.readString());
        iconResId = in.readInt();
        nameResId = in.readInt();
        descriptionResId = in.readInt();
        pointCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type.name());
        dest.writeInt(iconResId);
        dest.writeInt(nameResId);
        dest.writeInt(descriptionResId);
        dest.writeInt(pointCount);
    }

    public static final Creator<DrawingType> CREATOR = new Creator<DrawingType>() {
        @Override
        public DrawingType createFromParcel(Parcel in) {
            return new DrawingType(in);
        }

        @Override
        public DrawingType[] newArray(int size) {
            return new DrawingType[size];
        }
    };

}
