/*
 * Holds integer codes used across the model: identifier bit flags, node-type codes, tree node bit
 * flags, demographic answers and account operation status codes. The static predicates test one
 * mask against a flag word, returning true only when every bit of the mask is set. The families
 * reuse values, so a flag word means something only within one family: IS_ESTIMATE and
 * IDENTIFIER_BITFLAG_BENCHMARK are both 0x100, and IS_DIVISION and IDENTIFIER_BITFLAG_NON_EBITDA
 * are both 0x200.
 */
package com.galterio.giraffe.common.constant;

public class Constant {

	/**
	 * Identifier bit flags, one bit each, for driver records; 0x4 is the non-negative bit read by
	 * getOrCreateDriver.
	 */
	public static final int IDENTIFIER_BITFLAG_CORPORATE = 0x1;
	public static final int IDENTIFIER_BITFLAG_MACRO = 0x2;
	public static final int IDENTIFIER_BITFLAG_NONNEGATIVE = 0x4;
	public static final int IDENTIFIER_BITFLAG_TOP_FORECAST = 0x8;
	public static final int IDENTIFIER_BITFLAG_NOT_TOP_FORECAST = 0x10;
	public static final int IDENTIFIER_BITFLAG_TOP_COMPANY_FORECAST = 0x20;
	public static final int IDENTIFIER_BITFLAG_END = 0x40;
	public static final int IDENTIFIER_BITFLAG_BOTTOM = 0x80;
	public static final int IDENTIFIER_BITFLAG_BENCHMARK = 0x100;
	public static final int IDENTIFIER_BITFLAG_NON_EBITDA = 0x200;
	
	/**
	 * Node-type codes, returned by identifierConstant and tested by isValue, isCollection, isText
	 * and isExpression.
	 */
	public static final int ID_EXPRESSION = 0;
	public static final int ID_TEXT = 1;
	public static final int ID_VALUE = 2;
	public static final int ID_COLLECTION = 3;
	
	/**
	 * Tree node bit flags, combined in one word with the higher flags IS_EXCEPTION through
	 * IS_REDUCED_DIVISION.
	 */
	public static final int IS_ESTIMATE = 0x100;
	public static final int IS_DIVISION = 0x200;
	public static final int IS_STOP = 0x400;
	public static final int IS_DRIVER = 0x1000;
	public static final int IS_CASH = 0x80000;
	
	public static final int DEMOGRAPHIC_ANSWER_ONE_FUNDAMENTAL = 1;
	public static final int DEMOGRAPHIC_ANSWER_TWO_TECHNICAL = 2;
	
	/**
	 * Operation status codes. OPERATION_SUCCESS (0) and SUCCESS (4) are separate codes.
	 */
	public static final int ALREADY_REGISTERED = 1;
	public static final int OPERATION_FAILED = 2;
	public static final int OPERATION_SUCCESS = 0;
	public static final int INCORRECT_EMAIL_ADDRESS = 3; 
	public static final int SUCCESS = 4; 
	public static final int UNABLE_TO_UPDATE_PASSWORD = 5; 
	public static final int INVALID_USER = 6;
	public static final int NICKNAME_TAKEN = 7;
	public static final int NICKNAME_BLANK = 8;
	public static final int PASSWORD_BLANK = 9;
	public static final int INCORRECT_PASSWORD = 10;
	public static final int CANT_CONFIRM_FB_EMAIL = 11;
	
	public static final int IS_PROFITS = 0x200000;
	public static final int IS_REVENUE_OR_COSTS = 0x400000;
	public static final int IS_EXCEPTION = 0x100000;
	public static final int IS_REDUCED_DIVISION = 0x800000;
	public static final int MAX_DIVISION_NAME_LENGTH = 26;
	public static final int MAX_DRIVER_NAME_LENGTH = 50;

	
	/**
	 * Accepts only the all-lowercase or capitalized spelling, e.g. "Value" gives 2 but "VALUE"
	 * gives -1; a null argument throws.
	 */
	public static int identifierConstant(String nodeType) {
		if(nodeType.equals("expression") || nodeType.equals("Expression"))
			return ID_EXPRESSION;
		else if(nodeType.equals("text") || nodeType.equals("Text"))
			return ID_TEXT;
		else if(nodeType.equals("value") || nodeType.equals("Value"))
			return ID_VALUE;
		else if(nodeType.equals("collection") || nodeType.equals("Collection"))
			return ID_COLLECTION;			
		return -1;
	}
	
	public static boolean isEstimate(int bitflags) {
		return (bitflags & IS_ESTIMATE) == IS_ESTIMATE;
	}
	
	public static boolean isDivision(int bitflags) {
		return (bitflags & IS_DIVISION) == IS_DIVISION;
	}
	
	public static boolean isStop(int bitflags) {
		return (bitflags & IS_STOP) == IS_STOP;
	}
	
	public static boolean isDriver(int bitflags) {
		return (bitflags & IS_DRIVER) == IS_DRIVER;
	}
	
	public static boolean isCash(int bitflags) {
		return (bitflags & IS_CASH) == IS_CASH;
	}

	public static boolean isReducedDivision(int bitflags) {
		return (bitflags & IS_REDUCED_DIVISION) == IS_REDUCED_DIVISION;
	}

	public static boolean isValue(int nodeType) {
		return nodeType == Constant.ID_VALUE;
	}

	public static boolean isCollection(int nodeType) {
		return nodeType == Constant.ID_COLLECTION;
	}

	public static boolean isText(int nodeType) {
		return nodeType == Constant.ID_TEXT;
	}

	public static boolean isExpression(int nodeType) {
		return nodeType == Constant.ID_EXPRESSION;
	}
	
	public static boolean isException(int bitflags) {
		return (bitflags & IS_EXCEPTION) == IS_EXCEPTION;
	}

}
