/*
 * Represents a fee as a type string plus an amount held as an int produced by Decimal.compose,
 * with getValue and setValue converting between that int and a double. It follows the
 * DiffableObject pattern: a read-only EMPTY default, a shallow copySelf for cloning, diffImpl and
 * patchImpl over the same two fields, and version-checked binary reading and writing in a fixed
 * order.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class FeeTO
	extends DiffableObject
{
	public static final FeeTO EMPTY = new FeeTO();

	// Fields
	public int decimalValue;
	public String type = "";

	static
	{
		EMPTY.setReadOnly();
	}

	@Override
	public FeeTO cloneInternal()
	{
		FeeTO result = new FeeTO();
		copySelf(result);
		return result;
	}

	@Override
	public FeeTO getEmptyInstance()
	{
		return EMPTY;
	}

	@Override
	public FeeTO change()
	{
		return (FeeTO) super.change();
	}

	public boolean canEqual(Object other)
	{
		return other instanceof FeeTO;
	}

	public void copySelf(FeeTO dst)
	{
		super.copySelf(dst);
		dst.decimalValue = this.decimalValue;
		dst.type = this.type;
	}

	@Override
	public void diffImpl(DiffableObject other)
	{
		super.diffImpl(other);
		FeeTO otherObject = (FeeTO) other;
		this.decimalValue = Util.diff(this.decimalValue, otherObject.decimalValue);
		this.type = (String) Util.diff(this.type, otherObject.type);
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
			return true;
		else if (!(o instanceof FeeTO))
			return false;
		else
		{
			// Amounts compare by their stored int, so two doubles that Decimal.compose maps to the
			// same int make equal fees.
			FeeTO that = (FeeTO) o;
			if (!that.canEqual(this))
				return false;
			else if (!super.equals(o))
				return false;
			else if (this.decimalValue != that.decimalValue)
				return false;
			else
			{
				Object this$type = this.type;
				Object that$type = that.type;
				return this$type == null ? that$type == null : this$type.equals(that$type);
			}
		}
	}

	public int getDecimalValue()
	{
		return this.decimalValue;
	}

	public String getType()
	{
		return this.type;
	}

	public double getValue()
	{
		return Decimal.toDouble(this.decimalValue);
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		result = result * 31 + this.decimalValue;
		result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
		return result;
	}

	@Override
	public void patchImpl(DiffableObject otherImpl)
	{
		super.patchImpl(otherImpl);
		FeeTO other = (FeeTO) otherImpl;
		decimalValue = Util.patch(decimalValue, other.decimalValue);
		type = (String) Util.patch(type, other.type);
	}

	@Override
	public void readSelf(CustomInputStream in)
		throws IOException
	{
		final int protocolVersion = in.getProtocolVersion();
		// Protocol 31 is the minimum for fees; below it both readSelf and writeSelf throw
		// InvalidObjectException instead of reading or writing anything.
		if (protocolVersion < 31)
		{
			throw new InvalidObjectException(
				"Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.readSelf(in);
		// The amount is read as a compact int and then the type string, the same order writeSelf
		// uses.
		decimalValue = in.readCompactInt();
		type = in.readString();
	}

	/**
	 * Takes the already-encoded int, unlike setValue, so no conversion happens; there is no null
	 * check because the parameter is primitive.
	 */
	public void setDecimalValue(int decimalValue)
	{
		this.checkReadOnly();
		this.decimalValue = decimalValue;
	}

	public void setType(String type)
	{
		this.checkReadOnly();
		this.checkIfNull(type);
		this.type = type;
	}

	/**
	 * Stores the result of Decimal.compose, so the double itself is not kept and getValue rebuilds
	 * it from the int.
	 */
	public void setValue(double value)
	{
		this.checkReadOnly();
		this.decimalValue = Decimal.compose(value);
	}

	public String toString()
	{
		return "FeeTO(super=" + super.toString() + ", type=" + this.type + ", decimalValue=" + this.decimalValue + ")";
	}

	public void writeSelf(CustomOutputStream out)
		throws IOException
	{
		final int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 31)
		{
			throw new InvalidObjectException(
				"Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.writeSelf(out);
		out.writeCompactInt(decimalValue);
		out.writeString(type);
	}
}
