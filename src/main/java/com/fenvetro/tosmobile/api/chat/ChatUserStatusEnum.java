/*
 * Defines nine fixed chat user statuses as singleton BaseEnum instances, with ordinals 0 to 8. A
 * static block registers each constant in a name map and an ordinal list. The static lookups
 * getByOrdinal, valueOf and values read only from those two tables. Stream reads and writes are
 * refused below protocol version 39 before BaseEnum handles them.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChatUserStatusEnum extends BaseEnum<ChatUserStatusEnum>
{
	/**
	 * Declared before the constants so both tables exist when the static block fills them. List
	 * position equals ordinal because the constants are added in ordinal order.
	 */
	public static final List byOrdinal = new ArrayList();
	public static final Map byName = new HashMap();
	public static final ChatUserStatusEnum DISABLED = new ChatUserStatusEnum("DISABLED", 0);
	public static final ChatUserStatusEnum SILENT = new ChatUserStatusEnum("SILENT", 1);
	public static final ChatUserStatusEnum PRESENT = new ChatUserStatusEnum("PRESENT", 2);
	public static final ChatUserStatusEnum AWAY = new ChatUserStatusEnum("AWAY", 3);
	public static final ChatUserStatusEnum TYPING = new ChatUserStatusEnum("TYPING", 4);
	public static final ChatUserStatusEnum LISTENING = new ChatUserStatusEnum("LISTENING", 5);
	public static final ChatUserStatusEnum WATCHING = new ChatUserStatusEnum("WATCHING", 6);
	public static final ChatUserStatusEnum SPEAKING = new ChatUserStatusEnum("SPEAKING", 7);
	public static final ChatUserStatusEnum PRESENTING = new ChatUserStatusEnum("PRESENTING", 8);

	public ChatUserStatusEnum()
	{
	}

	public ChatUserStatusEnum(String name, int ordinal)
	{
		super(name, ordinal);
	}

	/**
	 * Instance-level lookup in the same list as getByOrdinal, but without its null check.
	 */
	public ChatUserStatusEnum findByOrdinal(int ordinal)
	{
		return (ChatUserStatusEnum)byOrdinal.get(ordinal);
	}

	public ChatUserStatusEnum change()
	{
		return (ChatUserStatusEnum)super.change();
	}

	/**
	 * An ordinal outside 0 to 8 makes ArrayList.get throw IndexOutOfBoundsException before the
	 * null check runs. For example, getByOrdinal(9) never reaches the IllegalArgumentException.
	 */
	public static ChatUserStatusEnum getByOrdinal(int ordinal)
	{
		ChatUserStatusEnum val = (ChatUserStatusEnum)byOrdinal.get(ordinal);
		if (val == null)
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		return val;
	}

	public static ChatUserStatusEnum valueOf(String name)
	{
		ChatUserStatusEnum val = (ChatUserStatusEnum)byName.get(name);
		if (val == null)
			throw new IllegalArgumentException("No element with name: " + name);
		return val;
	}

	/**
	 * Returns a read-only view, so callers cannot add or reorder constants through it.
	 */
	public static List<ChatUserStatusEnum> values()
	{
		return Collections.unmodifiableList(byOrdinal);
	}

	public void readSelf(CustomInputStream in)
		throws IOException
	{
		int pv = in.getProtocolVersion();
		// Versions below 39 are rejected on both read and write, so this class only has a stream
		// form from version 39 on.
		if (pv < 39)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
		super.readSelf(in);
	}

	public void writeSelf(CustomOutputStream out)
		throws IOException
	{
		int pv = out.getProtocolVersion();
		if (pv < 39)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
		super.writeSelf(out);
	}

	/**
	 * Runs after every constant initializer above, so no constant is null here. A new constant
	 * needs both a put and an add, placed in ordinal order, to keep list index equal to ordinal.
	 */
	static 
	{
		byName.put("DISABLED", DISABLED);
		byOrdinal.add(DISABLED);
		byName.put("SILENT", SILENT);
		byOrdinal.add(SILENT);
		byName.put("PRESENT", PRESENT);
		byOrdinal.add(PRESENT);
		byName.put("AWAY", AWAY);
		byOrdinal.add(AWAY);
		byName.put("TYPING", TYPING);
		byOrdinal.add(TYPING);
		byName.put("LISTENING", LISTENING);
		byOrdinal.add(LISTENING);
		byName.put("WATCHING", WATCHING);
		byOrdinal.add(WATCHING);
		byName.put("SPEAKING", SPEAKING);
		byOrdinal.add(SPEAKING);
		byName.put("PRESENTING", PRESENTING);
		byOrdinal.add(PRESENTING);
	}
}
