/*
 * Serializable snapshot of a position the user has checked. It holds the account, the instrument
 * identity, the effective beta symbols and the order id of the balances group, all copied from a
 * PositionItemTO when the object is built. Matching methods compare the root display symbol,
 * optionally together with the account code, against live items or other snapshots. serialize and
 * deserialize turn the snapshot into a Base64 string and back using Java serialization.
 * Deserialization runs through a validating stream.
 */
package com.fenvetro.tdmobile.positions;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.utils.api.InstrumentTOExtensionsKt;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.apache.commons.io.serialization.ValidatingObjectInputStream;

public class CheckedPosition implements Serializable {

    public final String accountCode;

    public final InstrumentTypeEnum instrumentType;
    public final String instrumentSymbol;
    /**
     * The raw root symbol is stored, but every matching method here compares
     * instrumentRootDisplaySymbol instead.
     */
    public final String instrumentRootSymbol;
    public final String instrumentRootDisplaySymbol;
    @NonNull
    public final String effectiveBetaSymbol;
    @NonNull
    public final String effectiveBetaDisplaySymbol;
    /**
     * Holds an empty string when the position had no balances group, otherwise the group's order
     * id as decimal text.
     */
    public final String orderId;

    public boolean isSameAccountAndRootSymbol(@NonNull PositionItemTO item) {
        // Account codes must match exactly before the root symbol is checked.
        if (!accountCode.equals(item.getAccountCode())) {
            return false;
        }
        return isSameRootSymbol(item);
    }

    public boolean isSameRootSymbol(@NonNull PositionItemTO item) {
        // Matching uses the display form of the root symbol, not the raw root symbol.
        return instrumentRootDisplaySymbol.equals(item.getInstrument().getRootDisplaySymbol());
    }

	public boolean isSameRootSymbol(@NonNull CheckedPosition position) {
		return instrumentRootDisplaySymbol.equals(position.instrumentRootDisplaySymbol);
	}

	public boolean isSameAccountAndRootSymbol(@NonNull CheckedPosition position) {
		if (!accountCode.equals(position.accountCode)) {
			return false;
		}
		return isSameRootSymbol(position);
	}

	public CheckedPosition(@NonNull PositionItemTO positionItem, BalancesGroupTO group) {
        accountCode = positionItem.getAccountCode();
        instrumentType = positionItem.getInstrument().getInstrumentType();
        instrumentSymbol = positionItem.getInstrument().getSymbol();
        instrumentRootSymbol = positionItem.getInstrument().getRootSymbol();
        instrumentRootDisplaySymbol = positionItem.getInstrument().getRootDisplaySymbol();
        // Example: a group with order id 42 gives "42", and a null group gives "".
        orderId = group == null ? "" : String.valueOf(group.getOrderId());
        // Both beta symbols are derived from the instrument through the Kotlin extension helpers,
        // not copied from a stored field.
        effectiveBetaSymbol = InstrumentTOExtensionsKt.getEffectiveBetaSymbol(positionItem.getInstrument());
        effectiveBetaDisplaySymbol = InstrumentTOExtensionsKt.getEffectiveBetaDisplaySymbol(positionItem.getInstrument());
	}

    @Nullable
    public static CheckedPosition deserialize(@NonNull String s) throws IOException, ClassNotFoundException {
        // The decode uses the same DEFAULT flag as serialize, so the line breaks inserted during
        // encoding are accepted here.
        byte[] bytes = Base64.decode(s, Base64.DEFAULT);
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        ValidatingObjectInputStream ois = new ValidatingObjectInputStream(bis);
        // Only these two classes are accepted; ValidatingObjectInputStream rejects any other class
        // in the stream with an InvalidClassException. A new field of another non-primitive type
        // would need to be added to this list.
        ois.accept(CheckedPosition.class, InstrumentTypeEnum.class);
        // The cast assumes the accepted top-level object is a CheckedPosition.
        CheckedPosition position = (CheckedPosition) ois.readObject();
        ois.close();
        bis.close();
        return position;
    }

    @NonNull
    public String getAccountCode() {
        return accountCode;
    }

    @NonNull
    public String getEffectiveBetaDisplaySymbol() {
        return effectiveBetaDisplaySymbol;
    }

    @NonNull
    public String getEffectiveBetaSymbol() {
        return effectiveBetaSymbol;
    }

    @NonNull
    public String getInstrumentRootDisplaySymbol() {
        return instrumentRootDisplaySymbol;
    }

    @NonNull
    public String getInstrumentRootSymbol() {
        return instrumentRootSymbol;
    }

    @NonNull
    public String getInstrumentSymbol() {
        return instrumentSymbol;
    }

    @NonNull
    public String getOrderId() {
        return orderId;
    }

    public boolean isAnalyzable() {
        // Every instrument type except FOREX counts as analyzable, and that includes a null type.
        return !InstrumentTypeEnum.FOREX.equals(instrumentType);
    }

	@NonNull
	public String serialize() throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(bos);
		oos.writeObject(this);
		// The stream is closed before toByteArray so that any buffered object data reaches bos.
		oos.close();
		byte[] bytes = bos.toByteArray();
		// Android's Base64.DEFAULT wraps the output in lines, so the string may contain newlines.
		return Base64.encodeToString(bytes, Base64.DEFAULT);
	}
}
