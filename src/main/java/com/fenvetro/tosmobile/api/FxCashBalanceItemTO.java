/*
 * Extends the cash balance item with a base-currency amount kept as a long and a list of
 * per-currency balances, adding these two fields to each DiffableObject operation of the parent.
 * Each override calls the superclass first, so parent fields are copied, compared, diffed, patched
 * and streamed before this class's own. A read-only EMPTY default starts with an empty list, and
 * setReadOnly freezes that list together with the object. Reading and writing need protocol 22 or
 * later and place the amount before the list.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class FxCashBalanceItemTO
	extends CashBalanceItemTO
{
	public static final FxCashBalanceItemTO EMPTY = new FxCashBalanceItemTO();

	// Fields
	public long amountBaseCurrencyDecimal;
	/**
	 * Non-null by default via ListTO.emptyList(); the setter applies checkIfNull to replacements.
	 */
	public ListTO<CurrencyBalanceTO> currencyBalances = ListTO.emptyList();

	static
	{
		EMPTY.setReadOnly();
	}

	@Override
	public FxCashBalanceItemTO getEmptyInstance()
	{
		return EMPTY;
	}

	@Override
	public FxCashBalanceItemTO cloneInternal()
	{
		FxCashBalanceItemTO result = new FxCashBalanceItemTO();
		copySelf(result);
		return result;
	}

	@Override
	public FxCashBalanceItemTO change()
	{
		return (FxCashBalanceItemTO) super.change();
	}

	@Override
	public boolean canEqual(Object other)
	{
		return other instanceof FxCashBalanceItemTO;
	}

	/**
	 * Callers use the returned list to edit balances; the field is reassigned to the change()
	 * result first so the edit lands on the list this object holds, and checkReadOnly runs before
	 * anything changes.
	 */
	public ListTO<CurrencyBalanceTO> changeCurrencyBalances()
	{
		this.checkReadOnly();
		return this.currencyBalances = this.currencyBalances.change();
	}

	public void copySelf(FxCashBalanceItemTO dst)
	{
		super.copySelf(dst);
		dst.amountBaseCurrencyDecimal = this.amountBaseCurrencyDecimal;
		// Shares the list reference with dst, so both the clone and the source should edit it
		// through changeCurrencyBalances.
		dst.currencyBalances = this.currencyBalances;
	}

	@Override
	public void diffImpl(DiffableObject other)
	{
		super.diffImpl(other);
		FxCashBalanceItemTO otherObject = (FxCashBalanceItemTO) other;
		this.amountBaseCurrencyDecimal = Util.diff(this.amountBaseCurrencyDecimal,
			otherObject.amountBaseCurrencyDecimal);
		// The cast is unchecked: at runtime only the ListTO type is verified, not the
		// CurrencyBalanceTO element type.
		this.currencyBalances = (ListTO<CurrencyBalanceTO>) Util.diff(this.currencyBalances,
			otherObject.currencyBalances);
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
			return true;
		else if (!(o instanceof FxCashBalanceItemTO))
			return false;
		else
		{
			FxCashBalanceItemTO that = (FxCashBalanceItemTO) o;
			if (!that.canEqual(this))
				return false;
			else if (!super.equals(o))
				return false;
			else if (this.amountBaseCurrencyDecimal != that.amountBaseCurrencyDecimal)
				return false;
			else
			{
				Object this$currencyBalances = this.currencyBalances;
				Object that$currencyBalances = that.currencyBalances;
				return this$currencyBalances == null ? that$currencyBalances == null
					: this$currencyBalances.equals(that$currencyBalances);
			}
		}
	}

	public long getAmountBaseCurrencyDecimal()
	{
		return this.amountBaseCurrencyDecimal;
	}

	public ListTO<CurrencyBalanceTO> getCurrencyBalances()
	{
		return this.currencyBalances;
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		// The cast keeps only the low 32 bits of the long, so amounts that differ only above bit
		// 31 hash alike while equals still tells them apart.
		result = result * 31 + (int) this.amountBaseCurrencyDecimal;
		result = result * 31 + (this.currencyBalances == null ? 0 : this.currencyBalances.hashCode());
		return result;
	}

	@Override
	public void patchImpl(DiffableObject otherImpl)
	{
		super.patchImpl(otherImpl);
		FxCashBalanceItemTO other = (FxCashBalanceItemTO) otherImpl;
		amountBaseCurrencyDecimal = Util.patch(amountBaseCurrencyDecimal, other.amountBaseCurrencyDecimal);
		currencyBalances = (ListTO<CurrencyBalanceTO>) Util.patch(currencyBalances, other.currencyBalances);
	}

	@Override
	public void readSelf(CustomInputStream in)
		throws IOException
	{
		final int protocolVersion = in.getProtocolVersion();
		// Requires protocol 22; below it, reading and writing both throw InvalidObjectException
		// before the parent's fields are handled.
		if (protocolVersion < 22)
		{
			throw new InvalidObjectException(
				"Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.readSelf(in);
		amountBaseCurrencyDecimal = in.readCompactLong();
		// After the parent fields, the amount arrives as a compact long and then the list,
		// matching writeSelf.
		currencyBalances = (ListTO<CurrencyBalanceTO>) in.readCustomSerializable();
	}

	public void setAmountBaseCurrencyDecimal(long amountBaseCurrencyDecimal)
	{
		this.checkReadOnly();
		this.amountBaseCurrencyDecimal = amountBaseCurrencyDecimal;
	}

	public void setCurrencyBalances(ListTO<CurrencyBalanceTO> currencyBalances)
	{
		this.checkReadOnly();
		this.checkIfNull(currencyBalances);
		this.currencyBalances = currencyBalances;
	}

	@Override
	public boolean setReadOnly()
	{
		boolean changed = super.setReadOnly();
		if (changed)
		{
			ReadOnlyUtil.setReadOnly(currencyBalances);
		}
		return changed;
	}

	public String toString()
	{
		return "FxCashBalanceItemTO(super=" + super.toString() + ", amountBaseCurrency="
			+ this.amountBaseCurrencyDecimal + ", currencyBalances=" + this.currencyBalances + ")";
	}

	public void writeSelf(CustomOutputStream out)
		throws IOException
	{
		final int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 22)
		{
			throw new InvalidObjectException(
				"Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.writeSelf(out);
		out.writeCompactLong(amountBaseCurrencyDecimal);
		out.writeCustomSerializable(currencyBalances);
	}
}
