/*
 * Builds and holds a tree of watchlist nodes, where each WatchlistData is a node with a name,
 * category, id, two flags and a Vector of child nodes. fillWLData turns the watchlists of one
 * category in a ListTO into leaf children of this node. fillSICData gives this node the top-level
 * branches of one shared, lazily built static tree of INDUSTRY-category nodes.
 * ensureSICInitialized builds that tree once: it calls add in a strict order, each call hanging a
 * node under the last node of the level above and taking the next number from a static counter,
 * and then calls postProcessTree once to restructure every node that has several children. The
 * static root and counter are shared by all instances, so the tree's shape and ids depend entirely
 * on the order and content of the add calls.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.WatchListCategoryEnum;
import com.fenvetro.tosmobile.api.WatchListTO;

import java.util.Vector;

/**
 * Each instance is both a node and, through items, the container of its children; a leaf is simply
 * an instance whose items Vector is empty, so nothing in the type itself marks a node as a leaf or
 * a branch.
 */
public class WatchlistData {

    /**
     * Marks a node that has no usable id: fresh instances, the static root and every node split by
     * postProcessTree carry it, and it can never collide with an id from add, which starts at 1001
     * and only grows.
     */
    private static final int INVALID_ID = -1;
    /**
     * Starts at INVALID_ID and changes only through setIdentificator; add and postProcessTree both
     * go through that setter, and fillWLData copies the id of each matching watchlist into it.
     */
    private int identificator = INVALID_ID;

    /**
     * Stays null until setName is called; the static root never gets a name, only the nodes
     * beneath it do.
     */
    private String name;
    /**
     * Set by fillWLData to the category it filters on and by add to INDUSTRY; postProcessTree
     * copies it onto each split copy, so the copies are INDUSTRY nodes as well.
     */
    private WatchListCategoryEnum category;
    /**
     * Both flags default to false; within this class only fillWLData sets them, so every
     * industry-tree node, split copies included, keeps false unless some caller changes it.
     */
    private boolean editable;
    private boolean dynamic;
    /**
     * Child nodes; the fill methods, add and postProcessTree put only WatchlistData objects here,
     * and add and postProcessTree cast elements back to WatchlistData, so an element of another
     * type reachable from the static tree would make those casts throw ClassCastException.
     */
    private Vector items = new Vector();
    /**
     * Root of the shared industry tree: null until the first fillSICData call builds it and never
     * reset afterwards in this class, so all later calls reuse the same nodes. The root keeps a
     * null name and INVALID_ID because neither add nor postProcessTree changes the root itself.
     */
    private static WatchlistData INDUSTRY_DATA = null;
    /**
     * Next id for add to hand out. The first node added, "Agriculture, Forestry, and Fishing",
     * gets 1001, the next gets 1002, and so on in call order. Only add increments it, so each id
     * it hands out is distinct, and after splitting each id sits on exactly one node.
     */
    private static int next_id = 1001;

