/*
 * Builds a read-only, navigable view of one company's valuation model from a single JSON string
 * and forwards user edits to a computation structure. The constructor parses everything in one
 * pass. It first builds the node tree recursively, and each division leaf pulls in its top drivers
 * along with their chart series. The company-wide driver list is then assembled from the tree's
 * identifier map, which is why the tree must exist first. After construction, the getters return
 * the parsed values, and the user-model methods (deserialize, modify, reset, serialize, user
 * price) all pass through to computationStructure.
 */
package com.galterio.ameritrade.impl;

import com.galterio.ameritrade.Article;
import com.galterio.ameritrade.ChartPoint;
import com.galterio.ameritrade.ChartSeries;
import com.galterio.ameritrade.ChartSeriesType;
import com.galterio.ameritrade.Driver;
import com.galterio.ameritrade.Identifier;
import com.galterio.ameritrade.SankeyNode;
import com.galterio.ameritrade.TrefisModule;
import com.galterio.giraffe.common.constant.Constant;
import com.galterio.giraffe.common.constant.HierarchyTag;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

public class TrefisModuleImpl implements TrefisModule {

    public SankeyNodeImpl treeRoot;
    public List companyWideTopDrivers;
    public double trefisPrice;
    public AmeritradeComputationStructure computationStructure;
    public String pdfLink, symbol;
    public List articles;
    
    /**
     * Map from Identifier to driver, read by getOrCreateDriver before it builds a driver from
     * driverData.
     */
    public Map drivers = new HashMap();
    /**
     * Filled by createNode as each node finishes, keyed by its Identifier;
     * createCompanyWideTopDrivers reads it afterwards.
     */
    public Map nodesByIdentifier = new HashMap();
    
    public static final String ANALYST_TEXT_ENDPOINT_BASE = "http://www.models.example/api/partner/text/";
    
    /**
     * Matches a scale word (Mil, Bil or K, any case) together with the spaces around it, anywhere
     * in the text.
     */
    public static final Pattern UNIT_SUFFIX_PATTERN = Pattern.compile("\\s*(Mil|Bil|K)\\s*", Pattern.CASE_INSENSITIVE);
    /**
     * The trailing Z takes a numeric zone offset such as -0500 directly after the seconds.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
    /**
     * Strips scale words so only the bare unit is left, e.g. "$ Mil" becomes "$" and "Units K"
     * becomes "Units"; null gives an empty string.
     */
    public static String cleanUnit(String unitText) {
        if (unitText == null) return "";
        return UNIT_SUFFIX_PATTERN.matcher(unitText).replaceAll("");
    }
    
    /**
     * Order matters here: createNode must fill nodesByIdentifier before
     * createCompanyWideTopDrivers reads it, and the same IdentifierLookup is shared by the tree,
     * drivers, chart points and computation structure.
     */
    public TrefisModuleImpl(String moduleString) {
       
        IdentifierLookup identifierLookup = new IdentifierLookup();
        //-- parse json
        
        JSONObject outerObject = (JSONObject)JSONValue.parse(moduleString);
        symbol = (String)outerObject.get("symbol");
        JSONObject tree = (JSONObject)outerObject.get("treeData");
        JSONObject divisionData = (JSONObject)outerObject.get("divisionData");
        JSONObject driverData = (JSONObject)outerObject.get("driverData");
        JSONObject overrides = (JSONObject)outerObject.get("nameOverrides");
        treeRoot = createNode((JSONObject)tree.get("root"), identifierLookup, divisionData, driverData, overrides);
        
        companyWideTopDrivers = createCompanyWideTopDrivers(outerObject, identifierLookup);
        // Replaced by an unmodifiable wrapper so callers of getCompanyWideTopDrivers cannot alter
        // it.
        companyWideTopDrivers = Collections.unmodifiableList(companyWideTopDrivers);
        
        // A price written in the JSON as a whole number parses as a Long; extractDouble accepts
        // both forms.
        trefisPrice = extractDouble(tree, "priceEstimate");
        JSONObject stateValues = (JSONObject)outerObject.get("values");
        JSONArray equations = (JSONArray)outerObject.get("equations");
        // Receives the same lookup so its identifiers line up with those on nodes and chart
        // points, which is what lets getUserValue and isModified work with tree identifiers.
        computationStructure = new AmeritradeComputationStructure(symbol, stateValues, equations, identifierLookup);
        pdfLink = (String)outerObject.get("pdf");
        JSONArray jsonArticles = (JSONArray)outerObject.get("articles");
        articles = createArticles(jsonArticles);
        
        
    }
    
