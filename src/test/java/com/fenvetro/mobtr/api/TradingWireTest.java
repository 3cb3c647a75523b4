/*
 * Round-trips trading transfer objects through paired marshallers. One side writes a diff of the
 * new object against the last one, and the other side reads it and patches it back onto that same
 * previous object. Each test builds an object from nothing, sends it against the type's EMPTY
 * instance, then changes some fields and sends only the difference against the object already
 * sent. The objects covered are order requests and responses, order events, cancels, grouped
 * positions and watch list edits. JUnit makes a new instance for each test method, so the
 * marshallers in the field keep their state across every send of one test, and the order of sends
 * matters.
 */
package com.fenvetro.mobtr.api;

import static org.junit.Assert.assertEquals;

import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tosmobile.api.*;
import com.fenvetro.tosmobile.api.cancel.CancelRequestTO;
import com.fenvetro.tosmobile.api.cancel.CancelResponseTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;
import com.fenvetro.tosmobile.api.positionsgrouping.GroupedPositionsResponseTO;
import com.fenvetro.tosmobile.api.positionsgrouping.PositionsGroupTO;
import com.fenvetro.tosmobile.api.positionsgrouping.SymbolPositionsTO;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The objects of the order ticket, order lists, cancels, positions and watch list edits over the
 * version-88 wire (JZLIB, whose stream runs on across batches): what one side sends as the diff
 * against its last state, the other side patches back to the same object.
 */
public class TradingWireTest {

    /** Server and client marshallers, compressing with JZLIB and with LZ4. */
    private final Marshaller[] wires = {marshaller("JZLIB"), marshaller("JZLIB"), marshaller("LZ4"), marshaller("LZ4")};

    /**
     * Builds a marshaller for the custom version-88 serialization with the named compression.
     */
    private static Marshaller marshaller(String compression) {
        MarshallerParams params = new MarshallerParams();
        params.setSerialization("CUSTOM", "88", compression);
        try {
            return MarshallerFactory.getInstance().createMarshaller(params);
        } catch (UnsupportedMarshallerParamsException e) {
            // An unsupported combination is rethrown as an AssertionError, so building the test
            // instance fails outright instead of leaving a null wire.
            throw new AssertionError(e);
        }
    }