    public String getName() {
        return name;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the live Vector, not a copy: add and postProcessTree build the industry tree by
     * appending and inserting through this getter, and fillSICData reads the root's children
     * through it.
     */
    public Vector getItems() {
        return items;
    }

    public WatchListCategoryEnum getCategory() {
        return category;
    }

    public void setCategory(WatchListCategoryEnum category) {
        this.category = category;
    }

    public int getIdentificator() {
        return identificator;
    }

    public void setIdentificator(int identificator) {
        this.identificator = identificator;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Appends the static industry tree's top-level nodes to this node's children, building that
     * tree on first use. The appended elements are the same objects as in the static tree, not
     * copies, so every node filled this way shares them, and a change made through one of them,
     * such as a rename or an added item, shows through all such nodes and through INDUSTRY_DATA.
     */
    public void fillSICData() {
        // Must come before the loop: until the tree is built INDUSTRY_DATA is null, and the loop's
        // first size() call would throw NullPointerException.
        ensureSICInitialized();
		// Copies in order, so this node's children end with the level-1 sectors in the order
		// ensureSICInitialized added them, after any children it already had. Nothing checks for
		// earlier copies: calling fillSICData twice on one node lists each of the eleven sectors
		// twice, giving 22 entries.
		for (int i = 0; i < INDUSTRY_DATA.getItems().size(); i++)  {
			getItems().addElement(INDUSTRY_DATA.getItems().elementAt(i));
		}
	}
    
	/**
	 * Appends one new leaf node for each watchlist in wls whose category equals the given one,
	 * keeping the order of wls and leaving out entries of other categories. The new nodes are
	 * fresh instances that copy name, id and both flags from the watchlist, so later changes to
	 * wls do not reach them. For example, three entries with categories A, B, A and category A
	 * give this node two new children, for the first and the third entry.
	 */
	public void fillWLData(ListTO wls, WatchListCategoryEnum category) {
		// wls is read only through size() and get(i), so a null wls throws NullPointerException
		// before anything is added, and an empty wls adds nothing.
		for (int i = 0; i < wls.size(); i++) {
			// Every element must be a WatchListTO; any other type throws ClassCastException here
			// and ends the loop, and the nodes appended before that point stay in items.
			WatchListTO wl =  (WatchListTO) wls.get(i);			
			if (WatchListTO.EMPTY.equals(wl))
				continue;//skipping empty watchlists
			// equals is called on the argument, not on the watchlist's category, so a null
			// category argument throws NullPointerException at the first entry that is not skipped
			// as empty.
			if (category.equals(wl.getCategory())) {
				// The new node starts with an empty items Vector, so each matching watchlist
				// becomes a leaf under this node.
				WatchlistData d = new WatchlistData();
				d.setName(wl.getName());
				// Uses the argument, which passed the equals test above, so all children added by
				// one call hold the same category reference.
				d.setCategory(category);
				d.setIdentificator((wl.getId()));
				d.setEditable(wl.isEditable());
				d.setDynamic(wl.isDynamic());
				// Appended to this node's existing items, so calling again with the same wls adds
				// a second node for every matching watchlist.
				items.addElement(d);
			}
		}
	}

    // Appends a node under the last node of the previous level in the industry tree.
    private static void add(int level, int x, int y, String name) {
        // add depends on ensureSICInitialized having created the root first; with a null root it
        // fails at once instead of attaching the node nowhere.
        if (INDUSTRY_DATA == null)
            throw new IllegalStateException("INDUSTRY_DATA should be already initialized");
        // The walk starts at the root, so a level-1 call, whose loop runs zero times, adds
        // directly under the root; a level of 0 or below behaves the same way.
        WatchlistData d = INDUSTRY_DATA;
        // Descends level minus one times, each time into the last child, so level is the new
        // node's depth below the root. Example: add(3, ...) right after the "Agricultural
        // Production Crops" call goes from the root to the last sector, "Agriculture, Forestry,
        // and Fishing", then to its last child, "Agricultural Production Crops", and appends
        // there.
        for (int i = 1; i < level; i++) {
            int size = d.getItems().size();
            // A node cannot be placed if the level above it has no node yet: add(3, ...) straight
            // after the level-1 "Mining" call reaches Mining with size 0 and throws
            // IllegalStateException. Each call's level may therefore exceed the previous call's
            // level by at most one.
            if (size <= 0)
                throw new IllegalStateException();
            // Takes the last child every time, which is why the calls in ensureSICInitialized must
            // stay grouped under their parent: a level-4 call lands under whichever level-3 node
            // was added most recently.
            d = (WatchlistData) d.getItems().elementAt(size - 1);
        }
        // A fresh node with empty items and false flags; it becomes a parent only if later calls
        // descend into it.
        WatchlistData n = new WatchlistData();
        n.setName(name);
        n.setCategory(WatchListCategoryEnum.INDUSTRY);
        // Post-increment: the node gets the current counter value and the counter moves on, so the
        // first call gets 1001 and the second 1002. Because ids follow call order, inserting or
        // removing one add call shifts the id of every node added after it.
        n.setIdentificator(next_id++);
        // Appended last, so the very next call that descends through this level picks this node as
        // the parent.
        d.getItems().addElement(n);
    }

    // A node with several children gets a copy of itself as first child and loses its own id.
    private static void postProcessTree(WatchlistData d) {
        // The size is read again on each pass, but the loop inserts only into a child's items,
        // never into d's, so the indices over d's children stay stable while the loop runs.
        for (int i = 0; i < d.getItems().size(); i++) {
            WatchlistData x = (WatchlistData) d.getItems().elementAt(i);
            // Nodes with zero or one child are not split, but are still descended into so that
            // deeper nodes with several children are split. Example: "Vegetables and
            // Melons" at level 3 keeps its own id and has its one level-4 child.
            if (x.getItems().size() > 1) {
                // The copy takes only name, category and id; its items stay empty, so it is a
                // leaf, and the recursive call below passes over it without splitting it.
                WatchlistData n = new WatchlistData();
                n.setName(x.getName());
                n.setCategory(x.getCategory());
                // The id moves from the parent to its copy: afterwards the copy holds the number
                // add gave the parent, and the parent holds none.
                n.setIdentificator(x.getIdentificator());
                // Example: "Cash Grains" had id 1003 and children Wheat 1004 through "Cash Grains,
                // Not Elsewhere Classified" 1008; after this step it holds -1, and its children
                // are a copy named "Cash Grains" with 1003, then Wheat 1004 and the rest up to
                // 1008.
                x.setIdentificator(INVALID_ID);
                // Index 0 puts the copy ahead of the existing children; their order among
                // themselves does not change.
                x.getItems().insertElementAt(n, 0);
                // Recurses after the insertion, so the copy is visited too, but with no children
                // it neither splits nor recurses further. The descent is depth-first through every
                // level, so sectors, level-2 groups and level-3 groups are each split whenever
                // they have more than one child.
                postProcessTree(x);
            } else {
                // Single-child and childless nodes keep their own ids. Recursing into them still
                // matters where a single child has several children of its own: "Railroad
                // Transportation" keeps its id, but its only child, "Railroads", has two children
                // and is split.
                postProcessTree(x);
            }
        }
    }

    /**
     * Builds the static industry tree once. On the first call it creates the root, adds all nodes
     * in depth-first order with add, and then runs postProcessTree over the whole tree; later
     * calls find INDUSTRY_DATA set and return at once. Within this class only fillSICData calls
     * it.
     */
    private synchronized void ensureSICInitialized() {
        // A non-null root is the only built-or-not check, so after the first run the tree is never
        // rebuilt or extended here.
        if (INDUSTRY_DATA != null)
            return;
        // The root must be set before the first add, because add throws IllegalStateException
        // while INDUSTRY_DATA is null.
        INDUSTRY_DATA = new WatchlistData();
        // The root is still empty, so add skips its descent loop, and this sector becomes the
        // root's first child with id 1001. It gets five level-2 groups below, so postProcessTree
        // leaves it with INVALID_ID and a leading copy that holds 1001.
        add(1, 1, 999, "Agriculture, Forestry, and Fishing");
        // The first level-2 call descends once, into the sector just added, and takes id 1002. Six
        // level-3 groups follow under it, so it is split too, with its copy keeping 1002.
        add(2, 100, 199, "Agricultural Production Crops");
        // Gets id 1003; with the five level-4 calls that follow, it is the split traced in
        // postProcessTree.
        add(3, 110, 119, "Cash Grains");
        // From the root, a level-4 call descends three times, through the last sector, the last
        // level-2 group and the last level-3 group, so Wheat, with id 1004, lands under "Cash
        // Grains". No call adds below level 4, so each level-4 node stays a leaf and keeps its id.
        add(4, 111, 111, "Wheat");
        add(4, 112, 112, "Rice");
        add(4, 115, 115, "Corn");
        add(4, 116, 116, "Soybeans");
        add(4, 119, 119, "Cash Grains, Not Elsewhere Classified");
        // A level-3 call after level-4 calls climbs back up: the walk stops at "Agricultural
        // Production Crops" and appends there, making this group, with id 1009, the parent for the
        // level-4 calls that follow.
        add(3, 130, 139, "Field Crops, Except Cash Grains");
        add(4, 131, 131, "Cotton");
        add(4, 132, 132, "Tobacco");
        add(4, 133, 133, "Sugarcane and Sugar Beets");
        add(4, 134, 134, "Irish Potatoes");
        add(4, 139, 139, "Field Crops, Except Cash Grains, Not Elsewhere Classified");
        add(3, 160, 169, "Vegetables and Melons");
        add(4, 161, 161, "Vegetables and Melons");
        // Gets id 1017. Its six level-4 children make it split, so it ends with seven children,
        // the first being a copy that holds 1017.
        add(3, 170, 179, "Fruits and Tree Nuts");
        add(4, 171, 171, "Berry Crops");
        add(4, 172, 172, "Grapes");
        add(4, 173, 173, "Tree Nuts");
        add(4, 174, 174, "Citrus Fruits");
        add(4, 175, 175, "Deciduous Tree Fruits");
        add(4, 179, 179, "Fruits and Tree Nuts, Not Elsewhere Classified");
        // Two children are enough to trigger a split, since the test is size greater than one:
        // this group ends with -1 and three children, its own copy first.
        add(3, 180, 189, "Horticultural Specialties");
        add(4, 181, 181, "Ornamental Floriculture and Nursery Products");
        add(4, 182, 182, "Food Crops Grown Under Cover");
        // Paired with a level-4 child of the same name, like many groups below: the group keeps
        // its id 1027 and the child keeps 1028, because one child never triggers a split.
        add(3, 190, 199, "General Farms, Primarily Crop");
        add(4, 191, 191, "General Farms, Primarily Crop");

        // Appended after "Agricultural Production Crops", so once the sector is split it sits
        // third among the sector's children, behind the copy and the crops group. It gets id 1029.
        add(2, 200, 299, "Agriculture production livestock and animal specialties");
        add(3, 210, 219, "Livestock, Except Dairy and Poultry");
        add(4, 211, 211, "Beef Cattle Feedlots");
        add(4, 212, 212, "Beef Cattle, Except Feedlots");
        add(4, 213, 213, "Hogs");
        add(4, 214, 214, "Sheep and Goats");
        add(4, 219, 219, "General Livestock, Except Dairy and Poultry");
        // Gets id 1036, and its single child of the same name gets 1037; neither is split, so both
        // ids survive postProcessTree unchanged.
        add(3, 240, 249, "Dairy Farms");
        add(4, 241, 241, "Dairy Farms");
        // Five level-4 children follow, so this group loses its id to a leading copy and ends with
        // six children.
        add(3, 250, 259, "Poultry and Eggs");
        add(4, 251, 251, "Broiler, Fryer, and Roaster Chickens");
        add(4, 252, 252, "Chicken Eggs");
        add(4, 253, 253, "Turkeys and Turkey Eggs");
        add(4, 254, 254, "Poultry Hatcheries");
        add(4, 259, 259, "Poultry and Eggs, Not Elsewhere Classified");
        add(3, 270, 279, "Animal Specialties");
        add(4, 271, 271, "Fur-Bearing Animals and Rabbits");
        add(4, 272, 272, "Horses and Other Equines");
        add(4, 273, 273, "Animal Aquaculture");
        add(4, 279, 279, "Animal Specialties, Not Elsewhere Classified");
        add(3, 290, 299, "General Farms, Primarily Livestock and Animal");
        add(4, 291, 291, "General Farms, Primarily Livestock and Animal Specialties");

        // Gets id 1051. Of its six level-3 groups, which hold between one and four children each,
        // only "Soil Preparation Services", with a single child, keeps its id.
        add(2, 700, 799, "Agricultural Services");
        add(3, 710, 719, "Soil Preparation Services");
        add(4, 711, 711, "Soil Preparation Services");
        add(3, 720, 729, "Crop Services");
        add(4, 721, 721, "Crop Planting, Cultivating, and Protecting");
        add(4, 722, 722, "Crop Harvesting, Primarily by Machine");
        add(4, 723, 723, "Crop Preparation Services for Market, Except Cotton Ginning");
        add(4, 724, 724, "Cotton Ginning");
        add(3, 740, 749, "Veterinary Services");
        add(4, 741, 741, "Veterinary Services for Livestock");
        add(4, 742, 742, "Veterinary Services for Animal Specialties");
        add(3, 750, 759, "Animal Services, Except Veterinary");
        add(4, 751, 751, "Livestock Services, Except Veterinary");
        add(4, 752, 752, "Animal Specialty Services, Except Veterinary");
        add(3, 760, 769, "Farm Labor and Management Services");
        add(4, 761, 761, "Farm Labor Contractors and Crew Leaders");
        add(4, 762, 762, "Farm Management Services");
        add(3, 780, 789, "Landscape and Horticultural Services");
        add(4, 781, 781, "Landscape Counseling and Planning");
        add(4, 782, 782, "Lawn and Garden Services");
        add(4, 783, 783, "Ornamental Shrub and Tree Services");

        // Gets id 1072. Each of its three level-3 groups has exactly one child, so postProcessTree
        // splits only this level-2 node, and the six nodes beneath it keep their ids.
        add(2, 800, 899, "Forestry");
        add(3, 810, 819, "Timber Tracts");
        add(4, 811, 811, "Timber Tracts");
        add(3, 830, 839, "Forest Nurseries and Gathering of Forest");
        add(4, 831, 831, "Forest Nurseries and Gathering of Forest Products");
        add(3, 850, 859, "Forestry Services");
        add(4, 851, 851, "Forestry Services");

        // Gets id 1079. Only "Commercial Fishing", with three children, is split; the two
        // single-child groups after it keep their ids.
        add(2, 900, 999, "Fishing, Hunting, and Trapping");
        add(3, 910, 919, "Commercial Fishing");
        add(4, 912, 912, "Finfish");
        add(4, 913, 913, "Shellfish");
        add(4, 919, 919, "Miscellaneous Marine Products");
        add(3, 920, 929, "Fish Hatcheries and Preserves");
        add(4, 921, 921, "Fish Hatcheries and Preserves");
        add(3, 970, 979, "Hunting and Trapping, and Game Propagation");
        add(4, 971, 971, "Hunting and Trapping, and Game Propagation");

        // A new level-1 call closes the previous sector: from here on every descent passes through
        // Mining, id 1088, so no later call can add to the agriculture sector. The next call must
        // be level 2, because Mining has no children yet and a level-3 call would throw.
        add(1, 1000, 1499, "Mining");

        // Gets id 1089, the first of Mining's four level-2 groups. Five of its seven level-3
        // groups have a single child and keep their ids; "Gold and Silver Ores" and "Miscellaneous
        // Metal Ores" have two each and are split.
        add(2, 1000, 1099, "Metal Mining");
        add(3, 1010, 1019, "Iron Ores");
        add(4, 1011, 1011, "Iron Ores");
        add(3, 1020, 1029, "Copper Ores");
        add(4, 1021, 1021, "Copper Ores");
        add(3, 1030, 1039, "Lead and Zinc Ores");
        add(4, 1031, 1031, "Lead and Zinc Ores");
        add(3, 1040, 1049, "Gold and Silver Ores");
        add(4, 1041, 1041, "Gold Ores");
        add(4, 1044, 1044, "Silver Ores");
        add(3, 1060, 1069, "Ferroalloy Ores, Except Vanadium");
        add(4, 1061, 1061, "Ferroalloy Ores, Except Vanadium");
        add(3, 1080, 1089, "Metal Mining Services");
        add(4, 1081, 1081, "Metal Mining Services");
        add(3, 1090, 1099, "Miscellaneous Metal Ores");
        add(4, 1094, 1094, "Uranium-Radium-Vanadium Ores");
        add(4, 1099, 1099, "Miscellaneous Metal Ores, Not Elsewhere Classified");

        // Three level-3 groups; only "Bituminous Coal and Lignite Mining", with two children, is
        // split.
        add(2, 1200, 1299, "Coal Mining");
        add(3, 1220, 1229, "Bituminous Coal and Lignite Mining");
        add(4, 1221, 1221, "Bituminous Coal and Lignite Surface Mining");
        add(4, 1222, 1222, "Bituminous Coal Underground Mining");
        add(3, 1230, 1239, "Anthracite Mining");
        add(4, 1231, 1231, "Anthracite Mining");
        add(3, 1240, 1249, "Coal Mining Services");
        add(4, 1241, 1241, "Coal Mining Services");

        // Only "Oil and Gas Field Services" has more than one child here, so it is the only group
        // in this block that postProcessTree splits.
        add(2, 1300, 1399, "Oil and Gas Extraction");
        add(3, 1310, 1319, "Crude Petroleum and Natural Gas");
        add(4, 1311, 1311, "Crude Petroleum and Natural Gas");
        add(3, 1320, 1329, "Natural Gas Liquids");
        add(4, 1321, 1321, "Natural Gas Liquids");
        add(3, 1380, 1389, "Oil and Gas Field Services");
        add(4, 1381, 1381, "Drilling Oil and Gas Wells");
        add(4, 1382, 1382, "Oil and Gas Field Exploration Services");
        add(4, 1389, 1389, "Oil and Gas Field Services, Not Elsewhere Classified");

        // Seven level-3 groups: "Dimension Stone", the nonmetallic-services group and the last
        // group have one child each and keep their ids, and the other four are split.
        add(2, 1400, 1499, "Mining and Quarrying of Nonmetallic Minerals, Except Fuels");
        add(3, 1410, 1419, "Dimension Stone");
        add(4, 1411, 1411, "Dimension Stone");
        add(3, 1420, 1429, "Crushed and Broken Stone, Including Riprap");
        add(4, 1422, 1422, "Crushed and Broken Limestone");
        add(4, 1423, 1423, "Crushed and Broken Granite");
        add(4, 1429, 1429, "Crushed and Broken Stone, Not Elsewhere Classified");
        add(3, 1440, 1449, "Sand and Gravel");
        add(4, 1442, 1442, "Construction Sand and Gravel");
        add(4, 1446, 1446, "Industrial Sand");
        add(3, 1450, 1459, "Clay, Ceramic, and Refractory Minerals");
        add(4, 1455, 1455, "Kaolin and Ball Clay");
        add(4, 1459, 1459, "Clay, Ceramic, and Refractory Minerals, Not Elsewhere Classified");
        add(3, 1470, 1479, "Chemical and Fertilizer Mineral Mining");
        add(4, 1474, 1474, "Potash, Soda, and Borate Minerals");
        add(4, 1475, 1475, "Phosphate Rock");
        add(4, 1479, 1479, "Chemical and Fertilizer Mineral Mining, Not Elsewhere Classified");
        add(3, 1480, 1489, "Nonmetallic Minerals Services, Except Fuels");
        add(4, 1481, 1481, "Nonmetallic Minerals Services, Except Fuels");
        add(3, 1490, 1499, "Miscellaneous Nonmetallic Minerals, Except Fuels");
        add(4, 1499, 1499, "Miscellaneous Nonmetallic Minerals, Except Fuels");
        
        // Construction gets three level-2 groups, so it ends with INVALID_ID and a leading copy,
        // like every sector with more than one child.
        add(1, 1500, 1799, "Construction");
        
        // Of its three groups only "Operative Builders", with one child, keeps its id; the
        // residential and nonresidential groups have two children each and are split.
        add(2, 1500, 1599, "Building Construction General Contractors and Operative Builders");
        add(3, 1520, 1529, "General Building Contractors-Residential");
        add(4, 1521, 1521, "General Contractors-Single-Family Houses");
        add(4, 1522, 1522, "General Contractors-Residential Buildings, Other Than Single-Family");
        add(3, 1530, 1539, "Operative Builders");
        add(4, 1531, 1531, "Operative Builders");
        add(3, 1540, 1549, "General Building Contractors-Nonresidential");
        add(4, 1541, 1541, "General Contractors-Industrial Buildings and Warehouses");
        add(4, 1542, 1542, "General Contractors-Nonresidential Buildings, Other Than Industrial Buildings and Warehouses");

        // The highway group has one child and keeps its id; "Heavy Construction, Except Highway
        // and Street" has three and is split.
        add(2, 1600, 1699, "Heavy Construction Other Than Building Construction Contractors");
        add(3, 1610, 1619, "Highway and Street Construction, Except Elevated Highways");
        add(4, 1611, 1611, "Highway and Street Construction, Except Elevated Highways");
        add(3, 1620, 1629, "Heavy Construction, Except Highway and Street");
        add(4, 1622, 1622, "Bridge, Tunnel, and Elevated Highway Construction");
        add(4, 1623, 1623, "Water, Sewer, Pipeline, and Communications and Power Line Construction");
        add(4, 1629, 1629, "Heavy Construction, Not Elsewhere Classified");
        
        // Nine level-3 groups: only the masonry, carpentry and miscellaneous groups have several
        // children and are split, and the other six keep their single child and their own ids.
        add(2, 1700, 1799, "Construction Special Trade Contractors");
        add(3, 1710, 1719, "Plumbing, Heating and Air-Conditioning");
        add(4, 1711, 1711, "Plumbing, Heating and Air-Conditioning");
        add(3, 1720, 1729, "Painting and Paper Hanging");
        add(4, 1721, 1721, "Painting and Paper Hanging");
        add(3, 1730, 1739, "Electrical Work");
        add(4, 1731, 1731, "Electrical Work");
        add(3, 1740, 1749, "Masonry, Stonework, Tile Setting, and Plastering");
        add(4, 1741, 1741, "Masonry, Stone Setting, and Other Stone Work");
        add(4, 1742, 1742, "Plastering, Drywall, Acoustical, and Insulation Work");
        add(4, 1743, 1743, "Terrazzo, Tile, Marble, and Mosaic Work");
        add(3, 1750, 1759, "Carpentry and Floor Work");
        add(4, 1751, 1751, "Carpentry Work");
        add(4, 1752, 1752, "Floor Laying and Other Floor Work, Not Elsewhere Classified");
        add(3, 1760, 1769, "Roofing, Siding, and Sheet Metal Work");
        add(4, 1761, 1761, "Roofing, Siding, and Sheet Metal Work");
        add(3, 1770, 1779, "Concrete Work");
        add(4, 1771, 1771, "Concrete Work");
        add(3, 1780, 1789, "Water Well Drilling");
        add(4, 1781, 1781, "Water Well Drilling");
        // Six level-4 children follow, the most of any group in this sector, so after the split it
        // holds seven: the copy first, then the six children.
        add(3, 1790, 1799, "Miscellaneous Special Trade Contractors");
        add(4, 1791, 1791, "Structural Steel Erection");
        add(4, 1793, 1793, "Glass and Glazing Work");
        add(4, 1794, 1794, "Excavation Work");
        add(4, 1795, 1795, "Wrecking and Demolition Work");
        add(4, 1796, 1796, "Installation or Erection of Building Equipment, Not Elsewhere Classified");
        add(4, 1799, 1799, "Special Trade Contractors, Not Elsewhere Classified");        
        
        // Manufacturing gets twenty level-2 groups, the most of any sector, all added before the
        // next level-1 call; after the split it has 21 children.
        add(1, 2000, 3999, "Manufacturing");
        
        // Nine level-3 groups, each with at least three children, so every group in this block is
        // split, along with this level-2 node.
        add(2, 2000, 2099, "Food and Kindred Products");
        add(3, 2010, 2019, "Meat Products");
        add(4, 2011, 2011, "Meat Packing Plants");
        add(4, 2013, 2013, "Sausages and Other Prepared Meat Products");
        add(4, 2015, 2015, "Poultry Slaughtering and Processing");
        add(3, 2020, 2029, "Dairy Products");
        add(4, 2021, 2021, "Creamery Butter");
        add(4, 2022, 2022, "Natural, Processed, and Imitation Cheese");
        add(4, 2023, 2023, "Dry, Condensed, and Evaporated Dairy Products");
        add(4, 2024, 2024, "Ice Cream and Frozen Desserts");
        add(4, 2026, 2026, "Fluid Milk");
        add(3, 2030, 2039, "Canned, Frozen, and Preserved Fruits, Vegetables,");
        add(4, 2032, 2032, "Canned Specialties");
        add(4, 2033, 2033, "Canned Fruits, Vegetables, Preserves, Jams, and Jellies");
        add(4, 2034, 2034, "Dried and Dehydrated Fruits, Vegetables, and Soup Mixes");
        add(4, 2035, 2035, "Pickled Fruits and Vegetables, Vegetable Sauces and Seasonings, and Salad Dressings");
        add(4, 2037, 2037, "Frozen Fruits, Fruit Juices, and Vegetables");
        add(4, 2038, 2038, "Frozen Specialties, Not Elsewhere Classified");
        add(3, 2040, 2049, "Grain Mill Products");
        add(4, 2041, 2041, "Flour and Other Grain Mill Products");
        add(4, 2043, 2043, "Cereal Breakfast Foods");
        add(4, 2044, 2044, "Rice Milling");
        add(4, 2045, 2045, "Prepared Flour Mixes and Doughs");
        add(4, 2046, 2046, "Wet Corn Milling");
        add(4, 2047, 2047, "Dog and Cat Food");
        add(4, 2048, 2048, "Prepared Feed and Feed Ingredients for Animals and Fowls, Except Dogs and Cats");
        add(3, 2050, 2059, "Bakery Products");
        add(4, 2051, 2051, "Bread and Other Bakery Products, Except Cookies and Crackers");
        add(4, 2052, 2052, "Cookies and Crackers");
        add(4, 2053, 2053, "Frozen Bakery Products, Except Bread");
        add(3, 2060, 2069, "Sugar and Confectionery Products");
        add(4, 2061, 2061, "Cane Sugar, Except Refining");
        add(4, 2062, 2062, "Cane Sugar Refining");
        add(4, 2063, 2063, "Beet Sugar");
        add(4, 2064, 2064, "Candy and Other Confectionery Products");
        add(4, 2066, 2066, "Chocolate and Cocoa Products");
        add(4, 2067, 2067, "Chewing Gum");
        add(4, 2068, 2068, "Salted and Roasted Nuts and Seeds");
        add(3, 2070, 2079, "Fats and Oils");
        add(4, 2074, 2074, "Cottonseed Oil Mills");
        add(4, 2075, 2075, "Soybean Oil Mills");
        add(4, 2076, 2076, "Vegetable Oil Mills, Except Corn, Cottonseed, and Soybean");
        add(4, 2077, 2077, "Animal and Marine Fats and Oils");
        add(4, 2079, 2079, "Shortening, Table Oils, Margarine, and Other Edible Fats and Oils, Not Elsewhere Classified");
        add(3, 2080, 2089, "Beverages");
        add(4, 2082, 2082, "Malt Beverages");
        add(4, 2083, 2083, "Malt");
        add(4, 2084, 2084, "Wines, Brandy, and Brandy Spirits");
        add(4, 2085, 2085, "Distilled and Blended Liquors");
        add(4, 2086, 2086, "Bottled and Canned Soft Drinks and Carbonated Waters");
        add(4, 2087, 2087, "Flavoring Extracts and Flavoring Syrups, Not Elsewhere Classified");
        add(3, 2090, 2099, "Miscellaneous Food Preparations and Kindred");
        add(4, 2091, 2091, "Canned and Cured Fish and Seafoods");
        add(4, 2092, 2092, "Prepared Fresh or Frozen Fish and Seafoods");
        add(4, 2095, 2095, "Roasted Coffee");
        add(4, 2096, 2096, "Potato Chips, Corn Chips, and Similar Snacks");
        add(4, 2097, 2097, "Manufactured Ice");
        add(4, 2098, 2098, "Macaroni, Spaghetti, Vermicelli, and Noodles");
        add(4, 2099, 2099, "Food Preparations, Not Elsewhere Classified");
        
        // All four level-3 groups have exactly one child of the same name, so only this level-2
        // node is split, and the eight nodes under it keep their ids.
        add(2, 2100, 2199, "Tobacco Products");
        add(3, 2110, 2119, "Cigarettes");
        add(4, 2111, 2111, "Cigarettes");
        add(3, 2120, 2129, "Cigars");
        add(4, 2121, 2121, "Cigars");
        add(3, 2130, 2139, "Chewing and Smoking Tobacco and Snuff");
        add(4, 2131, 2131, "Chewing and Smoking Tobacco and Snuff");
        add(3, 2140, 2149, "Tobacco Stemming and Redrying");
        add(4, 2141, 2141, "Tobacco Stemming and Redrying");
        
        // The first four groups and "Carpets and Rugs" have one child each and keep their ids; the
        // knitting, dyeing, yarn and miscellaneous-textile groups are split, and the knitting
        // group's seven children become eight with the copy.
        add(2, 2200, 2299, "Textile Mill Products");
        add(3, 2210, 2219, "Broadwoven Fabric Mills, Cotton");
        add(4, 2211, 2211, "Broadwoven Fabric Mills, Cotton");
        add(3, 2220, 2229, "Broadwoven Fabric Mills, Manmade Fiber and Silk");
        add(4, 2221, 2221, "Broadwoven Fabric Mills, Manmade Fiber and Silk");
        add(3, 2230, 2239, "Broadwoven Fabric Mills, Wool (including Dyeing");
        add(4, 2231, 2231, "Broadwoven Fabric Mills, Wool (Including Dyeing and Finishing)");
        add(3, 2240, 2249, "Narrow Fabric and Other Smallwares Mills:");
        add(4, 2241, 2241, "Narrow Fabric and Other Smallware Mills: Cotton, Wool, Silk, and Manmade Fiber");
        add(3, 2250, 2259, "Knitting Mills");
        add(4, 2251, 2251, "Women's Full-Length and Knee-Length Hosiery, Except Socks");
        add(4, 2252, 2252, "Hosiery, Not Elsewhere Classified");
        add(4, 2253, 2253, "Knit Outerwear Mills");
        add(4, 2254, 2254, "Knit Underwear and Nightwear Mills");
        add(4, 2257, 2257, "Weft Knit Fabric Mills");
        add(4, 2258, 2258, "Lace and Warp Knit Fabric Mills");
        add(4, 2259, 2259, "Knitting Mills, Not Elsewhere Classified");
        add(3, 2260, 2269, "Dyeing and Finishing Textiles, Except Wool Fabrics");
        add(4, 2261, 2261, "Finishers of Broadwoven Fabrics of Cotton");
        add(4, 2262, 2262, "Finishers of Broadwoven Fabrics of Manmade Fiber and Silk");
        add(4, 2269, 2269, "Finishers of Textiles, Not elsewhere Classified");
        add(3, 2270, 2279, "Carpets and Rugs");
        add(4, 2273, 2273, "Carpets and Rugs");
        add(3, 2280, 2289, "Yarn and Thread Mills");
        add(4, 2281, 2281, "Yarn Spinning Mills");
        add(4, 2282, 2282, "Yarn Texturizing, Throwing, Twisting, and Winding Mills");
        add(4, 2284, 2284, "Thread Mills");
        add(3, 2290, 2299, "Miscellaneous Textile Goods");
        add(4, 2295, 2295, "Coated Fabrics, Not Rubberized");
        add(4, 2296, 2296, "Tire Cord and Fabrics");
        add(4, 2297, 2297, "Non-Woven Fabrics");
        add(4, 2298, 2298, "Cordage and Twine");
        add(4,  2299, 2299, "Textile goods, Not Elsewhere Classified");
        
        // The last group, "Miscellaneous Fabricated Textile Products", has eight children and ends
        // with nine once its copy is inserted; the suits, hats and fur-goods groups keep their ids
        // with one child each.
        add(2, 2300, 2399, "Apparel and Other Finished Products Made From Fabrics and Similar Materials");
        add(3, 2310, 2319, "Men's and Boys' Suits, Coats, and Overcoats");
        add(4, 2311, 2311, "Men's and Boys' Suits, Coats, and Overcoats");
        add(3, 2320, 2329, "Men's and Boys' Furnishings, Work Clothing, and");
        add(4, 2321, 2321, "Men's and Boys' Shirts, Except Work Shirts");
        add(4, 2322, 2322, "Men's and Boys' Underwear and Nightwear");
        add(4, 2323, 2323, "Men's and Boys' Neckwear");
        add(4, 2325, 2325, "Men's and Boys' Separate Trousers and Slacks");
        add(4, 2326, 2326, "Men's and Boys' Work Clothing");
        add(4, 2329, 2329, "Men's and Boys' Clothing, Not Elsewhere Classified");
        add(3, 2330, 2339, "Women's, Misses', and Juniors' Outerwear");
        add(4, 2331, 2331, "Women's, Misses', and Juniors' Blouses and Shirts");
        add(4, 2335, 2335, "Women's, Misses', and Juniors' Dresses");
        add(4, 2337, 2337, "Women's, Misses', and Juniors' Suits, Skirts, and Coats");
        add(4, 2339, 2339, "Women's, Misses', and Juniors' Outerwear, Not Elsewhere Classified");
        add(3, 2340, 2349, "Women's, Misses', Children's, and Infants'");
        add(4, 2341, 2341, "Women's, Misses', Children's, and Infants' Underwear and Nightwear");
        add(4, 2342, 2342, "Brassieres, Girdles, and Allied Garments");
        add(3, 2350, 2359, "Hats, Caps, and Millinery");
        add(4, 2353, 2353, "Hats, Caps, and Millinery");
        add(3, 2360, 2369, "Girls', Children's, and Infants' Outerwear");
        add(4, 2361, 2361, "Girls', Children's, and Infants' Dresses, Blouses, and Shirts");
        add(4, 2369, 2369, "Girls', Children's, and Infants' Outerwear, Not Elsewhere Classified");
        add(3, 2370, 2379, "Fur Goods");
        add(4, 2371, 2371, "Fur Goods");
        add(3, 2380, 2389, "Miscellaneous Apparel and Accessories");
        add(4, 2381, 2381, "Dress and Work Gloves, Except Knit and All-Leather");
        add(4, 2384, 2384, "Robes and Dressing Gowns");
        add(4, 2385, 2385, "Waterproof Outerwear");
        add(4, 2386, 2386, "Leather and Sheep-Lined Clothing");
        add(4, 2387, 2387, "Apparel belts");
        add(4, 2389, 2389, "Apparel and Accessories, Not Elsewhere Classified");
        add(3, 2390, 2399, "Miscellaneous Fabricated Textile Products");
        add(4, 2391, 2391, "Curtains and Draperies");
        add(4, 2392, 2392, "House furnishing, Except Curtains and Draperies");
        add(4, 2393, 2393, "Textile Bags");
        add(4, 2394, 2394, "Canvas and Related Products");
        add(4, 2395, 2395, "Pleating, Decorative and Novelty Stitching, and Tucking for the Trade");
        add(4, 2396, 2396, "Automotive Trimmings, Apparel Findings, and Related Products");
        add(4, 2397, 2397, "Schiffli Machine Embroideries");
        add(4, 2399, 2399, "Fabricated Textile Products, Not Elsewhere Classified");
        
        // Of six level-3 groups only "Logging" has a single child and keeps its id; the other five
        // are split.
        add(2, 2400, 2499, "Lumber and Wood Products, Except Furniture");
        add(3, 2410, 2419, "Logging");
        add(4, 2411, 2411, "Logging");
        add(3, 2420, 2429, "Sawmills and Planing Mills");
        add(4, 2421, 2421, "Sawmills and Planing Mills, General");
        add(4, 2426, 2426, "Hardwood Dimension and Flooring Mills");
        add(4, 2429, 2429, "Special Product Sawmills, Not Elsewhere Classified");
        add(3, 2430, 2439, "Millwork, Veneer, Plywood, and Structural Wood");
        add(4, 2431, 2431, "Millwork");
        add(4, 2434, 2434, "Wood Kitchen Cabinets");
        add(4, 2435, 2435, "Hardwood Veneer and Plywood");
        add(4, 2436, 2436, "Softwood Veneer and Plywood");
        add(4, 2439, 2439, "Structural Wood Members, Not Elsewhere Classified");
        add(3, 2440, 2449, "Wood Containers");
        add(4, 2441, 2441, "Nailed and Lock Corner Wood Boxes and Shook");
        add(4, 2448, 2448, "Wood Pallets and Skids");
        add(4, 2449, 2449, "Wood Containers, Not Elsewhere Classified");
        add(3, 2450, 2459, "Wood Buildings and Mobile Homes");
        add(4, 2451, 2451, "Mobile Homes");
        add(4, 2452, 2452, "Prefabricated Wood Buildings and Components");
        add(3, 2490, 2499, "Miscellaneous Wood Products");
        add(4, 2491, 2491, "Wood Preserving");
        add(4, 2493, 2493, "Reconstituted Wood Products");
        add(4, 2499, 2499, "Wood Products, Not Elsewhere Classified");
        
        // "Public Building and Related Furniture" is the only single-child group here; the other
        // four are split, and the household group's six children become seven.
        add(2, 2500, 2599, "Furniture and Fixtures");
        add(3, 2510, 2519, "Household Furniture");
        add(4, 2511, 2511, "Wood Household Furniture, Except Upholstered");
        add(4, 2512, 2512, "Wood Household Furniture, Upholstered");
        add(4, 2514, 2514, "Metal Household Furniture");
        add(4, 2515, 2515, "Mattresses, Foundations, and Convertible Beds");
        add(4, 2517, 2517, "Wood Television, Radio, Phonograph, and Sewing Machine Cabinets");
        add(4, 2519, 2519, "Household Furniture, Not Elsewhere Classified");
        add(3, 2520, 2529, "Office Furniture");
        add(4, 2521, 2521, "Wood Office Furniture");
        add(4, 2522, 2522, "Office Furniture, Except Wood");
        add(3, 2530, 2539, "Public Building and Related Furniture");
        add(4, 2531, 2531, "Public Building and Related Furniture");
        add(3, 2540, 2549, "Partitions, Shelving, Lockers, and Office and");
        add(4, 2541, 2541, "Wood Office and Store Fixtures, Partitions, Shelving, and Lockers");
        add(4, 2542, 2542, "Office and Store Fixtures, Partitions, Shelving, and Lockers, Except Wood");
        add(3, 2590, 2599, "Miscellaneous Furniture and Fixtures");
        add(4, 2591, 2591, "Drapery Hardware and Window Blinds and Shades");
        add(4, 2599, 2599, "Furniture and Fixtures, Not Elsewhere Classified");
        
        // The three mill groups keep their ids with one child each; the box and converted-paper
        // groups are split, the latter ending with ten children.
        add(2, 2600, 2699, "Paper and Allied Products");
        add(3, 2610, 2619, "Pulp Mills");
        add(4, 2611, 2611, "Pulp Mills");
        add(3, 2620, 2629, "Paper Mills");
        add(4, 2621, 2621, "Paper Mills");
        add(3, 2630, 2639, "Paperboard Mills");
        add(4, 2631, 2631, "Paperboard Mills");
        add(3, 2650, 2659, "Paperboard Containers and Boxes");
        add(4, 2652, 2652, "Setup Paperboard Boxes");
        add(4, 2653, 2653, "Corrugated and Solid Fiber Boxes");
        add(4, 2655, 2655, "Fiber Cans, Tubes, Drums, and Similar Products");
        add(4, 2656, 2656, "Sanitary Food Containers, Except Folding");
        add(4, 2657, 2657, "Folding Paperboard Boxes, Including Sanitary");
        add(3, 2670, 2679, "Converted Paper and Paperboard Products, Except");
        add(4, 2671, 2671, "Packaging Paper and Plastics Film, Coated and Laminated");
        add(4, 2672, 2672, "Coated and Laminated Paper, Not Elsewhere Classified");
        add(4, 2673, 2673, "Plastics, Foil, and Coated Paper Bags");
        add(4, 2674, 2674, "Uncoated Paper and Multiwall Bags");
        add(4, 2675, 2675, "Die-Cut Paper and Paperboard and Cardboard");
        add(4, 2676, 2676, "Sanitary Paper Products");
        add(4, 2677, 2677, "Envelopes");
        add(4, 2678, 2678, "Stationery, Tablets, and Related Products");
        add(4, 2679, 2679, "Converted Paper and Paperboard Products, Not Elsewhere Classified");
        
        // Five of the nine groups have a single child and keep their ids; the books,
        // commercial-printing, blankbook and printing-trade-services groups are split.
        add(2, 2700, 2799, "Printing, Publishing, and Allied Industries");
        add(3, 2710, 2719, "Newspapers: Publishing, or Publishing and Printing");
        add(4, 2711, 2711, "Newspapers: Publishing, or Publishing and Printing");
        add(3, 2720, 2729, "Periodicals: Publishing, or Publishing and Printing");
        add(4, 2721, 2721, "Periodicals: Publishing, or Publishing and Printing");
        add(3, 2730, 2739, "Books");
        add(4, 2731, 2731, "Books: Publishing, or Publishing and Printing");
        add(4, 2732, 2732, "Book Printing");
        add(3, 2740, 2749, "Miscellaneous Publishing");
        add(4, 2741, 2741, "Miscellaneous Publishing");
        add(3, 2750, 2759, "Commercial Printing");
        add(4, 2752, 2752, "Commercial Printing, Lithographic");
        add(4, 2754, 2754, "Commercial Printing, Gravure");
        add(4, 2759, 2759, "Commercial Printing, Not Elsewhere Classified");
        add(3, 2760, 2769, "Manifold Business Forms");
        add(4, 2761, 2761, "Manifold Business Forms");
        add(3, 2770, 2779, "Greeting Cards");
        add(4, 2771, 2771, "Greeting Cards");
        add(3, 2780, 2789, "Blankbooks, Looseleaf Binders, and Bookbinding");
        add(4, 2782, 2782, "Blankbooks, Looseleaf Binders and Devices");
        add(4, 2789, 2789, "Bookbinding and Related Work");
        add(3, 2790, 2799, "Service Industries for the Printing Trade");
        add(4, 2791, 2791, "Typesetting");
        add(4, 2796, 2796, "Platemaking and Related Services");
        
        // Among eight groups only the paints group, with one child, keeps its id; the rest hold
        // three to five children each and are split.
        add(2, 2800, 2899, "Chemicals and Allied Products");
        add(3, 2810, 2819, "Industrial Inorganic Chemicals");
        add(4, 2812, 2812, "Alkalies and Chlorine");
        add(4, 2813, 2813, "Industrial Gases");
        add(4, 2816, 2816, "Inorganic Pigments");
        add(4, 2819, 2819, "Industrial Inorganic Chemicals, Not Elsewhere Classified");
        add(3, 2820, 2829, "Plastics Materials and Synthetic Resins, Synthetic");
        add(4, 2821, 2821, "Plastics Materials, Synthetic Resins, and Nonvulcanizable Elastomers");
        add(4, 2822, 2822, "Synthetic Rubber (Vulcanizable Elastomers)");
        add(4, 2823, 2823, "Cellulosic Manmade Fibers");
        add(4, 2824, 2824, "Manmade Organic Fibers, Except Cellulosic");
        add(3, 2830, 2839, "Drugs");
        add(4, 2833, 2833, "Medicinal Chemicals and Botanical Products");
        add(4, 2834, 2834, "Pharmaceutical Preparations");
        add(4, 2835, 2835, "In Vitro and In Vivo Diagnostic Substances");
        add(4, 2836, 2836, "Biological Products, Except Diagnostic Substances");
        add(3, 2840, 2849, "Soap, Detergents, and Cleaning Preparations;");
        add(4, 2841, 2841, "Soap and Other Detergents, Except Specialty Cleaners");
        add(4, 2842, 2842, "Specialty Cleaning, Polishing, and Sanitation Preparations");
        add(4, 2843, 2843, "Surface Active Agents, Finishing Agents, Sulfonated Oils, and Assistants");
        add(4, 2844, 2844, "Perfumes, Cosmetics, and Other Toilet Preparations");
        add(3, 2850, 2859, "Paints, Varnishes, Lacquers, Enamels, and Allied Products");
        add(4, 2851, 2851, "Paints, Varnishes, Lacquers, Enamels, and Allied Products");
        add(3, 2860, 2869, "Industrial Organic Chemicals");
        add(4, 2861, 2861, "Gum and Wood Chemicals");
        add(4, 2865, 2865, "Cyclic Organic Crudes and Intermediates, and Organic Dyes and Pigments");
        add(4, 2869, 2869, "Industrial Organic Chemicals, Not Elsewhere Classified");
        add(3, 2870, 2879, "Agricultural Chemicals");
        add(4, 2873, 2873, "Nitrogenous Fertilizers");
        add(4, 2874, 2874, "Phosphatic Fertilizers");
        add(4, 2875, 2875, "Fertilizers, Mixing Only");
        add(4, 2879, 2879, "Pesticides and Agricultural Chemicals, Not Elsewhere Classified");
        add(3, 2890, 2899, "Miscellaneous Chemical Products");
        add(4, 2891, 2891, "Adhesives and Sealants");
        add(4, 2892, 2892, "Explosives");
        add(4, 2893, 2893, "Printing Ink");
        add(4, 2895, 2895, "Carbon Black");
        add(4, 2899, 2899, "Chemicals and Chemical Preparations, Not Elsewhere Classified");
        
        // "Petroleum Refining" keeps its id with one child; the asphalt and miscellaneous groups
        // have two children each and are split.
        add(2, 2900, 2999, "Petroleum Refining and Related Industries");
        add(3, 2910, 2919, "Petroleum Refining");
        add(4, 2911, 2911, "Petroleum Refining");
        add(3, 2950, 2959, "Asphalt Paving and Roofing Materials");
        add(4, 2951, 2951, "Asphalt Paving Mixtures and Blocks");
        add(4, 2952, 2952, "Asphalt Felts and Coatings");
        add(3, 2990, 2999, "Miscellaneous Products of Petroleum and Coal");
        add(4, 2992, 2992, "Lubricating Oils and Greases");
        add(4, 2999, 2999, "Products of Petroleum and Coal, Not Elsewhere Classified");

        // The tire and footwear groups keep their ids; the plastics group's nine children become
        // ten once its copy is inserted.
        add(2, 3000, 3099, "Rubber and Miscellaneous Plastics Products");
        add(3, 3010, 3019, "Tires and Inner Tubes");
        add(4, 3011, 3011, "Tires and Inner Tubes");
        add(3, 3020, 3029, "Rubber and Plastics Footwear");
        add(4, 3021, 3021, "Rubber and Plastics Footwear");
        add(3, 3050, 3059, "Gaskets, Packing, and Sealing Devices and Rubber");
        add(4, 3052, 3052, "Rubber and Plastics Hose and Belting");
        add(4, 3053, 3053, "Gaskets, Packing, and Sealing Devices");
        add(3, 3060, 3069, "Fabricated Rubber Products, Not Elsewhere Classified");
        add(4, 3061, 3061, "Molded, Extruded, and Lathe-Cut Mechanical Rubber Goods");
        add(4, 3069, 3069, "Fabricated Rubber Products, Not Elsewhere Classified");
        add(3, 3080, 3089, "Miscellaneous Plastics Products");
        add(4, 3081, 3081, "Unsupported Plastics Film and Sheet");
        add(4, 3082, 3082, "Unsupported Plastics Profile Shapes");
        add(4, 3083, 3083, "Laminated Plastics Plate, Sheet, and Profile Shapes");
        add(4, 3084, 3084, "Plastics Pipe");
        add(4, 3085, 3085, "Plastics Bottles");
        add(4, 3086, 3086, "Plastics Foam Products");
        add(4, 3087, 3087, "Custom Compounding of Purchased Plastics Resins");
        add(4, 3088, 3088, "Plastics Plumbing Fixtures");
        add(4, 3089, 3089, "Plastics Products, Not Elsewhere Classified");

        // Five single-child groups keep their ids; only the footwear and handbag groups have
        // several children and are split.
        add(2, 3100, 3199, "Leather and Leather Products");
        add(3, 3110, 3119, "Leather Tanning and Finishing");
        add(4, 3111, 3111, "Leather Tanning and Finishing");
        add(3, 3130, 3139, "Boot and Shoe Cut Stock and Findings");
        add(4, 3131, 3131, "Boot and Shoe Cut Stock and Findings");
        add(3, 3140, 3149, "Footwear, Except Rubber");
        add(4, 3142, 3142, "House Slippers");
        add(4, 3143, 3143, "Men's Footwear, Except Athletic");
        add(4, 3144, 3144, "Women's Footwear, Except Athletic");
        add(4, 3149, 3149, "Footwear, Except Rubber, Not Elsewhere Classified");
        add(3, 3150, 3159, "Leather Gloves and Mittens");
        add(4, 3151, 3151, "Leather Gloves and Mittens");
        add(3, 3160, 3169, "Luggage");
        add(4, 3161, 3161, "Luggage");
        add(3, 3170, 3179, "Handbags and Other Personal Leather Goods");
        add(4, 3171, 3171, "Women's Handbags and Purses");
        add(4, 3172, 3172, "Personal Leather Goods, Except Women's Handbags and Purses");
        add(3, 3190, 3199, "Leather Goods, Not Elsewhere Classified");
        add(4, 3199, 3199, "Leather Goods, Not Elsewhere Classified");

        // Four single-child groups (flat glass, purchased-glass products, cement and cut stone)
        // keep their ids, and the other five groups are split.
        add(2, 3200, 3299, "Stone, Clay, Glass, and Concrete Products");
        add(3, 3210, 3219, "Flat Glass");
        add(4, 3211, 3211, "Flat Glass");
        add(3, 3220, 3229, "Glass and Glassware, Pressed or Blown");
        add(4, 3221, 3221, "Glass Containers");
        add(4, 3229, 3229, "Pressed and Blown Glass and Glassware, Not Elsewhere Classified");
        add(3, 3230, 3239, "Glass Products, Made of Purchased Glass");
        add(4, 3231, 3231, "Glass Products, Made of Purchased Glass");
        add(3, 3240, 3249, "Cement, Hydraulic");
        add(4, 3241, 3241, "Cement, Hydraulic");
        add(3, 3250, 3259, "Structural Clay Products");
        add(4, 3251, 3251, "Brick and Structural Clay Tile");
        add(4, 3253, 3253, "Ceramic Wall and Floor Tile");
        add(4, 3255, 3255, "Clay Refractories");
        add(4, 3259, 3259, "Structural Clay Products, Not Elsewhere Classified");
        add(3, 3260, 3269, "Pottery and Related Products");
        add(4, 3261, 3261, "Vitreous China Plumbing Fixtures and China and Earthenware Fittings and Bathroom Accessories");
        add(4, 3262, 3262, "Vitreous China Table and Kitchen Articles");
        add(4, 3263, 3263, "Fine Earthenware (Whiteware) Table and Kitchen Articles");
        add(4, 3264, 3264, "Porcelain Electrical Supplies");
        add(4, 3269, 3269, "Pottery Products, Not Elsewhere Classified");
        add(3, 3270, 3279, "Concrete, Gypsum, and Plaster Products");
        add(4, 3271, 3271, "Concrete Block and Brick");
        add(4, 3272, 3272, "Concrete Products, Except Block and Brick");
        add(4, 3273, 3273, "Ready-Mixed Concrete");
        add(4, 3274, 3274, "Lime");
        add(4, 3275, 3275, "Gypsum Products");
        add(3, 3280, 3289, "Cut Stone and Stone Products");
        add(4, 3281, 3281, "Cut Stone and Stone Products");
        add(3, 3290, 3299, "Abrasive, Asbestos, and Miscellaneous");
        add(4, 3291, 3291, "Abrasive Products");
        add(4, 3292, 3292, "Asbestos Products");
        add(4, 3295, 3295, "Minerals and Earths, Ground or Otherwise Treated");
        add(4, 3296, 3296, "Mineral Wool");
        add(4, 3297, 3297, "Nonclay Refractories");
        add(4, 3299, 3299, "Nonmetallic Mineral Products, Not Elsewhere Classified");

        // Only the secondary-smelting group, with one child, keeps its id; the six other groups
        // are split.
        add(2, 3300, 3399, "Primary Metal Industries");
        add(3, 3310, 3319, "Steel Works, Blast Furnaces, and Rolling and");
        add(4, 3312, 3312, "Steel Works, Blast Furnaces (Including Coke Ovens), and Rolling Mills");
        add(4, 3313, 3313, "Electrometallurgical Products, Except Steel");
        add(4, 3315, 3315, "Steel Wiredrawing and Steel Nails and Spikes");
        add(4, 3316, 3316, "Cold-Rolled Steel Sheet, Strip, and Bars");
        add(4, 3317, 3317, "Steel Pipe and Tubes");
        add(3, 3320, 3329, "Iron and Steel Foundries");
        add(4, 3321, 3321, "Gray and Ductile Iron Foundries");
        add(4, 3322, 3322, "Malleable Iron Foundries");
        add(4, 3324, 3324, "Steel Investment Foundries");
        add(4, 3325, 3325, "Steel Foundries, Not Elsewhere Classified");
        add(3, 3330, 3339, "Primary Smelting and Refining of Nonferrous");
        add(4, 3331, 3331, "Primary Smelting and Refining of Copper");
        add(4, 3334, 3334, "Primary Production of Aluminum");
        add(4, 3339, 3339, "Primary Smelting and Refining of Nonferrous Metals, Except Copper and Aluminum");
        add(3, 3340, 3349, "Secondary Smelting and Refining of Nonferrous");
        add(4, 3341, 3341, "Secondary Smelting and Refining of Nonferrous Metals");
        add(3, 3350, 3359, "Rolling, Drawing, and Extruding of Nonferrous");
        add(4, 3351, 3351, "Rolling, Drawing, and Extruding of Copper");
        add(4, 3353, 3353, "Aluminum Sheet, Plate, and Foil");
        add(4, 3354, 3354, "Aluminum Extruded Products");
        add(4, 3355, 3355, "Aluminum Rolling and Drawing, Not Elsewhere Classified");
        add(4, 3356, 3356, "Rolling, Drawing, and Extruding of Nonferrous Metals, Except Copper and Aluminum");
        add(4, 3357, 3357, "Drawing and Insulating of Nonferrous Wire");
        add(3, 3360, 3369, "Nonferrous Foundries (castings)");
        add(4, 3363, 3363, "Aluminum Die-Castings");
        add(4, 3364, 3364, "Nonferrous Die-Castings, Except Aluminum");
        add(4, 3365, 3365, "Aluminum Foundries");
        add(4, 3366, 3366, "Copper Foundries");
        add(4, 3369, 3369, "Nonferrous Foundries, Except Aluminum and Copper");
        add(3, 3390, 3399, "Miscellaneous Primary Metal Products");
        add(4, 3398, 3398, "Metal Heat Treating");
        add(4, 3399, 3399, "Primary Metal Products, Not Elsewhere Classified");

        // Each of the nine groups has at least two children, so every group in this block is
        // split; the last one, with nine children, ends with ten.
        add(2, 3400, 3499, "Fabricated Metal Products, Except Machinery and Transportation Equipment");
        add(3, 3410, 3419, "Metal Cans and Shipping Containers");
        add(4, 3411, 3411, "Metal Cans");
        add(4, 3412, 3412, "Metal Shipping Barrels, Drums, Kegs, and Pails");
        add(3, 3420, 3429, "Cutlery, Handtools, and General Hardware");
        add(4, 3421, 3421, "Cutlery");
        add(4, 3423, 3423, "Hand and Edge Tools, Except Machine Tools and Handsaws");
        add(4, 3425, 3425, "Saw Blades and Handsaws");
        add(4, 3429, 3429, "Hardware, Not Elsewhere Classified");
        add(3, 3430, 3439, "Heating Equipment, Except Electric and Warm Air;");
        add(4, 3431, 3431, "Enameled Iron and Metal Sanitary Ware");
        add(4, 3432, 3432, "Plumbing Fixture Fittings and Trim");
        add(4, 3433, 3433, "Heating Equipment, Except Electric and Warm Air Furnaces");
        add(3, 3440, 3449, "Fabricated Structural Metal Products");
        add(4, 3441, 3441, "Fabricated Structural Metal");
        add(4, 3442, 3442, "Metal Doors, Sash, Frames, Molding, and Trim Manufacturing");
        add(4, 3443, 3443, "Fabricated Plate Work (Boiler Shops)");
        add(4, 3444, 3444, "Sheet Metal Work");
        add(4, 3446, 3446, "Architectural and Ornamental Metal Work");
        add(4, 3448, 3448, "Prefabricated Metal Buildings and Components");
        add(4, 3449, 3449, "Miscellaneous Structural Metal Work");
        add(3, 3450, 3459, "Screw Machine Products, and Bolts, Nuts, Screws, Rivets, and Washers");
        add(4, 3451, 3451, "Screw Machine Products");
        add(4, 3452, 3452, "Bolts, Nuts, Screws, Rivets, and Washers");
        add(3, 3460, 3469, "Metal Forgings and Stampings");
        add(4, 3462, 3462, "Iron and Steel Forgings");
        add(4, 3463, 3463, "Nonferrous Forgings");
        add(4, 3465, 3465, "Automotive Stampings");
        add(4, 3466, 3466, "Crowns and Closures");
        add(4, 3469, 3469, "Metal Stampings, Not Elsewhere Classified");
        add(3, 3470, 3479, "Coating, Engraving, and Allied Services");
        add(4, 3471, 3471, "Electroplating, Plating, Polishing, Anodizing, and Coloring");
        add(4, 3479, 3479, "Coating, Engraving, and Allied Services, Not Elsewhere Classified");
        add(3, 3480, 3489, "Ordnance and Accessories, Except Vehicles and");
        add(4, 3482, 3482, "Small Arms Ammunition");
        add(4, 3483, 3483, "Ammunition, Except for Small Arms");
        add(4, 3484, 3484, "Small Arms");
        add(4, 3489, 3489, "Ordnance and Accessories, Not Elsewhere Classified");
        add(3, 3490, 3499, "Miscellaneous Fabricated Metal Products");
        add(4, 3491, 3491, "Industrial Valves");
        add(4, 3492, 3492, "Fluid Power Valves and Hose Fittings");
        add(4, 3493, 3493, "Steel Springs, Except Wire");
        add(4, 3494, 3494, "Valves and Pipe Fittings, Not Elsewhere Classified");
        add(4, 3495, 3495, "Wire Springs");
        add(4, 3496, 3496, "Miscellaneous Fabricated Wire Products");
        add(4, 3497, 3497, "Metal Foil and Leaf");
        add(4, 3498, 3498, "Fabricated Pipe and Pipe Fittings");
        add(4, 3499, 3499, "Fabricated Metal Products, Not Elsewhere Classified");

        // Each group has two or more children, so all are split; the metalworking and
        // general-industrial groups have nine children each and end with ten.
        add(2, 3500, 3599, "Industrial and Commercial Machinery and Computer Equipment");
        add(3, 3510, 3519, "Engines and Turbines");
        add(4, 3511, 3511, "Steam, Gas, and Hydraulic Turbines, and Turbine Generator Set Units");
        add(4, 3519, 3519, "Internal Combustion Engines, Not Elsewhere Classified");
        add(3, 3520, 3529, "Farm and Garden Machinery and Equipment");
        add(4, 3523, 3523, "Farm Machinery and Equipment");
        add(4, 3524, 3524, "Lawn and Garden Tractors and Home Lawn and Garden Equipment");
        add(3, 3530, 3539, "Construction, Mining, and Materials Handling");
        add(4, 3531, 3531, "Construction Machinery and Equipment");
        add(4, 3532, 3532, "Mining Machinery and Equipment, Except Oil and Gas Field Machinery and Equipment");
        add(4, 3533, 3533, "Oil and Gas Field Machinery and Equipment");
        add(4, 3534, 3534, "Elevators and Moving Stairways");
        add(4, 3535, 3535, "Conveyors and Conveying Equipment");
        add(4, 3536, 3536, "Overhead Traveling Cranes, Hoists, and Monorail Systems");
        add(4, 3537, 3537, "Industrial Trucks, Tractors, Trailers, and Stackers");
        add(3, 3540, 3549, "Metalworking Machinery and Equipment");
        add(4, 3541, 3541, "Machine Tools, Metal Cutting Types");
        add(4, 3542, 3542, "Machine Tools, Metal Forming Types");
        add(4, 3543, 3543, "Industrial Patterns");
        add(4, 3544, 3544, "Special Dies and Tools, Die Sets, Jigs and Fixtures, and Industrial Molds");
        add(4, 3545, 3545, "Cutting Tools, Machine Tool Accessories, and Machinists' Precision Measuring Devices");
        add(4, 3546, 3546, "Power-Driven Handtools");
        add(4, 3547, 3547, "Rolling Mill Machinery and Equipment");
        add(4, 3548, 3548, "Electric and Gas Welding and Soldering Equipment");
        add(4, 3549, 3549, "Metalworking Machinery, Not Elsewhere Classified");
        add(3, 3550, 3559, "Special Industry Machinery, Except Metalworking");
        add(4, 3552, 3552, "Textile Machinery");
        add(4, 3553, 3553, "Woodworking Machinery");
        add(4, 3554, 3554, "Paper Industries Machinery");
        add(4, 3555, 3555, "Printing Trades Machinery and Equipment");
        add(4, 3556, 3556, "Food Products Machinery");
        add(4, 3559, 3559, "Special Industry Machinery, Not Elsewhere Classified");
        add(3, 3560, 3569, "General Industrial Machinery and Equipment");
        add(4, 3561, 3561, "Pumps and Pumping Equipment");
        add(4, 3562, 3562, "Ball and Roller Bearings");
        add(4, 3563, 3563, "Air and Gas Compressors");
        add(4, 3564, 3564, "Industrial and Commercial Fans and Blowers and Air Purification Equipment");
        add(4, 3565, 3565, "Packaging Machinery");
        add(4, 3566, 3566, "Speed Changers, Industrial High-Speed Drives, and Gears");
        add(4, 3567, 3567, "Industrial Process Furnaces and Ovens");
        add(4, 3568, 3568, "Mechanical Power Transmission Equipment, Not Elsewhere Classified");
        add(4, 3569, 3569, "General Industrial Machinery and Equipment, Not Elsewhere Classified");
        add(3, 3570, 3579, "Computer and Office Equipment");
        add(4, 3571, 3571, "Electronic Computers");
        add(4, 3572, 3572, "Computer Storage Devices");
        add(4, 3575, 3575, "Computer Terminals");
        add(4, 3577, 3577, "Computer Peripheral Equipment, Not Elsewhere Classified");
        add(4, 3578, 3578, "Calculating and Accounting Machines, Except Electronic Computers");
        add(4, 3579, 3579, "Office Machines, Not Elsewhere Classified");
        add(3, 3580, 3589, "Refrigeration and Service Industry Machinery");
        add(4, 3581, 3581, "Automatic Vending Machines");
        add(4, 3582, 3582, "Commercial Laundry, Drycleaning, and Pressing Machines");
        add(4, 3585, 3585, "Air-Conditioning and Warm Air Heating Equipment and Commercial and Industrial Refrigeration Equipment");
        add(4, 3586, 3586, "Measuring and Dispensing Pumps");
        add(4, 3589, 3589, "Service Industry Machinery, Not Elsewhere Classified");
        add(3, 3590, 3599, "Miscellaneous Industrial and Commercial");
        add(4, 3592, 3592, "Carburetors, Pistons, Piston Rings, and Valves");
        add(4, 3593, 3593, "Fluid Power Cylinders and Actuators");
        add(4, 3594, 3594, "Fluid Power Pumps and Motors");
        add(4, 3596, 3596, "Scales and Balances, Except Laboratory");
        add(4, 3599, 3599, "Industrial and Commercial Machinery and Equipment, Not Elsewhere Classified");

        // All eight groups have at least two children and are split; the electronic-components
        // group has the most, eight, and ends with nine.
        add(2, 3600, 3699, "Electronic and Other Electrical Equipment and Components, Except Computer Equipment");
        add(3, 3610, 3619, "Electric Transmission and Distribution Equipment");
        add(4, 3612, 3612, "Power, Distribution, and Specialty Transformers");
        add(4, 3613, 3613, "Switchgear and Switchboard Apparatus");
        add(3, 3620, 3629, "Electrical Industrial Apparatus");
        add(4, 3621, 3621, "Motors and Generators");
        add(4, 3624, 3624, "Carbon and Graphite Products");
        add(4, 3625, 3625, "Relays and Industrial Controls");
        add(4, 3629, 3629, "Electrical Industrial Apparatus, Not Elsewhere Classified");
        add(3, 3630, 3639, "Household Appliances");
        add(4, 3631, 3631, "Household Cooking Equipment");
        add(4, 3632, 3632, "Household Refrigerators and HOme and Farm Freezers");
        add(4, 3633, 3633, "Household Laundry Equipment");
        add(4, 3634, 3634, "Electric Housewares and Fans");
        add(4, 3635, 3635, "Household Vacuum Cleaners");
        add(4, 3639, 3639, "Household Appliances, Not Elsewhere Classified");
        add(3, 3640, 3649, "Electric Lighting and Wiring Equipment");
        add(4, 3641, 3641, "Electric Lamp Bulbs and Tubes");
        add(4, 3643, 3643, "Current-Carrying Wiring Devices");
        add(4, 3644, 3644, "Noncurrent-Carrying Wiring Devices");
        add(4, 3645, 3645, "Residential Electric Lighting Fixtures");
        add(4, 3646, 3646, "Commercial, Industrial, and Institutional Electric Lighting Fixtures");
        add(4, 3647, 3647, "Vehicular Lighting Equipment");
        add(4, 3648, 3648, "Lighting Equipment, Not Elsewhere Classified");
        add(3, 3650, 3659, "Household Audio and Video Equipment, and Audio");
        add(4, 3651, 3651, "Household Audio and Video Equipment");
        add(4, 3652, 3652, "Phonograph Records and Prerecorded Audio Tapes and Disks");
        add(3, 3660, 3669, "Communications Equipment");
        add(4, 3661, 3661, "Telephone and Telegraph Apparatus");
        add(4, 3663, 3663, "Radio and Television Broadcasting and Communications Equipment");
        add(4, 3669, 3669, "Communications Equipment, Not Elsewhere Classified");
        add(3, 3670, 3679, "Electronic Components and Accessories");
        add(4, 3671, 3671, "Electron Tubes");
        add(4, 3672, 3672, "Printed Circuit Boards");
        add(4, 3674, 3674, "Semiconductors and Related Devices");
        add(4, 3675, 3675, "Electronic Capacitors");
        add(4, 3676, 3676, "Electronic Resistors");
        add(4, 3677, 3677, "Electronic Coils, Transformers, and Other Inductors");
        add(4, 3678, 3678, "Electronic Connectors");
        add(4, 3679, 3679, "Electronic Components, Not Elsewhere Classified");
        add(3, 3690, 3699, "Miscellaneous Electrical Machinery, Equipment,");
        add(4, 3691, 3691, "Storage Batteries");
        add(4, 3692, 3692, "Primary Batteries, Dry and Wet");
        add(4, 3694, 3694, "Electrical Equipment for Internal Combustion Engines");
        add(4, 3695, 3695, "Magnetic and Optical Recording Media");
        add(4, 3699, 3699, "Electrical Machinery, Equipment, and Supplies, Not Elsewhere Classified");

        // The railroad-equipment and motorcycle groups keep their ids with one child each; the
        // other five groups are split.
        add(2, 3700, 3799, "Transportation Equipment");
        add(3, 3710, 3719, "Motor Vehicles and Motor Vehicle Equipment");
        add(4, 3711, 3711, "Motor Vehicles and Passenger Car Bodies");
        add(4, 3713, 3713, "Truck and Bus Bodies");
        add(4, 3714, 3714, "Motor Vehicle Parts and Accessories");
        add(4, 3715, 3715, "Truck Trailers");
        add(4, 3716, 3716, "Motor Homes");
        add(3, 3720, 3729, "Aircraft and Parts");
        add(4, 3721, 3721, "Aircraft");
        add(4, 3724, 3724, "Aircraft Engines and Engine Parts");
        add(4, 3728, 3728, "Aircraft Parts and Auxiliary Equipment, Not Elsewhere Classified");
        add(3, 3730, 3739, "Ship and Boat Building and Repairing");
        add(4, 3731, 3731, "Ship Building and Repairing");
        add(4, 3732, 3732, "Boat Building and Repairing");
        add(3, 3740, 3749, "Railroad Equipment");
        add(4, 3743, 3743, "Railroad Equipment");
        add(3, 3750, 3759, "Motorcycles, Bicycles, and Parts");
        add(4, 3751, 3751, "Motorcycles, Bicycles, and Parts");
        add(3, 3760, 3769, "Guided Missiles and Space Vehicles and Parts");
        add(4, 3761, 3761, "Guided Missiles and Space Vehicles");
        add(4, 3764, 3764, "Guided Missile and Space Vehicle Propulsion Units and Propulsion Unit Parts");
        add(4, 3769, 3769, "Guided Missile Space Vehicle Parts and Auxiliary Equipment, Not Elsewhere Classified");
        add(3, 3790, 3799, "Miscellaneous Transportation Equipment");
        add(4, 3792, 3792, "Travel Trailers and Campers");
        add(4, 3795, 3795, "Tanks and Tank Components");
        add(4, 3799, 3799, "Transportation Equipment, Not Elsewhere Classified");

        // Four single-child groups keep their ids; the laboratory-apparatus group, with eight
        // children, and the surgical group, with five, are split.
        add(2, 3800, 3899, "Measuring, Analyzing, and Controlling Instruments; Photographic, Medical and Optical Goods; Watches and Clocks");
        add(3, 3810, 3819, "Search, Detection, Navigation, Guidance,");
        add(4, 3812, 3812, "Search, Detection, Navigation, Guidance, Aeronautical, and Nautical Systems and Instruments");
        add(3, 3820, 3829, "Laboratory Apparatus and Analytical, Optical,");
        add(4, 3821, 3821, "Laboratory Apparatus and Furniture");
        add(4, 3822, 3822, "Automatic Controls for Regulating Residential and Commercial Environments and Appliances");
        add(4, 3823, 3823, "Industrial Instruments for Measurement, Display, and Control of Process Variables; and Related Products");
        add(4, 3824, 3824, "Totalizing Fluid Meters and Counting Devices");
        add(4, 3825, 3825, "Instruments for Measuring and Testing of Electricity and Electrical Signals");
        add(4, 3826, 3826, "Laboratory Analytical Instruments");
        add(4, 3827, 3827, "Optical Instruments and Lenses");
        add(4, 3829, 3829, "Measuring and Controlling Devices, Not Elsewhere Classified");
        add(3, 3840, 3849, "Surgical, Medical, and Dental Instruments and");
        add(4, 3841, 3841, "Surgical and Medical Instruments and Apparatus");
        add(4, 3842, 3842, "Orthopedic, Prosthetic, and Surgical Appliances and Supplies");
        add(4, 3843, 3843, "Dental Equipment and Supplies");
        add(4, 3844, 3844, "X-Ray Apparatus and Tubes and Related Irradiation Apparatus");
        add(4, 3845, 3845, "Electromedical and Electrotherapeutic Apparatus");
        add(3, 3850, 3859, "Ophthalmic Goods");
        add(4, 3851, 3851, "Ophthalmic Goods");
        add(3, 3860, 3869, "Photographic Equipment and Supplies");
        add(4, 3861, 3861, "Photographic Equipment and Supplies");
        add(3, 3870, 3879, "Watches, Clocks, Clockwork Operated Devices,");
        add(4, 3873, 3873, "Watches, Clocks, Clockwork Operated Devices, and Parts");

        // The level-3 "Miscellaneous Manufacturing Industries" repeats this node's name but is a
        // separate node with its own id; both are split, since each has several children.
        add(2, 3900, 3999, "Miscellaneous Manufacturing Industries");
        add(3, 3910, 3919, "Jewelry, Silverware, and Plated Ware");
        add(4, 3911, 3911, "Jewelry, Precious Metal");
        add(4, 3914, 3914, "Silverware, Plated Ware, and Stainless Steel Ware");
        add(4, 3915, 3915, "Jewelers' Findings and Materials, and Lapidary Work");
        add(3, 3930, 3939, "Musical Instruments");
        add(4, 3931, 3931, "Musical Instruments");
        add(3, 3940, 3949, "Dolls, Toys, Games and Sporting and Athletic");
        add(4, 3942, 3942, "Dolls and Stuffed Toys");
        add(4, 3944, 3944, "Games, Toys, and Children's Vehicles, Except Dolls and Bicycles");
        add(4, 3949, 3949, "Sporting and Athletic Goods, Not Elsewhere Classified");
        add(3, 3950, 3959, "Pens, Pencils, and Other Artists Materials");
        add(4, 3951, 3951, "Pens, Mechanical Pencils, and Parts");
        add(4, 3952, 3952, "Lead Pencils, Crayons, and Artists' Materials");
        add(4, 3953, 3953, "Marking Devices");
        add(4, 3955, 3955, "Carbon Paper and Inked Ribbons");
        add(3, 3960, 3969, "Costume Jewelry, Costume Novelties, Buttons, and");
        add(4, 3961, 3961, "Costume Jewelry and Costume Novelties, Except Precious Metal");
        add(4, 3965, 3965, "Fasteners, Buttons, Needles, and Pins");
        add(3, 3990, 3999, "Miscellaneous Manufacturing Industries");
        add(4, 3991, 3991, "Brooms and Brushes");
        add(4, 3993, 3993, "Signs and Advertising Specialties");
        add(4, 3995, 3995, "Burial Caskets");
        add(4, 3996, 3996, "Linoleum, Asphalted-Felt-Base, and Other Hard Surface Floor Coverings, Not Elsewhere Classified");
        add(4, 3999, 3999, "Manufacturing Industries, Not Elsewhere Classified");

        // Ten level-2 groups; three of them ("Railroad Transportation", the postal group and the
        // pipelines group) have a single level-3 child and keep their own ids.
        add(1, 4000, 4999, "Transportation, Communications, Electric, Gas, and Sanitary Services");

        add(2, 4000, 4099, "Railroad Transportation");
        add(3, 4010, 4019, "Railroads");
        add(4, 4011, 4011, "Railroads, Line-Haul Operating");
        add(4, 4013, 4013, "Railroad Switching and Terminal Establishments");

        // Only the local-and-suburban group and the charter group have two children and are split;
        // the other four groups keep their ids.
        add(2, 4100, 4199, "Local and Suburban Transit and Interurban Highway Passenger Transportation");
        add(3, 4110, 4119, "Local and Suburban Passenger Transportation");
        add(4, 4111, 4111, "Local and Suburban Transit");
        add(4, 4119, 4119, "Local Passenger Transportation, Not Elsewhere Classified");
        add(3, 4120, 4129, "Taxicabs");
        add(4, 4121, 4121, "Taxicabs");
        add(3, 4130, 4139, "Intercity and Rural Bus Transportation");
        add(4, 4131, 4131, "Intercity and Rural Bus Transportation");
        add(3, 4140, 4149, "Bus Charter Service");
        add(4, 4141, 4141, "Local Bus Charter Service");
        add(4, 4142, 4142, "Bus Charter Service, Except Local");
        add(3, 4150, 4159, "School Buses");
        add(4, 4151, 4151, "School Buses");
        add(3, 4170, 4179, "Terminal and Service Facilities for Motor Vehicle");
        add(4, 4173, 4173, "Terminal and Service Facilities for Motor Vehicle Passenger Transportation");

        // The trucking and warehousing groups have four children each and are split; the
        // terminal-maintenance group keeps its id with one child.
        add(2, 4200, 4299, "Motor Freight Transportation and Warehousing");
        add(3, 4210, 4219, "Trucking and Courier Services, Except Air");
        add(4, 4212, 4212, "Local Trucking Without Storage");
        add(4, 4213, 4213, "Trucking, Except Local");
        add(4, 4214, 4214, "Local Trucking With Storage");
        add(4, 4215, 4215, "Courier Services, Except by Air");
        add(3, 4220, 4229, "Public Warehousing and Storage");
        add(4, 4221, 4221, "Farm Product Warehousing and Storage");
        add(4, 4222, 4222, "Refrigerated Warehousing and Storage");
        add(4, 4225, 4225, "General Warehousing and Storage");
        add(4, 4226, 4226, "Special Warehousing and Storage, Not Elsewhere Classified");
        add(3, 4230, 4239, "Terminal and Joint Terminal Maintenance");
        add(4, 4231, 4231, "Terminal and Joint Terminal Maintenance Facilities for Motor Freight Transportation");

        // Each of these three levels has exactly one node with one child, so postProcessTree
        // splits none of them, and all three keep the ids add gave them.
        add(2, 4300, 4399, "United States Postal Service");
        add(3, 4310, 4319, "United States Postal Service");
        add(4, 4311, 4311, "United States Postal Service");

        // The four freight groups keep their ids with one child each; the passenger and services
        // groups have three and four children and are split.
        add(2, 4400, 4499, "Water Transportation");
        add(3, 4410, 4419, "Deep Sea Foreign Transportation of Freight");
        add(4, 4412, 4412, "Deep Sea Foreign Transportation of Freight");
        add(3, 4420, 4429, "Deep Sea Domestic Transportation of Freight");
        add(4, 4424, 4424, "Deep Sea Domestic Transportation of Freight");
        add(3, 4430, 4439, "Freight Transportation on the Great Lakes-St. Lawrence Seaway");
        add(4, 4432, 4432, "Freight Transportation on the Great Lakes-St. Lawrence Seaway");
        add(3, 4440, 4449, "Water Transportation of Freight, Not Elsewhere Classified");
        add(4, 4449, 4449, "Water Transportation of Freight, Not Elsewhere Classified");
        add(3, 4480, 4489, "Water Transportation of Passengers");
        add(4, 4481, 4481, "Deep Sea Transportation of Passengers, Except by Ferry");
        add(4, 4482, 4482, "Ferries");
        add(4, 4489, 4489, "Water Transportation of Passengers, Not Elsewhere Classified");
        add(3, 4490, 4499, "Services Incidental To Water Transportation");
        add(4, 4491, 4491, "Marine Cargo Handling");
        add(4, 4492, 4492, "Towing and Tugboat Services");
        add(4, 4493, 4493, "Marinas");
        add(4, 4499, 4499, "Water Transportation Services, Not Elsewhere Classified");

        // Only the scheduled-air group, with two children, is split; the nonscheduled and airport
        // groups keep their ids.
        add(2, 4500, 4599, "Transportation by Air");
        add(3, 4510, 4519, "Air Transportation, Scheduled, and Air Courier");
        add(4, 4512, 4512, "Air Transportation, Scheduled");
        add(4, 4513, 4513, "Air Courier Services");
        add(3, 4520, 4529, "Air Transportation, Nonscheduled");
        add(4, 4522, 4522, "Air Transportation, Nonscheduled");
        add(3, 4580, 4589, "Airports, Flying Fields, and Airport Terminal Services");
        add(4, 4581, 4581, "Airports, Flying Fields, and Airport Terminal Services");

        // With one level-3 child, this level-2 node keeps its id, while the level-3 node below,
        // with three children, is split.
        add(2, 4600, 4699, "Pipelines, Except Natural Gas");
        add(3, 4610, 4619, "Pipelines, Except Natural Gas");
        add(4, 4612, 4612, "Crude Petroleum Pipelines");
        add(4, 4613, 4613, "Refined Petroleum Pipelines");
        add(4, 4619, 4619, "Pipelines, Not Elsewhere Classified");

        // The freight-arrangement and railroad-car-rental groups keep their ids; the
        // passenger-arrangement and miscellaneous groups have three children each and are split.
        add(2, 4700, 4799, "Transportation Services");
        add(3, 4720, 4729, "Arrangement of Passenger Transportation");
        add(4, 4724, 4724, "Travel Agencies");
        add(4, 4725, 4725, "Tour Operators");
        add(4, 4729, 4729, "Arrangement of Passenger Transportation, Not Elsewhere Classified");
        add(3, 4730, 4739, "Arrangement of Transportation of Freight and Cargo");
        add(4, 4731, 4731, "Arrangement of Transportation of Freight and Cargo");
        add(3, 4740, 4749, "Rental of Railroad Cars");
        add(4, 4741, 4741, "Rental of Railroad Cars");
        add(3, 4780, 4789, "Miscellaneous Services Incidental To");
        add(4, 4783, 4783, "Packing and Crating");
        add(4, 4785, 4785, "Fixed Facilities and Inspection and Weighing Services for Motor Vehicle Transportation");
        add(4, 4789, 4789, "Transportation Services, Not Elsewhere Classified");

        // The telephone and broadcasting groups have two children each and are split; the other
        // three groups keep their ids.
        add(2, 4800, 4899, "Communications");
        add(3, 4810, 4819, "Telephone Communications");
        add(4, 4812, 4812, "Radiotelephone Communications");
        add(4, 4813, 4813, "Telephone Communications, Except Radiotelephone");
        add(3, 4820, 4829, "Telegraph and Other Message Communications");
        add(4, 4822, 4822, "Telegraph and Other Message Communications");
        add(3, 4830, 4839, "Radio and Television Broadcasting Stations");
        add(4, 4832, 4832, "Radio Broadcasting Stations");
        add(4, 4833, 4833, "Television Broadcasting Stations");
        add(3, 4840, 4849, "Cable and Other Pay Television Services");
        add(4, 4841, 4841, "Cable and Other Pay Television Services");
        add(3, 4890, 4899, "Communications Services, Not Elsewhere Classified");
        add(4, 4899, 4899, "Communications Services, Not Elsewhere Classified");

        // The gas, combination-utility and sanitary groups are split; the four other groups have
        // one child each and keep their ids.
        add(2, 4900, 4999, "Electric, Gas, and Sanitary Services");
        add(3, 4910, 4919, "Electric Services");
        add(4, 4911, 4911, "Electric Services");
        add(3, 4920, 4929, "Gas Production and Distribution");
        add(4, 4922, 4922, "Natural Gas Transmission");
        add(4, 4923, 4923, "Natural Gas Transmission and Distribution");
        add(4, 4924, 4924, "Natural Gas Distribution");
        add(4, 4925, 4925, "Mixed, Manufactured, or Liquefied Petroleum Gas Production and/or");
        add(3, 4930, 4939, "Combination Electric and Gas, and Other Utility");
        add(4, 4931, 4931, "Electric and Other Services Combined");
        add(4, 4932, 4932, "Gas and Other Services Combined");
        add(4, 4939, 4939, "Combination Utilities, Not Elsewhere Classified");
        add(3, 4940, 4949, "Water Supply");
        add(4, 4941, 4941, "Water Supply");
        add(3, 4950, 4959, "Sanitary Services");
        add(4, 4952, 4952, "Sewerage Systems");
        add(4, 4953, 4953, "Refuse Systems");
        add(4, 4959, 4959, "Sanitary Services, Not Elsewhere Classified");
        add(3, 4960, 4969, "Steam and Air-Conditioning Supply");
        add(4, 4961, 4961, "Steam and Air-Conditioning Supply");
        add(3, 4970, 4979, "Irrigation Systems");
        add(4, 4971, 4971, "Irrigation Systems");

        // Wholesale Trade gets just two level-2 groups, still enough for a split: it ends with a
        // leading copy followed by the durable and non-durable groups.
        add(1, 5000, 5199, "Wholesale Trade");
        // Nine level-3 groups, each with at least two children, so all are split; the
        // professional-equipment group has seven children and ends with eight.
        add(2, 5000, 5099, "Wholesale Trade-Durable Goods");
        add(3, 5010, 5019, "Motor Vehicles and Motor Vehicle Parts and");
        add(4, 5012, 5012, "Automobiles and Other Motor Vehicles");
        add(4, 5013, 5013, "Motor Vehicle Supplies and New Parts");
        add(4, 5014, 5014, "Tires and Tubes");
        add(4, 5015, 5015, "Motor Vehicle Parts, Used");
        add(3, 5020, 5029, "Furniture and Home Furnishings");
        add(4, 5021, 5021, "Furniture");
        add(4, 5023, 5023, "Home furnishings");
        add(3, 5030, 5039, "Lumber and Other Construction Materials");
        add(4, 5031, 5031, "Lumber, Plywood, Millwork, and Wood Panels");
        add(4, 5032, 5032, "Brick, Stone, and Related Construction Materials");
        add(4, 5033, 5033, "Roofing, Siding, and Insulation Materials");
        add(4, 5039, 5039, "Construction Materials, Not Elsewhere Classified");
        add(3, 5040, 5049, "Professional and Commercial Equipment and");
        add(4, 5043, 5043, "Photographic Equipment and Supplies");
        add(4, 5044, 5044, "Office Equipment");
        add(4, 5045, 5045, "Computers and Computer Peripheral Equipment and Software");
        add(4, 5046, 5046, "Commercial Equipment, Not Elsewhere Classified");
        add(4, 5047, 5047, "Medical, Dental, and Hospital Equipment and Supplies");
        add(4, 5048, 5048, "Ophthalmic Goods");
        add(4, 5049, 5049, "Professional Equipment and Supplies, Not Elsewhere Classified");
        add(3, 5050, 5059, "Metals and Minerals, Except Petroleum");
        add(4, 5051, 5051, "Metals Service Centers and Offices");
        add(4, 5052, 5052, "Coal and Other Minerals and Ores");
        add(3, 5060, 5069, "Electrical Goods");
        add(4, 5063, 5063, "Electrical Apparatus and Equipment Wiring Supplies, and Construction Materials");
        add(4, 5064, 5064, "Electrical Appliances, Television and Radio Sets");
        add(4, 5065, 5065, "Electronic Parts and Equipment, Not Elsewhere Classified");
        add(3, 5070, 5079, "Hardware, and Plumbing and Heating Equipment");
        add(4, 5072, 5072, "Hardware");
        add(4, 5074, 5074, "Plumbing and Heating Equipment and Supplies (Hydronics)");
        add(4, 5075, 5075, "Warm Air Heating and Air-Conditioning Equipment and Supplies");
        add(4, 5078, 5078, "Refrigeration Equipment and Supplies");
        add(3, 5080, 5089, "Machinery, Equipment, and Supplies");
        add(4, 5082, 5082, "Construction and Mining (Except Petroleum) Machinery and Equipment");
        add(4, 5083, 5083, "Farm and Garden Machinery and Equipment");
        add(4, 5084, 5084, "Industrial Machinery and Equipment");
        add(4, 5085, 5085, "Industrial Supplies");
        add(4, 5087, 5087, "Service Establishment Equipment and Supplies");
        add(4, 5088, 5088, "Transportation Equipment and Supplies, Except Motor Vehicles");
        add(3, 5090, 5099, "Miscellaneous Durable Goods");
        add(4, 5091, 5091, "Sporting and Recreational Goods and Supplies");
        add(4, 5092, 5092, "Toys and Hobby Goods and Supplies");
        add(4, 5093, 5093, "Scrap and Waste Materials");
        add(4, 5094, 5094, "Jewelry, Watches, Precious Stones, and Precious Metals");
        add(4, 5099, 5099, "Durable Goods, Not Elsewhere Classified");

        // Only the drugs group has a single child and keeps its id; the groceries group, with nine
        // children, ends with ten after its copy.
        add(2, 5100, 5199, "Wholesale Trade-Non-Durable Goods");
        add(3, 5110, 5119, "Paper and Paper Products");
        add(4, 5111, 5111, "Printing and Writing Paper");
        add(4, 5112, 5112, "Stationery and Office Supplies");
        add(4, 5113, 5113, "Industrial and Personal Service Paper");
        add(3, 5120, 5129, "Drugs, Drug Proprietaries, and Druggists' Sundries");
        add(4, 5122, 5122, "Drugs, Drug Proprietaries, and Druggists' Sundries");
        add(3, 5130, 5139, "Apparel, Piece Goods, and Notions");
        add(4, 5131, 5131, "Piece Goods, Notions, and Other Dry Good");
        add(4, 5136, 5136, "Men's and Boy's Clothing and Furnishings");
        add(4, 5137, 5137, "Women's, Children's, and Infants' Clothing and Accessories");
        add(4, 5139, 5139, "Footwear");
        add(3, 5140, 5149, "Groceries and Related Products");
        add(4, 5141, 5141, "Groceries, General Line");
        add(4, 5142, 5142, "Packaged Frozen Foods");
        add(4, 5143, 5143, "Dairy Products, Except Dried or Canned");
        add(4, 5144, 5144, "Poultry and Poultry Products");
        add(4, 5145, 5145, "Confectionery");
        add(4, 5146, 5146, "Fish and Seafoods");
        add(4, 5147, 5147, "Meats and Meat Products");
        add(4, 5148, 5148, "Fresh Fruits and Vegetables");
        add(4, 5149, 5149, "Groceries and Related Products, Not Elsewhere Classified");
        add(3, 5150, 5159, "Farm-Product Raw Materials");
        add(4, 5153, 5153, "Grain and Field Beans");
        add(4, 5154, 5154, "Livestock");
        add(4, 5159, 5159, "Farm-Product Raw Materials, Not Elsewhere Classified");
        add(3, 5160, 5169, "Chemicals and Allied Products");
        add(4, 5162, 5162, "Plastics Materials and Basic Forms and Shapes");
        add(4, 5169, 5169, "Chemicals and Allied Products, Not Elsewhere Classified");
        add(3, 5170, 5179, "Petroleum and Petroleum Products");
        add(4, 5171, 5171, "Petroleum Bulk stations and Terminals");
        add(4, 5172, 5172, "Petroleum and Petroleum Products Wholesalers, Except Bulk Stations and Terminals");
        add(3, 5180, 5189, "Beer, Wine, and Distilled Alcoholic Beverages");
        add(4, 5181, 5181, "Beer and Ale");
        add(4, 5182, 5182, "Wine and Distilled Alcoholic Beverages");
        add(3, 5190, 5199, "Miscellaneous Non-Durable Goods");
        add(4, 5191, 5191, "Farm Supplies");
        add(4, 5192, 5192, "Books, Periodicals, and Newspapers");
        add(4, 5193, 5193, "Flowers, Nursery Stock, and Florists' Supplies");
        add(4, 5194, 5194, "Tobacco and Tobacco Products");
        add(4, 5198, 5198, "Paints, Varnishes, and Supplies");
        add(4, 5199, 5199, "Nondurable Goods, Not Elsewhere Classified");
        
        // Eight level-2 groups; "Eating and Drinking Places" is the only one with a single level-3
        // child, so it is the only one of the eight that keeps its id.
        add(1, 5200, 5999, "Retail Trade");
        // All five of its level-3 groups have one child, so postProcessTree splits only this
        // level-2 node, and the ten nodes beneath it keep their ids.
        add(2, 5200, 5299, "Building Materials, Hardware, Garden Supply, and Mobile Home Dealers");
        add(3, 5210, 5219, "Lumber and Other Building Materials Dealers");
        add(4, 5211, 5211, "Lumber and Other Building Materials Dealers");
        add(3, 5230, 5239, "Paint, Glass and Wallpaper Stores");
        add(4, 5231, 5231, "Paint, Glass, and Wallpaper Stores");
        add(3, 5250, 5259, "Hardware Stores");
        add(4, 5251, 5251, "Hardware Stores");
        add(3, 5260, 5269, "Retail Nurseries, Lawn and Garden Supply Stores");
        add(4, 5261, 5261, "Retail Nurseries, Lawn and Garden Supply Stores");
        add(3, 5270, 5279, "Mobile Home Dealers");
        add(4, 5271, 5271, "Mobile Home Dealers");

        // The three groups have one child each, so, as in the block above, only this level-2 node
        // is split.
        add(2, 5300, 5399, "General Merchandise Stores");
        add(3, 5310, 5319, "Department Stores");
        add(4, 5311, 5311, "Department Stores");
        add(3, 5330, 5339, "Variety Stores");
        add(4, 5331, 5331, "Variety Stores");
        add(3, 5390, 5399, "Miscellaneous General Merchandise Stores");
        add(4, 5399, 5399, "Miscellaneous General Merchandise Stores");

        // All seven groups have exactly one child, so none of them is split; only this level-2
        // node gets a copy.
        add(2, 5400, 5499, "Food Stores");
        add(3, 5410, 5419, "Grocery Stores");
        add(4, 5411, 5411, "Grocery Stores");
        add(3, 5420, 5429, "Meat and Fish (seafood) Markets, Including");
        add(4, 5421, 5421, "Meat and Fish (Seafood) Markets, Including Freezer Provisioners");
        add(3, 5430, 5439, "Fruit and Vegetable Markets");
        add(4, 5431, 5431, "Fruit and Vegetable Markets");
        add(3, 5440, 5449, "Candy, Nut, and Confectionery Stores");
        add(4, 5441, 5441, "Candy, Nut, and Confectionery Stores");
        add(3, 5450, 5459, "Dairy Products Stores");
        add(4, 5451, 5451, "Dairy Products Stores");
        add(3, 5460, 5469, "Retail Bakeries");
        add(4, 5461, 5461, "Retail Bakeries");
        add(3, 5490, 5499, "Miscellaneous Food Stores");
        add(4, 5499, 5499, "Miscellaneous Food Stores");

        // Eight groups with one child each; only this level-2 node is split, and it ends with nine
        // children, the copy first.
        add(2, 5500, 5599, "Automotive Dealers and Gasoline Service Stations");
        add(3, 5510, 5519, "Motor Vehicle Dealers (new and Used)");
        add(4, 5511, 5511, "Motor Vehicle Dealers (New and Used)");
        add(3, 5520, 5529, "Motor Vehicle Dealers (used Only)");
        add(4, 5521, 5521, "Motor Vehicle Dealers (Used Only)");
        add(3, 5530, 5539, "Auto and Home Supply Stores");
        add(4, 5531, 5531, "Auto and Home Supply Stores");
        add(3, 5540, 5549, "Gasoline Service Stations");
        add(4, 5541, 5541, "Gasoline Service Stations");
        add(3, 5550, 5559, "Boat Dealers");
        add(4, 5551, 5551, "Boat Dealers");
        add(3, 5560, 5569, "Recreational Vehicle Dealers");
        add(4, 5561, 5561, "Recreational Vehicle Dealers");
        add(3, 5570, 5579, "Motorcycle Dealers");
        add(4, 5571, 5571, "Motorcycle Dealers");
        add(3, 5590, 5599, "Automotive Dealers, Not Elsewhere Classified");
        add(4, 5599, 5599, "Automotive Dealers, Not Elsewhere Classified");

        // All seven groups have one child and keep their ids; this node ends with eight children
        // after its copy.
        add(2, 5600, 5699, "Apparel and Accessory Stores");
        add(3, 5610, 5619, "Men's and Boys' Clothing and Accessory Stores");
        add(4, 5611, 5611, "Men's and Boys' Clothing and Accessory Stores");
        add(3, 5620, 5629, "Women's Clothing Stores");
        add(4, 5621, 5621, "Women's Clothing Stores");
        add(3, 5630, 5639, "Women's Accessory and Specialty Stores");
        add(4, 5632, 5632, "Women's Accessory and Specialty Stores");
        add(3, 5640, 5649, "Children's and Infants' Wear Stores");
        add(4, 5641, 5641, "Children's and Infants' Wear Stores");
        add(3, 5650, 5659, "Family Clothing Stores");
        add(4, 5651, 5651, "Family Clothing Stores");
        add(3, 5660, 5669, "Shoe Stores");
        add(4, 5661, 5661, "Shoe Stores");
        add(3, 5690, 5699, "Miscellaneous Apparel and Accessory Stores");
        add(4, 5699, 5699, "Miscellaneous Apparel and Accessory Stores");

        // The appliance group keeps its id with one child; the furnishings and electronics groups
        // have four children each and are split.
        add(2, 5700, 5799, "Home Furniture, Furnishings, and Equipment Stores");
        add(3, 5710, 5719, "Home Furniture and Furnishings Stores");
        add(4, 5712, 5712, "Furniture Stores");
        add(4, 5713, 5713, "Floor Covering Stores");
        add(4, 5714, 5714, "Drapery, Curtain, and Upholstery Stores");
        add(4, 5719, 5719, "Miscellaneous Home Furnishings Stores");
        add(3, 5720, 5729, "Household Appliance Stores");
        add(4, 5722, 5722, "Household Appliance Stores");
        add(3, 5730, 5739, "Radio, Television, Consumer Electronics, and");
        add(4, 5731, 5731, "Radio, Television, and Consumer Electronics Stores");
        add(4, 5734, 5734, "Computer and Computer Software Stores");
        add(4, 5735, 5735, "Record and Prerecorded Tape Stores");
        add(4, 5736, 5736, "Musical Instrument Stores");

        // The same name appears at levels 2 and 3: the level-2 node keeps its id because it has
        // one child, and the level-3 node is split because it has two.
        add(2, 5800, 5899, "Eating and Drinking Places");
        add(3, 5810, 5819, "Eating and Drinking Places");
        add(4, 5812, 5812, "Eating Places");
        add(4, 5813, 5813, "Drinking Places (Alcoholic Beverages)");

        // Of seven groups, the drug, liquor and used-merchandise groups keep their ids; the
        // shopping-goods group, with nine children, ends with ten after its split.
        add(2, 5900, 5999, "Miscellaneous Retail");
        add(3, 5910, 5919, "Drug Stores and Proprietary Stores");
        add(4, 5912, 5912, "Drug Stores and Proprietary Stores");
        add(3, 5920, 5929, "Liquor Stores");
        add(4, 5921, 5921, "Liquor Stores");
        add(3, 5930, 5939, "Used Merchandise Stores");
        add(4, 5932, 5932, "Used Merchandise Stores");
        add(3, 5940, 5949, "Miscellaneous Shopping Goods Stores");
        add(4, 5941, 5941, "Sporting Goods Stores and Bicycle Shops");
        add(4, 5942, 5942, "Book Stores");
        add(4, 5943, 5943, "Stationery Stores");
        add(4, 5944, 5944, "Jewelry Stores");
        add(4, 5945, 5945, "Hobby, Toy, and Game Shops");
        add(4, 5946, 5946, "Camera and Photographic Supply Stores");
        add(4, 5947, 5947, "Gift, Novelty, and Souvenir Shops");
        add(4, 5948, 5948, "Luggage and Leather Goods Stores");
        add(4, 5949, 5949, "Sewing, Needlework, and Piece Goods Stores");
        add(3, 5960, 5969, "Nonstore Retailers");
        add(4, 5961, 5961, "Catalog and Mail-Order Houses");
        add(4, 5962, 5962, "Automatic Merchandising Machine Operators");
        add(4, 5963, 5963, "Direct Selling Establishments");
        add(3, 5980, 5989, "Fuel Dealers");
        add(4, 5983, 5983, "Fuel Oil Dealers");
        add(4, 5984, 5984, "Liquefied Petroleum Gas (Bottled Gas) Dealers");
        add(4, 5989, 5989, "Fuel Dealers, Not Elsewhere Classified");
        add(3, 5990, 5999, "Retail Stores, Not Elsewhere Classified");
        // Two calls written together run in order like any others: "Florists" takes the next id
        // and "Tobacco Stores and Stands" the one after, both under "Retail Stores, Not Elsewhere
        // Classified".
        add(4, 5992, 5992, "Florists"); add(4, 5993, 5993, "Tobacco Stores and Stands");
        add(4, 5994, 5994, "News Dealers and Newsstands");
        add(4, 5995, 5995, "Optical Goods Stores");
        add(4, 5999, 5999, "Miscellaneous Retail Stores, Not Elsewhere Classified");
        
        // The finance sector gets seven level-2 groups and is split; only the insurance-agents
        // group among them has a single level-3 child.
        add(1, 6000, 6999, "Finance, Insurance, and Real Estate");
        // Each of the six groups has two or three children, so all of them and this level-2 node
        // are split.
        add(2, 6000, 6099, "Depository Institutions");
        add(3, 6010, 6019, "Central Reserve Depository Institutions");
        add(4, 6011, 6011, "Federal Reserve Banks");
        add(4, 6019, 6019, "Central Reserve Depository Institutions, Not Elsewhere Classified");
        add(3, 6020, 6029, "Commercial Banks");
        add(4, 6021, 6021, "National Commercial Banks");
        add(4, 6022, 6022, "State Commercial Banks");
        add(4, 6029, 6029, "Commercial Banks, Not Elsewhere Classified");
        add(3, 6030, 6039, "Savings Institutions");
        add(4, 6035, 6035, "Savings Institutions, Federally Chartered");
        add(4, 6036, 6036, "Savings Institutions, Not Federally Chartered");
        add(3, 6060, 6069, "Credit Unions");
        add(4, 6061, 6061, "Credit Unions, Federally Chartered");
        add(4, 6062, 6062, "Credit Unions, Not Federally Chartered");
        add(3, 6080, 6089, "Foreign Banking and Branches and Agencies of Foreign Banks");
        add(4, 6081, 6081, "Branches and Agencies of Foreign Banks");
        add(4, 6082, 6082, "Foreign Trade and International Banking Institutions");
        add(3, 6090, 6099, "Functions Related To Depository Banking");
        add(4, 6091, 6091, "Non-Deposit Trust Facilities,");
        add(4, 6099, 6099, "Functions Related to Depository Banking, Not Elsewhere Classified");
        
        // The federal and personal credit groups keep their ids with one child each; the business
        // and mortgage groups have two each and are split.
        add(2, 6100, 6199, "Non-Depository Credit Institutions");
        add(3, 6110, 6119, "Federal and Federally-Sponsored Credit Agencies");
        add(4, 6111, 6111, "Federal and Federally-Sponsored Credit Agencies");
        add(3, 6140, 6149, "Personal Credit Institutions");
        add(4, 6141, 6141, "Personal Credit Institutions");
        add(3, 6150, 6159, "Business Credit Institutions");
        add(4, 6153, 6153, "Short-Term Business Credit Institutions, Except Agricultural");
        add(4, 6159, 6159, "Miscellaneous business Credit Institutions");
        add(3, 6160, 6169, "Mortgage Bankers and Brokers");
        add(4, 6162, 6162, "Mortgage Bankers and Loan Correspondents");
        add(4, 6163, 6163, "Loan Brokers");

        // Three groups have one child and keep their ids; only the services group, with two
        // children, is split.
        add(2, 6200, 6299, "Security and Commodity Brokers, Dealers, Exchanges, and Services");
        add(3, 6210, 6219, "Security Brokers, Dealers, and Flotation");
        add(4, 6211, 6211, "Security Brokers, Dealers, and Flotation Companies");
        add(3, 6220, 6229, "Commodity Contracts Brokers and Dealers");
        add(4, 6221, 6221, "Commodity Contracts Brokers and Dealers");
        add(3, 6230, 6239, "Security and Commodity Exchanges");
        add(4, 6231, 6231, "Security and Commodity Exchanges");
        add(3, 6280, 6289, "Services Allied With the Exchange of Securities");
        add(4, 6282, 6282, "Investment Advice");
        add(4, 6289, 6289, "Services Allied With the Exchange of Securities or Commodities, Not Elsewhere Classified");

        // Only the accident-and-health group has more than one child; the other six keep their
        // single child and their ids.
        add(2, 6300, 6399, "Insurance Carriers");
        add(3, 6310, 6319, "Life Insurance");
        add(4, 6311, 6311, "Life Insurance");
        add(3, 6320, 6329, "Accident and Health Insurance and Medical");
        add(4, 6321, 6321, "Accident and Health Insurance");
        add(4, 6324, 6324, "Hospital and Medical Service Plans");
        add(3, 6330, 6339, "Fire, Marine, and Casualty Insurance");
        add(4, 6331, 6331, "Fire, Marine, and Casualty Insurance");
        add(3, 6350, 6359, "Surety Insurance");
        add(4, 6351, 6351, "Surety Insurance");
        add(3, 6360, 6369, "Title Insurance");
        add(4, 6361, 6361, "Title Insurance");
        add(3, 6370, 6379, "Pension, Health, and Welfare Funds");
        add(4, 6371, 6371, "Pension, Health, and Welfare Funds");
        add(3, 6390, 6399, "Insurance Carriers, Not Elsewhere Classified");
        add(4, 6399, 6399, "Insurance Carriers, Not Elsewhere Classified");
        
        // One node at each level with a single child, so none of the three is split and all keep
        // their ids.
        add(2, 6400, 6499, "Insurance Agents, Brokers, and Service");
        add(3, 6410, 6419, "Insurance Agents, Brokers, and Service");
        add(4, 6411, 6411, "Insurance Agents, Brokers, and Service");

        // The operators group, with six children, and the land group, with two, are split; the
        // agents and title-abstract groups keep their ids.
        add(2, 6500, 6599, "Real Estate");
        add(3, 6510, 6519, "Real Estate Operators (Except Developers) and");
        add(4, 6512, 6512, "Operators of Nonresidential Buildings");
        add(4, 6513, 6513, "Operators or Apartment Buildings");
        add(4, 6514, 6514, "Operators of Dwellings Other Than Apartment Buildings");
        add(4, 6515, 6515, "Operators of Residential Mobile Home Sites");
        add(4, 6517, 6517, "Lessors of Railroad Property");
        add(4, 6519, 6519, "Lessors of Real Property, Not Elsewhere Classified");
        add(3, 6530, 6539, "Real Estate Agents and Managers");
        add(4, 6531, 6531, "Real Estate Agents and Managers");
        add(3, 6540, 6549, "Title Abstract Offices");
        add(4, 6541, 6541, "Title Abstract Offices");
        add(3, 6550, 6559, "Land Subdividers and Developers");
        add(4, 6552, 6552, "Land Subdividers and Developers, Except Cemeteries");
        add(4, 6553, 6553, "Cemetery Subdividers and Developers");

        // All four groups have at least two children, so every group here is split, along with
        // this node.
        add(2, 6700, 6799, "Holding and Other Investment Offices");
        add(3, 6710, 6719, "Holding Offices");
        add(4, 6712, 6712, "Offices of Bank Holding Companies");
        add(4, 6719, 6719, "Offices of Holding Companies, Not Elsewhere Classified");
        add(3, 6720, 6729, "Investment Offices");
        add(4, 6722, 6722, "Management Investment Offices, Open-End");
        add(4, 6726, 6726, "Unit Investment Trusts, Face-Amount Certificate Offices, and Closed-End Management Investment Offices");
        add(3, 6730, 6739, "Trusts");
        add(4, 6732, 6732, "Educational, Religious, and Charitable Trusts");
        add(4, 6733, 6733, "Trusts, Except Educational, Religious, and Charitable");
        add(3, 6790, 6799, "Miscellaneous Investing");
        add(4, 6792, 6792, "Oil Royalty Traders");
        add(4, 6794, 6794, "Patent Owners and Lessors");
        add(4, 6798, 6798, "Real Estate Investment Trusts");
        add(4, 6799, 6799, "Investors, Not Elsewhere Classified");

        // Sixteen level-2 groups follow; the legal, private-household and miscellaneous-services
        // groups each form a chain of single children and are the only ones that keep their ids.
        add(1, 7000, 8999, "Services");
        
        // Only the camps group, with two children, is split; the other three groups keep their
        // ids.
        add(2, 7000, 7099, "Hotels, Rooming Houses, Camps, and Other Lodging Places");
        add(3, 7010, 7019, "Hotels and Motels");
        add(4, 7011, 7011, "Hotels and Motels");
        add(3, 7020, 7029, "Rooming and Boarding Houses");
        add(4, 7021, 7021, "Rooming and Boarding Houses");
        add(3, 7030, 7039, "Camps and Recreational Vehicle Parks");
        add(4, 7032, 7032, "Sporting and Recreational Camps");
        add(4, 7033, 7033, "Recreational Vehicle Parks and Campsites");
        add(3, 7040, 7049, "Organization Hotels and Lodging Houses, on Membership Basis");
        add(4, 7041, 7041, "Organization Hotels and Lodging Houses, on Membership Basis");

        // The laundry group has eight children and ends with nine; of the other six groups only
        // the miscellaneous group has two children and is split.
        add(2, 7200, 7299, "Personal Services");
        add(3, 7210, 7219, "Laundry, Cleaning, and Garment Services");
        add(4, 7211, 7211, "Power Laundries, Family and Commercial");
        add(4, 7212, 7212, "Garment Pressing, and Agents for Laundries and Drycleaners");
        add(4, 7213, 7213, "Linen Supply");
        add(4, 7215, 7215, "Coin-Operated Laundries and Drycleaning");
        add(4, 7216, 7216, "Drycleaning Plants, Except Rug Cleaning");
        add(4, 7217, 7217, "Carpet and Upholstery Cleaning");
        add(4, 7218, 7218, "Industrial Launderers");
        add(4, 7219, 7219, "Laundry and Garment Services, Not Elsewhere Classified");
        add(3, 7220, 7229, "Photographic Studios, Portrait");
        add(4, 7221, 7221, "Photographic Studios, Portrait");
        add(3, 7230, 7239, "Beauty Shops");
        add(4, 7231, 7231, "Beauty Shops");
        add(3, 7240, 7249, "Barber Shops");
        add(4, 7241, 7241, "Barber Shops");
        add(3, 7250, 7259, "Shoe Repair Shops and Shoeshine Parlors");
        add(4, 7251, 7251, "Shoe Repair Shops and Shoeshine Parlors");
        add(3, 7260, 7269, "Funeral Service and Crematories");
        add(4, 7261, 7261, "Funeral Service and Crematories");
        add(3, 7290, 7299, "Miscellaneous Personal Services");
        add(4, 7291, 7291, "Tax Return Preparation Services");
        add(4, 7299, 7299, "Miscellaneous Personal Services, Not Elsewhere Classified");

        // All eight groups have at least two children and are split; the computer group has nine
        // and ends with ten.
        add(2, 7300, 7399, "Business Services");
        add(3, 7310, 7319, "Advertising");
        add(4, 7311, 7311, "Advertising Agencies");
        add(4, 7312, 7312, "Outdoor Advertising Services");
        add(4, 7313, 7313, "Radio, Television, and Publishers' Advertising Representatives");
        add(4, 7319, 7319, "Advertising, Not Elsewhere Classified");
        add(3, 7320, 7329, "Consumer Credit Reporting Agencies, Mercantile");
        add(4, 7322, 7322, "Adjustment and Collection Services");
        add(4, 7323, 7323, "Credit Reporting Services");
        add(3, 7330, 7339, "Mailing, Reproduction, Commercial Art and");
        add(4, 7331, 7331, "Direct Mail Advertising Services");
        add(4, 7334, 7334, "Photocopying and Duplicating Services");
        add(4, 7335, 7335, "Commercial Photography");
        add(4, 7336, 7336, "Commercial Art and Graphic Design");
        add(4, 7338, 7338, "Secretarial and Court Reporting Services");
        add(3, 7340, 7349, "Services To Dwellings and Other Buildings");
        add(4, 7342, 7342, "Disinfecting and Pest Control Services");
        add(4, 7349, 7349, "Building Cleaning and Maintenance Services, Not Elsewhere Classified");
        add(3, 7350, 7359, "Miscellaneous Equipment Rental and Leasing");
        add(4, 7352, 7352, "Medical Equipment Rental and Leasing");
        add(4, 7353, 7353, "Heavy Construction Equipment Rental and Leasing");
        add(4, 7359, 7359, "Equipment Rental and Leasing, Not Elsewhere Classified");
        add(3, 7360, 7369, "Personnel Supply Services");
        add(4, 7361, 7361, "Employment Agencies");
        add(4, 7363, 7363, "Help Supply Services");
        add(3, 7370, 7379, "Computer Programming, Data Processing, and");
        add(4, 7371, 7371, "Computer Programming Services");
        add(4, 7372, 7372, "Prepackaged Software");
        add(4, 7373, 7373, "Computer Integrated Systems Design");
        add(4, 7374, 7374, "Computer Processing and Data Preparation and Processing Services");
        add(4, 7375, 7375, "Information Retrieval Services");
        add(4, 7376, 7376, "Computer Facilities Management Services");
        add(4, 7377, 7377, "Computer Rental and Leasing");
        add(4, 7378, 7378, "Computer Maintenance and Repair");
        add(4, 7379, 7379, "Computer Related Services, Not Elsewhere Classified");
        add(3, 7380, 7389, "Miscellaneous Business Services");
        add(4, 7381, 7381, "Detective, Guard, and Armored Car Services");
        add(4, 7382, 7382, "Security Systems Services");
        add(4, 7383, 7383, "News Syndicates");
        add(4, 7384, 7384, "Photofinishing Laboratories");
        add(4, 7389, 7389, "Business Services, Not Elsewhere Classified");

        // The parking group keeps its id with one child; the rental, repair and services groups
        // are split.
        add(2, 7500, 7599, "Automotive Repair, Services, and Parking");
        add(3, 7510, 7519, "Automotive Rental and Leasing, Without Drivers");
        add(4, 7513, 7513, "Truck Rental and Leasing, Without Drivers");
        add(4, 7514, 7514, "Passenger Car Rental");
        add(4, 7515, 7515, "Passenger Car Leasing");
        add(4, 7519, 7519, "Utility Trailer and Recreational Vehicle Rental");
        add(3, 7520, 7529, "Automobile Parking");
        add(4, 7521, 7521, "Automobile Parking");
        add(3, 7530, 7539, "Automotive Repair Shops");
        add(4, 7532, 7532, "Top, Body, and Upholstery Repair Shops and Paint Shops");
        add(4, 7533, 7533, "Automotive Exhaust System Repair Shops");
        add(4, 7534, 7534, "Tire Retreading and Repair Shops");
        add(4, 7536, 7536, "Automotive Glass Replacement Shops");
        add(4, 7537, 7537, "Automotive Transmission Repair Shops");
        add(4, 7538, 7538, "General Automotive Repair Shops");
        add(4, 7539, 7539, "Automotive Repair Shops, Not Elsewhere Classified");
        add(3, 7540, 7549, "Automotive Services, Except Repair");
        add(4, 7542, 7542, "Carwashes");
        add(4, 7549, 7549, "Automotive Services, Except Repair and Carwashes");

        // The watch-repair and reupholstery groups keep their ids; the electrical and
        // miscellaneous repair groups have three children each and are split.
        add(2, 7600, 7699, "Miscellaneous Repair Services");
        add(3, 7620, 7629, "Electrical Repair Shops");
        add(4, 7622, 7622, "Radio and Television Repair Shops");
        add(4, 7623, 7623, "Refrigeration and Air-Conditioning Service and Repair Shops");
        add(4, 7629, 7629, "Electrical and Electronic Repair Shops, Not Elsewhere Classified");
        add(3, 7630, 7639, "Watch, Clock, and Jewelry Repair");
        add(4, 7631, 7631, "Watch, Clock, and Jewelry Repair");
        add(3, 7640, 7649, "Reupholstery and Furniture Repair");
        add(4, 7641, 7641, "Reupholstery and Furniture Repair");
        add(3, 7690, 7699, "Miscellaneous Repair Shops and Related Services");
        add(4, 7692, 7692, "Welding Repair");
        add(4, 7694, 7694, "Armature Rewinding Shops");
        add(4, 7699, 7699, "Repair Shops and Related Services, Not Elsewhere Classified");

        // Only the video-rental group keeps its id; the three other groups have two children each
        // and are split.
        add(2, 7800, 7899, "Motion Pictures");
        add(3, 7810, 7819, "Motion Picture Production and Allied Services");
        add(4, 7812, 7812, "Motion Picture and Video Tape Production");
        add(4, 7819, 7819, "Services Allied to Motion Picture Production");
        add(3, 7820, 7829, "Motion Picture Distribution and Allied Services");
        add(4, 7822, 7822, "Motion Picture and Video Tape Distribution");
        add(4, 7829, 7829, "Services Allied to Motion Picture Distribution");
        add(3, 7830, 7839, "Motion Picture Theaters");
        add(4, 7832, 7832, "Motion Picture Theaters, Except Drive-In");
        add(4, 7833, 7833, "Drive-In Motion Picture Theaters");
        add(3, 7840, 7849, "Video Tape Rental");
        add(4, 7841, 7841, "Video Tape Rental");

        // The dance and bowling groups keep their ids; the theatrical, sports and miscellaneous
        // groups are split.
        add(2, 7900, 7999, "Amusement and Recreation Services");
        add(3, 7910, 7919, "Dance Studios, Schools, and Halls");
        add(4, 7911, 7911, "Dance Studios, Schools, and Halls");
        add(3, 7920, 7929, "Theatrical Producers (Except Motion Picture),");
        add(4, 7922, 7922, "Theatrical Producers (Except Motion Picture) and Miscellaneous Theatrical Services");
        add(4, 7929, 7929, "Bands, Orchestras, Actors, and Other Entertainers and Entertainment Groups");
        add(3, 7930, 7939, "Bowling Centers");
        add(4, 7933, 7933, "Bowling Centers");
        add(3, 7940, 7949, "Commercial Sports");
        add(4, 7941, 7941, "Professional Sports Clubs and Promoters");
        add(4, 7948, 7948, "Racing, Including Track Operation");
        add(3, 7990, 7999, "Miscellaneous Amusement and Recreation");
        add(4, 7991, 7991, "Physical Fitness Facilities");
        add(4, 7992, 7992, "Public Golf Courses");
        add(4, 7993, 7993, "Coin-Operated Amusement Devices");
        add(4, 7996, 7996, "Amusement Parks");
        add(4, 7997, 7997, "Membership Sports and Recreation Clubs");
        add(4, 7999, 7999, "Amusement and Recreation Services, Not Elsewhere Classified");

        // Nine level-3 groups: the four with a single child (doctors, dentists, osteopathy, home
        // health care) keep their ids, and the other five are split.
        add(2, 8000, 8099, "Health Services");
        add(3, 8010, 8019, "Offices and Clinics of Doctors of Medicine");
        add(4, 8011, 8011, "Offices and Clinics of Doctors of Medicine");
        add(3, 8020, 8029, "Offices and Clinics of Dentists");
        add(4, 8021, 8021, "Offices and Clinics of Dentists");
        add(3, 8030, 8039, "Offices and Clinics of Doctors of Osteopathy");
        add(4, 8031, 8031, "Offices and Clinics of Doctors of Osteopathy");
        add(3, 8040, 8049, "Offices and Clinics of Other Health Practitioners");
        add(4, 8041, 8041, "Offices and Clinics of Chiropractors");
        add(4, 8042, 8042, "Offices and Clinics of Optometrists");
        add(4, 8043, 8043, "Offices and Clinics of Podiatrists");
        add(4, 8049, 8049, "Offices and Clinics of Health Practitioners, Not Elsewhere Classified");
        add(3, 8050, 8059, "Nursing and Personal Care Facilities");
        add(4, 8051, 8051, "Skilled Nursing Care Facilities");
        add(4, 8052, 8052, "Intermediate Care Facilities");
        add(4, 8059, 8059, "Nursing and Personal Care Facilities, Not Elsewhere Classified");
        add(3, 8060, 8069, "Hospitals");
        add(4, 8062, 8062, "General Medical and Surgical Hospitals");
        add(4, 8063, 8063, "Psychiatric Hospitals");
        add(4, 8069, 8069, "Specialty Hospitals, Except Psychiatric");
        add(3, 8070, 8079, "Medical and Dental Laboratories");
        add(4, 8071, 8071, "Medical Laboratories");
        add(4, 8072, 8072, "Dental Laboratories");
        add(3, 8080, 8089, "Home Health Care Services");
        add(4, 8082, 8082, "Home Health Care Services");
        add(3, 8090, 8099, "Miscellaneous Health and Allied Services, Not");
        add(4, 8092, 8092, "Kidney Dialysis Centers");
        add(4, 8093, 8093, "Specialty Outpatient Facilities, Not Elsewhere Classified");
        add(4, 8099, 8099, "Health and Allied Services, Not Elsewhere Classified");

        // Like the postal group, each level has exactly one node with one child, so all three
        // nodes keep their ids.
        add(2, 8100, 8199, "Legal Services");
        add(3, 8110, 8119, "Legal Services");
        add(4, 8111, 8111, "Legal Services");

        // The colleges and vocational groups are split; the three single-child groups keep their
        // ids.
        add(2, 8200, 8299, "Educational Services");
        add(3, 8210, 8219, "Elementary and Secondary Schools");
        add(4, 8211, 8211, "Elementary and Secondary Schools");
        add(3, 8220, 8229, "Colleges, Universities, Professional Schools, and");
        add(4, 8221, 8221, "Colleges, Universities, and Professional Schools");
        add(4, 8222, 8222, "Junior Colleges and Technical Institutes");
        add(3, 8230, 8239, "Libraries");
        add(4, 8231, 8231, "Libraries");
        add(3, 8240, 8249, "Vocational Schools");
        add(4, 8243, 8243, "Data Processing Schools");
        add(4, 8244, 8244, "Business and Secretarial Schools");
        add(4, 8249, 8249, "Vocational Schools, Not Elsewhere Classified");
        add(3, 8290, 8299, "Schools and Educational Services, Not Elsewhere Classified");
        add(4, 8299, 8299, "Schools and Educational Services, Not Elsewhere Classified");

        // All five groups have one child, so only this level-2 node is split.
        add(2, 8300, 8399, "Social Services");
        add(3, 8320, 8329, "Individual and Family Social Services");
        add(4, 8322, 8322, "Individual and Family Social Services");
        add(3, 8330, 8339, "Job Training and Vocational Rehabilitation");
        add(4, 8331, 8331, "Job Training and Vocational Rehabilitation Services");
        add(3, 8350, 8359, "Child Day Care Services");
        add(4, 8351, 8351, "Child Day Care Services");
        add(3, 8360, 8369, "Residential Care");
        add(4, 8361, 8361, "Residential Care");
        add(3, 8390, 8399, "Social Services, Not Elsewhere Classified");
        add(4, 8399, 8399, "Social Services, Not Elsewhere Classified");

        // Both groups have one child, so only this level-2 node, with two children, is split.
        add(2, 8400, 8499, "Museums, Art Galleries, and Botanical and Zoological Gardens");
        add(3, 8410, 8419, "Museums and Art Galleries");
        add(4, 8412, 8412, "Museums and Art Galleries");
        add(3, 8420, 8429, "Arboreta and Botanical or Zoological Gardens");
        add(4, 8422, 8422, "Arboreta and Botanical or Zoological Gardens");

        // Seven single-child groups keep their ids; only this level-2 node is split, and it ends
        // with eight children.
        add(2, 8600, 8699, "Membership Organizations");
        add(3, 8610, 8619, "Business Associations");
        add(4, 8611, 8611, "Business Associations");
        add(3, 8620, 8629, "Professional Membership Organizations");
        add(4, 8621, 8621, "Professional Membership Organizations");
        add(3, 8630, 8639, "Labor Unions and Similar Labor Organizations");
        add(4, 8631, 8631, "Labor Unions and Similar Labor Organizations");
        add(3, 8640, 8649, "Civic, Social, and Fraternal Associations");
        add(4, 8641, 8641, "Civic, Social, and Fraternal Associations");
        add(3, 8650, 8659, "Political Organizations");
        add(4, 8651, 8651, "Political Organizations");
        add(3, 8660, 8669, "Religious Organizations");
        add(4, 8661, 8661, "Religious Organizations");
        add(3, 8690, 8699, "Membership Organizations, Not Elsewhere Classified");
        add(4, 8699, 8699, "Membership Organizations, Not Elsewhere Classified");

        // The accounting group keeps its id; the engineering, research and management groups have
        // three to five children and are split.
        add(2, 8700, 8799, "Engineering, Accounting, Research, Management, and Related Services");
        add(3, 8710, 8719, "Engineering, Architectural, and Surveying");
        add(4, 8711, 8711, "Engineering Services");
        add(4, 8712, 8712, "Architectural Services");
        add(4, 8713, 8713, "Surveying Services");
        add(3, 8720, 8729, "Accounting, Auditing, and Bookkeeping Services");
        add(4, 8721, 8721, "Accounting, Auditing, and Bookkeeping Services");
        add(3, 8730, 8739, "Research, Development, and Testing Services");
        add(4, 8731, 8731, "Commercial Physical and Biological Research");
        add(4, 8732, 8732, "Commercial Economic, Sociological, and Educational Research");
        add(4, 8733, 8733, "Noncommercial Research Organizations");
        add(4, 8734, 8734, "Testing Laboratories");
        add(3, 8740, 8749, "Management and Public Relations Services");
        add(4, 8741, 8741, "Management Services");
        add(4, 8742, 8742, "Management Consulting Services");
        add(4, 8743, 8743, "Public Relations Services");
        add(4, 8744, 8744, "Facilities Support Management Services");
        add(4, 8748, 8748, "Business Consulting Services, Not Elsewhere Classified");

        // A chain of three single children, so postProcessTree splits none of them.
        add(2, 8800, 8899, "Private Households");
        add(3, 8810, 8819, "Private Households");
        add(4, 8811, 8811, "Private Households");

        // Another single-child chain; all three nodes keep the ids add gave them.
        add(2, 8900, 8999, "Miscellaneous Services");
        add(3, 8990, 8999, "Miscellaneous Services");
        add(4, 8999, 8999, "Services, Not Elsewhere Classified");

        // The public-administration sector gets seven level-2 groups; only "Public Finance,
        // Taxation, and Monetary Policy" is a single-child chain that keeps its ids throughout.
        add(1, 9100, 9899, "Public Administration");
        // All four groups have one child, so only this level-2 node is split.
        add(2, 9100, 9199, "Executive, Legislative, and General Government, Except Finance");
        add(3, 9110, 9119, "Executive Offices");
        add(4, 9111, 9111, "Executive Offices");
        add(3, 9120, 9129, "Legislative Bodies");
        add(4, 9121, 9121, "Legislative Bodies");
        add(3, 9130, 9139, "Executive and Legislative Offices Combined");
        add(4, 9131, 9131, "Executive and Legislative Offices Combined");
        add(3, 9190, 9199, "General Government, Not Elsewhere Classified");
        add(4, 9199, 9199, "General Government, Not Elsewhere Classified");

        // The courts group keeps its id; the public-order group has five children and ends with
        // six after its split.
        add(2, 9200, 9299, "Justice, Public Order, and Safety");
        add(3, 9210, 9219, "Courts");
        add(4, 9211, 9211, "Courts");
        add(3, 9220, 9229, "Public Order and Safety");
        add(4, 9221, 9221, "Police Protection");
        add(4, 9222, 9222, "Legal Counsel and Prosecution");
        add(4, 9223, 9223, "Correctional Institutions");
        add(4, 9224, 9224, "Fire Protection");
        add(4, 9229, 9229, "Public Order and Safety, Not Elsewhere Classified");

        add(2, 9300, 9399, "Public Finance, Taxation, and Monetary Policy");
        add(3, 9310, 9319, "Public Finance, Taxation, and Monetary Policy");
        add(4, 9311, 9311, "Public Finance, Taxation, and Monetary Policy");

        // All four groups have a single child and keep their ids; only this level-2 node is split.
        add(2, 9400, 9499, "Administration of Human Resource Programs");
        add(3, 9410, 9419, "Administration of Educational Programs");
        add(4, 9411, 9411, "Administration of Educational Programs");
        add(3, 9430, 9439, "Administration of Public Health Programs");
        add(4, 9431, 9431, "Administration of Public Health Programs");
        add(3, 9440, 9449, "Administration of Social, Human Resource and Income Maintenance Programs");
        add(4, 9441, 9441, "Administration of Social, Human Resource and Income Maintenance Programs");
        add(3, 9450, 9459, "Administration of Veterans' Affairs, Except Health and Insurance");
        add(4, 9451, 9451, "Administration of Veterans' Affairs, Except Health and Insurance");

        // Both groups have two children each, so both are split, along with this level-2 node.
        add(2, 9500, 9599, "Administration of Environmental Quality and Housing Programs");
        add(3, 9510, 9519, "Administration of Environmental Quality");
        add(4, 9511, 9511, "Air and Water Resource and Solid Waste Management");
        add(4, 9512, 9512, "Land, Mineral, Wildlife, and Forest Conservation");
        add(3, 9530, 9539, "Administration of Housing and Urban");
        add(4, 9531, 9531, "Administration of Housing Programs");
        add(4, 9532, 9532, "Administration of Urban Planning and Community and Rural Development");

        // Six groups, each with one child, keep their ids; this node ends with seven children
        // after its copy.
        add(2, 9600, 9699, "Administration of Economic Programs");
        add(3, 9610, 9619, "Administration of General Economic Programs");
        add(4, 9611, 9611, "Administration of General Economic Programs");
        add(3, 9620, 9629, "Regulation and Administration of Transportation Programs");
        add(4, 9621, 9621, "Regulation and Administration of Transportation Programs");
        add(3, 9630, 9639, "Regulation and Administration of Communications, Electric, Gas, and Other Utilities");
        add(4, 9631, 9631, "Regulation and Administration of Communications, Electric, Gas, and Other Utilities");
        add(3, 9640, 9649, "Regulation of Agricultural Marketing and Commodities");
        add(4, 9641, 9641, "Regulation of Agricultural Marketing and Commodities");
        add(3, 9650, 9659, "Regulation, Licensing, and Inspection of Miscellaneous Commercial Sectors");
        add(4, 9651, 9651, "Regulation, Licensing, and Inspection of Miscellaneous Commercial Sectors");
        add(3, 9660, 9669, "Space Research and Technology");
        add(4, 9661, 9661, "Space Research and Technology");

        // Both groups have one child, so only this level-2 node, with two children, is split.
        add(2, 9700, 9799, "National Security and International Affairs");
        add(3, 9710, 9719, "National Security");
        add(4, 9711, 9711, "National Security");
        add(3, 9720, 9729, "International Affairs");
        add(4, 9721, 9721, "International Affairs");

        // The last sector has exactly one child at every level, so none of these four nodes is
        // split and all keep their ids; it is the only sector whose own node still has an id after
        // postProcessTree.
        add(1, 9900, 9999, "Nonclassifiable Establishments");
        add(2, 9900, 9999, "Nonclassifiable Establishments");
        add(3, 9990, 9999, "Nonclassifiable Establishments");
        add(4, 9999, 9999, "Nonclassifiable Establishments");

        // Runs once, after the last add, so each split decision sees a node's final child count.
        // It must not run twice: a split node still has more than one child (its copy plus the
        // originals), so a second pass would insert another copy, this one holding INVALID_ID.
        postProcessTree(INDUSTRY_DATA);
    }
}
