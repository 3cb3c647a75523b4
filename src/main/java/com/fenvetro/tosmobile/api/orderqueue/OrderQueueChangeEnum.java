/*
 * Defines CONFIRMATION, SUBMIT and DELETE, with ordinals 0, 1 and 2, as an enum-like class built
 * on BaseEnum. The static block fills a name map and a list in ordinal order. valueOf,
 * getByOrdinal, findByOrdinal and values all read those two collections. Serialization only adds a
 * protocol-version check before delegating to the superclass.
 */
package com.fenvetro.tosmobile.api.orderqueue;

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

public final class OrderQueueChangeEnum extends BaseEnum<OrderQueueChangeEnum> {
 /**
  * Both collections are declared before the static block, so they already exist when it runs.
  * Static initialisers run in textual order, so moving these lines below the block would leave
  * them null.
  */
 public static final List<OrderQueueChangeEnum> allConstants = new ArrayList<OrderQueueChangeEnum>();
 public static final Map<String, OrderQueueChangeEnum> constantsByName = new HashMap<String, OrderQueueChangeEnum>();

	public static final OrderQueueChangeEnum CONFIRMATION = new OrderQueueChangeEnum("CONFIRMATION", 0);
	public static final OrderQueueChangeEnum SUBMIT = new OrderQueueChangeEnum("SUBMIT", 1);
	public static final OrderQueueChangeEnum DELETE = new OrderQueueChangeEnum("DELETE", 2);

 static {
  // Constants are added in ordinal order, so a constant's list position equals its ordinal:
  // allConstants.get(1) is SUBMIT.
  constantsByName.put("CONFIRMATION", CONFIRMATION);
  allConstants.add(CONFIRMATION);
  constantsByName.put("SUBMIT", SUBMIT);
  allConstants.add(SUBMIT);
  constantsByName.put("DELETE", DELETE);
  allConstants.add(DELETE);
 }

	public OrderQueueChangeEnum(String name, int ordinal) {
		super(name, ordinal);
	}

 public OrderQueueChangeEnum() {
 }

 @Override
 public OrderQueueChangeEnum change() {
  return (OrderQueueChangeEnum) super.change();
 }

 @Override
 public OrderQueueChangeEnum findByOrdinal(int ordinal) {
  // Depends on list position matching ordinal, as set up in the static block.
  return allConstants.get(ordinal);
 }

 public static OrderQueueChangeEnum getByOrdinal(int ordinal) {
  OrderQueueChangeEnum e = allConstants.get(ordinal);
  if (e == null)
   throw new IllegalArgumentException("No element with ordinal: " + ordinal);
  return e;
 }

 public static OrderQueueChangeEnum valueOf(String name) {
  // The lookup needs the exact, case-sensitive name: "SUBMIT" finds a constant, while "submit" is
  // absent from the map and throws.
  OrderQueueChangeEnum e = constantsByName.get(name);
  if (e == null)
   throw new IllegalArgumentException("No element with name: " + name);
  return e;
 }

 public static List<OrderQueueChangeEnum> values() {
  // Returns a read-only view, so callers cannot add to or remove from the shared list.
  return Collections.unmodifiableList(allConstants);
 }

 @Override
 public void readSelf(CustomInputStream in) throws IOException {
  int version = in.getProtocolVersion();
  if (version < 40) {
   throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
  }
  super.readSelf(in);
 }

 @Override
 public void writeSelf(CustomOutputStream out) throws IOException {
  int version = out.getProtocolVersion();
  if (version < 40) {
   throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
  }
  super.writeSelf(out);
 }
}
