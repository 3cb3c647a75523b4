/*
 * Mirrors user account properties from the shared UserPropertiesLO live object into plain fields,
 * and tells registered listeners which fields changed through bit-flag events. The constructor
 * subscribes to userProperties, and its callbacks drive refreshAll. refreshAll calls the update
 * methods; each one recomputes one field, returns its flag only when the value changed, and the
 * flags are ORed into a single succeeded event. Volatility strategy, P/L display method and
 * mark-corporate-actions selections are applied locally and reported as succeeded before the
 * request is sent. A request live object is listened to only while its request is outstanding, and
 * a failed reply rolls the local list back from the user properties and fires a failed event.
 * reset and setUserProperties use the same compare-and-flag pattern against defaults or pushed
 * transfer objects.
 */
package com.fenvetro.tdmobile.model.userproperties;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.ObservableModel;
import com.fenvetro.tdmobile.model.SecurityModel;
import com.fenvetro.tdmobile.model.colorlinking.ColorLinkingModel;
import com.fenvetro.tosmobile.api.ExtendedUserPropertiesTO;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.NamedTransferObject;
import com.fenvetro.tosmobile.api.SetDefaultAccountResponseTO;
import com.fenvetro.tosmobile.api.TaxLotMethodsSettingsTO;
import com.fenvetro.tosmobile.api.UserPropertiesTO;
import com.fenvetro.tosmobile.api.userproperties.pldisplay.PLDisplayMethodTO;
import com.fenvetro.tosmobile.api.userproperties.pldisplay.SetPLDisplayMethodResponseTO;
import com.fenvetro.tosmobile.api.userproperties.settings.IntValueTO;
import com.fenvetro.tosmobile.api.userproperties.settings.UpdatePreferencesResponseTO;
import com.fenvetro.tosmobile.api.userproperties.volatilitystrategy.SetVolatilityStrategyResponseTO;
import com.fenvetro.tosmobile.api.userproperties.volatilitystrategy.VolatilityStrategyTO;
import com.fenvetro.tosmobile.model.SetDefaultAccountLO;
import com.fenvetro.tosmobile.model.SetPLDisplayMethodLO;
import com.fenvetro.tosmobile.model.SetVolatilityStrategyLO;
import com.fenvetro.tosmobile.model.UpdatePreferencesLO;
import com.fenvetro.tosmobile.model.UserPropertiesLO;

import javax.annotation.Nonnull;

