/*
 * Wraps a single fee type name as a DiffableObject with a read-only EMPTY default, name-only
 * equality and hashing on top of the superclass, and binary reading and writing that require
 * protocol 65 or later.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class FeeTypeTO
	extends DiffableObject
{
	public static final FeeTypeTO EMPTY = new FeeTypeTO();

	// Fields
	public String name = "";

	static
	{
		EMPTY.setReadOnly();
	}

	@Override
	public FeeTypeTO cloneInternal()
	{
		FeeTypeTO result = new FeeTypeTO();
		copySelf(result);
		return result;
	}

	@Override
	public FeeTypeTO getEmptyInstance()
	{
		return EMPTY;
	}

	public FeeTypeTO()
	{
	}

	/**
	 * Runs the same null check as the setter but skips checkReadOnly; the no-argument constructor
	 * leaves name as the empty string.
	 */
	public FeeTypeTO(String name)
	{
		checkIfNull(name);
		this.name = name;
	}

	@Override
	public FeeTypeTO change()
	{
		return (FeeTypeTO) super.change();
	}

	public boolean canEqual(Object other)
	{
		return other instanceof FeeTypeTO;
	}

	/**
	 * Shares the name reference with dst; Strings are immutable, so a later setName on either
	 * object cannot affect the other.
	 */
	public void copySelf(FeeTypeTO dst)
	{
		super.copySelf(dst);
		dst.name = this.name;
	}

	@Override
	public void diffImpl(DiffableObject other)
	{
		super.diffImpl(other);
		FeeTypeTO otherObject = (FeeTypeTO) other;
		// this.name is overwritten with what Util.diff returns, so the object's previous name is
		// gone after the call.
		this.name = (String) Util.diff(this.name, otherObject.name);
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
			return true;
		else if (!(o instanceof FeeTypeTO))
			return false;
		else
		{
			FeeTypeTO that = (FeeTypeTO) o;
			if (!that.canEqual(this))
				return false;
			else if (!super.equals(o))
				return false;
			else
			{
				Object this$name = this.name;
				Object that$name = that.name;
				return this$name == null ? that$name == null : this$name.equals(that$name);
			}
		}
	}

	public String getName()
	{
		return this.name;
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
		return result;
	}

	@Override
	public void patchImpl(DiffableObject otherImpl)
	{
		super.patchImpl(otherImpl);
		FeeTypeTO other = (FeeTypeTO) otherImpl;
		name = (String) Util.patch(name, other.name);
	}

	@Override
	public void readSelf(CustomInputStream in)
		throws IOException
	{
		final int protocolVersion = in.getProtocolVersion();
		// Protocol 65 is this class's floor; readSelf and writeSelf both throw
		// InvalidObjectException below it, and otherwise handle the superclass fields followed by
		// the name.
		if (protocolVersion < 65)
		{
			throw new InvalidObjectException(
				"Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.readSelf(in);
		name = in.readString();
	}

	public void setName(String name)
	{
		this.checkReadOnly();
		this.checkIfNull(name);
		this.name = name;
	}

	public String toString()
	{
		return "FeeTypeTO(super=" + super.toString() + ", name=" + this.name + ")";
	}

	public void writeSelf(CustomOutputStream out)
		throws IOException
	{
		final int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 65)
		{
			throw new InvalidObjectException(
				"Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.writeSelf(out);
		out.writeString(name);
	}
}
