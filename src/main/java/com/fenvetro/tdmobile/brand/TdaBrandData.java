/*
 * Supplies the fixed titles, user-agent text, links, domain values and position-page column layout
 * for the TDA brand, the class that BrandDataBuilder creates for the key "TDA". Every method
 * returns a constant or a fresh array over shared static descriptors.
 */
package com.fenvetro.tdmobile.brand;

import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.tdmobile.ui.positions.PositionColumnDescriptor;

public class TdaBrandData implements BrandData {
    /**
     * The descriptors are created once per class and reused by every array the getters return, so
     * a change made to one descriptor is seen by all callers.
     */
    private static final PositionColumnDescriptor column11 =
            new PositionColumnDescriptor(DecimalFieldEnum.PL_DAY, "P/L Day", 18, 1);
    private static final PositionColumnDescriptor column12 =
            new PositionColumnDescriptor(DecimalFieldEnum.PL_OPEN, "P/L Open", 18, 1);
    private static final PositionColumnDescriptor column21 =
            new PositionColumnDescriptor(DecimalFieldEnum.DELTA, "Delta", 18, 0);

    public String getWindowTitle() {
        return "Northwind Mobile";
    }
    
    public String getApplicationTitle() {
        return "Northwind Mobile";
    }

    public String getUserAgentString() {
        return "Northwind MOBILE";
    }

    public String getContactUsLink() {
        return "http://www.northwind.example/contact.html";
    }

    public String getImportantInfoLink() {
        return "https://mobile.northwind.example/wireless/impInfoAction.action";
    }

    // Returns the default domain.
    public String getDefaultDomain() {
        // Matches the key under which BrandDataBuilder registers this class.
        return "TDA";
    }

    // Returns the base/common path for ppc participants.
    public String getPpcPath() {
        return "/TDA/Northwind";
    }

    // Returns URL of server to get list of domains from.
    public String getBaseDomainListUrl() {
        return "http://tda.contoso.example";
    }

    public String getBbPersistentObjectProcessorClassName() {
        return "com.fenvetro.tdmobile.platform.rim.TdaBbPersistentObjectProcessor";
    }

    /**
     * Each call builds a new two-element array, so callers may reorder or overwrite entries
     * without affecting later calls.
     */
    public PositionColumnDescriptor[] getPositionPageFirstColumnDescriptors() {
        return new PositionColumnDescriptor[]{column11, column12};
    }

    public PositionColumnDescriptor[] getPositionPageSecondColumnDescriptors() {
        return new PositionColumnDescriptor[]{column21};
    }

}
