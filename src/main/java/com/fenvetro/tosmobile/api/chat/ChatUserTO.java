/*
 * Transfer object for one chat participant: chat id, user id, nickname and a list of status
 * values. It plugs into the DiffableObject framework through cloneInternal/copySelf,
 * diffImpl/patchImpl, equals/hashCode and setReadOnly, each covering the same four fields. Stream
 * I/O writes and reads those fields in one fixed order and needs protocol version 39 or higher. A
 * shared read-only EMPTY instance, built in the static block, is what getEmptyInstance returns.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ChatUserTO extends DiffableObject
{
	/**
	 * Assigned in the static block at the end of the class and made read-only there, so it can be
	 * shared.
	 */
	public final static ChatUserTO EMPTY;
	public int chatId;
	public int userId;
	/**
	 * These defaults keep both reference fields non-null after no-arg construction, matching the
	 * null checks in the full constructor.
	 */
	public String nickname = "";
	public ListTO<ChatUserStatusEnum> statuses = ListTO.emptyList();

	public ChatUserTO()
	{
	}

	public ChatUserTO cloneInternal()
	{
		ChatUserTO ret = new ChatUserTO();
		copySelf(ret);
		return ret;
	}

	public DiffableObject getEmptyInstance()
	{
		return EMPTY;
	}

	public ChatUserTO change()
	{
		return (ChatUserTO)super.change();
	}

	/**
	 * checkIfNull rejects a null nickname or statuses before either is stored.
	 */
	public ChatUserTO(int chatId, int userId, String nickname, ListTO<ChatUserStatusEnum> statuses)
	{
		this.chatId = chatId;
		this.userId = userId;
		checkIfNull(nickname);
		this.nickname = nickname;
		checkIfNull(statuses);
		this.statuses = statuses;
	}

	public boolean canEqual(Object o)
	{
		return o instanceof ChatUserTO;
	}

	/**
	 * Shallow copy: the clone shares the same nickname string and the same statuses list object.
	 */
	public void copySelf(ChatUserTO ret)
	{
		super.copySelf(ret);
		ret.chatId = chatId;
		ret.nickname = nickname;
		ret.statuses = statuses;
		ret.userId = userId;
	}

	/**
	 * Each field is diffed on its own through Util.diff. patchImpl applies the result with
	 * Util.patch over the same four fields.
	 */
	public void diffImpl(DiffableObject object)
	{
		super.diffImpl(object);
		ChatUserTO other = (ChatUserTO)object;
		chatId = Util.diff(chatId, other.chatId);
		nickname = (String)Util.diff(nickname, other.nickname);
		statuses = (ListTO)Util.diff(statuses, other.statuses);
		userId = Util.diff(userId, other.userId);
	}

	public boolean equals(Object o)
	{
		if (o == this)
			return true;
		if (!(o instanceof ChatUserTO))
			return false;
		ChatUserTO other = (ChatUserTO)o;
		// Asking the other object's canEqual lets a subclass refuse equality, so a.equals(b) and
		// b.equals(a) agree.
		if (!other.canEqual(this))
			return false;
		if (!super.equals(o))
			return false;
		if (chatId != other.chatId)
			return false;
		if (nickname == null ? other.nickname != null : !nickname.equals(other.nickname))
			return false;
		if (statuses == null ? other.statuses != null : !statuses.equals(other.statuses))
			return false;
		return userId == other.userId;
	}

	public int getChatId()
	{
		return chatId;
	}

	public String getNickname()
	{
		return nickname;
	}

	public ListTO<ChatUserStatusEnum> getStatuses()
	{
		return statuses;
	}

	public int getUserId()
	{
		return userId;
	}

	/**
	 * Example: with super.hashCode() = 1 and chatId = 2, the hash is 1*31+2 = 33 before nickname,
	 * statuses and userId are folded in the same way. A null reference contributes 0.
	 */
	public int hashCode()
	{
		int hash = super.hashCode();
		hash = hash * 31 + chatId;
		hash = hash * 31 + (nickname == null ? 0 : nickname.hashCode());
		hash = hash * 31 + (statuses == null ? 0 : statuses.hashCode());
		hash = hash * 31 + userId;
		return hash;
	}

	public void patchImpl(DiffableObject object)
	{
		super.patchImpl(object);
		ChatUserTO other = (ChatUserTO)object;
		chatId = Util.patch(chatId, other.chatId);
		nickname = (String)Util.patch(nickname, other.nickname);
		statuses = (ListTO)Util.patch(statuses, other.statuses);
		userId = Util.patch(userId, other.userId);
	}

	public void readSelf(CustomInputStream in)
		throws IOException
	{
		int pv = in.getProtocolVersion();

		if (pv < 39)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);

		// The order chatId, nickname, statuses, userId must match writeSelf exactly, since the
		// stream carries no field names.
		super.readSelf(in);
		chatId = in.readCompactInt();
		nickname = in.readString();
		statuses = (ListTO)in.readCustomSerializable();
		userId = in.readCompactInt();
	}

	/**
	 * The statuses list is frozen only when super.setReadOnly returns true; a false result leaves
	 * it untouched.
	 */
	public boolean setReadOnly()
	{
		if (super.setReadOnly())
		{
			ReadOnlyUtil.setReadOnly(statuses);
			return true;
		}
		return false;
	}

	public String toString()
	{
		return "ChatUserTO(super=" + super.toString() +
			", chatId=" + chatId +
			", userId=" + userId +
			", nickname=" + nickname +
			", statuses=" + statuses +
			")";
	}

	public void writeSelf(CustomOutputStream out)
		throws IOException
	{
		int pv = out.getProtocolVersion();

		if (pv < 39)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);

		super.writeSelf(out);
		out.writeCompactInt(chatId);
		out.writeString(nickname);
		out.writeCustomSerializable(statuses);
		out.writeCompactInt(userId);
	}

	static
	{
		// Built with the no-arg constructor, so EMPTY has both ids at 0, an empty nickname and the
		// empty status list.
		EMPTY = new ChatUserTO();
		EMPTY.setReadOnly();
	}
}
