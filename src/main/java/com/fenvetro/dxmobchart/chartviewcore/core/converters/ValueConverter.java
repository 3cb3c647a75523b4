package com.fenvetro.dxmobchart.chartviewcore.core.converters;

/**
 * Interface that can be used to convert float Y value to raw double representation of the same value
 * Useful for cases when drawing is set to 0 to 100 but we want to represent our values not from 0 to 1 but as 12345 to 12346
 */
public interface ValueConverter {

    /**
     * A standard implementation of value converter interface, returns the arguments
     */
    ValueConverter TRANSPARENT_VALUE_CONVERTER = new ValueConverter() {

        @Override
        public double convertedToRaw(double converted) {
            return converted;
        }

        @Override
        public double rawToConverted(double raw) {
            return raw;
        }

        @Override
        public double rawDeltaToConverted(double delta) {
            // Deltas are converted separately, because a mapping with an offset would distort
            // differences if they were converted as plain values.
            return delta;
        }

        @Override
        public double convertedDeltaToRaw(double converted) {
            return converted;
        }
    };

    /**
     * Returns the converted value to the raw value
     * @param converted The value to transform to raw
     * @return The raw value
     */
    double convertedToRaw(double converted);

    /**
     * Returns a raw value to the converted value
     * @param raw A raw value to transform to the converted
     * @return A converted value
     */
    double rawToConverted(double raw);

    /**
     * Returns the difference on a raw value to its converted value
     * @param delta The difference between two raw values
     * @return The converted difference
     */
    double rawDeltaToConverted(double delta);

    /**
     * Returns the difference on a converted value to its raw value
     * @param converted The difference between two converted values
     * @return The raw difference
     */
    double convertedDeltaToRaw(double converted);

}
