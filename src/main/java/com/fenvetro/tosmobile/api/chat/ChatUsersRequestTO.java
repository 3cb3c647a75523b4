/*
 * Request for the user list of one chat, adding only a chat id to ChangeRequestExtended. Clone,
 * diff, patch, equality, hashing and stream I/O each call the superclass first and then handle
 * chatId. Stream I/O refuses protocol versions below 39. A read-only EMPTY instance serves as the
 * empty value.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ChatUsersRequestTO extends ChangeRequestExtended
{
	public final static ChatUsersRequestTO EMPTY;
	public int chatId;

	public ChatUsersRequestTO cloneInternal()
	{
		ChatUsersRequestTO ret = new ChatUsersRequestTO();
		copySelf(ret);
		return ret;
	}

	public DiffableObject getEmptyInstance()
	{
		return EMPTY;
	}

	public ChatUsersRequestTO change()
	{
		return (ChatUsersRequestTO)super.change();
	}

	public boolean canEqual(Object o)
	{
		return o instanceof ChatUsersRequestTO;
	}

	public void copySelf(ChatUsersRequestTO ret)
	{
		super.copySelf(ret);
		ret.chatId = chatId;
	}

	public void diffImpl(DiffableObject object)
	{
		super.diffImpl(object);
		ChatUsersRequestTO other = (ChatUsersRequestTO)object;
		chatId = Util.diff(chatId, other.chatId);
	}

	public boolean equals(Object o)
	{
		if (o == this)
			return true;
		if (!(o instanceof ChatUsersRequestTO))
			return false;
		ChatUsersRequestTO other = (ChatUsersRequestTO)o;
		// Asking the other object's canEqual keeps equality symmetric when a subclass is involved.
		if (!other.canEqual(this))
			return false;
		if (!super.equals(o))
			return false;
		return chatId == other.chatId;
	}

	public int getChatId()
	{
		return chatId;
	}

	public int hashCode()
	{
		// Example: a super hash of 10 and a chatId of 4 give 10*31+4 = 314.
		return super.hashCode() * 31 + chatId;
	}

	public void patchImpl(DiffableObject object)
	{
		super.patchImpl(object);
		ChatUsersRequestTO other = (ChatUsersRequestTO)object;
		chatId = Util.patch(chatId, other.chatId);
	}

	public void readSelf(CustomInputStream in)
		throws IOException
	{
		int pv = in.getProtocolVersion();
		if (pv < 39)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
		// Superclass fields come first on the stream and chatId last, mirroring writeSelf.
		super.readSelf(in);
		chatId = in.readCompactInt();
	}

	/**
	 * checkReadOnly runs before the assignment, so neither EMPTY nor any other frozen request can
	 * have its chatId changed.
	 */
	public void setChatId(int chatId)
	{
		checkReadOnly();
		this.chatId = chatId;
	}

	public String toString()
	{
		return "ChatUsersRequestTO(super=" + super.toString() + ", chatId=" + chatId + ")";
	}

	public void writeSelf(CustomOutputStream out)
		throws IOException
	{
		int pv = out.getProtocolVersion();
		if (pv < 39)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
		super.writeSelf(out);
		out.writeCompactInt(chatId);
	}

	static
	{
		// No-arg construction leaves chatId at 0 for the shared empty request.
		EMPTY = new ChatUsersRequestTO();
		EMPTY.setReadOnly();
	}
}
