package com.fenvetro.tosmobile.util;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimal;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.util.Arrays;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

/**
 * Class with utility methods for handling fractional prices. Serialization and formatting methods are defined in this class
 * @see FractionalTypeEnum
 */
public final class Fractional {
	/**
	 * This table holds 1/256 fractions rounded to three decimals and is sorted ascending for
	 * binary search. Entry 1 is 0.00390625, which rounds to 0.004.
	 */
	public final static double[] roundedFractions = new double[256];
	public final static double[] fractions = new double[256];
	
	static {
		for (int k = 0; k < 256; k++) {
			// The exact k/256 value is kept so that a snap returns the precise fraction.
			fractions[k] = k / (double)256;
			roundedFractions[k] = Math.round(1000 * fractions[k]) / 1000.0;
		}
	}
	
	/**
	 * Snaps supplied value to a known 1/256 fraction if it matches one, otherwise returns it unchanged
	 * @param value value to check
	 * @return matching fraction or the value itself
	 */
	public static double snapToFraction(double value) {
		int index = findFraction(value);
		
		// A negative index means no fraction matched, and the value is then returned unchanged.
		return index < 0 ? value : fractions[index];
	}
	
	/**
	 * Returns appropriate scale for given fractional type
	 * @param fractionalType price fraction type
	 * @return scale used to compose values of that type
	 */
	public static int scaleOf(FractionalTypeEnum fractionalType) {
		// X10 uses scale 0. X128 and X256 use 3, X32 uses 5, and every other type falls through to
		// 6.
		if (fractionalType == FractionalTypeEnum.X10) {
			return 0;
		} else if (fractionalType == FractionalTypeEnum.X128 || fractionalType == FractionalTypeEnum.X256) {
			return 3;
		} else if (fractionalType == FractionalTypeEnum.X32) {
			return 5;
		} else {
			return 6;
		}
	}
	
	public static int findFraction(double value) {
		// The tolerance 0.001001 is just above one rounding step, so a three-decimal price still
		// matches its fraction.
		return Arrays.binarySearch(roundedFractions, value, 0.001001);
	}
	
	/**
	 * Serializes given price value into int presentation
	 * @param value price value to encode
	 * @param fractionalType fractional type of price value
	 * @return int representation of value
	 */
	public static int compact(double value, FractionalTypeEnum fractionalType) {
		if (fractionalType == FractionalTypeEnum.X10) {
			return Decimal.compose(value);
		}

		// Zero is encoded as 1 and NaN as 0, so the two stay distinct in the packed form.
		if (value == 0) {
			return 1;
		}

		if (Double.isNaN(value)) {
			return 0;
		}

		int scale = scaleOf(fractionalType);
		return Decimal.compose(value, scale, scale);
	}
	
	/**
	 * Serializes given price value into wide long presentation
	 * @param value price value to encode
	 * @param fractionalType fractional type of price value
	 * @return wide long representation of value
	 */
	public static long compactWide(double value, FractionalTypeEnum fractionalType) {
		if (fractionalType == FractionalTypeEnum.X10) {
			return LongDecimalWide.compose(value);
		}
		
		// This has the same zero and NaN encoding as compact, but in the wide long form.
		if (value == 0) {
			return 1;
		}
		
		if (Double.isNaN(value)) {
			return 0;
		}
		
		int scale = scaleOf(fractionalType);
		return LongDecimalWide.compose(value, scale, scale);
	}
	
	/**
	 * Corrects given double value regards to given fractional type - it snaps value to nearest known fraction
	 * @param value double price value
	 * @param fractionalType price fraction type
	 * @return snapped to its fractional type
	 */
	public static double correct(double value, FractionalTypeEnum fractionalType) {
		// Zero and NaN are returned as is, because signum would turn NaN into NaN anyway.
		if (value == 0 || Double.isNaN(value)) {
			return value;
		}
		
		// Only X128 and X256 are snapped, and only their fractional part, with the sign put back
		// afterwards. For example, -3.504 becomes -(3 + 0.50390625).
		if (fractionalType == FractionalTypeEnum.X128 || fractionalType == FractionalTypeEnum.X256) {
			double abs = Math.abs(value);
			double intValue = (long)abs;
			double fraction = abs - intValue;
			value = Math.signum(value) * (intValue + snapToFraction(fraction));
		}
		
		return value;
	}
	
	public static String zeroPad(int value) {
		// This pads to two digits, and values from 10 up are unchanged.
		return value < 10 ? "0" + value : new StringBuilder().append(value).toString();
	}
	
	public static String signPrefix(double value) {
		return value < 0 ? "-" : "";
	}
	
