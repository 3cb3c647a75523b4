/*
 * Runs JSONValue.parse on one fixed JSON text and prints what it returns, so the parser can be
 * checked by eye from the command line. The text holds a platforms array of seven objects with
 * string fields, a numeric imagesVersion and an empty messages array. Nested objects, arrays, a
 * number and an empty array are all covered in one input.
 */
package com.fenvetro.mobtr.json;

public class Test {
	/**
	 * @param args the command line arguments
	 */
	public static void main(String[] args) {
		// Each \\/ in the Java source becomes the JSON escape \/ in the text, which JSON decodes
		// to a plain slash, so string escapes are exercised as well. The embedded \n line breaks
		// and indentation are whitespace between tokens that the parser has to skip.
		Object o = JSONValue.parse("{\n" +
			"  \"platforms\": [\n" +
				"    {\n" +
				"      \"socket\": \"platform.example:7205\",\n" +
				"      \"displayName\": \"Tos Production Platfrom\",\n" +
				"      \"url\": \"http:\\/\\/platform.example:7001\\/Mobile\",\n" +
				"      \"type\": \"PROD\",\n" +
				"      \"domain\": \"tos\",\n" +
				"      \"logo\": \"http:\\/\\/platform.example:7001\\/Mobile\\/content\\/images\\/logoTOS.png\"\n" +
				"    },\n" +
				"    {\n" +
				"      \"socket\": \"platform.example:7205\",\n" +
				"      \"displayName\": \"Tos Demo Platform\",\n" +
				"      \"url\": \"http:\\/\\/platform.example:7001\\/Mobile\",\n" +
				"      \"type\": \"DEMO\",\n" +
				"      \"domain\": \"tos\",\n" +
				"      \"logo\": \"http:\\/\\/platform.example:7001\\/Mobile\\/content\\/images\\/logoTOS.png\"\n" +
				"    },\n" +
				"    {\n" +
				"      \"socket\": \"platform.example:7205\",\n" +
				"      \"displayName\": \"Tos Preview Platform\",\n" +
				"      \"url\": \"http:\\/\\/platform.example:7001\\/Mobile\",\n" +
				"      \"type\": \"PREVIEW\",\n" +
				"      \"domain\": \"tos\",\n" +
				"      \"logo\": \"http:\\/\\/platform.example:7001\\/Mobile\\/content\\/images\\/logoTOS.png\"\n" +
				"    },\n" +
				"    {\n" +
				"      \"socket\": \"platform.example:7205\",\n" +
				"      \"displayName\": \"Tdw Production Platform\",\n" +
				"      \"url\": \"http:\\/\\/platform.example:7001\\/Mobile\",\n" +
				"      \"type\": \"PROD\",\n" +
				"      \"domain\": \"tdw\",\n" +
				"      \"logo\": \"http:\\/\\/platform.example:7001\\/Mobile\\/content\\/images\\/logoTDW.png\"\n" +
				"    },\n" +
				"    {\n" +
				"      \"socket\": \"platform.example:7205\",\n" +
				"      \"displayName\": \"Tdw Demo Platform\",\n" +
				"      \"url\": \"http:\\/\\/platform.example:7001\\/Mobile\",\n" +
				"      \"type\": \"DEMO\",\n" +
				"      \"domain\": \"tdw\",\n" +
				"      \"logo\": \"http:\\/\\/platform.example:7001\\/Mobile\\/content\\/images\\/logoTDW.png\"\n" +
				"    },\n" +
				"    {\n" +
				"      \"socket\": \"platform.example:7205\",\n" +
				"      \"displayName\": \"TDA Demo Platform\",\n" +
				"      \"url\": \"http:\\/\\/platform.example:7001\\/Mobile\",\n" +
				"      \"type\": \"DEMO\",\n" +
				"      \"domain\": \"tda\",\n" +
				"      \"logo\": \"http:\\/\\/platform.example:7001\\/Mobile\\/content\\/images\\/logoTDA.png\"\n" +
				"    },\n" +
				"    {\n" +
				"      \"socket\": \"platform.example:7205\",\n" +
				"      \"displayName\": \"TDA Production Platform\",\n" +
				"      \"url\": \"http:\\/\\/platform.example:7001\\/Mobile\",\n" +
				"      \"type\": \"PROD\",\n" +
				"      \"domain\": \"tda\",\n" +
				"      \"logo\": \"http:\\/\\/platform.example:7001\\/Mobile\\/content\\/image\\/logoTDA.png\"\n" +
				"    }\n  ],\n" +
			"  \"imagesVersion\": 3,\n" +
			"  \"messages\": [\n\n  ]\n" +
			"}\n");
		// Concatenating with the empty string turns the result into text through toString. If
		// parse returned null, it prints null instead of throwing.
		System.out.println(""+o);
	}
}