    /**
     * Reads a number that JSON may hold as Long, Double or String. Missing, null, other types and
     * unparseable strings all give 0.0, e.g. 42L gives 42.0, "12.5" gives 12.5, "n/a" gives 0.0.
     */
    public static double extractDouble(JSONObject obj, String label) {
    	Object raw = obj.get(label);
    	double rv = 0.0;
    	if (raw instanceof Long) rv = ((Long)raw).longValue(); 
    	else if (raw instanceof Double) rv = ((Double)raw).doubleValue();
    	else if (raw instanceof String) {
    		try {
    			rv = Double.parseDouble((String)raw);
    		} catch (Exception ignore) {}
    	}    	
    	return rv;
    }
    
    /**
     * A null array gives an empty unmodifiable list. A date that fails to parse throws
     * IllegalArgumentException, which aborts the whole constructor.
     */
    public List<Article> createArticles(JSONArray jsonArticles) {
        List<Article> buffer = new ArrayList<Article>(5);
        if (jsonArticles != null) for (Iterator i = jsonArticles.iterator(); i.hasNext();) {
            JSONObject current = (JSONObject)i.next();
            ArticleImpl nextArticle = new ArticleImpl();            
            try {
                // SimpleDateFormat is not thread-safe, so parsing through this shared static
                // instance is synchronized on it.
                synchronized (DATE_FORMAT) {
                    nextArticle.setDatePublished(DATE_FORMAT.parse((String)current.get("date")));
                }
            } catch (ParseException ex) {
                throw new IllegalArgumentException(ex);
            }
            nextArticle.setLink((String)current.get("link"));
            nextArticle.setText((String)current.get("text"));
            nextArticle.setTitle((String)current.get("title"));
            buffer.add(nextArticle);
        }
        return Collections.unmodifiableList(buffer);
    }
    
    /**
     * Builds one series from the "array" entries of parent, tagging each point with this module
     * and the given type. Each point needs a Boolean "Historical", since it is unboxed.
     */
    public ChartSeries createChartSeries(JSONObject parent, ChartSeriesType type, IdentifierLookup lookup) {
        ChartSeriesImpl series = new ChartSeriesImpl();
        
        series.setType(type);
        JSONArray points = (JSONArray)parent.get("array");
        List<ChartPoint> seriesData = new ArrayList<ChartPoint>(points.size());
        for (Iterator i = points.iterator(); i.hasNext();) {                        
        	ChartPointImpl nextPoint = new ChartPointImpl();
        	JSONObject nextJSONPoint = (JSONObject)i.next();
        	nextPoint.setModule(this);
        	nextPoint.setType(type);
        	
        	nextPoint.setPointIdentifier(lookup.get((String)nextJSONPoint.get("Identifier")));
        	// Projected is the inverse of Historical, so a point with Historical false is a
        	// forecast.
        	nextPoint.setProjected(!((Boolean)nextJSONPoint.get("Historical")));
        	nextPoint.setValue(extractDouble(nextJSONPoint, "Value"));
        	nextPoint.setYear((String)nextJSONPoint.get("Year"));
        	seriesData.add(nextPoint);
        }
        
        series.setChartData(seriesData);
        return series;
           
    }
    
