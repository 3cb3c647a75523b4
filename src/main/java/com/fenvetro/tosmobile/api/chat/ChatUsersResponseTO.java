/*
 * Response to a chat users request, holding the request it answers and a list of ChatUserTO
 * entries. A new instance starts with ChatUsersRequestTO.EMPTY and an empty list, so the accessors
 * work before any setter is called. The setters and changeRequest check read-only state, and
 * setReadOnly extends the freeze to the request and the list. Diff, patch, equality, hashing and
 * stream I/O handle the superclass, then request, then users, and stream access is refused below
 * protocol version 39.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ChatUsersResponseTO extends UpdateResponseExtended
{
	public final static ChatUsersResponseTO EMPTY;
	public ChatUsersRequestTO request;
	public ListTO<ChatUserTO> users;

	/**
	 * Replaces the stored request with the result of request.change() and returns that object, so
	 * edits go to it rather than to the shared EMPTY request. Fails when this response is
	 * read-only.
	 */
	public ChatUsersRequestTO changeRequest()
	{
		checkReadOnly();
		return request = request.change();
	}

	public ChatUsersResponseTO cloneInternal()
	{
		ChatUsersResponseTO ret = new ChatUsersResponseTO();
		copySelf(ret);
		return ret;
	}

	public ChatUsersRequestTO getChangeRequest()
	{
		return request;
	}

	public ChatUsersResponseTO getEmptyInstance()
	{
		return EMPTY;
	}

	public ChatUsersResponseTO change()
	{
		return (ChatUsersResponseTO)super.change();
	}

	public boolean canEqual(Object o)
	{
		return o instanceof ChatUsersResponseTO;
	}

	/**
	 * Shallow copy: the clone refers to the same request object and the same users list.
	 */
	public void copySelf(ChatUsersResponseTO ret)
	{
		super.copySelf(ret);
		ret.request = request;
		ret.users = users;
	}

	public void diffImpl(DiffableObject object)
	{
		super.diffImpl(object);
		ChatUsersResponseTO other = (ChatUsersResponseTO)object;
		request = (ChatUsersRequestTO)Util.diff(request, other.request);
		users = (ListTO)Util.diff(users, other.users);
	}

	public boolean equals(Object o)
	{
		if (o == this)
			return true;
		if (!(o instanceof ChatUsersResponseTO))
			return false;
		ChatUsersResponseTO other = (ChatUsersResponseTO)o;
		if (!other.canEqual(this))
			return false;
		if (!super.equals(o))
			return false;
		if (request == null ? other.request != null : !request.equals(other.request))
			return false;
		if (users == null ? other.users != null : !users.equals(other.users))
			return false;
		return true;
	}

	/**
	 * Reads straight from users and adds no bounds check of its own.
	 */
	public ChatUserTO getUser(int index)
	{
		return users.get(index);
	}

	public ListTO<ChatUserTO> getUsers()
	{
		return users;
	}

	public int getUsersCount()
	{
		return users.size();
	}

	public int hashCode()
	{
		int hash = super.hashCode();
		hash = hash * 31 + (request == null ? 0 : request.hashCode());
		hash = hash * 31 + (users == null ? 0 : users.hashCode());
		return hash;
	}

	public void patchImpl(DiffableObject object)
	{
		super.patchImpl(object);
		ChatUsersResponseTO other = (ChatUsersResponseTO)object;
		request = (ChatUsersRequestTO)Util.patch(request, other.request);
		users = (ListTO)Util.patch(users, other.users);
	}

	public void readSelf(CustomInputStream in)
		throws IOException
	{
		int pv = in.getProtocolVersion();

		if (pv < 39)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);

		// The order superclass fields, request, users must stay the same as in writeSelf.
		super.readSelf(in);
		request = (ChatUsersRequestTO)in.readCustomSerializable();
		users = (ListTO)in.readCustomSerializable();
	}

	/**
	 * request and users are frozen only when super.setReadOnly returns true.
	 */
	public boolean setReadOnly()
	{
		if (super.setReadOnly())
		{
			ReadOnlyUtil.setReadOnly(request);
			ReadOnlyUtil.setReadOnly(users);
			return true;
		}
		return false;
	}

	/**
	 * Both setters fail on a read-only response and reject null, which keeps the non-null state
	 * the constructor sets up.
	 */
	public void setRequest(ChatUsersRequestTO request)
	{
		checkReadOnly();
		checkIfNull(request);
		this.request = request;
	}

	public void setUsers(ListTO<ChatUserTO> users)
	{
		checkReadOnly();
		checkIfNull(users);
		this.users = users;
	}

	public String toString()
	{
		return "ChatUsersResponseTO(super=" + super.toString() +
			", request=" + request +
			", users=" + users +
			")";
	}

	public void writeSelf(CustomOutputStream out)
		throws IOException
	{
		int pv = out.getProtocolVersion();

		if (pv < 39)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);

		super.writeSelf(out);
		out.writeCustomSerializable(request);
		out.writeCustomSerializable(users);
	}

	static
	{
		// Uses the constructor below, so EMPTY also holds ChatUsersRequestTO.EMPTY and an empty
		// user list before it is frozen.
		EMPTY = new ChatUsersResponseTO();
		EMPTY.setReadOnly();
	}

	public ChatUsersResponseTO()
	{
		request = ChatUsersRequestTO.EMPTY;
		users = ListTO.emptyList();
	}
}
