/*
 * Builds tinted Material shape drawables whose top corner pair, bottom corner pair, or both are
 * rounded to one radius. Corners that are not selected keep the builder's default size.
 */
package com.fenvetro.tdmobile.android.ui.widget.graphics

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

object ShapeDrawableFactory {
    /**
     * Each flag sets both corners on its edge together, so the left and right sides always match.
     */
    fun createRoundedShapeDrawable(
        isRoundTopCorners: Boolean,
        isRoundBottomCorners: Boolean,
        cornerRadius: Int,
        @ColorInt color: Int
    ): Drawable {
        val shapeAppearanceModelBuilder = ShapeAppearanceModel.Builder()
        if (isRoundTopCorners) {
            shapeAppearanceModelBuilder.setTopRightCornerSize(cornerRadius.toFloat())
            shapeAppearanceModelBuilder.setTopLeftCornerSize(cornerRadius.toFloat())
        }
        if (isRoundBottomCorners) {
            shapeAppearanceModelBuilder.setBottomRightCornerSize(cornerRadius.toFloat())
            shapeAppearanceModelBuilder.setBottomLeftCornerSize(cornerRadius.toFloat())
        }
        // The color is applied as a tint on the drawable rather than set as a fill.
        return MaterialShapeDrawable(shapeAppearanceModelBuilder.build()).apply {
            setTint(color)
        }
    }
}
