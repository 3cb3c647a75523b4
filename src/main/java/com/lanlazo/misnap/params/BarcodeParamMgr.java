package com.lanlazo.misnap.params;

import org.json.JSONObject;

/**
 * Helper class to get barcode parameters.
 */

public class BarcodeParamMgr extends BaseParamMgr {

    public static String[] typeParamKeys = {
            "BarCodeTypes"
    };

    public static String[] speedParamKeys = {
            "BarCodeSpeed"
    };

    /**
     * Helper class to get MiSnap parameters associated with a global JobSettings object.
     *
     * @param jobSettings The global JobSettings object.
     */
    public BarcodeParamMgr(JSONObject jobSettings) {
        super(jobSettings);
    }


    /**
     * Get the default integer parameter threshold for a given parameter key.
     *
     * @param key The key
     * @return The default integer parameter threshold.
     */
    public static int getDefaultIntThreshold(String key, DocType docType) {
        // Unknown keys give -1.
        int retValue = -1;
        switch (key) {
            case "BarCodeTypes":
                retValue = defaultBarcodeTypes(docType);
                break;
            case "BarCodeSpeed":
                retValue = 2;
                break;
        }
        return retValue;
    }

    public static int defaultBarcodeTypes(DocType docType) {
        // The PDF417 document type gets the type mask 64. All other types get 4063, which is
        // 0xFDF.
        return docType.isPDF417() ? 64 : 4063;
    }

    /**
     * Get default JobSettings parameters for MiSnap
     *
     * @return Default JobSettings parameters for MiSnap
     */
    public static JSONObject getDefaultParameters(DocType docType) {
        ApiParameterBuilder builder = new ApiParameterBuilder();
        builder.addParam("MiSnapDocumentType", docType.toString());

        for (String key : speedParamKeys) {
            builder.addParam(key, getDefaultIntThreshold(key, docType));
        }
        for (String key : typeParamKeys) {
            builder.addParam(key, getDefaultIntThreshold(key, docType));
        }
        return builder.build();
    }


    /**
     * @return Barcode speed parameter, from 1 to 3.
     */
    public int getBarcodeSpeed() {
        // The value is clamped to the range 1 to 3, and the default is 2.
        return getIntParameterValueInRange("BarCodeSpeed",
                1,
                3,
                getDefaultIntThreshold("BarCodeSpeed", docType));
    }

    /**
     * @return Barcode types bit-wise parameter, from 0 to 0xFFF.
     */
    public int getBarcodeTypes() {
        // The mask is limited to the 12 bits from 0 to 0xFFF.
        return getIntParameterValueInRange("BarCodeTypes", 0, 0x00000FFF,
                getDefaultIntThreshold("BarCodeTypes", docType));
    }
}
