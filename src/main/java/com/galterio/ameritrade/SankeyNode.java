package com.galterio.ameritrade;

import java.util.List;

public interface SankeyNode {

	List<SankeyNode> getChildren();

	// returns a link to an API call to get a text overview of this division node
	// returns NULL if this node is not a division
	String getDivisionOverviewLink();

	Identifier getNodeIdentifier();

	// textual description of this node
	String getText();

	boolean isCash();
	boolean isDebt();
	boolean isDivision();
	boolean isBottom();

	List<Driver> getTopDrivers();

	// returns the base estimate only - not the client's input.
	double getTrefisValue();

	// returns the user input (or the base estimate if the user didn't input anything)
	double getUserValue();

}
