/*
 * Parses a hexadecimal string into an int or long, skipping a two-character prefix such as "0x"
 * when the second character is 'x' or 'X'.
 */
package com.fenvetro.bouncycastle.util.test;

public final class NumberParsing {

	private NumberParsing() {};
	
	public static int decodeIntFromHex(String digits) {
		 // The input needs at least two characters, since charAt(1) is read first; for example
		 // "0x1F" parses "1F" to 31, and "1F" also gives 31.
		 return (digits.charAt(1) == 'x' || digits.charAt(1) == 'X') ? 
             Integer.parseInt(digits.substring(2), 16) 
             : Integer.parseInt(digits, 16);
	}

	public static long decodeLongFromHex(String digits) {
		 return (digits.charAt(1) == 'x' || digits.charAt(1) == 'X') ? 
             Long.parseLong(digits.substring(2), 16) 
             : Long.parseLong(digits, 16);
	}

}
