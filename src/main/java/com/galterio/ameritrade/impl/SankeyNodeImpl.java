/*
 * A node of the model tree built by setters: it holds its base value, type flags, children and top
 * drivers, and reads the current user value from the owning TrefisModuleImpl. Nodes link only to
 * their children, so the tree is walked from the root down.
 */
package com.galterio.ameritrade.impl;

import com.galterio.ameritrade.Driver;
import com.galterio.ameritrade.Identifier;
import com.galterio.ameritrade.SankeyNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SankeyNodeImpl implements SankeyNode {

	public TrefisModuleImpl module;
	public Identifier nodeIdentifier;
	public String text;
	public double trefisValue;
	public boolean cash;
	public boolean debt;
	public boolean bottom;
	public boolean division;
	/**
	 * Defaults to an empty unmodifiable list, so nodes without drivers return an empty list;
	 * children has no default and stays null until setChildren.
	 */
	public List topDrivers = Collections.unmodifiableList(new ArrayList(0));
	public List children;

	@SuppressWarnings("unchecked")
	@Override
	public List<SankeyNode> getChildren() {
		return children;
	}

	@Override
	public String getDivisionOverviewLink() {
		// Non-division nodes return null; division nodes append their code to a fixed endpoint,
		// which needs an IdentifierImpl identifier.
		return isDivision() ? "http://www.finance-models.example/api/partner/text/division/" + ((IdentifierImpl) nodeIdentifier).getCode() : null;
	}

	public TrefisModuleImpl getModule() {
		return module;
	}

	@Override
	public Identifier getNodeIdentifier() {
		return nodeIdentifier;
	}

	@Override
	public String getText() {
		return text;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Driver> getTopDrivers() {
		return topDrivers;
	}

	@Override
	public double getTrefisValue() {
		return trefisValue;
	}

	@Override
	public double getUserValue() {
		// A null answer from the module falls back to trefisValue, e.g. base 120.0 with no user
		// entry returns 120.0. module must be set before this call.
		Double userValue = module.getUserValue(getNodeIdentifier());
		return (userValue == null) ? getTrefisValue() : userValue;
	}

	@Override
	public boolean isBottom() {
		return bottom;
	}

	@Override
	public boolean isCash() {
		return cash;
	}

	@Override
	public boolean isDebt() {
		return debt;
	}

	@Override
	public boolean isDivision() {
		return division;
	}

	public void setBottom(boolean bottom) {
		this.bottom = bottom;
	}

	public void setCash(boolean cash) {
		this.cash = cash;
	}

	public void setChildren(List<SankeyNode> children) {
		this.children = children;
	}

	public void setDebt(boolean debt) {
		this.debt = debt;
	}

	public void setDivision(boolean division) {
		this.division = division;
	}

	public void setModule(TrefisModuleImpl module) {
		this.module = module;
	}

	public void setNodeIdentifier(Identifier nodeIdentifier) {
		this.nodeIdentifier = nodeIdentifier;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTopDrivers(List<Driver> topDrivers) {
		this.topDrivers = topDrivers;
	}

	public void setTrefisValue(double trefisValue) {
		this.trefisValue = trefisValue;
	}

}
