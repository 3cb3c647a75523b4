/*
 * Binds one row showing a color swatch and a label and lets the user change the color through a
 * picker dialog. A click opens ColorPickerDialog with the current color, the request code and the
 * holder id. The chosen color comes back later as a FRAGMENT_RESULT event on the UI event bus,
 * which resultListener receives only between onResume and onPause. A result is accepted only when
 * it carries the same holder id used to open the dialog, and its decoded color is then passed to
 * colorListener.
 */
package com.fenvetro.tdmobile.android.ui.misc.spinners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chart.settings.color.ColorPickerDialog;
import com.fenvetro.tdmobile.chart.settings.color.ColorPickerMarshaller;
import com.fenvetro.tdmobile.chart.settings.color.ColorSelectionListener;
import com.fenvetro.tdmobile.chart.settings.color.ShowColorPickerEvent;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;

public class ColorValueHolder extends GenericViewHolder<Integer> {
    public int holderId;
    public final ImageView colorView;
    public final TextView titleView;
    public final ColorSelectionListener colorListener;
    /**
     * Last color given to setData; 0 until then, and it is the color the dialog opens with.
     */
    public int color;

    public ColorValueHolder(View view, final int requestCode, ColorSelectionListener colorListener) {
        super(view.getContext());
        this.colorListener = colorListener;
        titleView = (TextView) view.findViewById(android.R.id.title);
        colorView = (ImageView) view.findViewById(R.id.color);

        view.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ColorPickerDialog.show(getHostContext(ColorValueHolder.this), getColor(), requestCode,
                                resolveHolderId(ColorValueHolder.this));
                    }
                }
        );

    }

    public static ColorSelectionListener getColorListener(ColorValueHolder holder) {
        return holder.colorListener;
    }

    public static int resolveHolderId(ColorValueHolder holder) {
        return holder.getHolderIdOrDefault();
    }

    public static Context getHostContext(ColorValueHolder holder) {
        return holder.getContext();
    }

    /**
     * A holder id of 0 is replaced by 590 so the dialog and the result check agree on one id;
     * every holder left at 0 shares that id.
     */
    public final int getHolderIdOrDefault() {
        int result = holderId;
        if (result == 0) {
            result = 590;
        }
        return result;
    }

    public int getColor() {
        return color;
    }

    @Override
    public void onPause() {
        getUiEventBus().unsubscribe(UiEventType.FRAGMENT_RESULT, resultListener);
    }

    @Override
    public void onResume() {
        getUiEventBus().subscribe(UiEventType.FRAGMENT_RESULT, resultListener);
    }

    /**
     * A null color leaves both the stored color and the swatch unchanged.
     */
    @Override
    public void setData(@Nullable Integer data) {
        if (data != null) {
            color = data;
            colorView.setBackground(UiUtils.createColoredDrawable(data));
        }
    }

    public void setHolderId(int holderId) {
        this.holderId = holderId;
    }

    public void setLabel(int resId) {
        titleView.setText(resId);
    }

    public void setLabel(String label) {
        titleView.setText(label);
    }

    public final UiEventListener resultListener = new UiEventListener() {

        @Override
        public boolean onEvent(UiEvent event) {
            // Assumes every FRAGMENT_RESULT event is a ScreenResultEvent; another type would throw
            // ClassCastException here.
            return handleResult((ScreenResultEvent) event);
        }

        public boolean handleResult(ScreenResultEvent event) {
            // Returns true for a matching result even when no listener is set, and false for
            // results meant for other holders.
            if (ShowColorPickerEvent.isResultAccepted(event, resolveHolderId(ColorValueHolder.this))) {
                if (getColorListener(ColorValueHolder.this) != null) {
                    getColorListener(ColorValueHolder.this).onColorSelected(
                            ColorPickerMarshaller.colorFromIntent(event.getData()));
                }
                return true;
            }

            return false;
        }
    };
}
