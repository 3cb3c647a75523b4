/*
 * Holds numeric values keyed by identifier and recomputes derived ones. Base values come from a
 * JSON object, and a JSON array of equations is evaluated in order, each writing its result back
 * into the shared values map. User edits are recorded per driver as a set of overridden
 * identifiers; every method that changes values reruns all equations afterwards, and
 * serializeUserModel and deserializeUserModel round-trip only those edits as JSON.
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

public class ComputationStructure {

	public final Identifier rootIdentifier;
	public final IdentifierLookup identifierLookup;
	public final Map<Identifier, Double> baseValues;

	public final Map<Identifier, Set<Identifier>> modifiedDrivers = new HashMap<Identifier, Set<Identifier>>();
	public final Map<Identifier, Double> values = new HashMap<Identifier, Double>();

	public final List<Equation> equations = new ArrayList<Equation>();
	public final Pattern rootPattern;

	public ComputationStructure(String structureType, JSONObject valuesObject, JSONArray equationsObject, IdentifierLookup identifierBuilder) {
		identifierLookup = identifierBuilder;
		rootIdentifier = identifierBuilder.get("root" + structureType);
		// For structureType "X" the pattern matches "rootX" or any id starting "idX."; it is
		// handed to each equation's evaluate.
		rootPattern = Pattern.compile(("(root" + structureType + "|id" + structureType + "\\..*)"));

		Map<Identifier, Double> baseValues = new HashMap<Identifier, Double>();
		for (Object identifierObject : valuesObject.keySet()) {
			Identifier identifier = identifierBuilder.get((String) identifierObject);
			Double value = TrefisModuleImpl.extractDouble(valuesObject, (String) identifierObject);
			baseValues.put(identifier, value);
		}
		// Kept read-only so every reset restores the loaded values, while values stays the mutable
		// working copy.
		this.baseValues = Collections.unmodifiableMap(baseValues);
		values.putAll(this.baseValues);

		for (Object equationObject : equationsObject) {
			equations.add(new Equation((JSONObject) equationObject, identifierBuilder));
		}

		evaluateEquations();
	}

	public final void evaluateEquations() {
		// One pass in list order: an equation reading a result produced by a later equation sees
		// that result's older value.
		for (Equation equation : equations) {
			values.put(equation.getResult(), equation.evaluate(values, rootPattern));
		}
	}

	public void deserializeUserModel(String string) {
		try {
			JSONObject modelObject = (JSONObject) JSONValue.parse(string);

			// reset to the base values before applying the stored modifications
			modifiedDrivers.clear();
			// Clearing first drops overrides and derived results, so only the base values plus the
			// stored edits remain before re-evaluation.
			values.clear();
			values.putAll(baseValues);

			JSONObject valuesObject = (JSONObject) modelObject.get("values");
			JSONObject modifiedDriversObject = (JSONObject) modelObject.get("modifiedDrivers");
			for (Object driverObject : modifiedDriversObject.keySet()) {
				Identifier identifier = identifierLookup.get((String) driverObject);
				Set<Identifier> identifiers = new HashSet<Identifier>();
				for (Object modifiedDriverObject : (JSONArray) modifiedDriversObject.get(driverObject)) {
					Identifier modifiedValueIdentifier = identifierLookup.get((String) modifiedDriverObject);
					identifiers.add(modifiedValueIdentifier);
					// Values must be JSON decimals: json-simple parses whole numbers as Long,
					// which this Double cast rejects.
					values.put(modifiedValueIdentifier, (Double) valuesObject.get(modifiedDriverObject));
				}
				modifiedDrivers.put(identifier, identifiers);
			}

			evaluateEquations();
		} catch (Exception e) {
			// Any failure, including a null parse result or a missing key, surfaces as
			// IllegalArgumentException; by then the earlier edits are already cleared and
			// equations are not rerun.
			throw new IllegalArgumentException(e);
		}
	}

	public Double getRoot() {
		return getValue(rootIdentifier);
	}

	public Double getValue(Identifier identifier) {
		return values.get(identifier);
	}

	public boolean isModified(Identifier driver) {
		return modifiedDrivers.containsKey(driver);
	}

	public void resetAllModifications() {
		modifiedDrivers.clear();
		values.clear();
		values.putAll(baseValues);

		evaluateEquations();
	}

	public void resetDriverModification(Identifier driver) {
		Set<Identifier> identifiers = modifiedDrivers.get(driver);
		// An unmodified driver returns without recomputing anything.
		if (identifiers == null) return;

		modifiedDrivers.remove(driver);
		for (Identifier i : identifiers) {
			// Each overridden identifier gets its base value back, or null if it had none.
			values.put(i, baseValues.get(i));
		}

		evaluateEquations();
	}

	@SuppressWarnings("unchecked")
	public String serializeUserModel() {
		JSONObject modelObject = new JSONObject();
		JSONObject valuesObject = new JSONObject();
		JSONObject modifiedDriversObject = new JSONObject();

		for (Identifier driver : modifiedDrivers.keySet()) {
			JSONArray jsonArray = new JSONArray();
			Set<Identifier> modifiedIdentifiers = modifiedDrivers.get(driver);
			for (Identifier identifier : modifiedIdentifiers) {
				// Identifiers must be IdentifierImpl here; their codes are the keys
				// deserializeUserModel looks up again.
				String identifierString = ((IdentifierImpl) identifier).getCode();
				jsonArray.add(identifierString);
				valuesObject.put(identifierString, values.get(identifier));
			}
			modifiedDriversObject.put(((IdentifierImpl) driver).getCode(), jsonArray);
		}

		modelObject.put("values", valuesObject);
		modelObject.put("modifiedDrivers", modifiedDriversObject);

		return modelObject.toJSONString();
	}

	public void setDriverModification(Identifier driver, Map<Identifier, Double> newValues) {
		// Stores the keySet view of the caller's map, so later removals from that map change the
		// recorded set; identifiers overridden earlier for this driver but absent now keep their
		// edited values.
		modifiedDrivers.put(driver, newValues.keySet());
		values.putAll(newValues);
		evaluateEquations();
	}
}