	public static String toX128String(double value) {
		// The cast truncates toward zero, so the whole part stays correct for negative values.
		int vi = (int)value;
		int va = Math.abs(vi);
		// The fraction is counted in 32nds. For example, 3.515625 gives va 3 and vf 16.5, so vfi
		// is 16.
		double vf = 32 * (Math.abs(value) - va);
		int vfi = (int)vf;
		
		String fractionalPart = signPrefix(value) + va + "'" + zeroPad(vfi);
		// The remaining part of a 32nd is in quarters, shown as the tenths digits 0, 2, 5 and 7.
		// For example, 16.5 gives 2 and prints "3'165".
		int vffi = (int)((vf - vfi) * 4);
		
		switch (vffi) {
			case 1:
				vffi = 2;
				break;
			case 2:
				vffi = 5;
				break;
			case 3:
				vffi = 7;
				break;
		}
		
		return fractionalPart + vffi;
	}
	
	public static String toX256String(double value) {
		int vi = (int)value;
		int va = Math.abs(vi);
		double vf = 32 * (Math.abs(value) - va);
		int vfi = (int)vf;
		
		String fractionalPart = signPrefix(value) + va + "'" + zeroPad(vfi);
		// The remaining part is in eighths. Values 4 to 7 shift up by one, so the last digit never
		// shows 4, and 8 wraps to 0.
		int vffi = (int)((vf - vfi) * 8);
		
		switch (vffi) {
			case 4:
			case 5:
			case 6:
			case 7:
				vffi++;
				break;
			case 8:
				vffi = 0;
				break;
		}
		
		return fractionalPart + vffi;
	}
	
	public static String toX32String(double value) {
		int vi = (int)value;
		int va = Math.abs(vi);
		
		double vf = 32 * (Math.abs(value) - va);
		int vfi = (int)vf;
		return signPrefix(value) + va + "'" + zeroPad(vfi);
	}
	
	public static String toX64String(double value) {
		int vi = (int)value;
		int va = Math.abs(vi);
		double vf = 64 * (Math.abs(value) - va);
		int vfi = (int)vf;
		// X64 uses a double quote as the separator, while the other fractional formats use an
		// apostrophe.
		return signPrefix(value) + va + "\"" + zeroPad(vfi);
	}
	
	/**
	 * Extracts double value from given price value
	 * @param money price value that encoded as long
	 * @param fractionalType fractional type of price value
	 * @return double representation of given price value
	 */
	public static double extract(long money, FractionalTypeEnum fractionalType) {
		return correct(LongDecimal.toDouble(money), fractionalType);
	}
	
	/**
	 * Extracts double value from given wide price value
	 * @param money price value that encoded as wide long
	 * @param fractionalType fractional type of price value
	 * @return double representation of given price value
	 */
	public static double extractWide(long money, FractionalTypeEnum fractionalType) {
		return correct(LongDecimalWide.toDouble(money), fractionalType);
	}
	
	/**
	 * Formats supplied value to supplied fractional representation
	 * @param value value to represent in fractional format
	 * @param fractionalTypeEnum min-fraction to use when formatting
	 * @param wide indicates whether decimal values are formatted as wide longs
	 * @return fractional representation of supplied value as defined by supplied fraction format
	 */
	public static String formatValue(double value, FractionalTypeEnum fractionalTypeEnum, boolean wide) {
		if (Double.isNaN(value)) {
			return "N/A";
		} else if (fractionalTypeEnum == FractionalTypeEnum.X32) {
			return toX32String(value);
		} else if (fractionalTypeEnum == FractionalTypeEnum.X64) {
			return toX64String(value);
		} else if (fractionalTypeEnum == FractionalTypeEnum.X128) {
			return toX128String(value);
		} else if (fractionalTypeEnum == FractionalTypeEnum.X256) {
			return toX256String(value);
		} else {
			// X10 and any other type fall back to decimal text, in wide or normal form according
			// to the flag.
			return wide ? LongDecimalWide.toString(LongDecimalWide.compose(value)) : LongDecimal.toString(LongDecimal.compose(value));
		}
	}
	
	/**
	 * Formats supplied long value as per supplied fractional representation
	 * @param value fractional long to represent as decimal
	 * @param fractionalTypeEnum min-fraction to use when formatting
	 * @return fractional representation of supplied value
	 */
	public static String toString(long value, FractionalTypeEnum fractionalTypeEnum) {
		// X10 values are printed straight from the long form without going through double.
		return fractionalTypeEnum == FractionalTypeEnum.X10 ? LongDecimal.toString(value) : formatValue(extract(value, fractionalTypeEnum), fractionalTypeEnum, false);
	}
	
	/**
	 * Formats supplied wide long value as per supplied fractional representation
	 * @param value a fractional wide long to represent as decimal
	 * @param fractionalTypeEnum min-fraction to use when formatting
	 * @return fractional representation of supplied value
	 */
	public static String toStringWide(long value, FractionalTypeEnum fractionalTypeEnum) {
		return fractionalTypeEnum == FractionalTypeEnum.X10 ? LongDecimalWide.toString(value) : formatValue(extractWide(value, fractionalTypeEnum), fractionalTypeEnum, true);
	}
}
