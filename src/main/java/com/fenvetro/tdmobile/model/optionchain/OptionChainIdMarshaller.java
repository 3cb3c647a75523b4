/*
 * Converts option chain ids to and from a colon-separated text form. The parsing helpers return
 * null instead of throwing, and unmarshall returns null for any string that does not give four
 * parts with a numeric time and a known settlement type.
 */
package com.fenvetro.tdmobile.model.optionchain;

import com.fenvetro.tosmobile.api.enums.SettlementTypeEnum;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class OptionChainIdMarshaller {

    /**
     * Returns null for null, empty or non-numeric text; for example "42" gives 42 and "4x" gives
     * null.
     */
    public final Long parseExpirationTime(String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public final SettlementTypeEnum parseSettlementType(String str) {
        // Matches constant names exactly, with case counting. Unknown or null text gives null,
        // since equals(null) is false.
        for (SettlementTypeEnum type: SettlementTypeEnum.values()) {
            if (type.name().equals(str)) {
                return type;
            }
        }
        return null;
    }

    //Marshall format: <expiration time>:<name>:<option class name>:<settlement type>
    @Nonnull
    public String marshall(@Nonnull OptionChainId optionChainId) {
        return optionChainId.getExpirationTime() +
            ":" +
            optionChainId.getName() +
            ":" +
            optionChainId.getOptionClassName() +
            ":" +
            optionChainId.getSettlementType().name();
    }

    @Nullable
    public OptionChainId unmarshall(@Nonnull String value) {
        // A name containing ':' produces more than four parts and is rejected. String.split also
        // drops trailing empty parts, so "5:a:b:" gives three parts and null.
        String[] splits = value.split(":");
        if (splits.length != 4) {
            return null;
        }
        Long expirationTime = parseExpirationTime(splits[0]);
        String name = splits[1];
        String optionClassName = splits[2];
        SettlementTypeEnum settlementType = parseSettlementType(splits[3]);
        // Split parts are never null, so name and option class name pass this check even when
        // empty; "5::b:T" keeps an empty name if T is a settlement type name.
        if (expirationTime == null || name == null || optionClassName == null || settlementType == null) {
            return null;
        }
        return new OptionChainId(expirationTime, name, optionClassName, settlementType);
    }
}
