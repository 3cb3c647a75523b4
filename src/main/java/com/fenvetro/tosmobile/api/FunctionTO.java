/*
 * Stores a sampled function as two parallel IntListTO lists, arguments and values, where index i
 * of each forms one point, plus a global minimum and maximum kept as Decimal.compose ints.
 * addValue and remove touch both lists at the same index to keep them aligned, and getCount reads
 * the size of the arguments list alone. Before mutating a list it replaces the field with that
 * list's change() result, and setReadOnly freezes both lists along with the object. Serialization
 * writes arguments, then the max and min from protocol 32 on, then values.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

@Deprecated
public class FunctionTO
	extends DiffableObject
{
	public static final FunctionTO EMPTY = new FunctionTO();

	// Fields
	public IntListTO arguments;
	public int globalMax;
	public int globalMin;
	public IntListTO values;

	static
	{
		EMPTY.setReadOnly();
	}

	public FunctionTO()
	{
		this(0);
	}

	/**
	 * count is handed to both IntListTO constructors; the no-argument constructor passes 0.
	 */
	public FunctionTO(int count)
	{
		this.arguments = new IntListTO(count);
		this.values = new IntListTO(count);
	}

	@Override
	public FunctionTO cloneInternal()
	{
		// The two lists created by the constructor are immediately replaced by copySelf with
		// references to this object's lists.
		FunctionTO result = new FunctionTO();
		copySelf(result);
		return result;
	}

	@Override
	public FunctionTO change()
	{
		return (FunctionTO) super.change();
	}

	/**
	 * Pairs each argument with its value by adding to both lists in one call; getArgument(i) and
	 * getValue(i) read the same index of the two lists.
	 */
	public void addValue(double argument, double value)
	{
		checkReadOnly();
		changeArguments().addDouble(argument);
		changeValues().addDouble(value);
	}

	public final IntListTO changeArguments()
	{
		// The field is set to what change() returns before the caller mutates it, so the edit
		// lands on the list this object then holds rather than on one it may share with another
		// instance, for instance after copySelf.
		return this.arguments = this.arguments.change();
	}

	public boolean canEqual(Object other)
	{
		return other instanceof FunctionTO;
	}

	public void copySelf(FunctionTO dst)
	{
		super.copySelf(dst);
		// Lists are shared by reference with dst; the mutators reach them through changeArguments
		// and changeValues, which reassign the field first.
		dst.arguments = this.arguments;
		dst.globalMax = this.globalMax;
		dst.globalMin = this.globalMin;
		dst.values = this.values;
	}

	public final IntListTO changeValues()
	{
		return this.values = this.values.change();
	}

	@Override
	public void diffImpl(DiffableObject other)
	{
		super.diffImpl(other);
		FunctionTO otherObject = (FunctionTO) other;
		this.arguments = (IntListTO) Util.diff(this.arguments, otherObject.arguments);
		this.globalMax = Util.diff(this.globalMax, otherObject.globalMax);
		this.globalMin = Util.diff(this.globalMin, otherObject.globalMin);
		this.values = (IntListTO) Util.diff(this.values, otherObject.values);
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
			return true;
		else if (!(o instanceof FunctionTO))
			return false;
		else
		{
			FunctionTO that = (FunctionTO) o;
			if (!that.canEqual(this))
				return false;
			else if (!super.equals(o))
				return false;
			else
			{
				Object this$arguments = this.arguments;
				Object that$arguments = that.arguments;
				if (this$arguments == null ? that$arguments != null : !this$arguments.equals(that$arguments))
					return false;
				else if (this.globalMax != that.globalMax)
					return false;
				else if (this.globalMin != that.globalMin)
					return false;
				else
				{
					Object this$values = this.values;
					Object that$values = that.values;
					return this$values == null ? that$values == null : this$values.equals(that$values);
				}
			}
		}
	}

	public double getArgument(int i)
	{
		return this.arguments.getDouble(i);
	}

	/**
	 * Counts points from the arguments list only, relying on values having the same size.
	 */
	public int getCount()
	{
		return this.arguments.size();
	}

	public DiffableObject getEmptyInstance()
	{
		return EMPTY;
	}

	public double getGlobalMax()
	{
		return Decimal.toDouble(this.globalMax);
	}

	public double getGlobalMin()
	{
		return Decimal.toDouble(this.globalMin);
	}

	public double getValue(int i)
	{
		return this.values.getDouble(i);
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		result = result * 31 + (this.arguments == null ? 0 : this.arguments.hashCode());
		result = result * 31 + this.globalMax;
		result = result * 31 + this.globalMin;
		result = result * 31 + (this.values == null ? 0 : this.values.hashCode());
		return result;
	}

	public boolean isEmpty()
	{
		// Equality with EMPTY also covers the superclass state, so an instance with no points and
		// a zero min and max is empty only if that state matches too.
		return EMPTY.equals(this);
	}

	@Override
	public void patchImpl(DiffableObject otherImpl)
	{
		super.patchImpl(otherImpl);
		FunctionTO other = (FunctionTO) otherImpl;
		arguments = (IntListTO) Util.patch(arguments, other.arguments);
		globalMax = Util.patch(globalMax, other.globalMax);
		globalMin = Util.patch(globalMin, other.globalMin);
		values = (IntListTO) Util.patch(values, other.values);
	}

	@Override
	public void readSelf(CustomInputStream in)
		throws IOException
	{
		final int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 13)
		{
			throw new InvalidObjectException(
				"Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.readSelf(in);
		arguments = (IntListTO) in.readCustomSerializable();
		// Below protocol 32 neither extreme is on the stream, so both keep their current values, 0
		// on a new instance; max is read before min here and in writeSelf.
		if (protocolVersion >= 32)
		{
			globalMax = in.readCompactInt();
		}
		if (protocolVersion >= 32)
		{
			globalMin = in.readCompactInt();
		}
		values = (IntListTO) in.readCustomSerializable();
	}

	/**
	 * Drops the same index from both lists so the remaining points stay paired.
	 */
	public void remove(int index)
	{
		this.checkReadOnly();
		this.changeArguments().removeDoubleAt(index);
		this.changeValues().removeDoubleAt(index);
	}

	public void setGlobalMax(double globalMax)
	{
		this.checkReadOnly();
		this.globalMax = Decimal.compose(globalMax);
	}

	public void setGlobalMin(double globalMin)
	{
		this.checkReadOnly();
		this.globalMin = Decimal.compose(globalMin);
	}

	public boolean setReadOnly()
	{
		boolean changed = super.setReadOnly();
		if (changed)
		{
			ReadOnlyUtil.setReadOnly(arguments);
			ReadOnlyUtil.setReadOnly(values);
		}
		return changed;
	}

	public String toString()
	{
		return "FunctionTO(super=" + super.toString() + ", arguments=" + this.arguments + ", values=" + this.values
			+ ", decimalGlobalMin=" + this.globalMin + ", decimalGlobalMax=" + this.globalMax + ")";
	}

	public void writeSelf(CustomOutputStream out)
		throws IOException
	{
		final int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 13)
		{
			throw new InvalidObjectException(
				"Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.writeSelf(out);
		out.writeCustomSerializable(arguments);
		if (protocolVersion >= 32)
		{
			out.writeCompactInt(globalMax);
		}
		if (protocolVersion >= 32)
		{
			out.writeCompactInt(globalMin);
		}
		out.writeCustomSerializable(values);
	}
}
