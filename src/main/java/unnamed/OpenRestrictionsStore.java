/*
 * Builds per-account lists of OpenRestriction values from stored enum-to-decimal maps, caching
 * each list by account id. Maps arrive through setRestrictions or putRestrictionMap.
 * getAccountRestrictions builds a list on first lookup and reuses it, while the id "COMBINED
 * ACCOUNT" gathers the first entry of every account with a stored map. The remaining lookups are
 * aliases of these two paths.
 */
package unnamed;

import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.model.AccountOpenRestrictions;
import com.fenvetro.tdmobile.model.OpenRestriction;
import com.fenvetro.tosmobile.api.enums.AccountRestrictionEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OpenRestrictionsStore {
    /**
     * Shared by every account without restrictions, so cached empty results allocate nothing;
     * adding to it would affect them all.
     */
    public static final List<AccountOpenRestrictions> EMPTY_RESTRICTIONS = new ArrayList<>(0);
    public final Map<String, EnumToDecimalMapTO<AccountRestrictionEnum>> restrictionMaps = new HashMap<>();
    public final Map<String, List<AccountOpenRestrictions>> restrictionCache = new HashMap<>();

    public List<AccountOpenRestrictions> getAccountRestrictions(String accountId) {
        // Checked before the cache, so the combined list is rebuilt on every call and never
        // cached; a null id throws NullPointerException here.
        if (accountId.equals("COMBINED ACCOUNT"))
            return getCombinedRestrictions();

        List<AccountOpenRestrictions> restrictions = restrictionCache.get(accountId);
        // A miss caches either a one-element list or EMPTY_RESTRICTIONS. An account with no map,
        // or an empty one, is therefore not rebuilt until setRestrictions removes its entry.
        if (restrictions == null) {
            List<OpenRestriction> list = buildRestrictions(accountId);
            if (!list.isEmpty()) {
                restrictions = new ArrayList<>(1);
                restrictions.add(new AccountOpenRestrictions(accountId, list));
            } else {
                restrictions = EMPTY_RESTRICTIONS;
            }
            restrictionCache.put(accountId, restrictions);
        }
        return restrictions;
    }

    public final List<AccountOpenRestrictions> getCombinedRestrictions() {
        Set<String> strings = restrictionMaps.keySet();
        List<AccountOpenRestrictions> result = new ArrayList<>(strings.size());
        for (String accountId : strings) {
            List<AccountOpenRestrictions> restrictions = getAccountRestrictions(accountId);
            // Accounts with empty lists are skipped, so the result can be shorter than the number
            // of stored maps.
            if (!restrictions.isEmpty()) {
                result.add(restrictions.get(0));
            }
        }
        return result;
    }

    public boolean hasNoRestrictions(String accountId) {
        return getAccountRestrictions(accountId).isEmpty();
    }

    public static final List<AccountOpenRestrictions> EMPTY = EMPTY_RESTRICTIONS;

    public List<AccountOpenRestrictions> getRestrictions(String accountId) { return getAccountRestrictions(accountId); }

    public boolean isEmpty(String accountId) { return hasNoRestrictions(accountId); }

    /** Stores a newly received map and drops the account's cached list built from the old one. */
    public void setRestrictions(String accountId, EnumToDecimalMapTO<AccountRestrictionEnum> map) { putRestrictionMap(accountId, map); restrictionCache.remove(accountId); }

    /**
     * Unlike setRestrictions, this leaves any cached list in place, so later lookups still return
     * the list built from the earlier map.
     */
    public void putRestrictionMap(String accountId, EnumToDecimalMapTO<AccountRestrictionEnum> map) {
        restrictionMaps.put(accountId, map);
    }

    public final List<OpenRestriction> buildRestrictions(String accountId) {
        EnumToDecimalMapTO<AccountRestrictionEnum> enumToDecimalMapTO = restrictionMaps.get(accountId);
        List<OpenRestriction> result = new ArrayList<>();
        if (enumToDecimalMapTO != null) {
            // Adds one OpenRestriction per key, in the map's key order, carrying the value from
            // getLongDecimal.
            for (AccountRestrictionEnum restrictionType : enumToDecimalMapTO.keySet()) {
                long value = enumToDecimalMapTO.getLongDecimal(restrictionType);
                result.add(new OpenRestriction(restrictionType, value));
            }
        }
        return result;
    }
}
