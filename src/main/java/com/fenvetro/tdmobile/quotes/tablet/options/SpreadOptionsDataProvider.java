/*
 * Requests option pair spread data for an underlying symbol through a shared live object, and
 * reads the results back out of it. On each data change the provider caches the list of exchange
 * names. The chosen exchange is resolved from the saved preferences: first by name, then by saved
 * index, and last by the fixed "BEST" name. A call to subscribeToOptions records the spread that
 * is selected in the preferences. It then sends the request, and unsubscribe sends a request with
 * an empty symbol.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import android.text.TextUtils;
import android.util.Pair;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.UnsubscribableProvider;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.spreads.SpreadTemplate;
import com.fenvetro.tosmobile.api.ExchangeTO;
import com.fenvetro.tosmobile.api.ExpirationOptionPairsTO;
import com.fenvetro.tosmobile.api.OptionPairsSpreadRequestTO;
import com.fenvetro.tosmobile.api.SpreadOptionPairDataTO;
import com.fenvetro.tosmobile.model.OptionPairsSpreadLO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class SpreadOptionsDataProvider extends UnsubscribableProvider<OptionPairsSpreadLO> {

    /**
     * The key used to get the live object instance that this provider reads and sends requests
     * through.
     */
    private static final String ID = "symbolOptions";

    private List<String> exchangesNames;
    private final OptionRequestParams params;
    private SpreadTemplate selectedSpread;

    public SpreadOptionsDataProvider(TDApplication application) {
        super(OptionPairsSpreadLO.getInstance(ID), application, 5000L);
        // The list starts empty, so the exchange getters return their fallbacks before the first
        // data arrives.
        exchangesNames = Collections.emptyList();
        params = OptionRequestParams.create(application);
    }

    @Override
    public void dataChanged(LiveObject object) {
        // The cached list is replaced on each change, never changed in place, so a list handed out
        // earlier by getExchangesNames keeps its old contents.
        exchangesNames = liveObject.getPairSpreads().getOptionExchanges().stream()
                .map(ExchangeTO::getName)
                .collect(Collectors.toList());
    }

    /**
     * If a saved name exists, its position is returned; a name not in the list gives 0, or -1 when
     * the list is empty. With no saved name, the saved index is used if it is in range, and
     * otherwise the position of "BEST", which is -1 if "BEST" is absent. For example, with names
     * [BEST, ISE] and a saved name "CBOE", the result is 0.
     */
    public int getExchangeIndex() {
        String name = params.getExchangeName();
        if (!TextUtils.isEmpty(name)) {
            int index = exchangesNames.indexOf(name);
            if (index > -1) {
                return index;
            } else if (!exchangesNames.isEmpty()) {
                return 0;
            } else {
                return -1;
            }
        }
        int index = params.getExchangeIndex();
        if (index > -1 && index < exchangesNames.size()) {
            return index;
        }

        return exchangesNames.indexOf("BEST");
    }

    /**
     * A saved name is returned as it is, even when it is not in the cached list. Otherwise the
     * saved index is used when it is in range, and "BEST" is returned in every other case.
     */
    public String getExchangeName() {
        String exchError = params.getExchangeName();
        if (!TextUtils.isEmpty(exchError)) {
            return exchError;
        }
        int index = params.getExchangeIndex();
        if (index > -1 && index < exchangesNames.size()) {
            return exchangesNames.get(index);
        }
        return "BEST";
    }

    public List<String> getExchangesNames() {
        return exchangesNames;
    }

    /**
     * Returns null when there are no expirations. An index that is out of range falls back to the
     * first entry; for example, index 5 with 3 expirations returns entry 0.
     */
    public ExpirationOptionPairsTO getExpiration(int index) {
        ListTO expirations = getExpirations();
        if (expirations.isEmpty()) {
            return null;
        } else {
            if (index < 0 || index >= expirations.size()) {
                index = 0;
            }
            return (ExpirationOptionPairsTO) expirations.get(index);
        }
    }

    public ListTO getExpirations() {
        return liveObject.getPairSpreads().getExpirationSpreadPairs();
    }

    /**
     * The names keep the order of the expirations, so position i matches getExpiration(i).
     */
    public List<String> getExpirationsNames() {
        ListTO expirations = getExpirations();
        List<String> result = new ArrayList<>(expirations.size());
        for (int i = 0; i < expirations.size(); i++) {
            result.add(((ExpirationOptionPairsTO) expirations.get(i)).getName());
        }
        return result;
    }

    public OptionRequestParams getPreferences() {
        return params;
    }

    public SpreadTemplate getSelectedSpread() {
        return selectedSpread;
    }

    /**
     * Scans every expiration in order and returns the first pair whose base call or base put
     * symbol equals the argument. It returns null when nothing matches. A null argument throws as
     * soon as any pair is checked.
     */
    public Pair<ExpirationOptionPairsTO, SpreadOptionPairDataTO> getSpreadPairWithExpiration(String callOptionSymbol) {
        ListTO expirations = getExpirations();
        for (int i = 0; i < expirations.size(); i++) {
            ExpirationOptionPairsTO expiration = (ExpirationOptionPairsTO) expirations.get(i);
            for (int j = 0; j < expiration.getSpreadPairs().size(); j++) {
                SpreadOptionPairDataTO spreadPairData = (SpreadOptionPairDataTO) expiration.getSpreadPairs().get(j);
                if (callOptionSymbol.equals(spreadPairData.getSpreadPair().getBaseCallSymbol()) ||
                        callOptionSymbol.equals(spreadPairData.getSpreadPair().getBasePutSymbol())) {
                    return new Pair<>(expiration, spreadPairData);
                }
            }
        }
        return null;
    }

    /**
     * Uses the spread stored by the last subscribeToOptions call, so it gets null before the first
     * subscription.
     */
    public boolean isCustomSpread() {
        return params.isCustomSpread(selectedSpread);
    }

    /**
     * The selected spread is always recorded from the preferences, even when a custom or single
     * template replaces it in the request. isSingle is checked last, so it wins over custom. Leg 0
     * of the template goes to the call side and leg 1 to the put side. The exchange comes from
     * getExchangeName.
     */
    public void subscribeToOptions(String symbol, EnumSetTO optionFields, boolean custom, boolean isSingle) {
        OptionPairsSpreadRequestTO request = liveObject.constructOptionPairsSpreadRequest();
        request.setUnderlyingSymbol(symbol);
        request.setOptionFields(optionFields);

        SpreadTemplate spread = params.getSelectedSpread();
        selectedSpread = spread;
        if (custom) {
            spread = params.getCustomSpread();
        }
        if (isSingle) {
            spread = SpreadTemplate.SINGLE_SPREAD_TEMPLATE;
        }

        request.setSpreadTemplateCall(spread.getLegs(0));
        request.setSpreadTemplatePut(spread.getLegs(1));
        request.setExchange(getExchangeName());
        request.setAccountCode(AccountsModel.getInstance().selectedAccount());
        request.setStrikeQuantity(params.getQuantity());

        sendRequest(request);
    }

    @Override
    public void unsubscribe() {
        // A request with an empty underlying symbol is sent to stop the subscription.
        OptionPairsSpreadRequestTO request = liveObject.constructOptionPairsSpreadRequest();
        request.setUnderlyingSymbol("");
        sendRequest(request);
    }
}
