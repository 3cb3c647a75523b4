/*
 * Holds one named model's numbers and recomputes them: base values come from a JSON object, a list
 * of postfix Equation objects derives further values, and user edits overwrite chosen entries
 * before everything is recomputed. values is the live map that getters read, baseValues is a fixed
 * snapshot used to undo edits, and modifiedDrivers maps each edited driver Identifier to the set
 * of leaf Identifiers it changed. Each method that changes state ends by calling recomputeValues.
 * serializeUserModel writes the same JSON shape that deserializeUserModel reads, so a user model
 * round-trips.
 */
package com.galterio.ameritrade.impl;

import com.galterio.ameritrade.Identifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

@SuppressWarnings("unchecked")
public class AmeritradeComputationStructure {

	public final Map modifiedDrivers = new HashMap();
	public final Identifier rootIdentifier;
	public final Map values = new HashMap();
	public final Map baseValues;
	public final List equations = new ArrayList();
	/**
	 * With name "X", tokens "rootX" and "idX.sales" count as variables, while "idY.sales" falls
	 * through to number parsing in Equation and fails.
	 */
	public final Pattern variablePattern;
	public final IdentifierLookup identifierLookup;

	public AmeritradeComputationStructure(String name, JSONObject input, JSONArray equationInputs, IdentifierLookup identifierLookup) {
		// getRoot returns null unless an input key or an equation result has this code.
		rootIdentifier = identifierLookup.get("root" + name);
		variablePattern = Pattern.compile("(root" + name + "|id" + name + "\\..*)");
		this.identifierLookup = identifierLookup;
		Map baseValues = new HashMap();
		for (Object object : input.keySet()) {
			String stringKey = (String) object;
			baseValues.put(identifierLookup.get(stringKey), TrefisModuleImpl.extractDouble(input, stringKey));
		}
		this.baseValues = Collections.unmodifiableMap(baseValues);
		// values starts as a mutable copy of the inputs; equation results are then added on top.
		this.values.putAll(this.baseValues);

		for (Object object : equationInputs) {
			JSONObject equationInput = (JSONObject) object;
			// Equations keep the array's order, which recomputeValues relies on.
			equations.add(new Equation(equationInput, identifierLookup));
		}

		recomputeValues();
	}

	/**
	 * Single pass in list order: each result is stored before the next equation runs, so an
	 * equation sees only results of earlier ones. Example: [b = a*2, c = b+1] with a=3 gives b=6,
	 * then c=7; in reversed order c would read the old b.
	 */
	public final void recomputeValues() {
		for (Object object : equations) {
			Equation equation = (Equation) object;
			values.put(equation.getResult(), equation.evaluate(values, variablePattern));
		}
	}

	public void deserializeUserModel(String user_model) {
		try {
			JSONObject headerObject = (JSONObject) JSONValue.parse(user_model);
			// Everything is reset to the base values first, so edits made before this call do not
			// survive.
			modifiedDrivers.clear();
			values.clear();
			values.putAll(baseValues);
			// These locals shadow the fields of the same names, so writes to the model below go
			// through this.
			JSONObject values = (JSONObject) headerObject.get("values");
			JSONObject modifiedDrivers = (JSONObject) headerObject.get("modifiedDrivers");

			// Expected shape: {"values": {leafCode: number}, "modifiedDrivers": {driverCode:
			// [leafCode, ...]}}. A listed leaf missing from values is stored as null. json-simple
			// reads 5 as a Long, which fails the Double cast, while 5.0 works.
			for (Object objectId : modifiedDrivers.keySet()) {
				String idString = (String) objectId;
				Identifier position = identifierLookup.get(idString);
				Set leaves = new HashSet();
				for (Object idBodyObject : (JSONArray) modifiedDrivers.get(idString)) {
					Identifier finalId = identifierLookup.get((String) idBodyObject);
					leaves.add(finalId);
					// also set that value
					this.values.put(finalId, (Double) values.get(idBodyObject));
				}
				this.modifiedDrivers.put(position, leaves);
			}
			recomputeValues();
		} catch (Exception e) {
			// Parse, cast and missing-key failures all surface as IllegalArgumentException.
			throw new IllegalArgumentException(e);
		}
	}

	public Double getRoot() {
		return getValue(rootIdentifier);
	}

	public Double getValue(Identifier id) {
		return (Double) values.get(id);
	}

	public boolean isModified(Identifier position) {
		return modifiedDrivers.containsKey(position);
	}

	/**
	 * Drops every edit and restores the inputs, then recomputes so derived values match the base
	 * model again.
	 */
	public void resetAllModifications() {
		modifiedDrivers.clear();
		values.clear();
		values.putAll(baseValues);
		recomputeValues();
	}

	/**
	 * Each leaf recorded for the driver gets its base value back (null for a leaf with no base
	 * entry), then the model is recomputed. A driver that was never edited is a no-op with no
	 * recompute. A leaf shared with another still-edited driver is reset too.
	 */
	public void resetDriverModification(Identifier position) {
		Set cascadeOfLeavesToChange = (Set) modifiedDrivers.get(position);
		if (cascadeOfLeavesToChange != null) {
			modifiedDrivers.remove(position);
			for (Object leaf : cascadeOfLeavesToChange) {
				Identifier leafAsIdentifier = (Identifier) leaf;
				values.put(leaf, baseValues.get(leafAsIdentifier));
			}
			recomputeValues();
		}
	}

	/**
	 * Only leaves of edited drivers are written, with their current values. Identifiers must be
	 * IdentifierImpl for getCode, else ClassCastException.
	 */
	public String serializeUserModel() {
		JSONObject result = new JSONObject();
		JSONObject resultPositions = new JSONObject();

		JSONObject resultPoints = new JSONObject();
		Set positions = modifiedDrivers.keySet();
		for (Object objectPosition : positions) {
			Identifier position = (Identifier) objectPosition;

			JSONArray finalPositions = new JSONArray();
			for (Object objectLeaf : (Set) modifiedDrivers.get(position)) {
				Identifier leaf = (Identifier) objectLeaf;
				String leafCode = ((IdentifierImpl) leaf).getCode();
				finalPositions.add(leafCode);
				resultPoints.put(leafCode, values.get(leaf));
			}
			resultPositions.put(((IdentifierImpl) position).getCode(), finalPositions);
		}

		result.put("values", resultPoints);
		result.put("modifiedDrivers", resultPositions);
		return result.toJSONString();
	}

	// Warning: you might modify one thing only for its value to eventually get overwritten in the computation tree.

	public void setDriverModification(Identifier position, Map<Identifier, Double> modifiedDrivers) {
		// Replaces any earlier leaf set for this driver. Leaves from that earlier set that are
		// absent from the new map keep their edited values, but resetDriverModification no longer
		// restores them.
		this.modifiedDrivers.put(position, modifiedDrivers.keySet());
		values.putAll(modifiedDrivers);
		recomputeValues();
	}
}
