package com.fenvetro.mobtr.model;

public class LocalizationProvider {
   
    //This method makes no localization, it only replaces underscores with spaces
    public static String getLocalizedString(String identifier) {
        // Null passes through unchanged; for example "LAST_PRICE" becomes "LAST PRICE".
        return (identifier == null ? identifier : identifier.replace('_', ' '));
    }
    
}