    /**
     * Concatenates, in "topDivisions" order, the top drivers of each listed node; ids with no node
     * in the tree are skipped, and a driver shared by two divisions appears twice.
     */
    public List<Driver> createCompanyWideTopDrivers(JSONObject root, IdentifierLookup lookup) {
    	List driverIds = (JSONArray)root.get("topDivisions");
    	List<Driver> topDrivers = new ArrayList();
    	for (Object next : driverIds) {
    		SankeyNodeImpl relevantNode = (SankeyNodeImpl)nodesByIdentifier.get(lookup.get((String)next));
    		if (relevantNode != null) topDrivers.addAll(relevantNode.getTopDrivers());    		
    	}
    	return topDrivers;
    	
    }
    
    /**
     * Builds a node and its whole subtree depth-first from rawNode. Each node is registered in
     * nodesByIdentifier only after its children, so if two nodes share an identifier, the later
     * registration wins.
     */
    public SankeyNodeImpl createNode(JSONObject rawNode, IdentifierLookup lookup, JSONObject divisionData, JSONObject driverData, JSONObject overrides) {
        SankeyNodeImpl node = new SankeyNodeImpl();
        JSONArray rawChildren = (JSONArray)rawNode.get("child");        
        // bitFlags is required; a missing value fails when unboxed. The int masks are widened to
        // long for the tests.
        long topFlags = (Long)rawNode.get("bitFlags");
        double value = extractDouble(rawNode, "value");
        boolean isCash = (Constant.IS_CASH & topFlags) != 0;
        Boolean isNegativeBoxed = (Boolean)rawNode.get("isNegative");
        Boolean isBottomBoxed = (Boolean)rawNode.get("isBottom");
        if (isNegativeBoxed == null) isNegativeBoxed = Boolean.FALSE;
        if (isBottomBoxed == null) isBottomBoxed = Boolean.FALSE;
        // A division is a childless node without the cash flag, so a childless cash node is never
        // a division and gets no top drivers.
        boolean isDivision = rawChildren.size() == 0 && !isCash;
        String rawIdentifier = (String)rawNode.get("identifier");
        node.setModule(this);
        node.setDivision(isDivision);
        // The cash flag splits into cash or debt by isNegative, e.g. IS_CASH set with isNegative
        // true gives debt.
        node.setCash(isCash && !isNegativeBoxed);
        node.setDebt(isCash && isNegativeBoxed);
        // Bottom is set by either the explicit isBottom field or the reduced-division flag.
        node.setBottom(isBottomBoxed || (topFlags & Constant.IS_REDUCED_DIVISION) != 0);
        node.setNodeIdentifier(lookup.get(rawIdentifier));
        String text = (String)rawNode.get("text");
        // A name override keyed by the raw identifier replaces the node text.
        if (overrides != null && overrides.get(rawIdentifier) != null) text = (String)overrides.get(rawIdentifier);
        node.setText(text);
        if (isDivision) {
            // Top drivers are built only for divisions that have an entry in divisionData; names
            // that yield no driver are left out.
            JSONObject desc = (JSONObject)divisionData.get(rawIdentifier);
            if (desc != null) {
                JSONArray topForecasts = (JSONArray)desc.get("topForecasts");
                List<Driver> topDrivers = new ArrayList<Driver>(topForecasts.size());
                for (Object forecastName : topForecasts) {
                    Driver nextDriver = getOrCreateDriver((String)forecastName, lookup, driverData, overrides);
                    if (nextDriver != null) topDrivers.add(nextDriver);
                }                
                node.setTopDrivers(topDrivers);
            }            
        }
        node.setTrefisValue(value);
        List children = new ArrayList(rawChildren.size());
        for (int i = 0; i < rawChildren.size(); i++) {
            children.add(createNode((JSONObject)rawChildren.get(i), lookup, divisionData, driverData, overrides));
        }
        node.setChildren(children);
        nodesByIdentifier.put(node.getNodeIdentifier(), node);
        return node;
    }

    @Override
    public void deserializeUserModel(String json) {
        computationStructure.deserializeUserModel(json);
    }

    @Override
    public List<Article> getArticles() {
        return articles;
    }

