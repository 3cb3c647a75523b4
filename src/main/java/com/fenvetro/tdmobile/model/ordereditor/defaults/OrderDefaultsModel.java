/*
 * Serves the order default settings from a user-properties live object and sends edits through a
 * second, update live object, telling observers through CHANGED and UPDATED events. Edits go
 * through updateOrderDefaults, which validates and caps them and stores them in pendingValues
 * before sending the request. getDefaults then overlays those pending strings on the last server
 * response, and the overlay lasts until userPropertiesListener sees new data and clears it. Static
 * tables keyed by property type give each editable property its label and validator, and some of
 * them a cap.
 */
package com.fenvetro.tdmobile.model.ordereditor.defaults;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.ObservableModel;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tdmobile.model.ordereditor.defaults.model.LongDefaultValue;
import com.fenvetro.tdmobile.model.ordereditor.defaults.model.OrderDefaultValue;
import com.fenvetro.tdmobile.model.ordereditor.defaults.model.StringDefaultValue;
import com.fenvetro.tdmobile.model.ordereditor.defaults.validation.MinMaxAndDivisibleByValidator;
import com.fenvetro.tdmobile.model.ordereditor.defaults.validation.MinMaxValidator;
import com.fenvetro.tdmobile.model.ordereditor.defaults.validation.MinValidator;
import com.fenvetro.tdmobile.model.ordereditor.defaults.validation.ValidationResult;
import com.fenvetro.tdmobile.model.ordereditor.defaults.validation.ValueValidator;
import com.fenvetro.tosmobile.api.ListWithCustomLongTO;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.LongValueTO;
import com.fenvetro.tosmobile.api.NamedTransferObject;
import com.fenvetro.tosmobile.api.userproperties.UpdateUserPropertiesRequestTO;
import com.fenvetro.tosmobile.api.userproperties.UserPropertiesRequestTO;
import com.fenvetro.tosmobile.api.userproperties.UserPropertiesResponseTO;
import com.fenvetro.tosmobile.api.userproperties.UserPropertyEnum;
import com.fenvetro.tosmobile.model.UpdateUserPropertiesLO;
import com.fenvetro.tosmobile.model.UserPropertiesLO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class OrderDefaultsModel extends ObservableModel<OrderDefaultsModelListener> {
    /**
     * Used both as a validator upper bound and, via MAX_VALUES, as the cap that normalizeValues
     * clamps to.
     */
    public static final int UNLIMITED_VALUE = Integer.MAX_VALUE;
    /**
     * 2147480000 is the largest multiple of 10000 that fits in an int, and it is paired with a
     * divisor of 10000 for the forex properties.
     */
    public static final int UNLIMITED_FOREX_VALUE = 2147480000;
    /**
     * Shared event instances, reused for every fire.
     */
    public static final OrderDefaultsEvent CHANGED_EVENT = new OrderDefaultsEvent(OrderDefaultsEvent
            .OrderDefaultsEventType.CHANGED);
    public static final OrderDefaultsEvent UPDATED_EVENT = new OrderDefaultsEvent(OrderDefaultsEvent
            .OrderDefaultsEventType.UPDATED);
    /**
     * VALIDATORS and LABELS have the same fifteen keys, so any property that checkValues can
     * reject also has a label for its message.
     */
    public static final Map<UserPropertyEnum, ValueValidator> VALIDATORS = createValidators();
    public static final Map<UserPropertyEnum, LocalizedString> LABELS = createLabels();
    /**
     * Only stock, option and future properties have a cap; future option and forex values pass
     * through normalizeValues unchanged.
     */
    public static final Map<UserPropertyEnum, BigInteger> MAX_VALUES = createMaxValues();
    /**
     * Six forex properties; only the three quantity ones have validators, but isForexProperty
     * covers all six.
     */
    public static final Set<UserPropertyEnum> FOREX_PROPERTIES = createForexProperties();


    /**
     * Eagerly created singleton, declared after the static tables, which Java initialises in
     * textual order.
     */
    public static final OrderDefaultsModel instance = new OrderDefaultsModel();

    /**
     * User-entered values not yet confirmed by the server, keyed by property; filled by
     * updateOrderDefaults and emptied by clearCache when user properties change.
     */
    public final Map<UserPropertyEnum, String> pendingValues = new HashMap<>();
    public final UserPropertiesLO userProperties;
    public final UpdateUserPropertiesLO updatePropertiesLO;

    public LiveObjectListener userPropertiesListener;
    public LiveObjectListener updatePropertiesListener;

    public static Map<UserPropertyEnum, LocalizedString> createLabels() {
        Map<UserPropertyEnum, LocalizedString> labels = new HashMap<>();

        // Stock, option, future and future option properties share these three labels; forex
        // quantity and step get their own wording, while forex max reuses the shared one.
        LocalizedString maxQty = LocalizedString.localizedString(
                "maximum_quantity_of_orders_lower", "Maximum quantity of orders");
        LocalizedString defaultQty = LocalizedString.localizedString(
                "default_quantity_of_orders_lower", "Default quantity of orders ");
        LocalizedString qtyStep = LocalizedString.localizedString(
                "order_quantity_increment_lower", "Order quantity increment");
        LocalizedString forexDefaultQty = LocalizedString.localizedString("default_quantity_lower", "Default quantity");
        LocalizedString forexDefaultQtyStep = LocalizedString.localizedString("quantity_increment_lower", "Quantity increment");

        labels.put(UserPropertyEnum.STOCK_MAX_QUANTITY, maxQty);
        labels.put(UserPropertyEnum.STOCK_QUANTITY, defaultQty);
        labels.put(UserPropertyEnum.STOCK_QUANTITY_STEP, qtyStep);

        labels.put(UserPropertyEnum.OPTION_MAX_QUANTITY, maxQty);
        labels.put(UserPropertyEnum.OPTION_QUANTITY, defaultQty);
        labels.put(UserPropertyEnum.OPTION_QUANTITY_STEP, qtyStep);

        labels.put(UserPropertyEnum.FUTURE_MAX_QUANTITY, maxQty);
        labels.put(UserPropertyEnum.FUTURE_QUANTITY, defaultQty);
        labels.put(UserPropertyEnum.FUTURE_QUANTITY_STEP, qtyStep);

        labels.put(UserPropertyEnum.FUTURE_OPTION_MAX_QUANTITY, maxQty);
        labels.put(UserPropertyEnum.FUTURE_OPTION_QUANTITY, defaultQty);
        labels.put(UserPropertyEnum.FUTURE_OPTION_QUANTITY_STEP, qtyStep);

        labels.put(UserPropertyEnum.FOREX_MAX_QUANTITY, maxQty);
        labels.put(UserPropertyEnum.FOREX_QUANTITY, forexDefaultQty);
        labels.put(UserPropertyEnum.FOREX_QUANTITY_STEP, forexDefaultQtyStep);

        return labels;
    }

    public static Map<UserPropertyEnum, ValueValidator> createValidators() {
        Map<UserPropertyEnum, ValueValidator> validators = new HashMap<>();
        // Stock, option and future properties share one validator built with 1, future option
        // properties one built with 1 and UNLIMITED_VALUE, and forex quantities one built with
        // 10000, UNLIMITED_FOREX_VALUE and 10000; the same bounds reappear in getErrorMessage.
        MinValidator minValidator = new MinValidator(1);
        MinMaxValidator minMaxValidator = new MinMaxValidator(1, UNLIMITED_VALUE);
        MinMaxAndDivisibleByValidator forexMinMaxDivValidator = new MinMaxAndDivisibleByValidator(10000,
                UNLIMITED_FOREX_VALUE, 10000);

        validators.put(UserPropertyEnum.STOCK_MAX_QUANTITY, minValidator);
        validators.put(UserPropertyEnum.STOCK_QUANTITY, minValidator);
        validators.put(UserPropertyEnum.STOCK_QUANTITY_STEP, minValidator);

        validators.put(UserPropertyEnum.OPTION_MAX_QUANTITY, minValidator);
        validators.put(UserPropertyEnum.OPTION_QUANTITY, minValidator);
        validators.put(UserPropertyEnum.OPTION_QUANTITY_STEP, minValidator);

        validators.put(UserPropertyEnum.FUTURE_MAX_QUANTITY, minValidator);
        validators.put(UserPropertyEnum.FUTURE_QUANTITY, minValidator);
        validators.put(UserPropertyEnum.FUTURE_QUANTITY_STEP, minValidator);

        validators.put(UserPropertyEnum.FUTURE_OPTION_MAX_QUANTITY, minMaxValidator);
        validators.put(UserPropertyEnum.FUTURE_OPTION_QUANTITY, minMaxValidator);
        validators.put(UserPropertyEnum.FUTURE_OPTION_QUANTITY_STEP, minMaxValidator);

        validators.put(UserPropertyEnum.FOREX_MAX_QUANTITY, forexMinMaxDivValidator);
        validators.put(UserPropertyEnum.FOREX_QUANTITY, forexMinMaxDivValidator);
        validators.put(UserPropertyEnum.FOREX_QUANTITY_STEP, forexMinMaxDivValidator);

        return validators;
    }

    public static Map<UserPropertyEnum, BigInteger> createMaxValues() {
        Map<UserPropertyEnum, BigInteger> maxValues = new HashMap<>();
        // Caps are BigIntegers so normalizeValues can compare any parsed input, even one beyond
        // the long range, without overflow.
        BigInteger unlimitedBI = BigInteger.valueOf((long) UNLIMITED_VALUE);

        maxValues.put(UserPropertyEnum.STOCK_MAX_QUANTITY, unlimitedBI);
        maxValues.put(UserPropertyEnum.STOCK_QUANTITY, unlimitedBI);
        maxValues.put(UserPropertyEnum.STOCK_QUANTITY_STEP, unlimitedBI);

        maxValues.put(UserPropertyEnum.OPTION_MAX_QUANTITY, unlimitedBI);
        maxValues.put(UserPropertyEnum.OPTION_QUANTITY, unlimitedBI);
        maxValues.put(UserPropertyEnum.OPTION_QUANTITY_STEP, unlimitedBI);

        maxValues.put(UserPropertyEnum.FUTURE_MAX_QUANTITY, unlimitedBI);
        maxValues.put(UserPropertyEnum.FUTURE_QUANTITY, unlimitedBI);
        maxValues.put(UserPropertyEnum.FUTURE_QUANTITY_STEP, unlimitedBI);

        return maxValues;
    }

    public static Set<UserPropertyEnum> createForexProperties() {
        return new HashSet<>(Arrays.asList(new UserPropertyEnum[]{UserPropertyEnum.FOREX_ORDER_TYPE,
                UserPropertyEnum.FOREX_STOP_TYPE, UserPropertyEnum.FOREX_QUANTITY, UserPropertyEnum.FOREX_MAX_QUANTITY,
                UserPropertyEnum.FOREX_QUANTITY_STEP, UserPropertyEnum.FOREX_PRICE_INCREMENT}));
    }

    public static OrderDefaultsModel getInstance() {
        return instance;
    }

    /**
     * Takes both live objects from their getInstance methods and registers this model's listeners
     * on them; initListeners is final, so this constructor call cannot reach an override.
     */
    public OrderDefaultsModel() {
        userProperties = UserPropertiesLO.getInstance();
        updatePropertiesLO = UpdateUserPropertiesLO.getInstance();
        initListeners();
    }

    @Nullable
    public OrderDefaultsValidationError checkValues(@Nonnull Map<UserPropertyEnum, String> values) {
        // Walks every property type rather than the map's keys, so the first failure reported
        // follows the order of UserPropertyEnum.values(); types without a validator, and
        // validators without a value, are skipped.
        List<UserPropertyEnum> types = UserPropertyEnum.values();

        for (UserPropertyEnum type : types) {
            ValueValidator validator = VALIDATORS.get(type);
            if (validator == null) {
                continue;
            }
            String value = values.get(type);
            if (value == null) {
                continue;
            }

            ValidationResult validationResult = validator.checkValue(value);
            // The first failing value stops the scan; null means every checked value passed.
            if (validationResult != ValidationResult.VALID) {
                String error = getErrorMessage(validationResult, type);
                return new OrderDefaultsValidationError(error);
            }
        }

        return null;
    }

    public final void initListeners() {
        userPropertiesListener = new LiveObjectListener() {
            @Override
            public void becomeUpToDate(LiveObject source) {

            }

            @Override
            public void becomeNotUpToDate(LiveObject source) {

            }

            @Override
            public void dataChanged(LiveObject source) {
                // Fresh server data replaces any pending edits, so the cache is dropped before
                // observers are told to reload.
                clearCache();
                fireEvent(CHANGED_EVENT);
            }

            @Override
            public void becomeInactive(LiveObject source) {
            }
        };

        updatePropertiesListener = new LiveObjectListener() {
            @Override
            public void becomeUpToDate(LiveObject source) {

            }

            @Override
            public void becomeNotUpToDate(LiveObject source) {

            }

            @Override
            public void dataChanged(LiveObject source) {
                // Fires UPDATED whenever the update request's live object reports new data.
                fireEvent(UPDATED_EVENT);
            }

            @Override
            public void becomeInactive(LiveObject source) {

            }
        };

        // Registration comes last, once both listener fields are set.
        userProperties.addLiveObjectListener(userPropertiesListener);
        updatePropertiesLO.addLiveObjectListener(updatePropertiesListener);
    }

    @Nonnull
    public List<OrderDefaultValue> getDefaults() {
        // With no response yet, the result is an empty, immutable list.
        UserPropertiesResponseTO response = userProperties.getCurrent();
        if (response == null) {
            return Collections.emptyList();
        }

        List<OrderDefaultValue> defaults = new ArrayList<>();
        List<UserPropertyEnum> types = UserPropertyEnum.values();

        for (UserPropertyEnum type : types) {
            // UNDEFINED is skipped, and any other type appears only when the response carries
            // defaults for it.
            if (type == UserPropertyEnum.UNDEFINED) {
                continue;
            }
            final DiffableObject value = response.getOrderDefaultsForType(type);
            if (value != null) {
                // A pending edit replaces the server value in the entry built for this type.
                String pending = pendingValues.get(type);
                defaults.add(createDefault(type, value, pending));
            }
        }

        return defaults;
    }

    @Nullable
    public String getError() {
        if (hasError()) {
            // hasError guarantees that, when the user-properties response carries no error, the
            // update response is non-null and does, so the fallback cannot dereference null.
            return userProperties.getCurrent() != null && userProperties.getCurrent().hasError() ?
                    userProperties.getCurrent().getError() : updatePropertiesLO.getCurrent().getError();
        }
        return null;
    }

    public boolean hasError() {
        return userProperties.getCurrent() != null && userProperties.getCurrent().hasError() ||
                updatePropertiesLO.getCurrent() != null && updatePropertiesLO.getCurrent().hasError();
    }

    /**
     * VALID reaches the default branch and throws, so callers must pass a failing result, as
     * checkValues does.
     */
    public final String getErrorMessage(ValidationResult validationResult, UserPropertyEnum type) {
        // Range and divisibility failures share one message. Forex properties show their 10000
        // step bounds, min-max properties show their range; all others show the minimum of 1.
        switch (validationResult) {
            case OUT_OF_RANGE:
            case NOT_DIVISIBLE:
                if (isForexProperty(type)) {
                    return forexRangeMessage(type, 10000, UNLIMITED_FOREX_VALUE, 10000);
                }
                if (VALIDATORS.get(type) instanceof MinMaxValidator) {
                    return rangeMessage(type, 1, UNLIMITED_VALUE);
                }
                return minValueMessage(type);
            case INVALID:
                return invalidDataMessage(type);
            default:
                throw new IllegalArgumentException();
        }
    }

    public final String invalidDataMessage(UserPropertyEnum type) {
        String template = LocalizedString.getString("default_settings_invalid_data",
                "%1$s should be an integer value");
        return LocalizedString.format(template, LABELS.get(type));
    }

    public void loadOrderDefaults() {
        // Asks the user-properties live object for fresh data; if it already reports up to date,
        // CHANGED is fired at once, and otherwise firing is left to userPropertiesListener's
        // dataChanged.
        UserPropertiesRequestTO rq = userProperties.newChangeRequest();
        userProperties.requestChange(rq);

        if (userProperties.isUpToDate()) {
            fireEvent(CHANGED_EVENT);
        }
    }

    /**
     * The bounds are passed in by getErrorMessage rather than read from the validator, so they
     * have to be kept in step with createValidators.
     */
    public final String forexRangeMessage(UserPropertyEnum type, int minValue, int maxValue, int divisibleBy) {
        String template = LocalizedString.getString("default_settings_invalid_forex_value",
                "%1$s should be an integer value in a range [%2$s, %3$s] divisible by %4$s");
        return LocalizedString.format(template, LABELS.get(type), minValue, maxValue, divisibleBy);
    }

    private String rangeMessage(UserPropertyEnum type, int minValue, int maxValue) {
        String template = LocalizedString.getString("default_settings_invalid_range_value",
                "%1$s should be an integer value in a range [%2$s, %3$s]");
        return LocalizedString.format(template, LABELS.get(type), minValue, maxValue);
    }

    public final String minValueMessage(UserPropertyEnum type) {
        String template = LocalizedString.getString("default_settings_invalid_value",
                "%1$s should be an integer value no less than 1");
        return LocalizedString.format(template, LABELS.get(type));
    }

    public final boolean isStringProperty(UserPropertyEnum type) {
        // Membership here decides whether a property is handled as a named list selection or as a
        // long value, in createDefault and updateOrderDefaults alike.
        return UserPropertyEnum.USER_PROPERTY_STRINGS.contains(type);
    }

    public final boolean isForexProperty(UserPropertyEnum type) {
        return FOREX_PROPERTIES.contains(type);
    }

    /**
     * Returns a new map; for each capped property whose value is not the literal Unlimited, the
     * value is parsed in base 10 and clamped to the cap, e.g. 3000000000 becomes 2147483647. A
     * value that does not parse makes the BigInteger constructor throw NumberFormatException.
     */
    public final Map<UserPropertyEnum, String> normalizeValues(Map<UserPropertyEnum, String> values) {
        Map<UserPropertyEnum, String> map = new HashMap<>();
        Set<UserPropertyEnum> keys = values.keySet();

        for (UserPropertyEnum type : keys) {
            String value = values.get(type);
            BigInteger max = MAX_VALUES.get(type);
            if (max != null && !"Unlimited".equals(value)) {
                BigInteger other = new BigInteger(value, 10);
                if (other.compareTo(max) > 0) {
                    value = max.toString();
                }
            }
            map.put(type, value);
        }

        return map;
    }

    /**
     * Builds a copy that shares the original's list of long values and sets the parsed value; a
     * non-numeric string makes Long.parseLong throw NumberFormatException.
     */
    public final ListWithCustomLongTO withLongValue(ListWithCustomLongTO to, String value) {
        ListWithCustomLongTO _return = new ListWithCustomLongTO();
        _return.setLongValues(to.getLongValues());
        _return.setValue(Long.parseLong(value));
        return _return;
    }

    /**
     * Selects the first item whose name equals value, and keeps the original selection when
     * nothing matches; for items named A and B and value B, the selection becomes 1. The returned
     * copy shares the original list.
     */
    public final ListWithSelectionTO withSelection(ListWithSelectionTO to, String value) {
        List list = to.getList();
        int selection = to.getSelection();

        for (int i = 0; i < list.size(); i++) {
            NamedTransferObject item = (NamedTransferObject) list.get(i);
            String itemName = item.getName();
            if (value.equals(itemName)) {
                selection = i;
                break;
            }
        }

        ListWithSelectionTO _return = new ListWithSelectionTO();
        _return.setList(to.getList());
        _return.setSelection(selection);
        return _return;
    }

    /**
     * The cast follows isStringProperty, so a string property's value must be a
     * ListWithSelectionTO and any other a ListWithCustomLongTO; a non-null pending string is
     * applied to a new object, leaving the server's value unchanged.
     */
    public final OrderDefaultValue createDefault(UserPropertyEnum type, DiffableObject value, String pending) {
        if (isStringProperty(type)) {
            ListWithSelectionTO to = pending != null ? withSelection((ListWithSelectionTO) value, pending) :
                    (ListWithSelectionTO) value;
            return new StringDefaultValue(type, to);
        }
        ListWithCustomLongTO to = pending != null ? withLongValue((ListWithCustomLongTO) value, pending) :
                (ListWithCustomLongTO) value;
        return new LongDefaultValue(type, to);
    }

    @Nullable
    public OrderDefaultsValidationError updateOrderDefaults(@Nonnull Map<UserPropertyEnum, String> values) {
        // Nothing is stored or sent if any value fails validation.
        OrderDefaultsValidationError error = checkValues(values);
        if (error != null) {
            return error;
        }

        Map<UserPropertyEnum, String> normalized = normalizeValues(values);
        Set<UserPropertyEnum> types = normalized.keySet();

        // Pending values are recorded before the request so getDefaults shows them as soon as
        // CHANGED fires below.
        for (UserPropertyEnum E : types) {
            String value = normalized.get(E);
            pendingValues.put(E, value);
        }

        MapTO<UserPropertyEnum, com.fenvetro.mobtr.api.TransferObject> updateMap = new MapTO<>();

        for (UserPropertyEnum E : types) {
            String _value = normalized.get(E);
            // String properties are sent by name, with Unlimited sent as the text of
            // Integer.MAX_VALUE, 2147483647; the others become a LongValueTO carrying both the
            // text and its parsed long.
            updateMap.put(E, isStringProperty(E) ? _value.equals("Unlimited") ?
                    new NamedTransferObject(String.valueOf(Integer.MAX_VALUE)) :
                    new NamedTransferObject(_value) : new LongValueTO(_value, Long.parseLong(_value)));
        }

        UpdateUserPropertiesRequestTO rq = updatePropertiesLO.newChangeRequest();
        rq.setProperties(updateMap);
        updatePropertiesLO.requestChange(rq);
        // CHANGED always fires so observers reload with the pending values; UPDATED fires now only
        // if the update live object is already up to date, and otherwise updatePropertiesListener
        // fires it when data changes.
        fireEvent(CHANGED_EVENT);

        if (updatePropertiesLO.isUpToDate()) {
            fireEvent(UPDATED_EVENT);
        }

        // Null signals success; the outcome of the request is reported later through events and
        // getError.
        return null;
    }

    private void clearCache() {
        if (!pendingValues.isEmpty()) {
            pendingValues.clear();
        }
    }
}
