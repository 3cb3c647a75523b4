/*
 * Checks, through the validator alone, which problem the first cash-transfer step reports before
 * anything is submitted. Each case builds the submit data with only the accounts, amount and
 * payment type varied, and reads the result back as banner texts and inline-message kinds. A null
 * result means nothing stopped the step.
 */
package com.fenratia.mobile.module.transfers.domain.cash.processors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount;
import com.fenratia.mobile.module.transfers.data.model.TransferMessage;
import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep1ContinueActionProcessor.CashStep1ContinueValidator;
import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep1ContinueActionProcessor.DataToSubmit;
import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep1ContinueActionProcessor.InlineMessage;
import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep1ContinueActionProcessor.Result;
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency;
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType;

import com.google.gson.Gson;

import org.junit.Test;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

/** The rules a cash transfer's step 1 checks before it asks the gateway. */
public class CashStep1ContinueRulesTest {

    /**
     * The text lookup returns "text " plus the resource id, so a banner's description names
     * exactly which string resource the validator picked, with no Android resources loaded.
     */
    private final CashStep1ContinueValidator validator = new CashStep1ContinueValidator(id -> "text " + id);

    /** An account as the gateway's account pairs give it: a plain one, or a line of credit (PAL) with what is due. */
    private static MoveMoneyAccount account(boolean pal, String paymentDue) {
        // Gson fills only the isPal and paymentDue fields from the JSON object; the amount due
        // stays text such as "$120.00".
        return new Gson().fromJson("{\"isPal\": " + pal + ", \"paymentDue\": \"" + paymentDue + "\"}", MoveMoneyAccount.class);
    }

    /**
     * The cast suits only expected failures. A passing check returns null, so the passing cases
     * call the validator directly and assert null.
     */
    private Result.Failure validate(MoveMoneyAccount from, MoveMoneyAccount to, BigDecimal amount, PaymentType type) {
        return (Result.Failure) validator.validate(new DataToSubmit(from, to, null, "VP1", amount, MoveMoneyFrequency.OneTime,
                LocalDate.of(2026, 12, 16), null, type, true, null, false, false, null));
    }

    private static List<String> banner(Result.Failure failure) {
        return failure.getBannerMessages().stream().map(TransferMessage::getTransferMessageDescription).collect(Collectors.toList());
    }

    @Test
    public void aMissingAccountIsTheOnlyProblemShownAndComesBeforeTheAmount() {
        // With every input null, only the from-account message comes back, and the missing amount
        // is not reported alongside it.
        assertEquals(List.of("text " + R.string.transfers_cash_submit_error_select_from_account),
                banner(validate(null, null, null, null)));
        Result.Failure noTo = validate(account(false, ""), null, BigDecimal.ZERO, null);
        assertEquals(List.of("text " + R.string.transfers_cash_submit_error_select_to_account), banner(noTo));
        // The zero amount raises no inline message here, because the missing to-account is
        // reported on its own.
        assertTrue(noTo.getInlineMessages().isEmpty());
    }

    @Test
    public void noZeroAndNegativeAmountsAreEmptyAndACentIsTaken() {
        // Null, zero and minus five all count as an empty amount. Each gives the same banner, with
        // an Amount inline message first.
        for (BigDecimal amount : new BigDecimal[]{null, BigDecimal.ZERO, new BigDecimal("-5")}) {
            Result.Failure f = validate(account(false, ""), account(false, ""), amount, null);
            assertEquals(List.of("text " + R.string.transfers_cash_submit_error_amount_empty), banner(f));
            assertTrue(f.getInlineMessages().get(0) instanceof InlineMessage.Amount);
        }
        // One cent, the smallest positive amount in cents, passes with two plain accounts.
        assertNull(validator.validate(new DataToSubmit(account(false, ""), account(false, ""), null, "VP1", new BigDecimal("0.01"),
                MoveMoneyFrequency.OneTime, LocalDate.of(2026, 12, 16), null, null, true, null, false, false, null)));
    }

    @Test
    public void aLinePaymentIsCheckedAgainstWhatIsDueNotAgainstTheTypedAmount() {
        // The to-account is a line of credit with nothing due. Paying what is due therefore fails
        // with its own message, pinned to the payment type, even though no amount was typed.
        Result.Failure nothingDue = validate(account(false, ""), account(true, "$0.00"), null, PaymentType.PaymentDue);
        assertEquals(List.of("text " + R.string.transfers_cash_submit_error_amount_payment_due), banner(nothingDue));
        assertTrue(nothingDue.getInlineMessages().get(0) instanceof InlineMessage.PaymentType);
        // With 120.00 due, the same null amount passes, because a payment-due choice ignores the
        // typed amount.
        assertNull(validator.validate(new DataToSubmit(account(false, ""), account(true, "$120.00"), null, "VP1", null,
                MoveMoneyFrequency.OneTime, LocalDate.of(2026, 12, 16), null, PaymentType.PaymentDue, true, null, false, false, null)));
        // Choosing another amount brings the typed amount back into play, so zero counts as empty
        // again.
        assertEquals(List.of("text " + R.string.transfers_cash_submit_error_amount_empty),
                banner(validate(account(false, ""), account(true, "$120.00"), BigDecimal.ZERO, PaymentType.OtherAmount)));
    }
}
