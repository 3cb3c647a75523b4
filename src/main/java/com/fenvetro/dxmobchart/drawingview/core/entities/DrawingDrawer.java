/*
 * Turns drawing settings into Android paints and draws the layers every drawing shares: control
 * and movement points in edit mode, and a name label with its plate, text and a round icon holding
 * a cross. applySettings() without arguments resets an EditablePaintRegistry, passes it the
 * edit-mode color, then calls the overridable applySettings(PaintRegistry), where this class and
 * each subclass build their paints and register the ones the registry should hold. setDrawerMode
 * stores the mode and forwards it to that same registry. Subclasses draw their own shapes and call
 * super.draw for the shared layers.
 */
package com.fenvetro.dxmobchart.drawingview.core.entities;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawingDrawer;
import com.fenvetro.dxmobchart.chartviewcore.core.DrawerMode;
import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.namelabel.NameLabelSettings;
import com.fenvetro.dxmobchart.droid.base.EditablePaintRegistry;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

import java.util.List;

public abstract class DrawingDrawer<TPixelData extends DrawingPixelData, TSettings extends DrawingSettings>
        extends Drawer<TPixelData, TSettings> implements CoreDrawingDrawer {
    //region fields
    @NonNull
    public DrawerMode drawerMode = DrawerMode.DONE;

    /**
     * Created on the first applySettings() and cleared on every later call, so paints registered
     * in an earlier settings pass do not linger.
     */
    @Nullable
    public EditablePaintRegistry paintRegistry;
    @Nullable
    public Paint editModePointPaint;
    @Nullable
    public Paint controlPointPaint;
    @Nullable
    public Paint movementPointPaint;
    @Nullable
    public Paint labelTextPaint;
    @Nullable
    public Paint platePaint;
    @Nullable
    public Paint iconPaint;
    @Nullable
    public Paint crossPaint;
    //endregion

    @CallSuper
    public void applySettings(@NonNull PaintRegistry paintRegistry) {
        // setColor runs before setAlpha because Android's setColor also replaces the alpha
        // channel; reversed, the configured control-point alpha would be lost.
        editModePointPaint = PaintHelper.createPaintFromFillPaint(getSettings().getControlPointPaint());
        editModePointPaint.setColor(getSettings().getEditModeColor().toIntColor());
        editModePointPaint.setAlpha(getSettings().getControlPointAlpha());

        controlPointPaint = PaintHelper.createPaintFromFillPaint(getSettings().getControlPointPaint());
        movementPointPaint = PaintHelper.createPaintFromLinePaint(getSettings().getMovementPointPaint());

        final NameLabelSettings settings = getSettings().getNameLabelSettings();
        labelTextPaint = PaintHelper.createPaintFromTextPaint(settings.getTextPaint());
        platePaint = PaintHelper.createPaintFromFillPaint(settings.getPlatePaint());
        iconPaint = PaintHelper.createPaintFromFillPaint(settings.getIconPaint());
        crossPaint = PaintHelper.createPaintFromFillPaint(settings.getCrossPaint());

        // Of the paints built here, only controlPointPaint is handed to the registry.
        paintRegistry.register(controlPointPaint);
    }

    public DrawingDrawer(@NonNull TSettings settings) {
        super(settings);
    }

    /**
     * Draws one circle of the given radius at each point in list order; an empty list draws
     * nothing.
     */
    public static void drawPoints(@NonNull Canvas canvas, @NonNull List<PointCoordinates> points,
                                  float radius, @Nullable Paint midPaint) {
        for (PointCoordinates point : points) {
            canvas.drawCircle(point.getX(), point.getY(), radius, midPaint);
        }
    }

    /**
     * Must run before draw and setDrawerMode, because it creates the registry and, through the
     * overload, every paint they use; calling it again rebuilds all paints from the current
     * settings.
     */
    @Override
    public final void applySettings() {
        if (paintRegistry == null) {
            paintRegistry = new EditablePaintRegistry();
        }

        paintRegistry.clear();
        paintRegistry.setEditModeColor(getSettings().getEditModeColor().toIntColor());
        applySettings(paintRegistry);
    }

    @CallSuper
    @Override
    public void draw(@NonNull Canvas canvas, @NonNull TPixelData data) {
        // In edit mode draw control points (outer and inner circles) and movement points, then the name label.
        if (isEditMode()) {
            // The outer edit-mode circles go first and the control-point circles last at the same
            // centers, so the latter are painted over the former; movement points sit between
            // them.
            drawPoints(canvas, data.getControlPointCoordinates(),
                    getSettings().getEditingControlPointOuterRadius(), editModePointPaint);
            drawPoints(canvas, data.getMovementPointCoordinates(),
                    getSettings().getMovementPointRadius(), movementPointPaint);
            drawPoints(canvas, data.getControlPointCoordinates(),
                    getSettings().getControlPointRadius(), controlPointPaint);
        }

        // draw plate
        Label nameLabel = data.getNameLabel();
        if (nameLabel != null) {
            float cornerRadius = getSettings().getNameLabelSettings().getCornerRadius();
            canvas.drawRoundRect(nameLabel.getLeft(), nameLabel.getTop(), nameLabel.getRight(), nameLabel.getBottom(),
                    cornerRadius, cornerRadius, platePaint);

            if (nameLabel.getText() != null) {
                // Android reports ascent as a negative value, so subtracting it moves the baseline
                // down by the text's height above it, making the text origin the top of the text.
                canvas.drawText(nameLabel.getText(),
                        nameLabel.getTextOriginX(), nameLabel.getTextOriginY() - labelTextPaint.ascent(),
                        labelTextPaint);
            }

            RectangleF iconRect = data.getNameLabel().getIconRect();
            if (iconRect != null) {
                canvas.drawOval(iconRect.getLeft(), iconRect.getTop(), iconRect.getRight(), iconRect.getBottom(), iconPaint);

                float w = 0.3F; // total horizontal inset of the cross relative to height of icon
                float s = 0.08F; // thickness of cross's arm relative to height of icon
                // Both sizes scale with icon height: for a 20 px icon, crossR = 3 and armHalf =
                // 0.8, so each arm runs from left+3 to right-3 and is 1.6 px thick.
                float crossR = iconRect.getHeight() * w / 2;
                float armHalf = iconRect.getHeight() * s / 2;

                final float cx = (iconRect.getLeft() + iconRect.getRight()) / 2;
                final float cy = (iconRect.getTop() + iconRect.getBottom()) / 2;
                final float crossL = iconRect.getLeft() + crossR;
                final float crossT = cy - armHalf;
                final float crossRt = iconRect.getRight() - crossR;
                final float crossB = cy + armHalf;

                // Each arm is the same horizontal bar turned about the icon center, first by +45°
                // and then by a further -90° (net -45°), which forms an X; restore removes both
                // rotations.
                canvas.save();
                canvas.rotate(45F, cx, cy);
                canvas.drawRoundRect(crossL, crossT, crossRt, crossB, armHalf, armHalf, crossPaint);
                canvas.rotate(-90F, cx, cy);
                canvas.drawRoundRect(crossL, crossT, crossRt, crossB, armHalf, armHalf, crossPaint);
                canvas.restore();
            }
        }
    }

    @Override
    public void setDrawerMode(@NonNull DrawerMode drawerMode) {
        this.drawerMode = drawerMode;
        // paintRegistry is only created in applySettings(), so that call has to come first.
        paintRegistry.setMode(drawerMode);
    }

    public boolean isEditMode() {
        return drawerMode == DrawerMode.EDIT;
    }
}
