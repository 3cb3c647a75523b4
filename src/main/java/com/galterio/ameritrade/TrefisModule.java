/*
 * A loaded model: articles, links, top drivers, node tree, base and user prices, plus string
 * save/restore and reset of edits.
 */
package com.galterio.ameritrade;

import java.util.List;

public interface TrefisModule {

	List<Article> getArticles();

	String getCompanyOverviewLink();

	List<Driver> getCompanyWideTopDrivers();

	String getPdfLink();

	SankeyNode getTreeData();
	
	double getTrefisPrice();
	double getUserPrice();

	void resetAllModifications();

	void deserializeUserModel(String userModel);
	String serializeUserModel();

}
