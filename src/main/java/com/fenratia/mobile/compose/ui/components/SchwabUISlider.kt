/*
 * Wraps the Material 3 Slider in two variants that share one pattern: the caller owns a
 * MutableFloatState, each drag writes a converted value back into it, and the optional Int
 * callback runs only when the gesture finishes. Both variants take their colors from
 * createSliderColors, which maps theme tokens onto every SliderColors slot.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier

import com.fenratia.mobile.compose.ui.foundation.Everest

import unnamed.FloatMathKt

object SchwabUISlider {
    @Composable
    fun Determinate(
        steps: Int,
        sliderRange: ClosedFloatingPointRange<Float>,
        position: MutableFloatState,
        modifier: Modifier,
        onValueChanged: ((Int) -> Unit)? = null,
    ) {
        // With steps, the Material slider snaps to steps + 2 evenly spaced values, counting both
        // ends; for example, range 0f..10f with steps = 9 gives positions 0, 1, ..., 10.
        Slider(
            value = position.floatValue,
            onValueChange = { newValue ->
                updateDeterminatePosition(position, newValue)
            },
            modifier = modifier,
            valueRange = sliderRange,
            steps = steps,
            onValueChangeFinished = {
                invokeDeterminateCallback(onValueChanged, position)
            },
            colors = createSliderColors()
        )
    }

    /**
     * Stores the FloatMathKt.roundToInt result, turned back into a Float, instead of the raw
     * slider value, so the next recomposition draws the thumb at the converted value.
     */
    private fun updateDeterminatePosition(position: MutableFloatState, newValue: Float) {
        position.floatValue = FloatMathKt.roundToInt(newValue).toFloat()
    }

    /**
     * Reports the stored value cut down by toInt, so 4.0f becomes 4; a null callback makes this a
     * no-op.
     */
    private fun invokeDeterminateCallback(onValueChanged: ((Int) -> Unit)?, position: MutableFloatState) {
        onValueChanged?.invoke(position.floatValue.toInt())
    }

    @Composable
    fun Indeterminate(
        sliderRange: ClosedFloatingPointRange<Float>,
        position: MutableFloatState,
        modifier: Modifier,
        onValueChanged: ((Int) -> Unit)? = null,
    ) {
        // steps = 0 makes the Material slider continuous, but onValueChange still sends every
        // value through the same conversion that Determinate uses.
        Slider(
            value = position.floatValue,
            onValueChange = { newValue ->
                updateIndeterminatePosition(position, newValue)
            },
            modifier = modifier,
            valueRange = sliderRange,
            steps = 0,
            onValueChangeFinished = {
                invokeIndeterminateCallback(onValueChanged, position)
            },
            colors = createSliderColors()
        )
    }

    private fun updateIndeterminatePosition(position: MutableFloatState, newValue: Float) {
        position.floatValue = FloatMathKt.roundToInt(newValue).toFloat()
    }

    private fun invokeIndeterminateCallback(onValueChanged: ((Int) -> Unit)?, position: MutableFloatState) {
        onValueChanged?.invoke(position.floatValue.toInt())
    }

    @Composable
    fun createSliderColors(): SliderColors {
        // All five disabled slots share one token, so a disabled slider draws its thumb, tracks
        // and ticks in a single color.
        return SliderColors(
            thumbColor = Everest.colors.tokens.activeEnabled,
            activeTrackColor = Everest.colors.tokens.activeEnabled,
            activeTickColor = Everest.colors.tokens.onTintWhite,
            inactiveTrackColor = Everest.colors.tokens.fillPrimary,
            inactiveTickColor = Everest.colors.tokens.activeInactive,
            disabledThumbColor = Everest.colors.tokens.activeDisabled,
            disabledActiveTrackColor = Everest.colors.tokens.activeDisabled,
            disabledInactiveTrackColor = Everest.colors.tokens.activeDisabled,
            disabledActiveTickColor = Everest.colors.tokens.activeDisabled,
            disabledInactiveTickColor = Everest.colors.tokens.activeDisabled
        )
    }
}