    /** Sends next as its diff against prev in one batch and checks what the other side patches. */
    private void send(DiffableObject prev, DiffableObject next) throws Exception {
        // The object being sent is frozen before its diff is taken, so the diff and the later
        // comparison both see the same state.
        next.setReadOnly();
        // Walks the wires in pairs, so i is 0 and then 2. The even entry writes and the odd entry
        // reads, which checks JZLIB and then LZ4 in separate streams.
        for (int i = 0; i < wires.length; i += 2) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Only the diff against prev goes on the wire, as a batch of one.
            wires[i].writeObjects(List.of(next.diff(prev)), out);
            List<DiffableObject> in = new ArrayList<>();
            wires[i + 1].readObjects(in, new ByteArrayInputStream(out.toByteArray()));
            // The received object is only a diff until it is patched onto the same prev the writer
            // used. After that it must equal next field for field.
            in.get(0).patch(prev);
            assertEquals(next, in.get(0));
        }
    }

    /**
     * Generic varargs need this annotation to avoid a heap-pollution warning. It is allowed here
     * because the method is static.
     */
    @SafeVarargs
    private static <T extends TransferObject> ListTO<T> list(T... items) {
        // List.of rejects null items, so every element passed here must be non-null.
        return new ListTO<>(List.of(items));
    }

    @Test
    public void orderTicketFromEditToSubmit() throws Exception {
        OrderLegRequestTO leg = new OrderLegRequestTO();
        leg.setSymbol("AAPL");
        leg.setQuantity(-10);
        OrderEditorRequestTO order = new OrderEditorRequestTO();
        order.setLegs(list(leg));
        order.setType("LIMIT");
        // A quantity of -10 is the sell side, matching the confirmation text "SELL -10 AAPL
        // @150.25".
        order.setDecimalLimitPrice(Decimal.compose(150.25));
        order.setRequestType(OrderEditorRequestTypeEnum.EDIT_ORDER);
        ComplexOrderRequestTO request = new ComplexOrderRequestTO();
        request.setId("orderModel");
        request.setRequestVersion(3);
        request.setAccountCode("90001001");
        request.setAction(ComplexOrderActionEnum.CONFIRM);
        request.setOrders(list(order));
        // The first message of a ticket is diffed against EMPTY, so every set field is carried.
        send(ComplexOrderRequestTO.EMPTY, request);

        OrderTypeTO limit = new OrderTypeTO();
        limit.setName("LIMIT");
        limit.setLimit(true);
        ListWithSelectionTO<OrderTypeTO> types = new ListWithSelectionTO<>();
        types.setList(list(new OrderTypeTO(), limit));
        // Selection 1 points at the LIMIT entry, because the blank type sits at index 0.
        types.setSelection(1);
        OrderEditorResponseTO edited = new OrderEditorResponseTO();
        edited.request = order;
        edited.types = types;
        edited.quantity = -10;
        edited.decimalLimitPrice = order.getDecimalLimitPrice();
        // The cost is the quantity times the limit: -10 × 150.25 = -1502.5.
        edited.decimalCost = LongDecimalWide.compose(-1502.5, 2, 2);
        OrderLegResponseTO legAnswer = new OrderLegResponseTO();
        legAnswer.symbol = "AAPL";
        legAnswer.actions = new ListWithSelectionTO<>();
        legAnswer.actions.setList(list(new OrderSideTO(), new OrderSideTO()));
        edited.legs = list(legAnswer);
        ComplexOrderResponseTO confirmed = new ComplexOrderResponseTO();
        confirmed.setRequest(request);
        confirmed.addOrder(edited);
        OrderConfirmationTO confirmation = new OrderConfirmationTO();
        confirmation.descriptions = list(new ConfirmationDescriptionTO("SELL -10 AAPL @150.25 LMT DAY", false));
        confirmation.rows = list(new ConfirmationRowTO("Order value", "1502.50", "order", 0));
        confirmed.setConfirmation(confirmation);
        // The response embeds the request and the order object already sent, so nested transfer
        // objects are diffed as well.
        send(ComplexOrderResponseTO.EMPTY, confirmed);

        // The submit step is sent as a diff against the confirmed response. It carries only the
        // new action, request version 4, the order id and the validation text.
        ComplexOrderResponseTO submitted = confirmed.change();
        ComplexOrderRequestTO submit = (ComplexOrderRequestTO) request.clone();
        submit.setAction(ComplexOrderActionEnum.SUBMIT);
        submit.setRequestVersion(4);
        submitted.setRequest(submit);
        submitted.changeOrder(0).longOrderId = 1001;
        submitted.setValidationError("checked");
        send(confirmed, submitted);
    }

    @Test
    public void legWhoseSymbolTurnsInvalid() throws Exception {
        OrderLegResponseTO leg = new OrderLegResponseTO();
        leg.symbol = "AAPL";
        send(OrderLegResponseTO.EMPTY, leg);
        // The second message differs from the first only in the symbol-valid flag, so the diff
        // holds a single field change.
        OrderLegResponseTO invalid = leg.change();
        invalid.setSymbolValid(false);
        send(leg, invalid);
    }

    @Test
    public void orderListChangesAndCancel() throws Exception {
        OrderEventsRequestTO request = new OrderEventsRequestTO();
        request.setId("order_events_WORKING");
        request.setAccountCode("90001001");
        OrderEventTypeSetTO types = new OrderEventTypeSetTO();
        types.add(OrderEventTypeEnum.WORKING);
        request.setEventTypes(types);
        OrderEventsResponseTO one = new OrderEventsResponseTO();
        one.setRequest(request);
        one.setEvents(list(event(1001, "WORKING")));
        send(OrderEventsResponseTO.EMPTY, one);
        OrderEventsResponseTO two = one.change();
        // The diff covers both kinds of list change: a new event 1002, and event 1001 changing its
        // status from WORKING to CANCELED.
        two.setEvents(list(event(1002, "WORKING"), event(1001, "CANCELED")));
        send(one, two);

        CancelRequestTO cancel = new CancelRequestTO();
        cancel.setId("Cancel");
        LongListTO ids = new LongListTO();
        ids.addLong(1001);
        // 1L << 40 is 1099511627776, which is past the int range, so the long list must keep all
        // 64 bits.
        ids.addLong(1L << 40);
        cancel.cancelOrders(ids);
        send(CancelRequestTO.EMPTY, cancel);
        CancelResponseTO done = new CancelResponseTO();
        done.setRequest(cancel);
        done.setResult("Cancelled orders 1001");
        send(CancelResponseTO.EMPTY, done);
    }

    /**
     * Every event gets the WORKING type and the same quantity, price and MARK value. Only the id
     * and the status vary, so the diffs in the order-list test come from those.
     */
    private static OrderEventTO event(long id, String status) {
        OrderEventTO e = new OrderEventTO();
        e.setOrderId(id);
        e.setEventType(OrderEventTypeEnum.WORKING);
        e.setStatus(status);
        e.setQuantity(10);
        e.setDecimalPrice(Decimal.compose(150.0));
        // Instruments and leg details are set as two parallel lists of one entry each.
        e.setLegs(list(new InstrumentTO()), list(new OrderEventLegTO(10)));
        EnumToDecimalMapTO<TOSDecimalFieldEnum> values = new EnumToDecimalMapTO<>();
        values.putLongDecimal(TOSDecimalFieldEnum.MARK, LongDecimalWide.compose(190.1));
        e.setValues(values);
        return e;
    }

    @Test
    public void positionsAndWatchListEdit() throws Exception {
        InstrumentTO aapl = new InstrumentTO();
        aapl.setSymbol("AAPL");
        PositionItemTO item = new PositionItemTO();
        item.setInstrument(aapl);
        item.setInstrumentFieldsValues(values(10));
        BalancesGroupTO balances = new BalancesGroupTO();
        balances.balances = list(item);
        SymbolPositionsTO aggregate = new SymbolPositionsTO();
        aggregate.setInstrument(aapl);
        aggregate.setInstrumentFieldsValues(values(10));
        // The positions form a nested tree: group, then symbol aggregate, then balances group,
        // then item. Each level is a list of transfer objects.
        aggregate.balancesGroups = list(balances);
        PositionsGroupTO group = new PositionsGroupTO();
        group.groupKey = "90001001";
        group.aggregatedPositions = list(aggregate);
        GroupedPositionsResponseTO positions = new GroupedPositionsResponseTO();
        positions.positionsGroups = list(group);
        positions.summaryValues = values(10);
        send(GroupedPositionsResponseTO.EMPTY, positions);
        GroupedPositionsResponseTO moved = positions.change();
        // Only the summary values change. QUANTITY goes from 10 to 25, and PL_OPEN goes from 401.0
        // to 1002.5, so the deep tree itself is not resent.
        moved.summaryValues = values(25);
        send(positions, moved);

        WatchListEditRequestTO edit = new WatchListEditRequestTO();
        edit.setId("edit_watchlist");
        edit.addSymbols(2, "Index", list(new WatchListSymbolTO("MSFT")), "90001001");
        send(WatchListEditRequestTO.EMPTY, edit);
        // The watch list class from the watchlists package is named in full. The local variable
        // named list does not hide the list(...) helper, because Java keeps method names and
        // variable names apart.
        com.fenvetro.tosmobile.api.watchlists.WatchListTO list = new com.fenvetro.tosmobile.api.watchlists.WatchListTO();
        list.setId(2);
        list.setName("Index");
        list.setInstruments(list(aapl));
        WatchListEditResponseTO edited = new WatchListEditResponseTO();
        edited.setRequest(edit);
        // The response carries the edit request itself together with watch list 2, "Index", the
        // same id and name the request added to.
        edited.setWatchList(list);
        send(WatchListEditResponseTO.EMPTY, edited);
    }

    /**
     * PL_OPEN is derived as the quantity times 40.1, so values(10) gives 401.0.
     */
    private static EnumToDecimalMapTO<TOSDecimalFieldEnum> values(double quantity) {
        EnumToDecimalMapTO<TOSDecimalFieldEnum> v = new EnumToDecimalMapTO<>();
        v.putLongDecimal(TOSDecimalFieldEnum.QUANTITY, LongDecimalWide.compose(quantity));
        v.putLongDecimal(TOSDecimalFieldEnum.PL_OPEN, LongDecimalWide.compose(quantity * 40.1));
        return v;
    }
}
