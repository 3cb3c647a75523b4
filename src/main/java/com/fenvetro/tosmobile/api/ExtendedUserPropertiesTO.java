/*
 * Holds per-user settings (a support phone number, a user segment enum and tax-lot method
 * settings) as a DiffableObject that can be cloned, diffed, patched, frozen and streamed in a
 * custom binary format. A shared read-only EMPTY instance is the default and is what
 * getEmptyInstance returns. copySelf, diffImpl, patchImpl, equals and hashCode each walk the same
 * three fields, so a new field has to be added to all of them. readSelf and writeSelf must keep
 * the same field order and the same protocol-version gates, because each reads exactly what the
 * other writes, in sequence.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.enums.UserSegmentEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ExtendedUserPropertiesTO
	extends DiffableObject
{
	/**
	 * Built before the static block below runs, so it starts with the field defaults and is frozen
	 * only once class initialization reaches that block.
	 */
	public static final ExtendedUserPropertiesTO EMPTY = new ExtendedUserPropertiesTO();

	// Fields
	public String supportPhoneNumber = "";
	public UserSegmentEnum userSegment = UserSegmentEnum.UNDEFINED;
	/**
	 * Defaults to the shared TaxLotMethodsSettingsTO.EMPTY instance, so every fresh object starts
	 * out referencing the same settings object; assign a new one through the setter rather than
	 * editing that one in place.
	 */
	public TaxLotMethodsSettingsTO taxLotMethodsSettings = TaxLotMethodsSettingsTO.EMPTY;

	static
	{
		EMPTY.setReadOnly();
	}

	@Override
	public ExtendedUserPropertiesTO cloneInternal()
	{
		ExtendedUserPropertiesTO result = new ExtendedUserPropertiesTO();
		copySelf(result);
		return result;
	}

	@Override
	public ExtendedUserPropertiesTO change()
	{
		return (ExtendedUserPropertiesTO) super.change();
	}

	public boolean canEqual(Object other)
	{
		return other instanceof ExtendedUserPropertiesTO;
	}

	/**
	 * Copies references only, so the clone and the source share the same settings object and
	 * segment value afterwards.
	 */
	public void copySelf(ExtendedUserPropertiesTO dst)
	{
		super.copySelf(dst);
		dst.supportPhoneNumber = this.supportPhoneNumber;
		dst.taxLotMethodsSettings = this.taxLotMethodsSettings;
		dst.userSegment = this.userSegment;
	}

	@Override
	public void diffImpl(DiffableObject other)
	{
		// Each field is replaced by what Util.diff returns for the pair of this value and the
		// other value, after the superclass has handled its own fields; patchImpl goes through the
		// same three fields.
		super.diffImpl(other);
		ExtendedUserPropertiesTO otherObject = (ExtendedUserPropertiesTO) other;
		this.supportPhoneNumber = (String) Util.diff(this.supportPhoneNumber, otherObject.supportPhoneNumber);
		this.taxLotMethodsSettings = (TaxLotMethodsSettingsTO) Util
			.diff(this.taxLotMethodsSettings, otherObject.taxLotMethodsSettings);
		this.userSegment = (UserSegmentEnum) Util.diff(this.userSegment, otherObject.userSegment);
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
			return true;
		else if (!(o instanceof ExtendedUserPropertiesTO))
			return false;
		else
		{
			ExtendedUserPropertiesTO that = (ExtendedUserPropertiesTO) o;
			// Asks the other object whether it accepts this one, so a subclass that overrides
			// canEqual can refuse equality in both directions.
			if (!that.canEqual(this))
				return false;
			else if (!super.equals(o))
				return false;
			else
			{
				Object this$supportPhoneNumber = this.supportPhoneNumber;
				Object that$supportPhoneNumber = that.supportPhoneNumber;
				if (this$supportPhoneNumber == null ? that$supportPhoneNumber != null
					: !this$supportPhoneNumber.equals(that$supportPhoneNumber))
					return false;
				else
				{
					Object this$taxLotMethodsSettings = this.taxLotMethodsSettings;
					Object that$taxLotMethodsSettings = that.taxLotMethodsSettings;
					if (this$taxLotMethodsSettings == null ? that$taxLotMethodsSettings != null
						: !this$taxLotMethodsSettings.equals(that$taxLotMethodsSettings))
						return false;
					else
					{
						Object this$userSegment = this.userSegment;
						Object that$userSegment = that.userSegment;
						return this$userSegment == null ? that$userSegment == null
							: this$userSegment.equals(that$userSegment);
					}
				}
			}
		}
	}

	public DiffableObject getEmptyInstance()
	{
		return EMPTY;
	}

	public String getSupportPhoneNumber()
	{
		return this.supportPhoneNumber;
	}

	public TaxLotMethodsSettingsTO getTaxLotMethodsSettings()
	{
		return this.taxLotMethodsSettings;
	}

	public UserSegmentEnum getUserSegment()
	{
		return this.userSegment;
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		// Combines field hashes with the usual multiplier of 31, starting from the superclass
		// hash; a null field contributes 0, which matches equals treating two nulls as equal.
		result = result * 31 + (this.supportPhoneNumber == null ? 0 : this.supportPhoneNumber.hashCode());
		result = result * 31 + (this.taxLotMethodsSettings == null ? 0 : this.taxLotMethodsSettings.hashCode());
		result = result * 31 + (this.userSegment == null ? 0 : this.userSegment.hashCode());
		return result;
	}

	@Override
	public void patchImpl(DiffableObject otherImpl)
	{
		super.patchImpl(otherImpl);
		ExtendedUserPropertiesTO other = (ExtendedUserPropertiesTO) otherImpl;
		supportPhoneNumber = (String) Util.patch(supportPhoneNumber, other.supportPhoneNumber);
		taxLotMethodsSettings = (TaxLotMethodsSettingsTO) Util.patch(taxLotMethodsSettings, other.taxLotMethodsSettings);
		userSegment = (UserSegmentEnum) Util.patch(userSegment, other.userSegment);
	}

	@Override
	public void readSelf(CustomInputStream in)
		throws IOException
	{
		final int protocolVersion = in.getProtocolVersion();
		// Streams older than protocol 32 cannot carry this class at all, so reading fails with
		// InvalidObjectException before any field is touched.
		if (protocolVersion < 32)
		{
			throw new InvalidObjectException(
				"Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.readSelf(in);
		// The phone number is on the stream only from protocol 47 on; at version 50, for example,
		// the phone number and tax-lot settings are read while userSegment keeps whatever value
		// the object already held, UNDEFINED on a fresh instance.
		if (protocolVersion >= 47)
		{
			supportPhoneNumber = in.readString();
		}
		taxLotMethodsSettings = (TaxLotMethodsSettingsTO) in.readCustomSerializable();
		if (protocolVersion >= 62)
		{
			userSegment = (UserSegmentEnum) in.readCustomSerializable();
		}
	}

	@Override
	public boolean setReadOnly()
	{
		// Nested objects are frozen only when the superclass reports a state change, so repeated
		// calls stop here; the String field is immutable and needs no freezing.
		boolean changed = super.setReadOnly();
		if (changed)
		{
			ReadOnlyUtil.setReadOnly(taxLotMethodsSettings);
			ReadOnlyUtil.setReadOnly(userSegment);
		}
		return changed;
	}

	public void setSupportPhoneNumber(String supportPhoneNumber)
	{
		this.checkReadOnly();
		this.checkIfNull(supportPhoneNumber);
		this.supportPhoneNumber = supportPhoneNumber;
	}

	public void setTaxLotMethodsSettings(TaxLotMethodsSettingsTO taxLotMethodsSettings)
	{
		this.checkReadOnly();
		this.checkIfNull(taxLotMethodsSettings);
		this.taxLotMethodsSettings = taxLotMethodsSettings;
	}

	public void setUserSegment(UserSegmentEnum userSegment)
	{
		this.checkReadOnly();
		this.checkIfNull(userSegment);
		this.userSegment = userSegment;
	}

	public String toString()
	{
		return "ExtendedUserPropertiesTO(super=" + super.toString() + ", supportPhoneNumber=" + this.supportPhoneNumber
			+ ", userSegment=" + this.userSegment + ", taxLotMethodsSettings=" + this.taxLotMethodsSettings + ")";
	}

	public void writeSelf(CustomOutputStream out)
		throws IOException
	{
		// Writes in exactly the order and under the same version gates that readSelf uses;
		// changing one without the other shifts every later field in the stream.
		final int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 32)
		{
			throw new InvalidObjectException(
				"Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
		super.writeSelf(out);
		if (protocolVersion >= 47)
		{
			out.writeString(supportPhoneNumber);
		}
		out.writeCustomSerializable(taxLotMethodsSettings);
		if (protocolVersion >= 62)
		{
			out.writeCustomSerializable(userSegment);
		}
	}
}