    @Override
    public String getCompanyOverviewLink() {
        return ANALYST_TEXT_ENDPOINT_BASE + "company/" + symbol;
    }

    @Override
    public List<Driver> getCompanyWideTopDrivers() {
        return companyWideTopDrivers;
    }

    /**
     * Returns the entry from drivers when present. Otherwise it builds one from driverData, and an
     * identifier absent there gives null.
     */
    public Driver getOrCreateDriver(String identifier, IdentifierLookup lookup, JSONObject driverData, JSONObject overrides) {
        Identifier id = lookup.get(identifier);
        DriverImpl driver = (DriverImpl)drivers.get(id);
        if (driver == null) {
            JSONObject desc = (JSONObject)driverData.get(identifier);
            if (desc != null) {
                driver = new DriverImpl();
                // Driver records use the lowercase key "bitflags", unlike tree nodes; it must be
                // present, since it is unboxed.
                long topFlags = (Long)desc.get("bitflags");
                JSONArray chartData = (JSONArray)desc.get("chartData");                
                // Only the first chart data set is read.
                JSONObject dataSet = (JSONObject)chartData.get(0);                
                // Both series come from the same data set, so the baseline and user series start
                // with identical points and differ only in type.
                driver.setChartSeries(Collections.unmodifiableList(Arrays.asList(createChartSeries(dataSet, ChartSeriesType.TREFIS, lookup),
                        createChartSeries(dataSet, ChartSeriesType.USER, lookup))));
                driver.setDriverIdentifier(id);
                
                // without the non-negative bit flag, fall back to the hierarchy tag's non-negative setting
                Double minValue = null;
                if ((topFlags & Constant.IDENTIFIER_BITFLAG_NONNEGATIVE) != 0) {
                    minValue = 0.0;
                } else {
                    Long tagNumber = (Long)desc.get("hierarchyTag");
                    // hierarchyTag is an ordinal into HierarchyTag.values(), so the enum order is
                    // part of the data format. For example, 13 is PRICING, which is non-negative,
                    // so minValue becomes 0.0. An out-of-range or missing tag leaves minValue
                    // null.
                    boolean isNonnegative = tagNumber != null && tagNumber >= 0 && tagNumber < HierarchyTag.values().length && HierarchyTag.values()[tagNumber.intValue()].isNonNegative();
                    if (isNonnegative) minValue = 0.0;
                }
                driver.setMinValue(minValue);   
                driver.setModule(this);
                String rawName = (String)desc.get("name");
                if (overrides != null && overrides.get(identifier) != null) rawName = (String)overrides.get(identifier);
                driver.setName(rawName);
                // The unit is stored without scale words, via cleanUnit.
                driver.setUnit(cleanUnit((String)desc.get("unit")));
            }
        }
        return driver;
    }
    
    @Override
    public String getPdfLink() {
        return pdfLink;
    }

    @Override
    public SankeyNode getTreeData() {
        return treeRoot;
    }

    @Override
    public double getTrefisPrice() {
        return trefisPrice;
    }

    @Override
    public double getUserPrice() {        
        // Before the computation structure yields a root value, the user price falls back to the
        // parsed price estimate.
        Double value = computationStructure.getRoot();
        return value != null ? value : getTrefisPrice();
    }
    
    /**
     * These calls pass straight through to computationStructure, keyed by the shared identifiers.
     */
    public Double getUserValue(Identifier identifier) {
        return computationStructure.getValue(identifier);
    }
    
    public boolean isModified(Identifier identifier) {
        return computationStructure.isModified(identifier);
    }

    @Override
    public void resetAllModifications() {
        computationStructure.resetAllModifications();
    }
    
    public void resetDriverModification(Identifier targetNode, List<ChartPoint> seriesData) {
        computationStructure.resetDriverModification(targetNode);        
    }    

    @Override
    public String serializeUserModel() {
        return computationStructure.serializeUserModel();
    }
    
    public void setDriverModification(Identifier targetNode, Map<Identifier, Double> values) {
        computationStructure.setDriverModification(targetNode, values);
    }
    
    
}