public class DynamicPropertiesModel extends ObservableModel<DynamicPropertiesListener> implements
        LiveObjectListener {

    /**
     * Returns the INSTANCE field, which is created when the class is initialised.
     */
    @Nonnull
    public static DynamicPropertiesModel getInstance() {
        return INSTANCE;
    }

    /**
     * True only while a request has been issued on the live object, its answer has not yet arrived
     * (not up to date), and the object is still active. refreshAll uses this to leave a locally
     * applied selection in place while its request is in flight. For example, a volatility
     * strategy request that was just sent gives true, and that list is skipped until the reply
     * comes in.
     */
    public static boolean isPendingUpdate(LiveObject liveObject) {
        return !liveObject.getLastRequest().isEmpty() && !liveObject.isUpToDate() &&
                liveObject.isActive();
    }

    public static final DynamicPropertiesModel INSTANCE = new DynamicPropertiesModel();

    /**
     * The constructor registers this model as a listener on this live object. Its callbacks
     * refresh the derived fields and the upToDate flag.
     */
    public final UserPropertiesLO userProperties = UserPropertiesLO.getInstance();
    /**
     * The request live objects below are listened to only from the moment a setter issues a
     * request until dataChanged or becomeInactive removes the listener again.
     */
    public final SetVolatilityStrategyLO volatilityStrategyLO =
            SetVolatilityStrategyLO.getInstance();
    public final UpdatePreferencesLO updatePreferencesLO = UpdatePreferencesLO.getInstance();
    public final SetPLDisplayMethodLO plDisplayMethodLO = SetPLDisplayMethodLO.getInstance();
    /**
     * Gets userProperties through its constructor. Field initialisers run in textual order, so
     * userProperties must stay declared above this line or a null would be passed.
     */
    public final ColorLinkingModel colorLinkingModel = new ColorLinkingModel(userProperties);
    public final SetDefaultAccountLO setDefaultAccountLO = SetDefaultAccountLO.getInstance();

    /**
     * Recomputed only by updateUpToDate, which fires an event on each transition.
     */
    public boolean upToDate;
    /**
     * delayedQuotes, cnbcAllowed, tastyTradeAllowed, orderConfirmation, pushAllowed,
     * hasGreenAccounts, the market depth flags, defaultAccountCode, the nickname fields,
     * taxLotMethodsSettings and futuresSpreadsAllowed are written by setUserProperties.
     * bankingAllowed is written both there and by updateBankingAllowed, so whichever runs last
     * wins.
     */
    public boolean delayedQuotes;
    public boolean cnbcAllowed;
    public boolean tastyTradeAllowed;
    public boolean orderConfirmation;
    public boolean pushAllowed;
    public boolean hasGreenAccounts;
    public boolean bankingAllowed;
    public boolean marketDepthAllowed;
    public boolean marketDepthForFuturesAllowed;
    public String defaultAccountCode;
    public TaxLotMethodsSettingsTO taxLotMethodsSettings;
    public String nickname;
    public String nicknameProperty;
    public boolean futuresSpreadsAllowed;
    /**
     * From theoNetLiqAllowed down to accountCustomizationAllowed, each field is recomputed by its
     * update method inside refreshAll, and only when userProperties is up to date, active and
     * error-free.
     */
    public boolean theoNetLiqAllowed;
    public boolean settingsSyncAllowed;
    public boolean portfolioAnalyseAllowed;
    public boolean fractionalQtyAllowed;
    public boolean conditionalOrdersForGreenAccountsAllowed;
    public boolean accountUpdateNotificationAllowed;
    public boolean costBasisPLCalculationAllowed;
    public boolean newsDigestAllowed;
    public boolean industryNewsAllowed;
    public boolean netLiqGraphAllowed;
    public String learningCenterLink;
    public boolean chatRoomsComposeUiAllowed;
    public boolean schwab;
    public boolean releaseNotesEnabled;
    public boolean taxLotsAllowed;
    public boolean accountCustomizationAllowed;

    /**
     * Each list holds the options plus the current selection. refreshAll reloads a list from the
     * user properties unless its request is pending, and the matching setter replaces it with a
     * locally selected, read-only list.
     */
    public ListWithSelectionTO<VolatilityStrategyTO> volatilityStrategies;
    public ListWithSelectionTO<IntValueTO> markCorporateActions;
    public ListWithSelectionTO<PLDisplayMethodTO> plDisplayMethods;

    /**
     * initDefaults runs before the listener is registered, so every String and list field is
     * non-null before any callback can compare or replace it. The equals calls in reset and
     * setUserProperties rely on that.
     */
    public DynamicPropertiesModel() {
        initDefaults();
        userProperties.addLiveObjectListener(this);
    }

    /**
     * Up to date means a request was made, and the live object is active and holds current data.
     * An event fires only on a transition. For example, when this goes from false to true,
     * makeUpToDate(true) fires once, and later calls in the same state fire nothing.
     */
    public final void updateUpToDate() {
        boolean newUpToDate = !userProperties.getLastRequest().isEmpty() &&
                userProperties.isActive() && userProperties.isUpToDate();
        if (newUpToDate == upToDate) {
            return;
        }
        upToDate = newUpToDate;
        fireEvent(DynamicPropertiesEvent.makeUpToDate(upToDate));
    }

    /**
     * A zero mask fires nothing, so a refresh or reset that changed no field stays silent.
     */
    public final void fireSucceeded(long updateFlags) {
        if (updateFlags != 0) {
            fireEvent(DynamicPropertiesEvent.makeSucceeded(updateFlags));
        }
    }

    /**
     * For userProperties, upToDate drops to false because the object is no longer active.
     * refreshAll then skips its guarded block, so only the three selection lists can still be
     * reloaded. For a request live object, the listener is detached so that no late callback
     * reaches dataChanged, and no event fires.
     */
    @Override
    public void becomeInactive(LiveObject liveObject) {
        if (liveObject == userProperties) {
            updateUpToDate();
            refreshAll();
        } else if (liveObject == volatilityStrategyLO) {
            volatilityStrategyLO.removeLiveObjectListener(this);
        } else if (liveObject == updatePreferencesLO) {
            updatePreferencesLO.removeLiveObjectListener(this);
        } else if (liveObject == plDisplayMethodLO) {
            plDisplayMethodLO.removeLiveObjectListener(this);
        } else if (liveObject == setDefaultAccountLO) {
            setDefaultAccountLO.removeLiveObjectListener(this);
        }
    }

    /**
     * Handled like becoming inactive. The upToDate flag falls, and refreshAll still reloads any
     * list whose request is not pending.
     */
    @Override
    public void becomeNotUpToDate(LiveObject liveObject) {
        if (liveObject == userProperties) {
            updateUpToDate();
            refreshAll();
        }
    }

    /**
     * Only the upToDate flag is updated here; field values are refreshed when dataChanged reports
     * userProperties.
     */
    @Override
    public void becomeUpToDate(LiveObject liveObject) {
        if (liveObject == userProperties) {
            updateUpToDate();
        }
    }

    /**
     * Always fires, even when the error text is null, with one flag naming the setting whose
     * request failed.
     */
    public final void fireFailed(long updateFlag, String error) {
        fireEvent(DynamicPropertiesEvent.makeFailed(updateFlag, error));
    }

    /**
     * Looks up the string key in the properties map. A missing key gives false. Otherwise the
     * value must be a NamedTransferObject (or the cast throws), and its name goes through
     * Boolean.parseBoolean, so only "true" in any letter case enables the flag. The same lookup
     * pattern is used by the other key-based update methods. Returns the event flag when the value
     * flipped, otherwise 0.
     */
    public final long updateAccountCustomizationAllowed() {
        boolean oldAccountCustomizationAllowed = accountCustomizationAllowed;
        TransferObject accountCustomizationEnabledProperty = userProperties.getUserProperties().getProperties().get("AccountCustomizationEnabled");
        accountCustomizationAllowed = accountCustomizationEnabledProperty != null &&
                Boolean.parseBoolean(((NamedTransferObject) accountCustomizationEnabledProperty).getName());
        return accountCustomizationAllowed != oldAccountCustomizationAllowed ?
                DynamicPropertiesEvent.FLAG_ACCOUNT_CUSTOMIZATION_ALLOWED : 0;
    }

    /**
     * A userProperties change triggers a full refresh. Each request live object is one-shot: the
     * listener is removed first, so a later change on that object is not handled here until a
     * setter registers again.
     */
    @Override
    public void dataChanged(LiveObject liveObject) {
        if (liveObject == userProperties) {
            refreshAll();
        } else if (liveObject == volatilityStrategyLO) {
            volatilityStrategyLO.removeLiveObjectListener(this);
            SetVolatilityStrategyResponseTO response = volatilityStrategyLO.getCurrent();
            // Success needs no event here, because the setter already fired succeeded when it
            // applied the selection locally. On failure the list is reloaded from the user
            // properties, which undoes that local selection, and then the failure is reported.
            if (!response.isSucceeded()) {
                updateVolatilityStrategies();
                fireFailed(DynamicPropertiesEvent.FLAG_VOLATILITY_STRATEGY, response.getError());
            }
        } else if (liveObject == updatePreferencesLO) {
            updatePreferencesLO.removeLiveObjectListener(this);
            UpdatePreferencesResponseTO response = updatePreferencesLO.getCurrent();
            if (!response.isSucceeded()) {
                updateMarkCorporateActions();
                fireFailed(DynamicPropertiesEvent.FLAG_MARK_CORPORATE_ACTIONS,
                        response.getError());
            }
        } else if (liveObject == plDisplayMethodLO) {
            plDisplayMethodLO.removeLiveObjectListener(this);
            SetPLDisplayMethodResponseTO response = plDisplayMethodLO.getCurrent();
            if (!response.isSucceeded()) {
                updatePlDisplayMethods();
                fireFailed(DynamicPropertiesEvent.FLAG_PL_DISPLAY_METHOD, response.getError());
            }
        } else if (liveObject == setDefaultAccountLO) {
            setDefaultAccountLO.removeLiveObjectListener(this);
            SetDefaultAccountResponseTO response = setDefaultAccountLO.getResponse();
            if (response.isSucceeded()) {
                this.defaultAccountCode = response.getChangeRequest().getCode();
                fireSucceeded(DynamicPropertiesEvent.FLAG_DEFAULT_ACCOUNT);
            } else {
                fireFailed(DynamicPropertiesEvent.FLAG_DEFAULT_ACCOUNT, response.getError());
            }
        }
    }

    /**
     * Reads a dedicated getter on the user properties instead of a map key. Returns the flag only
     * when the value flipped.
     */
    public final long updateAccountUpdateNotificationAllowed() {
        boolean oldAccountUpdateNotificationAllowed = accountUpdateNotificationAllowed;
        accountUpdateNotificationAllowed = userProperties.getUserProperties().isAccountUpdateNotificationAllowed();
        return accountUpdateNotificationAllowed != oldAccountUpdateNotificationAllowed ?
                DynamicPropertiesEvent.FLAG_ACCOUNT_UPDATE_NOTIFICATION_ALLOWED : 0;
    }

    /**
     * Uses isBankingEnabled, while setUserProperties writes the same field from
     * isCheckDepositAllowed.
     */
    public final long updateBankingAllowed() {
        boolean oldBankingAllowed = bankingAllowed;
        bankingAllowed = userProperties.getUserProperties().isBankingEnabled();
        return bankingAllowed != oldBankingAllowed ? DynamicPropertiesEvent.FLAG_BANKING_ALLOWED : 0;
    }

    /**
     * Same key lookup and boolean parse as updateAccountCustomizationAllowed, here for the chat
     * rooms key.
     */
    public final long updateChatRoomsComposeUiAllowed() {
        boolean oldChatRoomsComposeUiAllowed = chatRoomsComposeUiAllowed;
        TransferObject chatRoomsNewUiEnabledProperty = userProperties.getUserProperties().getProperties().get("ChatRoomsNewUiEnabled");
        chatRoomsComposeUiAllowed = chatRoomsNewUiEnabledProperty != null && Boolean.parseBoolean(((NamedTransferObject) chatRoomsNewUiEnabledProperty).getName());
        return chatRoomsComposeUiAllowed != oldChatRoomsComposeUiAllowed ?
                DynamicPropertiesEvent.FLAG_CHAT_ROOMS_COMPOSE_UI_ALLOWED : 0;
    }

    @Nonnull
    public ColorLinkingModel getColorLinkingModel() {
        return colorLinkingModel;
    }

    public String getDefaultAccountCode() {
        return defaultAccountCode;
    }

    public String getLearningCenterLink() {
        return learningCenterLink;
    }

    @Nonnull
    public ListWithSelectionTO<IntValueTO> getMarkCorporateActionsList() {
        return markCorporateActions;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNicknameProperty() {
        return nicknameProperty;
    }

    @Nonnull
    public ListWithSelectionTO<PLDisplayMethodTO> getPlDisplayMethods() {
        return plDisplayMethods;
    }

    public TaxLotMethodsSettingsTO getTaxLotMethodsSettings() {
        return taxLotMethodsSettings;
    }

    @Nonnull
    public ListWithSelectionTO<VolatilityStrategyTO> getVolatilityStrategies() {
        return volatilityStrategies;
    }

    /**
     * Returns the flag when the value from the user properties getter differs from the previous
     * field value, otherwise 0.
     */
    public final long updateConditionalOrdersForGreenAccountsAllowed() {
        boolean oldConditionalOrdersForGreenAccountsAllowed = conditionalOrdersForGreenAccountsAllowed;
        conditionalOrdersForGreenAccountsAllowed = userProperties.getUserProperties().isConditionalOrdersForGreenAccountsAllowed();
        return conditionalOrdersForGreenAccountsAllowed != oldConditionalOrdersForGreenAccountsAllowed ?
                DynamicPropertiesEvent.FLAG_CONDITIONAL_ORDERS_FOR_GREEN_ALLOWED : 0;
    }

    public boolean hasGreenAccounts() {
        return hasGreenAccounts;
    }

    public final long updateCostBasisPLCalculationAllowed() {
        boolean oldPLCalculationAllowed = costBasisPLCalculationAllowed;
        costBasisPLCalculationAllowed = userProperties.getUserProperties().isCostBasisPLCalculationAllowed();
        return costBasisPLCalculationAllowed != oldPLCalculationAllowed ?
                DynamicPropertiesEvent.FLAG_COST_BASIS_PL_CALCULATION_ALLOWED : 0;
    }

    public boolean isAccountCustomizationAllowed() {
        return accountCustomizationAllowed;
    }

    public boolean isAccountUpdateNotificationAllowed() {
        return accountUpdateNotificationAllowed;
    }

    public boolean isBankingAllowed() {
        return bankingAllowed;
    }

    public boolean isChatRoomsComposeUiAllowed() {
        return chatRoomsComposeUiAllowed;
    }

    public boolean isCnbcAllowed() {
        return cnbcAllowed;
    }

    public boolean isConditionalOrdersForGreenAccountsAllowed() {
        return conditionalOrdersForGreenAccountsAllowed;
    }

    public boolean isCostBasisPLCalculationAllowed() {
        return costBasisPLCalculationAllowed;
    }

    public boolean isDelayedQuotes() {
        return delayedQuotes;
    }

    public boolean isFractionalQtyAllowed() {
        return fractionalQtyAllowed;
    }

    public boolean isFutureSpreadsAllowed() {
        return futuresSpreadsAllowed;
    }

    public boolean isIndustryNewsAllowed() {
        return industryNewsAllowed;
    }

    public boolean isMarketDepthAllowed() {
        return marketDepthAllowed;
    }

    public boolean isMarketDepthForFuturesAllowed() {
        return marketDepthForFuturesAllowed;
    }

    public boolean isNetLiqGraphAllowed() {
        return netLiqGraphAllowed;
    }

    public boolean isNewsDigestAllowed() {
        return newsDigestAllowed;
    }

    /**
     * Rejects null, blank (after trim), the two literal placeholder values, and a value equal to
     * the current login username from SecurityModel. For example, "  " and the username itself
     * both give false, and any other non-blank text gives true.
     */
    public boolean isNicknameValid() {
        return nicknameProperty != null && !nicknameProperty.trim().isEmpty() &&
                !nicknameProperty.equals("Full Name") && !nicknameProperty.equals("Login Name") &&
                !nicknameProperty.equals(SecurityModel.getInstance().getUsername());
    }

    public boolean isOrderConfirmation() {
        return orderConfirmation;
    }

    public boolean isPortfolioAnalyseAllowed() {
        return portfolioAnalyseAllowed;
    }

    public boolean isPushAllowed() {
        return pushAllowed;
    }

    public boolean isReleaseNotesEnabled() {
        return releaseNotesEnabled;
    }

    public boolean isSchwab() {
        return schwab;
    }

    public boolean isSettingsSyncAllowed() {
        return settingsSyncAllowed;
    }

    public boolean isTastyTradeAllowed() {
        return tastyTradeAllowed;
    }

    public boolean isTaxLotsAllowed() {
        return taxLotsAllowed;
    }

    public boolean isTheoNetLiqAllowed() {
        return theoNetLiqAllowed;
    }

    public boolean isUpToDate() {
        return upToDate;
    }

    /**
     * A missing FRACTIONAL_QTY key, or a value whose name is not "true", leaves fractional
     * quantities disallowed.
     */
    public final long updateFractionalQtyAllowed() {
        boolean oldFractionalQtyAllowed = fractionalQtyAllowed;
        TransferObject fractionalQtyProperty = userProperties.getUserProperties().getProperties().get("FRACTIONAL_QTY");
        fractionalQtyAllowed = fractionalQtyProperty != null && Boolean.parseBoolean(((NamedTransferObject) fractionalQtyProperty).getName());
        return fractionalQtyAllowed != oldFractionalQtyAllowed ?
                DynamicPropertiesEvent.FLAG_FRACTIONAL_QUANTITY_ALLOWED : 0;
    }

    public final long updateIndustryNewsAllowed() {
        boolean oldIndustryNewsAllowed = industryNewsAllowed;
        TransferObject industryNewsProperty = userProperties.getUserProperties().getProperties().get("IndustryNewsEnabled");
        industryNewsAllowed = industryNewsProperty != null && Boolean.parseBoolean(((NamedTransferObject) industryNewsProperty).getName());
        return industryNewsAllowed != oldIndustryNewsAllowed ?
                DynamicPropertiesEvent.FLAG_INDUSTRIES_NEWS_ALLOWED : 0;
    }

    /**
     * Reads the IsSchwab key with the same missing-means-false rule.
     */
    public final long updateSchwab() {
        boolean oldSchwab = schwab;
        TransferObject isSchwabProperty = userProperties.getUserProperties().getProperties().get("IsSchwab");
        schwab = isSchwabProperty != null && Boolean.parseBoolean(((NamedTransferObject) isSchwabProperty).getName());
        return schwab != oldSchwab ? DynamicPropertiesEvent.FLAG_IS_SCHWAB : 0;
    }

    /**
     * A missing key maps to the empty string, the same value initDefaults uses. So a fresh model
     * with no key yields 0, and a later removal of the key yields the flag only if a non-empty
     * link was stored before.
     */
    public final long updateLearningCenterLink() {
        String oldLearningCenterLink = learningCenterLink;
        TransferObject learningCenterUrlProperty = userProperties.getUserProperties().getProperties().get("LearningCenterUrl");
        if (learningCenterUrlProperty == null) {
            learningCenterLink = "";
        } else {
            learningCenterLink = ((NamedTransferObject) learningCenterUrlProperty).getName();
        }
        return !learningCenterLink.equals(oldLearningCenterLink) ?
                DynamicPropertiesEvent.FLAG_LEARNING_CENTER_LINK : 0;
    }

    /**
     * The field is replaced by whatever the user properties hold, even when it is equal. The flag
     * depends on equals against the previous list, so an equal but distinct list yields 0.
     */
    public final long updateMarkCorporateActions() {
        ListWithSelectionTO<IntValueTO> oldMarkActions = markCorporateActions;
        markCorporateActions = userProperties.getUserProperties().getMarkCorporateActions();
        return !markCorporateActions.equals(oldMarkActions) ?
                DynamicPropertiesEvent.FLAG_MARK_CORPORATE_ACTIONS : 0;
    }

    public final long updateNetLiqGraphAllowed() {
        boolean oldNetLiqGraphAllowed = netLiqGraphAllowed;
        TransferObject netLiqGraphEnabledProperty = userProperties.getUserProperties().getProperties().get("NetLiqGraphEnabled");
        netLiqGraphAllowed = netLiqGraphEnabledProperty != null && Boolean.parseBoolean(((NamedTransferObject) netLiqGraphEnabledProperty).getName());
        return netLiqGraphAllowed != oldNetLiqGraphAllowed ?
                DynamicPropertiesEvent.FLAG_NETLIQ_GRAPH_ALLOWED : 0;
    }

    /**
     * Both keys must parse as true. For example, PortfolioDigestEnabled "true" with
     * PersonalNewsEnabled missing gives false, and the flag is returned only if the field had been
     * true.
     */
    public final long updateNewsDigestAllowed() {
        boolean oldNewsDigestAllowed = newsDigestAllowed;
        MapTO<String, TransferObject> properties = userProperties.getUserProperties().getProperties();
        TransferObject portfolioDigestProperty = properties.get("PortfolioDigestEnabled");
        TransferObject personalNewsProperty = properties.get("PersonalNewsEnabled");
        boolean portfolioDigestEnabled = portfolioDigestProperty != null && Boolean.parseBoolean(((NamedTransferObject) portfolioDigestProperty).getName());
        boolean personalNewsEnabled = personalNewsProperty != null && Boolean.parseBoolean(((NamedTransferObject) personalNewsProperty).getName());
        newsDigestAllowed = portfolioDigestEnabled && personalNewsEnabled;
        return newsDigestAllowed != oldNewsDigestAllowed ?
                DynamicPropertiesEvent.FLAG_NEWS_DIGEST_ALLOWED : 0;
    }


    /**
     * Same replace-then-compare rule as updateMarkCorporateActions. It is also called from
     * dataChanged to roll back a failed P/L display request.
     */
    public final long updatePlDisplayMethods() {
        ListWithSelectionTO<PLDisplayMethodTO> oldPlDisplayMethods = plDisplayMethods;
        plDisplayMethods = userProperties.getUserProperties().getPlDisplayMethods();
        return !plDisplayMethods.equals(oldPlDisplayMethods) ?
                DynamicPropertiesEvent.FLAG_PL_DISPLAY_METHOD : 0;
    }

    /**
     * Mirrors isAnalyzeEnabled from the user properties and returns the flag only when it changed.
     */
    public final long updatePortfolioAnalyseAllowed() {
        boolean oldPortfolioAnalyseAllowed = portfolioAnalyseAllowed;
        portfolioAnalyseAllowed = userProperties.getUserProperties().isAnalyzeEnabled();
        return portfolioAnalyseAllowed != oldPortfolioAnalyseAllowed ?
                DynamicPropertiesEvent.FLAG_PORTFOLIO_ANALYZE_ALLOWED : 0;

    }

    /**
     * Snapshots the fields that initDefaults resets, restores the defaults, and ORs a flag for
     * each field that differs. The three selection lists, orderConfirmation and upToDate are not
     * compared, so changes to them raise no flag. oldWelcomeScreenAllowed holds the bankingAllowed
     * snapshot, and oldOutOfSyncAllowed holds accountUpdateNotificationAllowed.
     */
    public void reset() {
        // save old state
        boolean oldTastyTrade = tastyTradeAllowed;
        boolean oldCnbc = cnbcAllowed;
        boolean oldDelayed = delayedQuotes;
        String oldDefaultAccountCode = defaultAccountCode;
        TaxLotMethodsSettingsTO oldTaxLotMethodsSettings = taxLotMethodsSettings;
        boolean oldPushAllowed = pushAllowed;
        boolean oldHasGreenAccounts = hasGreenAccounts;
        boolean oldMarketDepthAllowed = marketDepthAllowed;
        boolean oldMarketDepthForFuturesAllowed = marketDepthForFuturesAllowed;
        String oldNicknameProperty = nicknameProperty;
        String oldNickname = nickname;
        boolean oldFuturesSpreadsAllowed = futuresSpreadsAllowed;
        boolean oldTheoNetLiqAllowed = theoNetLiqAllowed;
        boolean oldSettingsSyncAllowed = settingsSyncAllowed;
        boolean oldPortfolioAnalyseAllowed = portfolioAnalyseAllowed;
        boolean oldFractionalQtyAllowed = fractionalQtyAllowed;
        boolean oldWelcomeScreenAllowed = bankingAllowed;
        boolean oldConditionalOrdersForGreenAccountsAllowed = conditionalOrdersForGreenAccountsAllowed;
        boolean oldOutOfSyncAllowed = accountUpdateNotificationAllowed;
        boolean oldCostBasisPLCalculationAllowed = costBasisPLCalculationAllowed;
        boolean oldNewsDigestAllowed = newsDigestAllowed;
        boolean oldIndustryNewsAllowed = industryNewsAllowed;
        boolean oldNetLiqGraphAllowed = netLiqGraphAllowed;
        String oldLearningCenterLink = learningCenterLink;
        boolean oldChatRoomsComposeUiAllowed = chatRoomsComposeUiAllowed;
        boolean oldSchwab = schwab;
        boolean oldReleaseNotesEnabled = releaseNotesEnabled;
        boolean oldAccountCustomizationEnabled = accountCustomizationAllowed;
        boolean oldTaxLotsAllowed = taxLotsAllowed;

        // Must come after the snapshot and before the comparisons. The comparisons then read
        // defaults on one side and the previous values on the other.
        initDefaults();

        // check and fire event
        long updateFlags = 0;
        if (delayedQuotes != oldDelayed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_DELAYED_QUOTES;
        }
        if (cnbcAllowed != oldCnbc) {
            updateFlags |= DynamicPropertiesEvent.FLAG_CNBC_ALLOWED;
        }
        if (tastyTradeAllowed != oldTastyTrade) {
            updateFlags |= DynamicPropertiesEvent.FLAG_TASTY_ALLOWED;
        }
        // The String and settings comparisons call equals on the old value, which is non-null
        // because initDefaults or the setters assigned it earlier.
        if (!oldDefaultAccountCode.equals(defaultAccountCode)) {
            updateFlags |= DynamicPropertiesEvent.FLAG_DEFAULT_ACCOUNT;
        }
        if (pushAllowed != oldPushAllowed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_PUSH_ALLOWED;
        }
        if (!oldTaxLotMethodsSettings.equals(taxLotMethodsSettings)) {
            updateFlags |= DynamicPropertiesEvent.FLAG_TAX_LOT_METHODS;
        }
        if (hasGreenAccounts != oldHasGreenAccounts) {
            updateFlags |= DynamicPropertiesEvent.FLAG_HAS_GREEN_ACCOUNTS;
        }
        if (marketDepthAllowed != oldMarketDepthAllowed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_MARKET_DEPTH_ALLOWED;
        }
        if (marketDepthForFuturesAllowed != oldMarketDepthForFuturesAllowed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_MARKET_DEPTH_ALLOWED_FOR_FUTURES;
        }
        if (!oldNicknameProperty.equals(nicknameProperty)) {
            updateFlags |= DynamicPropertiesEvent.FLAG_NICKNAME_PROPERTY;
        }
        if (!oldNickname.equals(nickname)) {
            updateFlags |= DynamicPropertiesEvent.FLAG_NICKNAME;
        }
        if (futuresSpreadsAllowed != oldFuturesSpreadsAllowed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_FUTURE_SPREADS;
        }
        if (theoNetLiqAllowed != oldTheoNetLiqAllowed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_THEO_NET_LIQ_ALLOWED;
        }
        if (settingsSyncAllowed != oldSettingsSyncAllowed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_SETTINGS_SYNC_ALLOWED;
        }
        if (portfolioAnalyseAllowed != oldPortfolioAnalyseAllowed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_PORTFOLIO_ANALYZE_ALLOWED;
        }
        if (fractionalQtyAllowed != oldFractionalQtyAllowed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_FRACTIONAL_QUANTITY_ALLOWED;
        }
        if (oldWelcomeScreenAllowed != bankingAllowed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_BANKING_ALLOWED;
        }
        if (oldConditionalOrdersForGreenAccountsAllowed !=
                conditionalOrdersForGreenAccountsAllowed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_CONDITIONAL_ORDERS_FOR_GREEN_ALLOWED;
        }
        if (accountUpdateNotificationAllowed != oldOutOfSyncAllowed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_ACCOUNT_UPDATE_NOTIFICATION_ALLOWED;
        }
        if (oldCostBasisPLCalculationAllowed != costBasisPLCalculationAllowed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_COST_BASIS_PL_CALCULATION_ALLOWED;
        }
        if (oldNewsDigestAllowed != newsDigestAllowed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_NEWS_DIGEST_ALLOWED;
        }
        if (oldIndustryNewsAllowed != industryNewsAllowed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_INDUSTRIES_NEWS_ALLOWED;
        }
        if (oldNetLiqGraphAllowed != netLiqGraphAllowed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_NETLIQ_GRAPH_ALLOWED;
        }
        if (!oldLearningCenterLink.equals(learningCenterLink)) {
            updateFlags |= DynamicPropertiesEvent.FLAG_LEARNING_CENTER_LINK;
        }
        if (oldChatRoomsComposeUiAllowed != chatRoomsComposeUiAllowed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_CHAT_ROOMS_COMPOSE_UI_ALLOWED;
        }
        if (oldSchwab != schwab) {
            updateFlags |= DynamicPropertiesEvent.FLAG_IS_SCHWAB;
        }
        if (oldReleaseNotesEnabled != releaseNotesEnabled) {
            updateFlags |= DynamicPropertiesEvent.FLAG_RELEASE_NOTES_ENABLED;
        }
        if (oldAccountCustomizationEnabled != accountCustomizationAllowed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_ACCOUNT_CUSTOMIZATION_ALLOWED;
        }
        if (oldTaxLotsAllowed != taxLotsAllowed) {
            updateFlags |= DynamicPropertiesEvent.FLAG_TAX_LOTS_ALLOWED;
        }
        // One combined event. For example, if only cnbcAllowed and pushAllowed were true before,
        // the mask is FLAG_CNBC_ALLOWED | FLAG_PUSH_ALLOWED.
        fireSucceeded(updateFlags);
    }

    /**
     * Same key lookup and parse as the other map-based updates. This field defaults to true in
     * initDefaults but becomes false here when the key is missing.
     */
    public final long updateReleaseNotesEnabled() {
        boolean oldReleaseNotesEnabled = this.releaseNotesEnabled;
        TransferObject releaseNotesProperty = userProperties.getUserProperties().getProperties().get("ReleaseNotesEnabled");
        releaseNotesEnabled = releaseNotesProperty != null && Boolean.parseBoolean(((NamedTransferObject) releaseNotesProperty).getName());
        return releaseNotesEnabled != oldReleaseNotesEnabled ? DynamicPropertiesEvent.FLAG_RELEASE_NOTES_ENABLED : 0;
    }

    /**
     * Issues the request, then processes the data at once when the live object already reports up
     * to date. This way fields are refreshed without waiting for a callback. upToDate is
     * recomputed last so it reflects the state after the request.
     */
    public void sendRequest() {
        userProperties.requestUserProperties();
        if (userProperties.isUpToDate()) {
            dataChanged(userProperties);
        }
        updateUpToDate();
    }

    /**
     * Choosing the current account answers with succeeded at once and sends no request. The
     * argument must be non-null because equals is called on it.
     */
    public void setDefaultAccountCode(String defaultAccountCode) {
        if (defaultAccountCode.equals(this.defaultAccountCode)) {
            fireSucceeded(DynamicPropertiesEvent.FLAG_DEFAULT_ACCOUNT);
            return;
        }

        // The listener is added before the request is issued, so a reply cannot arrive unobserved.
        // If the reply is already available, it is handled synchronously through dataChanged.
        setDefaultAccountLO.addLiveObjectListener(this);
        setDefaultAccountLO.requestSetDefault(defaultAccountCode);
        if (setDefaultAccountLO.isUpToDate()) {
            dataChanged(setDefaultAccountLO);
        }
    }

    /**
     * Selecting the already selected entry is a no-op with no request and no event.
     */
    public void setMarkCorporateActions(IntValueTO markCorporateActionTO) {
        if (markCorporateActions.getSelectedObject().equals(markCorporateActionTO)) {
            return;
        }

        // The object returned by change() gets the new selection and is made read-only before it
        // is stored. Listeners are then told of success before the server answers. A failure
        // reported to dataChanged restores the list from the user properties and fires failed.
        markCorporateActions = markCorporateActions.change();
        markCorporateActions.setSelectedObject(markCorporateActionTO);
        markCorporateActions.setReadOnly();
        fireEvent(DynamicPropertiesEvent.makeSucceeded(DynamicPropertiesEvent.FLAG_MARK_CORPORATE_ACTIONS));

        // Registered immediately before the request, and followed by a synchronous dataChanged
        // when the reply is already present. refreshAll meanwhile sees isPendingUpdate true and
        // leaves this list alone.
        updatePreferencesLO.addLiveObjectListener(this);
        updatePreferencesLO.requestSetMarkCorporateActions(markCorporateActionTO);
        if (updatePreferencesLO.isUpToDate()) {
            dataChanged(updatePreferencesLO);
        }
    }

    /**
     * Local only, with no request sent. nickname is overwritten with the same value, and one event
     * carries both flags. The existing nicknameProperty must be non-null, which initDefaults
     * ensures with an empty string.
     */
    public void setNicknameProperty(String nicknameProperty) {
        if (!this.nicknameProperty.equals(nicknameProperty)) {
            this.nicknameProperty = nicknameProperty;
            this.nickname = nicknameProperty;
            fireSucceeded(DynamicPropertiesEvent.FLAG_NICKNAME | DynamicPropertiesEvent.FLAG_NICKNAME_PROPERTY);
        }
    }

    /**
     * Same optimistic flow as setMarkCorporateActions, using plDisplayMethodLO and
     * FLAG_PL_DISPLAY_METHOD.
     */
    public void setPLDisplayMethod(PLDisplayMethodTO plDisplayMethod) {
        if (plDisplayMethods.getSelectedObject().equals(plDisplayMethod)) {
            return;
        }

        plDisplayMethods = plDisplayMethods.change();
        plDisplayMethods.setSelectedObject(plDisplayMethod);
        plDisplayMethods.setReadOnly();
        fireEvent(DynamicPropertiesEvent.makeSucceeded(DynamicPropertiesEvent.FLAG_PL_DISPLAY_METHOD));

        plDisplayMethodLO.addLiveObjectListener(this);
        plDisplayMethodLO.requestPLDisplayMethod(plDisplayMethod);
        if (plDisplayMethodLO.isUpToDate()) {
            dataChanged(plDisplayMethodLO);
        }
    }

    /**
     * orderConfirmation is copied without a flag. Every other field is written only when it
     * differs from the transfer object, and a flag is set for it. When extendedUserPropertiesTO is
     * null, taxLotMethodsSettings keeps its previous value. The int mask is widened to long for
     * fireSucceeded.
     */
    public void setUserProperties(UserPropertiesTO userProperties, ExtendedUserPropertiesTO extendedUserPropertiesTO) {
        orderConfirmation = userProperties.isOrderConfirmation();
        int updateFlags = 0;

        if (bankingAllowed != userProperties.isCheckDepositAllowed()) {
            bankingAllowed = userProperties.isCheckDepositAllowed();
            updateFlags |= DynamicPropertiesEvent.FLAG_BANKING_ALLOWED;
        }

        if (hasGreenAccounts != userProperties.hasGreenAccounts()) {
            hasGreenAccounts = userProperties.hasGreenAccounts();
            updateFlags |= DynamicPropertiesEvent.FLAG_HAS_GREEN_ACCOUNTS;
        }

        if (delayedQuotes != userProperties.isDelayedQuotes()) {
            delayedQuotes = userProperties.isDelayedQuotes();
            updateFlags |= DynamicPropertiesEvent.FLAG_DELAYED_QUOTES;
        }

        if (cnbcAllowed != userProperties.isAllowedWatchCNBC()) {
            cnbcAllowed = userProperties.isAllowedWatchCNBC();
            updateFlags |= DynamicPropertiesEvent.FLAG_CNBC_ALLOWED;
        }

        if (tastyTradeAllowed != userProperties.isAllowedWatchTT()) {
            tastyTradeAllowed = userProperties.isAllowedWatchTT();
            updateFlags |= DynamicPropertiesEvent.FLAG_TASTY_ALLOWED;
        }

        // equals is called on the stored code, which is never null after initDefaults. The
        // incoming code may be anything the transfer object returns.
        if (!defaultAccountCode.equals(userProperties.getDefaultAccountCode())) {
            defaultAccountCode = userProperties.getDefaultAccountCode();
            updateFlags |= DynamicPropertiesEvent.FLAG_DEFAULT_ACCOUNT;
        }

        if (pushAllowed != userProperties.isAllowedPushNotifications()) {
            pushAllowed = userProperties.isAllowedPushNotifications();
            updateFlags |= DynamicPropertiesEvent.FLAG_PUSH_ALLOWED;
        }

        if (marketDepthAllowed != userProperties.isMarketDepthAllowed()) {
            marketDepthAllowed = userProperties.isMarketDepthAllowed();
            updateFlags |= DynamicPropertiesEvent.FLAG_MARKET_DEPTH_ALLOWED;
        }

        if (marketDepthForFuturesAllowed != userProperties.isMarketDepthAllowedForFutures()) {
            marketDepthForFuturesAllowed = userProperties.isMarketDepthAllowedForFutures();
            updateFlags |= DynamicPropertiesEvent.FLAG_MARKET_DEPTH_ALLOWED_FOR_FUTURES;
        }

        if (!nicknameProperty.equals(userProperties.getNicknameProperty())) {
            nicknameProperty = userProperties.getNicknameProperty();
            updateFlags |= DynamicPropertiesEvent.FLAG_NICKNAME_PROPERTY;
        }

        if (!nickname.equals(userProperties.getNickname())) {
            nickname = userProperties.getNickname();
            updateFlags |= DynamicPropertiesEvent.FLAG_NICKNAME;
        }

        // The stored settings and each of its three value lists are replaced by the objects
        // returned by change(), and only when the incoming settings differ by equals.
        if (extendedUserPropertiesTO != null &&
                !taxLotMethodsSettings.equals(extendedUserPropertiesTO.getTaxLotMethodsSettings())) {
            taxLotMethodsSettings = extendedUserPropertiesTO.getTaxLotMethodsSettings().change();
            taxLotMethodsSettings.setEquitiesTaxLotMethodValues(taxLotMethodsSettings.getEquitiesTaxLotMethodValues().change());
            taxLotMethodsSettings.setOptionsTaxLotMethodValues(taxLotMethodsSettings.getOptionsTaxLotMethodValues().change());
            taxLotMethodsSettings.setMutualfundsTaxLotMethodValues(taxLotMethodsSettings.getMutualfundsTaxLotMethodValues().change());
            updateFlags |= DynamicPropertiesEvent.FLAG_TAX_LOT_METHODS;
        }

        if (futuresSpreadsAllowed != userProperties.isFuturesSpreadsAllowed()) {
            futuresSpreadsAllowed = userProperties.isFuturesSpreadsAllowed();
            updateFlags |= DynamicPropertiesEvent.FLAG_FUTURE_SPREADS;
        }
        // A mask of zero, when nothing differed, fires no event.
        fireSucceeded(updateFlags);
    }

    /**
     * Same optimistic flow as setMarkCorporateActions, using volatilityStrategyLO. A failed reply
     * reloads the strategies from the user properties.
     */
    public void setVolatilityStrategy(VolatilityStrategyTO volatilityStrategyTO) {
        if (volatilityStrategies.getSelectedObject().equals(volatilityStrategyTO)) {
            return;
        }

        volatilityStrategies = volatilityStrategies.change();
        volatilityStrategies.setSelectedObject(volatilityStrategyTO);
        volatilityStrategies.setReadOnly();
        fireEvent(DynamicPropertiesEvent.makeSucceeded(DynamicPropertiesEvent.FLAG_VOLATILITY_STRATEGY));

        volatilityStrategyLO.addLiveObjectListener(this);
        volatilityStrategyLO.requestSetVolatilityStrategy(volatilityStrategyTO);
        if (volatilityStrategyLO.isUpToDate()) {
            dataChanged(volatilityStrategyLO);
        }
    }

    /**
     * Mirrors isSettingsSyncAllowed and returns the flag only on a change.
     */
    public final long updateSettingsSyncAllowed() {
        boolean oldIsSettingsSyncAllowed = settingsSyncAllowed;
        settingsSyncAllowed = userProperties.getUserProperties().isSettingsSyncAllowed();
        return settingsSyncAllowed != oldIsSettingsSyncAllowed ? DynamicPropertiesEvent.FLAG_SETTINGS_SYNC_ALLOWED : 0;
    }

    /**
     * Reads the TaxLotsEnabled key, where missing or non-"true" means false.
     */
    public final long updateTaxLotsAllowed() {
        boolean oldTaxLotsAllowed = taxLotsAllowed;
        final TransferObject isAllowed = userProperties.getUserProperties().getProperties().get("TaxLotsEnabled");
        this.taxLotsAllowed = isAllowed != null && Boolean.parseBoolean(((NamedTransferObject) isAllowed).getName());
        return this.taxLotsAllowed != oldTaxLotsAllowed ? DynamicPropertiesEvent.FLAG_TAX_LOTS_ALLOWED : 0;
    }

    /**
     * Mirrors isShowTheoNetLiq and returns the flag only on a change.
     */
    public final long updateTheoNetLiqAllowed() {
        boolean oldTheoNetLiqAllowed = theoNetLiqAllowed;
        theoNetLiqAllowed = userProperties.getUserProperties().isShowTheoNetLiq();
        return theoNetLiqAllowed != oldTheoNetLiqAllowed ? DynamicPropertiesEvent.FLAG_THEO_NET_LIQ_ALLOWED : 0;
    }

    /**
     * Replace-then-compare like the other list updates. It also serves as the rollback for a
     * failed volatility strategy request.
     */
    public final long updateVolatilityStrategies() {
        ListWithSelectionTO<VolatilityStrategyTO> oldVolatilityStrategies = volatilityStrategies;
        volatilityStrategies = userProperties.getUserProperties().getVolatilityStrategies();
        return !volatilityStrategies.equals(oldVolatilityStrategies) ?
                DynamicPropertiesEvent.FLAG_VOLATILITY_STRATEGY : 0;
    }

    /**
     * delayedQuotes, orderConfirmation and releaseNotesEnabled default to true, and the other
     * booleans to false. Strings become empty and lists become emptyList(), so the equals-based
     * comparisons elsewhere never run on a null receiver. Used by the constructor and by reset.
     */
    public final void initDefaults() {
        defaultAccountCode = "";
        delayedQuotes = true;
        cnbcAllowed = false;
        tastyTradeAllowed = false;
        orderConfirmation = true;
        pushAllowed = false;
        hasGreenAccounts = false;
        bankingAllowed = false;
        marketDepthAllowed = false;
        marketDepthForFuturesAllowed = false;
        taxLotMethodsSettings = TaxLotMethodsSettingsTO.EMPTY;
        nicknameProperty = "";
        nickname = "";
        futuresSpreadsAllowed = false;
        theoNetLiqAllowed = false;
        settingsSyncAllowed = false;
        portfolioAnalyseAllowed = false;
        fractionalQtyAllowed = false;
        conditionalOrdersForGreenAccountsAllowed = false;
        accountUpdateNotificationAllowed = false;
        costBasisPLCalculationAllowed = false;
        newsDigestAllowed = false;
        industryNewsAllowed = false;
        netLiqGraphAllowed = false;
        learningCenterLink = "";
        chatRoomsComposeUiAllowed = false;
        schwab = false;
        releaseNotesEnabled = true;
        accountCustomizationAllowed = false;
        taxLotsAllowed = false;
        volatilityStrategies = ListWithSelectionTO.emptyList();
        markCorporateActions = ListWithSelectionTO.emptyList();
        plDisplayMethods = ListWithSelectionTO.emptyList();
    }

    /**
     * Each selection list is reloaded only when its own request is not pending. The remaining
     * fields are reloaded only from a current, active, error-free snapshot. The |= operator
     * evaluates every call, so each field is refreshed even after an earlier one has already set a
     * flag.
     */
    public final void refreshAll() {
        long updateFlags = 0;

        // Settings updated using separate LOs
        if (!isPendingUpdate(volatilityStrategyLO)) {
            updateFlags |= updateVolatilityStrategies();
        }

        if (!isPendingUpdate(updatePreferencesLO)) {
            updateFlags |= updateMarkCorporateActions();
        }

        if (!isPendingUpdate(plDisplayMethodLO)) {
            updateFlags |= updatePlDisplayMethods();
        }

        // If the snapshot is stale, inactive or carries an error, these fields keep their last
        // values rather than being reset, and contribute no flags.
        if (userProperties.isUpToDate() && userProperties.isActive() &&
                !userProperties.getUserProperties().hasError()) {
            updateFlags |= updateTheoNetLiqAllowed();
            updateFlags |= updateSettingsSyncAllowed();
            updateFlags |= updatePortfolioAnalyseAllowed();
            updateFlags |= updateFractionalQtyAllowed();
            updateFlags |= updateBankingAllowed();
            updateFlags |= updateConditionalOrdersForGreenAccountsAllowed();
            updateFlags |= updateAccountUpdateNotificationAllowed();
            updateFlags |= updateCostBasisPLCalculationAllowed();
            updateFlags |= updateNewsDigestAllowed();
            updateFlags |= updateIndustryNewsAllowed();
            updateFlags |= updateNetLiqGraphAllowed();
            updateFlags |= updateLearningCenterLink();
            updateFlags |= updateChatRoomsComposeUiAllowed();
            updateFlags |= updateSchwab();
            updateFlags |= updateReleaseNotesEnabled();
            updateFlags |= updateAccountCustomizationAllowed();
            updateFlags |= updateTaxLotsAllowed();
        }
        fireSucceeded(updateFlags);
    }
}
