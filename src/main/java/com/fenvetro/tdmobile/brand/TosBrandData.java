/*
 * Supplies the fixed titles, user-agent text, links, domain values and position-page column layout
 * for the TOS brand, which BrandDataBuilder uses both for the key "TOS" and as its default. Every
 * method returns a constant or a fresh array over shared static descriptors.
 */
package com.fenvetro.tdmobile.brand;

import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.tdmobile.ui.positions.PositionColumnDescriptor;

public class TosBrandData implements BrandData {
    /**
     * Five descriptors split across two columns, P/L Day, P/L Open and Delta in the first and BP
     * Effect and Margin in the second; as static fields they are shared by every array returned.
     */
    private static final PositionColumnDescriptor column11 =
            new PositionColumnDescriptor(DecimalFieldEnum.PL_DAY, "P/L Day", 18, 1);
    private static final PositionColumnDescriptor column12 =
            new PositionColumnDescriptor(DecimalFieldEnum.PL_OPEN, "P/L Open", 18, 1);
    private static final PositionColumnDescriptor column13 =
            new PositionColumnDescriptor(DecimalFieldEnum.DELTA, "Delta", 18, 0);
    private static final PositionColumnDescriptor column21 =
            new PositionColumnDescriptor(DecimalFieldEnum.BP_EFFECT, "BP Effect", 18, 1);
    private static final PositionColumnDescriptor column22 =
            new PositionColumnDescriptor(DecimalFieldEnum.MARGIN, "Margin", 18, 1);

    public String getWindowTitle() {
        return "contoso mobile";
    }    
    
    public String getApplicationTitle() {
        return "contoso mobile";
    }

    public String getUserAgentString() {
        return "TOS MOBILE";
    }

    public String getContactUsLink() {
        return "https://www.contoso.example/tos/displayPage.tos?webpage=contactUs&displayFormat=hide";
    }

    public String getImportantInfoLink() {
        return "https://www.contoso.example/tos/displayPage.tos?webpage=disclaimers";
    }

    // Returns the default domain.
    public String getDefaultDomain() {
        // Matches the key under which BrandDataBuilder registers this class.
        return "TOS";
    }

    // Returns the base/common path for ppc participants.
    public String getPpcPath() {
        return "/TDA/tosmobile";
    }

    // Returns URL of server to get list of domains from.
    public String getBaseDomainListUrl() {
        return "http://team.contoso.example";
    }

    public String getBbPersistentObjectProcessorClassName() {
        return "com.fenvetro.tdmobile.platform.rim.TosBbPersistentObjectProcessor";
    }

    /**
     * A new array per call, so callers may reorder or replace entries freely; only the descriptors
     * inside are shared.
     */
    public PositionColumnDescriptor[] getPositionPageFirstColumnDescriptors() {
        return new PositionColumnDescriptor[]{column11, column12, column13};
    }

    public PositionColumnDescriptor[] getPositionPageSecondColumnDescriptors() {
        return new PositionColumnDescriptor[]{column21, column22};
    }

}
