/*
 * Builds a fixed tree of SpreadTemplate nodes on first request and hands out its root. Group
 * nodes, made with a name alone, receive a child array through setChilds. Leaf nodes, made with a
 * name and a count, receive two setParams calls for each index below that count. getRoot is the
 * only public entry point: it calls init once, caches the result in ROOT and returns the cached
 * tree after that. init fills a 16-slot top menu, two nested groups and a 16-cell grid. The grid's
 * leaves copy the menu's leaves, with the fifth and sixth setParams arguments rescaled from the
 * numbers in each cell's label.
 */
package com.fenvetro.tdmobile.model;

/**
 * Holds no instance state, so all use goes through the static getRoot. Once ROOT is set, every
 * call returns that same object. A caller that changes a node in the tree therefore changes it for
 * every later caller too.
 */
public class SpreadsInitializer {

    /**
     * Cache for the built tree; null means init has not been run through getRoot yet. It is
     * assigned only inside getRoot, from init's return value, and init always returns the root it
     * created, never null. After the first assignment, the null test in getRoot stays false for
     * the rest of the run.
     */
    private static SpreadTemplate ROOT = null;

    /**
     * Returns the root node labelled "Spreads" and builds it lazily. The first call pays for
     * creating every node and every setParams call in init. Later calls only compare ROOT with
     * null and return the stored reference.
     */
    public static SpreadTemplate getRoot() {
        if (ROOT == null)
            ROOT = init();
        return ROOT;
    }

    /**
     * Builds the whole tree top-down and returns its root without touching ROOT, so calling it
     * other than through getRoot yields a second, separate tree. Each array below is sized to
     * exactly the number of slots filled after it. In Java an unwritten array slot stays null, and
     * that null would sit among the children handed to setChilds.
     */
    private static SpreadTemplate init() {
        // Root node, made with the one-argument constructor. The method uses this form for every
        // node that only groups children and gets no setParams calls.
        SpreadTemplate root = new SpreadTemplate("Spreads");
        // Top-level menu. Slots 0 to 15 are all written below: 0 to 12 with leaf templates, and 13
        // to 15 with group nodes that carry their own child arrays.
        SpreadTemplate[] menu = new SpreadTemplate[16];
        // This array is attached to the root before any slot is written, while every nested group
        // below is attached only after its array is filled. The slot writes that follow reach the
        // root only through this same array object. Moving this call, or having setChilds store a
        // copy of its argument, would change what the root's children look like.
        root.setChilds(menu);
        // Slot 0 reuses the SpreadTemplate class constant instead of building a node, so one
        // object is reachable both here and wherever that constant is used. The Deep and Wide grid
        // builds its own separate "Single" leaf instead of sharing this one.
        menu[0] = SpreadTemplate.SINGLE_SPREAD_TEMPLATE;
        // First two-index leaf. In these comments "index" means the first setParams argument,
        // which runs from 0 to the constructor count minus one, and "variant" means the second,
        // which is 0 or 1. Each leaf gets one call per index and variant pair, here 2 x 2 = 4
        // calls. Only the fifth argument differs between the variants of index 1: +1 for variant 0
        // and -1 for variant 1. This sign mirror recurs in most entries below.
        menu[1] = new SpreadTemplate("Vertical", 2);
        menu[1].setParams(0, 0, 1, 1, 0, 0);
        menu[1].setParams(0, 1, 1, 1, 0, 0);
        // Index 1 differs from index 0 in its third argument (-1 against 1) and in its mirrored
        // fifth argument (±1 against 0). The third arguments of the two indexes sum to zero.
        menu[1].setParams(1, 0, -1, 1, 1, 0);
        menu[1].setParams(1, 1, -1, 1, -1, 0);
        // Same shape as Vertical, but the third arguments are -1 and 2 instead of 1 and -1, so
        // they no longer sum to zero (-1 + 2 = 1). The ±1 mirror of the fifth argument on index 1
        // is unchanged.
        menu[2] = new SpreadTemplate("Back/Ratio", 2);
        menu[2].setParams(0, 0, -1, 1, 0, 0);
        menu[2].setParams(0, 1, -1, 1, 0, 0);
        menu[2].setParams(1, 0, 2, 1, 1, 0);
        menu[2].setParams(1, 1, 2, 1, -1, 0);
        // First entry with a nonzero sixth argument: index 0 has 1 there for both variants, index
        // 1 has 0, and every fifth argument is 0. In the Deep and Wide grid this 1 is replaced by
        // the month number of each cell's label, so the "3 month x 1 strike" copy carries 3.
        menu[3] = new SpreadTemplate("Calendar", 2);
        menu[3].setParams(0, 0, 1, 1, 0, 1);
        menu[3].setParams(0, 1, 1, 1, 0, 1);
        menu[3].setParams(1, 0, -1, 1, 0, 0);
        menu[3].setParams(1, 1, -1, 1, 0, 0);
        // Combines the two patterns above. Index 0 has both a sixth argument of 1 and a mirrored
        // fifth argument (+1 for variant 0, -1 for variant 1). Index 1 has zero in both.
        menu[4] = new SpreadTemplate("Diagonal", 2);
        menu[4].setParams(0, 0, 1, 1, 1, 1);
        menu[4].setParams(0, 1, 1, 1, -1, 1);
        menu[4].setParams(1, 0, -1, 1, 0, 0);
        menu[4].setParams(1, 1, -1, 1, 0, 0);
        // First entry that uses -1 as the fourth argument, here on index 1 for both variants. All
        // its fifth and sixth arguments are zero. Like every entry where both are all zero, it has
        // a copy only in the "1 month x 1 strike" grid cell.
        menu[5] = new SpreadTemplate("Straddle", 2);
        menu[5].setParams(0, 0, 1, 1, 0, 0);
        menu[5].setParams(0, 1, 1, 1, 0, 0);
        menu[5].setParams(1, 0, 1, -1, 0, 0);
        menu[5].setParams(1, 1, 1, -1, 0, 0);
        // Differs from Straddle only in the fifth argument of index 1, which is -1 for variant 0
        // and +1 for variant 1. That sign order is the reverse of Vertical's, where variant 0 has
        // +1.
        menu[6] = new SpreadTemplate("Strangle", 2);
        menu[6].setParams(0, 0, 1, 1, 0, 0);
        menu[6].setParams(0, 1, 1, 1, 0, 0);
        menu[6].setParams(1, 0, 1, -1, -1, 0);
        menu[6].setParams(1, 1, 1, -1, 1, 0);
        // Three indexes, with third arguments 1, -2, 1 (sum 0). The outer indexes carry mirrored
        // fifth arguments in opposite orders, index 0 with -1/+1 and index 2 with +1/-1, while the
        // middle index stays at 0.
        menu[7] = new SpreadTemplate("Butterfly", 3);
        menu[7].setParams(0, 0, 1, 1, -1, 0);
        menu[7].setParams(0, 1, 1, 1, 1, 0);
        menu[7].setParams(1, 0, -2, 1, 0, 0);
        menu[7].setParams(1, 1, -2, 1, 0, 0);
        menu[7].setParams(2, 0, 1, 1, 1, 0);
        menu[7].setParams(2, 1, 1, 1, -1, 0);
        // Four indexes, with third arguments 1, -1, -1, 1 (sum 0). The fifth arguments grow
        // outward: 0 on index 1, -1/+1 on index 0, +1/-1 on index 2, and +2/-2 on index 3. The
        // grid multiplies these by each cell's strike number.
        menu[8] = new SpreadTemplate("Condor", 4);
        menu[8].setParams(0, 0, 1, 1, -1, 0);
        menu[8].setParams(0, 1, 1, 1, 1, 0);
        menu[8].setParams(1, 0, -1, 1, 0, 0);
        menu[8].setParams(1, 1, -1, 1, 0, 0);
        menu[8].setParams(2, 0, -1, 1, 1, 0);
        menu[8].setParams(2, 1, -1, 1, -1, 0);
        menu[8].setParams(3, 0, 1, 1, 2, 0);
        menu[8].setParams(3, 1, 1, 1, -2, 0);
        // The fourth argument splits the indexes into pairs: -1 on indexes 0 and 1, +1 on indexes
        // 2 and 3. The third arguments are -1, 1, 1, -1. The fifth-argument magnitudes are 2, 1,
        // 0, 1, each mirrored between variants, with index 0 starting at -2 for variant 0.
        menu[9] = new SpreadTemplate("Iron Condor", 4);
        menu[9].setParams(0, 0, -1, -1, -2, 0);
        menu[9].setParams(0, 1, -1, -1, 2, 0);
        menu[9].setParams(1, 0, 1, -1, -1, 0);
        menu[9].setParams(1, 1, 1, -1, 1, 0);
        menu[9].setParams(2, 0, 1, 1, 0, 0);
        menu[9].setParams(2, 1, 1, 1, 0, 0);
        menu[9].setParams(3, 0, -1, 1, 1, 0);
        menu[9].setParams(3, 1, -1, 1, -1, 0);
        // Two pairs by sixth argument: indexes 0 and 1 have 1, indexes 2 and 3 have 0. Within each
        // pair the second index has the opposite third argument and a ±1 mirrored fifth argument.
        // The grid's multi-month cells rewrite only the sixth arguments of indexes 0 and 1.
        menu[10] = new SpreadTemplate("Vertical Roll", 4);
        menu[10].setParams(0, 0, 1, 1, 0, 1);
        menu[10].setParams(0, 1, 1, 1, 0, 1);
        menu[10].setParams(1, 0, -1, 1, 1, 1);
        menu[10].setParams(1, 1, -1, 1, -1, 1);
        menu[10].setParams(2, 0, -1, 1, 0, 0);
        menu[10].setParams(2, 1, -1, 1, 0, 0);
        menu[10].setParams(3, 0, 1, 1, 1, 0);
        menu[10].setParams(3, 1, 1, 1, -1, 0);
        // Here the third argument on index 0 depends on the variant: -1 for variant 0 and 1 for
        // variant 1. Index 1 uses 0 as its fourth argument, which appears nowhere else except in
        // this entry's copy in the first grid cell.
        menu[11] = new SpreadTemplate("Covered Stock", 2);
        menu[11].setParams(0, 0, -1, 1, 0, 0);
        menu[11].setParams(0, 1, 1, 1, 0, 0);
        menu[11].setParams(1, 0, 1, 0, 0, 0);
        menu[11].setParams(1, 1, 1, 0, 0, 0);
        // Here it is the fourth argument, not the fifth, that flips with the variant: index 0 has
        // 1 then -1, and index 1 has -1 then 1. The third arguments are 1 and -1, and every fifth
        // and sixth argument is zero.
        menu[12] = new SpreadTemplate("Collar/Synthetic (Combo)", 2);
        menu[12].setParams(0, 0, 1, 1, 0, 0);
        menu[12].setParams(0, 1, 1, -1, 0, 0);
        menu[12].setParams(1, 0, -1, -1, 0, 0);
        menu[12].setParams(1, 1, -1, 1, 0, 0);
        // Group node made from a name only; its children are attached at the end of this block.
        // Its third child reuses the same label as a leaf, so at this depth a label alone does not
        // tell a group from a leaf.
        menu[13] = new SpreadTemplate("Double Diagonal");
        // Exactly three slots, matching the three children assigned next.
        SpreadTemplate[] doubleDiagonalChilds = new SpreadTemplate[3];
        // Four indexes in two pairs by fourth argument: 1 for indexes 0 and 2, -1 for indexes 1
        // and 3. Indexes 0 and 1 have third argument 1 and sixth argument 1. Indexes 2 and 3 have
        // third argument -1 and sixth argument 0. Every fifth argument is zero, and no copy of
        // this child appears in the multi-strike grid cells.
        doubleDiagonalChilds[0] = new SpreadTemplate("Double Calendar", 4);
        doubleDiagonalChilds[0].setParams(0, 0, 1, 1, 0, 1);
        doubleDiagonalChilds[0].setParams(0, 1, 1, 1, 0, 1);
        doubleDiagonalChilds[0].setParams(1, 0, 1, -1, 0, 1);
        doubleDiagonalChilds[0].setParams(1, 1, 1, -1, 0, 1);
        doubleDiagonalChilds[0].setParams(2, 0, -1, 1, 0, 0);
        doubleDiagonalChilds[0].setParams(2, 1, -1, 1, 0, 0);
        doubleDiagonalChilds[0].setParams(3, 0, -1, -1, 0, 0);
        doubleDiagonalChilds[0].setParams(3, 1, -1, -1, 0, 0);
        // Same layout as Double Calendar, with fifth arguments added on indexes 0 and 1 only.
        // Index 0 mirrors +1/-1 and index 1 mirrors -1/+1, so for each variant the two indexes
        // with sixth argument 1 get opposite signs.
        doubleDiagonalChilds[1] = new SpreadTemplate("Straddle/Strangle Swap", 4);
        doubleDiagonalChilds[1].setParams(0, 0, 1, 1, 1, 1);
        doubleDiagonalChilds[1].setParams(0, 1, 1, 1, -1, 1);
        doubleDiagonalChilds[1].setParams(1, 0, 1, -1, -1, 1);
        doubleDiagonalChilds[1].setParams(1, 1, 1, -1, 1, 1);
        doubleDiagonalChilds[1].setParams(2, 0, -1, 1, 0, 0);
        doubleDiagonalChilds[1].setParams(2, 1, -1, 1, 0, 0);
        doubleDiagonalChilds[1].setParams(3, 0, -1, -1, 0, 0);
        doubleDiagonalChilds[1].setParams(3, 1, -1, -1, 0, 0);
        // Like the swap above, but index 1 widens to -2/+2 and index 3, whose sixth argument is 0,
        // gains -1/+1. The grid multiplies these by the cell's strike number, so -2 becomes -8 in
        // the four-strike cells.
        doubleDiagonalChilds[2] = new SpreadTemplate("Double Diagonal", 4);
        doubleDiagonalChilds[2].setParams(0, 0, 1, 1, 1, 1);
        doubleDiagonalChilds[2].setParams(0, 1, 1, 1, -1, 1);
        doubleDiagonalChilds[2].setParams(1, 0, 1, -1, -2, 1);
        doubleDiagonalChilds[2].setParams(1, 1, 1, -1, 2, 1);
        doubleDiagonalChilds[2].setParams(2, 0, -1, 1, 0, 0);
        doubleDiagonalChilds[2].setParams(2, 1, -1, 1, 0, 0);
        doubleDiagonalChilds[2].setParams(3, 0, -1, -1, -1, 0);
        doubleDiagonalChilds[2].setParams(3, 1, -1, -1, 1, 0);
        // Attached only after all three slots are filled. Every nested group in this method
        // follows this order.
        menu[13].setChilds(doubleDiagonalChilds);

        // Second group node. Its children are variants of four leaves above with some third
        // arguments enlarged, and each keeps its third arguments summing to zero for each variant.
        menu[14] = new SpreadTemplate("Unbalanced");
        // Four slots, one each for the Butterfly, Condor, Iron Condor and Vertical Roll variants.
        SpreadTemplate[] unbalancedChilds = new SpreadTemplate[4];
        // Third arguments are 1, -3, 2 instead of the balanced Butterfly's 1, -2, 1, still summing
        // to zero. The fifth arguments are the same as in the balanced Butterfly.
        unbalancedChilds[0] = new SpreadTemplate("Butterfly", 3);
        unbalancedChilds[0].setParams(0, 0, 1, 1, -1, 0);
        unbalancedChilds[0].setParams(0, 1, 1, 1, 1, 0);
        unbalancedChilds[0].setParams(1, 0, -3, 1, 0, 0);
        unbalancedChilds[0].setParams(1, 1, -3, 1, 0, 0);
        unbalancedChilds[0].setParams(2, 0, 2, 1, 1, 0);
        unbalancedChilds[0].setParams(2, 1, 2, 1, -1, 0);
        // Only indexes 2 and 3 change, to third arguments -2 and 2. Indexes 0 and 1 keep 1 and -1,
        // and every fifth argument matches the balanced Condor, so the sum 1 - 1 - 2 + 2 is still
        // zero.
        unbalancedChilds[1] = new SpreadTemplate("Condor", 4);
        unbalancedChilds[1].setParams(0, 0, 1, 1, -1, 0);
        unbalancedChilds[1].setParams(0, 1, 1, 1, 1, 0);
        unbalancedChilds[1].setParams(1, 0, -1, 1, 0, 0);
        unbalancedChilds[1].setParams(1, 1, -1, 1, 0, 0);
        unbalancedChilds[1].setParams(2, 0, -2, 1, 1, 0);
        unbalancedChilds[1].setParams(2, 1, -2, 1, -1, 0);
        unbalancedChilds[1].setParams(3, 0, 2, 1, 2, 0);
        unbalancedChilds[1].setParams(3, 1, 2, 1, -2, 0);
        // In this layout every index's third argument differs between variants. Variant 0 gets -2,
        // 2, 1, -1 and variant 1 gets -1, 1, 2, -2, so the doubled magnitudes sit on indexes 0 and
        // 1 for one variant and on indexes 2 and 3 for the other. Both rows sum to zero, and the
        // one-month grid cells repeat this layout.
        unbalancedChilds[2] = new SpreadTemplate("Iron Condor", 4);
        unbalancedChilds[2].setParams(0, 0, -2, -1, -2, 0);
        unbalancedChilds[2].setParams(0, 1, -1, -1, 2, 0);
        unbalancedChilds[2].setParams(1, 0, 2, -1, -1, 0);
        unbalancedChilds[2].setParams(1, 1, 1, -1, 1, 0);
        unbalancedChilds[2].setParams(2, 0, 1, 1, 0, 0);
        unbalancedChilds[2].setParams(2, 1, 2, 1, 0, 0);
        unbalancedChilds[2].setParams(3, 0, -1, 1, 1, 0);
        unbalancedChilds[2].setParams(3, 1, -2, 1, -1, 0);
        // Indexes 2 and 3, the ones with sixth argument 0, are doubled to -2 and 2. Indexes 0 and
        // 1, which carry sixth argument 1, keep 1 and -1. The sixth-argument-0 pair still sums to
        // zero, as does the whole row.
        unbalancedChilds[3] = new SpreadTemplate("Vertical Roll", 4);
        unbalancedChilds[3].setParams(0, 0, 1, 1, 0, 1);
        unbalancedChilds[3].setParams(0, 1, 1, 1, 0, 1);
        unbalancedChilds[3].setParams(1, 0, -1, 1, 1, 1);
        unbalancedChilds[3].setParams(1, 1, -1, 1, -1, 1);
        unbalancedChilds[3].setParams(2, 0, -2, 1, 0, 0);
        unbalancedChilds[3].setParams(2, 1, -2, 1, 0, 0);
        unbalancedChilds[3].setParams(3, 0, 2, 1, 1, 0);
        unbalancedChilds[3].setParams(3, 1, 2, 1, -1, 0);
        // Attached after all four slots are filled, like the Double Diagonal group.
        menu[14].setChilds(unbalancedChilds);

        // Third group node: a 4 x 4 grid of sub-groups whose labels pair a month number with a
        // strike number. Each sub-group holds copies of the leaves above, with the fifth arguments
        // multiplied by the strike number and nonzero sixth arguments set to the month number.
        menu[15] = new SpreadTemplate("Deep and Wide");
        // Sixteen slots laid out month by month: slot = (month - 1) x 4 + (strike - 1). For
        // example, "2 month x 1 strike" is slot 4 and "4 month x 2 strike" is slot 13. All sixteen
        // are filled below, each with a group whose own child array is built first.
        SpreadTemplate[] deepWideChilds = new SpreadTemplate[16];

        /// First

        deepWideChilds[0] = new SpreadTemplate("1 month x 1 strike ");
        // Fifteen slots: its own Single leaf, then copies of the fourteen non-Single menu entries
        // with identical arguments. Multiplying by strike 1 and setting sixth arguments to month 1
        // changes nothing. This is the only cell that keeps entries whose fifth and sixth
        // arguments are all zero, such as Straddle, Covered Stock and Collar.
        SpreadTemplate[] oneMonthOneStrikeChilds = new SpreadTemplate[15];
        // A new one-index node rather than SpreadTemplate.SINGLE_SPREAD_TEMPLATE, so it is a
        // different object from menu slot 0. Both variants get identical arguments.
        oneMonthOneStrikeChilds[0] = new SpreadTemplate("Single", 1);
        oneMonthOneStrikeChilds[0].setParams(0, 0, 1, 1, 0, 0);
        oneMonthOneStrikeChilds[0].setParams(0, 1, 1, 1, 0, 0);
        // From here to the end of this cell, each leaf matches its top-level counterpart call for
        // call; this Vertical, for example, equals menu[1]. Nothing ties the two copies together,
        // so an edit to one has to be repeated in the other by hand for them to stay alike.
        oneMonthOneStrikeChilds[1] = new SpreadTemplate("Vertical", 2);
        oneMonthOneStrikeChilds[1].setParams(0, 0, 1, 1, 0, 0);
        oneMonthOneStrikeChilds[1].setParams(0, 1, 1, 1, 0, 0);
        oneMonthOneStrikeChilds[1].setParams(1, 0, -1, 1, 1, 0);
        oneMonthOneStrikeChilds[1].setParams(1, 1, -1, 1, -1, 0);
        oneMonthOneStrikeChilds[2] = new SpreadTemplate("Back/Ratio", 2);
        oneMonthOneStrikeChilds[2].setParams(0, 0, -1, 1, 0, 0);
        oneMonthOneStrikeChilds[2].setParams(0, 1, -1, 1, 0, 0);
        oneMonthOneStrikeChilds[2].setParams(1, 0, 2, 1, 1, 0);
        oneMonthOneStrikeChilds[2].setParams(1, 1, 2, 1, -1, 0);
        oneMonthOneStrikeChilds[3] = new SpreadTemplate("Calendar", 2);
        oneMonthOneStrikeChilds[3].setParams(0, 0, 1, 1, 0, 1);
        oneMonthOneStrikeChilds[3].setParams(0, 1, 1, 1, 0, 1);
        oneMonthOneStrikeChilds[3].setParams(1, 0, -1, 1, 0, 0);
        oneMonthOneStrikeChilds[3].setParams(1, 1, -1, 1, 0, 0);
        oneMonthOneStrikeChilds[4] = new SpreadTemplate("Diagonal", 2);
        oneMonthOneStrikeChilds[4].setParams(0, 0, 1, 1, 1, 1);
        oneMonthOneStrikeChilds[4].setParams(0, 1, 1, 1, -1, 1);
        oneMonthOneStrikeChilds[4].setParams(1, 0, -1, 1, 0, 0);
        oneMonthOneStrikeChilds[4].setParams(1, 1, -1, 1, 0, 0);
        oneMonthOneStrikeChilds[5] = new SpreadTemplate("Straddle", 2);
        oneMonthOneStrikeChilds[5].setParams(0, 0, 1, 1, 0, 0);
        oneMonthOneStrikeChilds[5].setParams(0, 1, 1, 1, 0, 0);
        oneMonthOneStrikeChilds[5].setParams(1, 0, 1, -1, 0, 0);
        oneMonthOneStrikeChilds[5].setParams(1, 1, 1, -1, 0, 0);
        oneMonthOneStrikeChilds[6] = new SpreadTemplate("Strangle", 2);
        oneMonthOneStrikeChilds[6].setParams(0, 0, 1, 1, 0, 0);
        oneMonthOneStrikeChilds[6].setParams(0, 1, 1, 1, 0, 0);
        oneMonthOneStrikeChilds[6].setParams(1, 0, 1, -1, -1, 0);
        oneMonthOneStrikeChilds[6].setParams(1, 1, 1, -1, 1, 0);
        oneMonthOneStrikeChilds[7] = new SpreadTemplate("Butterfly", 3);
        oneMonthOneStrikeChilds[7].setParams(0, 0, 1, 1, -1, 0);
        oneMonthOneStrikeChilds[7].setParams(0, 1, 1, 1, 1, 0);
        oneMonthOneStrikeChilds[7].setParams(1, 0, -2, 1, 0, 0);
        oneMonthOneStrikeChilds[7].setParams(1, 1, -2, 1, 0, 0);
        oneMonthOneStrikeChilds[7].setParams(2, 0, 1, 1, 1, 0);
        oneMonthOneStrikeChilds[7].setParams(2, 1, 1, 1, -1, 0);
        oneMonthOneStrikeChilds[8] = new SpreadTemplate("Condor", 4);
        oneMonthOneStrikeChilds[8].setParams(0, 0, 1, 1, -1, 0);
        oneMonthOneStrikeChilds[8].setParams(0, 1, 1, 1, 1, 0);
        oneMonthOneStrikeChilds[8].setParams(1, 0, -1, 1, 0, 0);
        oneMonthOneStrikeChilds[8].setParams(1, 1, -1, 1, 0, 0);
        oneMonthOneStrikeChilds[8].setParams(2, 0, -1, 1, 1, 0);
        oneMonthOneStrikeChilds[8].setParams(2, 1, -1, 1, -1, 0);
        oneMonthOneStrikeChilds[8].setParams(3, 0, 1, 1, 2, 0);
        oneMonthOneStrikeChilds[8].setParams(3, 1, 1, 1, -2, 0);
        // Copy of the Iron Condor. Its -2/+2 on index 0 becomes -4, -6 and -8 in the 2-, 3- and
        // 4-strike cells of the one-month row, which multiply every fifth argument by the strike
        // number.
        oneMonthOneStrikeChilds[9] = new SpreadTemplate("Iron Condor", 4);
        oneMonthOneStrikeChilds[9].setParams(0, 0, -1, -1, -2, 0);
        oneMonthOneStrikeChilds[9].setParams(0, 1, -1, -1, 2, 0);
        oneMonthOneStrikeChilds[9].setParams(1, 0, 1, -1, -1, 0);
        oneMonthOneStrikeChilds[9].setParams(1, 1, 1, -1, 1, 0);
        oneMonthOneStrikeChilds[9].setParams(2, 0, 1, 1, 0, 0);
        oneMonthOneStrikeChilds[9].setParams(2, 1, 1, 1, 0, 0);
        oneMonthOneStrikeChilds[9].setParams(3, 0, -1, 1, 1, 0);
        oneMonthOneStrikeChilds[9].setParams(3, 1, -1, 1, -1, 0);
        oneMonthOneStrikeChilds[10] = new SpreadTemplate("Vertical Roll", 4);
        oneMonthOneStrikeChilds[10].setParams(0, 0, 1, 1, 0, 1);
        oneMonthOneStrikeChilds[10].setParams(0, 1, 1, 1, 0, 1);
        oneMonthOneStrikeChilds[10].setParams(1, 0, -1, 1, 1, 1);
        oneMonthOneStrikeChilds[10].setParams(1, 1, -1, 1, -1, 1);
        oneMonthOneStrikeChilds[10].setParams(2, 0, -1, 1, 0, 0);
        oneMonthOneStrikeChilds[10].setParams(2, 1, -1, 1, 0, 0);
        oneMonthOneStrikeChilds[10].setParams(3, 0, 1, 1, 1, 0);
        oneMonthOneStrikeChilds[10].setParams(3, 1, 1, 1, -1, 0);
        oneMonthOneStrikeChilds[11] = new SpreadTemplate("Covered Stock", 2);
        oneMonthOneStrikeChilds[11].setParams(0, 0, -1, 1, 0, 0);
        oneMonthOneStrikeChilds[11].setParams(0, 1, 1, 1, 0, 0);
        oneMonthOneStrikeChilds[11].setParams(1, 0, 1, 0, 0, 0);
        oneMonthOneStrikeChilds[11].setParams(1, 1, 1, 0, 0, 0);
        oneMonthOneStrikeChilds[12] = new SpreadTemplate("Collar/Synthetic (Combo)", 2);
        oneMonthOneStrikeChilds[12].setParams(0, 0, 1, 1, 0, 0);
        oneMonthOneStrikeChilds[12].setParams(0, 1, 1, -1, 0, 0);
        oneMonthOneStrikeChilds[12].setParams(1, 0, -1, -1, 0, 0);
        oneMonthOneStrikeChilds[12].setParams(1, 1, -1, 1, 0, 0);
        // Nested group copied with all three children. It includes Double Calendar, which the
        // multi-strike cells leave out because its fifth arguments are all zero.
        oneMonthOneStrikeChilds[13] = new SpreadTemplate("Double Diagonal");
        SpreadTemplate[] oneMonthOneStrikeDoubleDiagonalChilds = new SpreadTemplate[3];
        oneMonthOneStrikeDoubleDiagonalChilds[0] = new SpreadTemplate("Double Calendar", 4);
        oneMonthOneStrikeDoubleDiagonalChilds[0].setParams(0, 0, 1, 1, 0, 1);
        oneMonthOneStrikeDoubleDiagonalChilds[0].setParams(0, 1, 1, 1, 0, 1);
        oneMonthOneStrikeDoubleDiagonalChilds[0].setParams(1, 0, 1, -1, 0, 1);
        oneMonthOneStrikeDoubleDiagonalChilds[0].setParams(1, 1, 1, -1, 0, 1);
        oneMonthOneStrikeDoubleDiagonalChilds[0].setParams(2, 0, -1, 1, 0, 0);
        oneMonthOneStrikeDoubleDiagonalChilds[0].setParams(2, 1, -1, 1, 0, 0);
        oneMonthOneStrikeDoubleDiagonalChilds[0].setParams(3, 0, -1, -1, 0, 0);
        oneMonthOneStrikeDoubleDiagonalChilds[0].setParams(3, 1, -1, -1, 0, 0);
        oneMonthOneStrikeDoubleDiagonalChilds[1] = new SpreadTemplate("Straddle/Strangle Swap", 4);
        oneMonthOneStrikeDoubleDiagonalChilds[1].setParams(0, 0, 1, 1, 1, 1);
        oneMonthOneStrikeDoubleDiagonalChilds[1].setParams(0, 1, 1, 1, -1, 1);
        oneMonthOneStrikeDoubleDiagonalChilds[1].setParams(1, 0, 1, -1, -1, 1);
        oneMonthOneStrikeDoubleDiagonalChilds[1].setParams(1, 1, 1, -1, 1, 1);
        oneMonthOneStrikeDoubleDiagonalChilds[1].setParams(2, 0, -1, 1, 0, 0);
        oneMonthOneStrikeDoubleDiagonalChilds[1].setParams(2, 1, -1, 1, 0, 0);
        oneMonthOneStrikeDoubleDiagonalChilds[1].setParams(3, 0, -1, -1, 0, 0);
        oneMonthOneStrikeDoubleDiagonalChilds[1].setParams(3, 1, -1, -1, 0, 0);
        oneMonthOneStrikeDoubleDiagonalChilds[2] = new SpreadTemplate("Double Diagonal", 4);
        oneMonthOneStrikeDoubleDiagonalChilds[2].setParams(0, 0, 1, 1, 1, 1);
        oneMonthOneStrikeDoubleDiagonalChilds[2].setParams(0, 1, 1, 1, -1, 1);
        oneMonthOneStrikeDoubleDiagonalChilds[2].setParams(1, 0, 1, -1, -2, 1);
        oneMonthOneStrikeDoubleDiagonalChilds[2].setParams(1, 1, 1, -1, 2, 1);
        oneMonthOneStrikeDoubleDiagonalChilds[2].setParams(2, 0, -1, 1, 0, 0);
        oneMonthOneStrikeDoubleDiagonalChilds[2].setParams(2, 1, -1, 1, 0, 0);
        oneMonthOneStrikeDoubleDiagonalChilds[2].setParams(3, 0, -1, -1, -1, 0);
        oneMonthOneStrikeDoubleDiagonalChilds[2].setParams(3, 1, -1, -1, 1, 0);
        oneMonthOneStrikeChilds[13].setChilds(oneMonthOneStrikeDoubleDiagonalChilds);

        // Unbalanced copy with all four variants. In the two-, three- and four-month cells only
        // the Vertical Roll variant remains, because it is the only one with nonzero sixth
        // arguments.
        oneMonthOneStrikeChilds[14] = new SpreadTemplate("Unbalanced");
        SpreadTemplate[] oneMonthOneStrikeUnbalancedChilds = new SpreadTemplate[4];
        oneMonthOneStrikeUnbalancedChilds[0] = new SpreadTemplate("Butterfly", 3);
        oneMonthOneStrikeUnbalancedChilds[0].setParams(0, 0, 1, 1, -1, 0);
        oneMonthOneStrikeUnbalancedChilds[0].setParams(0, 1, 1, 1, 1, 0);
        oneMonthOneStrikeUnbalancedChilds[0].setParams(1, 0, -3, 1, 0, 0);
        oneMonthOneStrikeUnbalancedChilds[0].setParams(1, 1, -3, 1, 0, 0);
        oneMonthOneStrikeUnbalancedChilds[0].setParams(2, 0, 2, 1, 1, 0);
        oneMonthOneStrikeUnbalancedChilds[0].setParams(2, 1, 2, 1, -1, 0);
        oneMonthOneStrikeUnbalancedChilds[1] = new SpreadTemplate("Condor", 4);
        oneMonthOneStrikeUnbalancedChilds[1].setParams(0, 0, 1, 1, -1, 0);
        oneMonthOneStrikeUnbalancedChilds[1].setParams(0, 1, 1, 1, 1, 0);
        oneMonthOneStrikeUnbalancedChilds[1].setParams(1, 0, -1, 1, 0, 0);
        oneMonthOneStrikeUnbalancedChilds[1].setParams(1, 1, -1, 1, 0, 0);
        oneMonthOneStrikeUnbalancedChilds[1].setParams(2, 0, -2, 1, 1, 0);
        oneMonthOneStrikeUnbalancedChilds[1].setParams(2, 1, -2, 1, -1, 0);
        oneMonthOneStrikeUnbalancedChilds[1].setParams(3, 0, 2, 1, 2, 0);
        oneMonthOneStrikeUnbalancedChilds[1].setParams(3, 1, 2, 1, -2, 0);
        oneMonthOneStrikeUnbalancedChilds[2] = new SpreadTemplate("Iron Condor", 4);
        oneMonthOneStrikeUnbalancedChilds[2].setParams(0, 0, -2, -1, -2, 0);
        oneMonthOneStrikeUnbalancedChilds[2].setParams(0, 1, -1, -1, 2, 0);
        oneMonthOneStrikeUnbalancedChilds[2].setParams(1, 0, 2, -1, -1, 0);
        oneMonthOneStrikeUnbalancedChilds[2].setParams(1, 1, 1, -1, 1, 0);
        oneMonthOneStrikeUnbalancedChilds[2].setParams(2, 0, 1, 1, 0, 0);
        oneMonthOneStrikeUnbalancedChilds[2].setParams(2, 1, 2, 1, 0, 0);
        oneMonthOneStrikeUnbalancedChilds[2].setParams(3, 0, -1, 1, 1, 0);
        oneMonthOneStrikeUnbalancedChilds[2].setParams(3, 1, -2, 1, -1, 0);
        oneMonthOneStrikeUnbalancedChilds[3] = new SpreadTemplate("Vertical Roll", 4);
        oneMonthOneStrikeUnbalancedChilds[3].setParams(0, 0, 1, 1, 0, 1);
        oneMonthOneStrikeUnbalancedChilds[3].setParams(0, 1, 1, 1, 0, 1);
        oneMonthOneStrikeUnbalancedChilds[3].setParams(1, 0, -1, 1, 1, 1);
        oneMonthOneStrikeUnbalancedChilds[3].setParams(1, 1, -1, 1, -1, 1);
        oneMonthOneStrikeUnbalancedChilds[3].setParams(2, 0, -2, 1, 0, 0);
        oneMonthOneStrikeUnbalancedChilds[3].setParams(2, 1, -2, 1, 0, 0);
        oneMonthOneStrikeUnbalancedChilds[3].setParams(3, 0, 2, 1, 1, 0);
        oneMonthOneStrikeUnbalancedChilds[3].setParams(3, 1, 2, 1, -1, 0);
        oneMonthOneStrikeChilds[14].setChilds(oneMonthOneStrikeUnbalancedChilds);

        // The fifteen-entry array is attached to the first grid cell only after both nested groups
        // inside it have been attached.
        deepWideChilds[0].setChilds(oneMonthOneStrikeChilds);

        /// Second

        deepWideChilds[1] = new SpreadTemplate("1 month x 2 strike ");
        // Ten slots: the fifteen one-strike entries minus the five whose fifth arguments are all
        // zero (Single, Calendar, Straddle, Covered Stock, Collar), since multiplying zero by two
        // changes nothing. Every remaining fifth argument is the one-strike value times 2. The
        // sixth arguments stay as they are in the one-month entries.
        SpreadTemplate[] oneMonthTwoStrikeChilds = new SpreadTemplate[10];
        oneMonthTwoStrikeChilds[0] = new SpreadTemplate("Vertical", 2);
        oneMonthTwoStrikeChilds[0].setParams(0, 0, 1, 1, 0, 0);
        oneMonthTwoStrikeChilds[0].setParams(0, 1, 1, 1, 0, 0);
        // The doubling at work: Vertical index 1 had ±1 in the one-strike cell and has ±2 here,
        // while index 0 stays at 0 because 0 x 2 = 0.
        oneMonthTwoStrikeChilds[0].setParams(1, 0, -1, 1, 2, 0);
        oneMonthTwoStrikeChilds[0].setParams(1, 1, -1, 1, -2, 0);
        oneMonthTwoStrikeChilds[1] = new SpreadTemplate("Back/Ratio", 2);
        oneMonthTwoStrikeChilds[1].setParams(0, 0, -1, 1, 0, 0);
        oneMonthTwoStrikeChilds[1].setParams(0, 1, -1, 1, 0, 0);
        oneMonthTwoStrikeChilds[1].setParams(1, 0, 2, 1, 2, 0);
        oneMonthTwoStrikeChilds[1].setParams(1, 1, 2, 1, -2, 0);
        // Diagonal keeps sixth argument 1 on index 0 and doubles its fifth argument from ±1 to ±2.
        // Index 1 stays at zero in both.
        oneMonthTwoStrikeChilds[2] = new SpreadTemplate("Diagonal", 2);
        oneMonthTwoStrikeChilds[2].setParams(0, 0, 1, 1, 2, 1);
        oneMonthTwoStrikeChilds[2].setParams(0, 1, 1, 1, -2, 1);
        oneMonthTwoStrikeChilds[2].setParams(1, 0, -1, 1, 0, 0);
        oneMonthTwoStrikeChilds[2].setParams(1, 1, -1, 1, 0, 0);
        oneMonthTwoStrikeChilds[3] = new SpreadTemplate("Strangle", 2);
        oneMonthTwoStrikeChilds[3].setParams(0, 0, 1, 1, 0, 0);
        oneMonthTwoStrikeChilds[3].setParams(0, 1, 1, 1, 0, 0);
        oneMonthTwoStrikeChilds[3].setParams(1, 0, 1, -1, -2, 0);
        oneMonthTwoStrikeChilds[3].setParams(1, 1, 1, -1, 2, 0);
        oneMonthTwoStrikeChilds[4] = new SpreadTemplate("Butterfly", 3);
        oneMonthTwoStrikeChilds[4].setParams(0, 0, 1, 1, -2, 0);
        oneMonthTwoStrikeChilds[4].setParams(0, 1, 1, 1, 2, 0);
        oneMonthTwoStrikeChilds[4].setParams(1, 0, -2, 1, 0, 0);
        oneMonthTwoStrikeChilds[4].setParams(1, 1, -2, 1, 0, 0);
        oneMonthTwoStrikeChilds[4].setParams(2, 0, 1, 1, 2, 0);
        oneMonthTwoStrikeChilds[4].setParams(2, 1, 1, 1, -2, 0);
        // Condor's eight fifth arguments, in call order, were -1, 1, 0, 0, 1, -1, 2, -2 in the
        // one-strike cell and become -2, 2, 0, 0, 2, -2, 4, -4 here.
        oneMonthTwoStrikeChilds[5] = new SpreadTemplate("Condor", 4);
        oneMonthTwoStrikeChilds[5].setParams(0, 0, 1, 1, -2, 0);
        oneMonthTwoStrikeChilds[5].setParams(0, 1, 1, 1, 2, 0);
        oneMonthTwoStrikeChilds[5].setParams(1, 0, -1, 1, 0, 0);
        oneMonthTwoStrikeChilds[5].setParams(1, 1, -1, 1, 0, 0);
        oneMonthTwoStrikeChilds[5].setParams(2, 0, -1, 1, 2, 0);
        oneMonthTwoStrikeChilds[5].setParams(2, 1, -1, 1, -2, 0);
        oneMonthTwoStrikeChilds[5].setParams(3, 0, 1, 1, 4, 0);
        oneMonthTwoStrikeChilds[5].setParams(3, 1, 1, 1, -4, 0);
        oneMonthTwoStrikeChilds[6] = new SpreadTemplate("Iron Condor", 4);
        oneMonthTwoStrikeChilds[6].setParams(0, 0, -1, -1, -4, 0);
        oneMonthTwoStrikeChilds[6].setParams(0, 1, -1, -1, 4, 0);
        oneMonthTwoStrikeChilds[6].setParams(1, 0, 1, -1, -2, 0);
        oneMonthTwoStrikeChilds[6].setParams(1, 1, 1, -1, 2, 0);
        oneMonthTwoStrikeChilds[6].setParams(2, 0, 1, 1, 0, 0);
        oneMonthTwoStrikeChilds[6].setParams(2, 1, 1, 1, 0, 0);
        oneMonthTwoStrikeChilds[6].setParams(3, 0, -1, 1, 2, 0);
        oneMonthTwoStrikeChilds[6].setParams(3, 1, -1, 1, -2, 0);
        oneMonthTwoStrikeChilds[7] = new SpreadTemplate("Vertical Roll", 4);
        oneMonthTwoStrikeChilds[7].setParams(0, 0, 1, 1, 0, 1);
        oneMonthTwoStrikeChilds[7].setParams(0, 1, 1, 1, 0, 1);
        oneMonthTwoStrikeChilds[7].setParams(1, 0, -1, 1, 2, 1);
        oneMonthTwoStrikeChilds[7].setParams(1, 1, -1, 1, -2, 1);
        oneMonthTwoStrikeChilds[7].setParams(2, 0, -1, 1, 0, 0);
        oneMonthTwoStrikeChilds[7].setParams(2, 1, -1, 1, 0, 0);
        oneMonthTwoStrikeChilds[7].setParams(3, 0, 1, 1, 2, 0);
        oneMonthTwoStrikeChilds[7].setParams(3, 1, 1, 1, -2, 0);
        // Two children instead of three: Double Calendar, whose fifth arguments are all zero, is
        // not repeated here.
        oneMonthTwoStrikeChilds[8] = new SpreadTemplate("Double Diagonal");
        SpreadTemplate[] oneMonthTwoStrikeDoubleDiagonalChilds = new SpreadTemplate[2];
        oneMonthTwoStrikeDoubleDiagonalChilds[0] = new SpreadTemplate("Straddle/Strangle Swap", 4);
        oneMonthTwoStrikeDoubleDiagonalChilds[0].setParams(0, 0, 1, 1, 2, 1);
        oneMonthTwoStrikeDoubleDiagonalChilds[0].setParams(0, 1, 1, 1, -2, 1);
        oneMonthTwoStrikeDoubleDiagonalChilds[0].setParams(1, 0, 1, -1, -2, 1);
        oneMonthTwoStrikeDoubleDiagonalChilds[0].setParams(1, 1, 1, -1, 2, 1);
        oneMonthTwoStrikeDoubleDiagonalChilds[0].setParams(2, 0, -1, 1, 0, 0);
        oneMonthTwoStrikeDoubleDiagonalChilds[0].setParams(2, 1, -1, 1, 0, 0);
        oneMonthTwoStrikeDoubleDiagonalChilds[0].setParams(3, 0, -1, -1, 0, 0);
        oneMonthTwoStrikeDoubleDiagonalChilds[0].setParams(3, 1, -1, -1, 0, 0);
        // Index 1 reaches -4/+4 (twice -2/+2) and index 3 reaches -2/+2 (twice -1/+1). The sixth
        // arguments of 1 on indexes 0 and 1 are untouched.
        oneMonthTwoStrikeDoubleDiagonalChilds[1] = new SpreadTemplate("Double Diagonal", 4);
        oneMonthTwoStrikeDoubleDiagonalChilds[1].setParams(0, 0, 1, 1, 2, 1);
        oneMonthTwoStrikeDoubleDiagonalChilds[1].setParams(0, 1, 1, 1, -2, 1);
        oneMonthTwoStrikeDoubleDiagonalChilds[1].setParams(1, 0, 1, -1, -4, 1);
        oneMonthTwoStrikeDoubleDiagonalChilds[1].setParams(1, 1, 1, -1, 4, 1);
        oneMonthTwoStrikeDoubleDiagonalChilds[1].setParams(2, 0, -1, 1, 0, 0);
        oneMonthTwoStrikeDoubleDiagonalChilds[1].setParams(2, 1, -1, 1, 0, 0);
        oneMonthTwoStrikeDoubleDiagonalChilds[1].setParams(3, 0, -1, -1, -2, 0);
        oneMonthTwoStrikeDoubleDiagonalChilds[1].setParams(3, 1, -1, -1, 2, 0);
        oneMonthTwoStrikeChilds[8].setChilds(oneMonthTwoStrikeDoubleDiagonalChilds);

        // All four unbalanced variants return here, each a copy of its one-strike version with the
        // fifth arguments doubled and the third arguments unchanged.
        oneMonthTwoStrikeChilds[9] = new SpreadTemplate("Unbalanced");
        SpreadTemplate[] oneMonthTwoStrikeUnbalancedChilds = new SpreadTemplate[4];
        oneMonthTwoStrikeUnbalancedChilds[0] = new SpreadTemplate("Butterfly", 3);
        oneMonthTwoStrikeUnbalancedChilds[0].setParams(0, 0, 1, 1, -2, 0);
        oneMonthTwoStrikeUnbalancedChilds[0].setParams(0, 1, 1, 1, 2, 0);
        oneMonthTwoStrikeUnbalancedChilds[0].setParams(1, 0, -3, 1, 0, 0);
        oneMonthTwoStrikeUnbalancedChilds[0].setParams(1, 1, -3, 1, 0, 0);
        oneMonthTwoStrikeUnbalancedChilds[0].setParams(2, 0, 2, 1, 2, 0);
        oneMonthTwoStrikeUnbalancedChilds[0].setParams(2, 1, 2, 1, -2, 0);
        oneMonthTwoStrikeUnbalancedChilds[1] = new SpreadTemplate("Condor", 4);
        oneMonthTwoStrikeUnbalancedChilds[1].setParams(0, 0, 1, 1, -2, 0);
        oneMonthTwoStrikeUnbalancedChilds[1].setParams(0, 1, 1, 1, 2, 0);
        oneMonthTwoStrikeUnbalancedChilds[1].setParams(1, 0, -1, 1, 0, 0);
        oneMonthTwoStrikeUnbalancedChilds[1].setParams(1, 1, -1, 1, 0, 0);
        oneMonthTwoStrikeUnbalancedChilds[1].setParams(2, 0, -2, 1, 2, 0);
        oneMonthTwoStrikeUnbalancedChilds[1].setParams(2, 1, -2, 1, -2, 0);
        oneMonthTwoStrikeUnbalancedChilds[1].setParams(3, 0, 2, 1, 4, 0);
        oneMonthTwoStrikeUnbalancedChilds[1].setParams(3, 1, 2, 1, -4, 0);
        oneMonthTwoStrikeUnbalancedChilds[2] = new SpreadTemplate("Iron Condor", 4);
        // As in the one-strike version, the third arguments still differ between variants. Only
        // the fifth arguments change, to -4/+4, -2/+2, 0 and +2/-2 on indexes 0 to 3.
        oneMonthTwoStrikeUnbalancedChilds[2].setParams(0, 0, -2, -1, -4, 0);
        oneMonthTwoStrikeUnbalancedChilds[2].setParams(0, 1, -1, -1, 4, 0);
        oneMonthTwoStrikeUnbalancedChilds[2].setParams(1, 0, 2, -1, -2, 0);
        oneMonthTwoStrikeUnbalancedChilds[2].setParams(1, 1, 1, -1, 2, 0);
        oneMonthTwoStrikeUnbalancedChilds[2].setParams(2, 0, 1, 1, 0, 0);
        oneMonthTwoStrikeUnbalancedChilds[2].setParams(2, 1, 2, 1, 0, 0);
        oneMonthTwoStrikeUnbalancedChilds[2].setParams(3, 0, -1, 1, 2, 0);
        oneMonthTwoStrikeUnbalancedChilds[2].setParams(3, 1, -2, 1, -2, 0);
        oneMonthTwoStrikeUnbalancedChilds[3] = new SpreadTemplate("Vertical Roll", 4);
        oneMonthTwoStrikeUnbalancedChilds[3].setParams(0, 0, 1, 1, 0, 1);
        oneMonthTwoStrikeUnbalancedChilds[3].setParams(0, 1, 1, 1, 0, 1);
        oneMonthTwoStrikeUnbalancedChilds[3].setParams(1, 0, -1, 1, 2, 1);
        oneMonthTwoStrikeUnbalancedChilds[3].setParams(1, 1, -1, 1, -2, 1);
        oneMonthTwoStrikeUnbalancedChilds[3].setParams(2, 0, -2, 1, 0, 0);
        oneMonthTwoStrikeUnbalancedChilds[3].setParams(2, 1, -2, 1, 0, 0);
        oneMonthTwoStrikeUnbalancedChilds[3].setParams(3, 0, 2, 1, 2, 0);
        oneMonthTwoStrikeUnbalancedChilds[3].setParams(3, 1, 2, 1, -2, 0);
        oneMonthTwoStrikeChilds[9].setChilds(oneMonthTwoStrikeUnbalancedChilds);

        // Second grid cell attached. Each of the remaining fourteen cells repeats this
        // build-then-attach sequence.
        deepWideChilds[1].setChilds(oneMonthTwoStrikeChilds);


        /// Third

        deepWideChilds[2] = new SpreadTemplate("1 month x 3 strike ");
        // The same ten entries as the two-strike cell, with every fifth argument now the
        // one-strike value times 3. For example, Condor index 3 goes from ±2 to ±6 and Vertical
        // index 1 from ±1 to ±3.
        SpreadTemplate[] oneMonthThreeStrikeChilds = new SpreadTemplate[10];
        oneMonthThreeStrikeChilds[0] = new SpreadTemplate("Vertical", 2);
        oneMonthThreeStrikeChilds[0].setParams(0, 0, 1, 1, 0, 0);
        oneMonthThreeStrikeChilds[0].setParams(0, 1, 1, 1, 0, 0);
        oneMonthThreeStrikeChilds[0].setParams(1, 0, -1, 1, 3, 0);
        oneMonthThreeStrikeChilds[0].setParams(1, 1, -1, 1, -3, 0);
        oneMonthThreeStrikeChilds[1] = new SpreadTemplate("Back/Ratio", 2);
        oneMonthThreeStrikeChilds[1].setParams(0, 0, -1, 1, 0, 0);
        oneMonthThreeStrikeChilds[1].setParams(0, 1, -1, 1, 0, 0);
        oneMonthThreeStrikeChilds[1].setParams(1, 0, 2, 1, 3, 0);
        oneMonthThreeStrikeChilds[1].setParams(1, 1, 2, 1, -3, 0);
        oneMonthThreeStrikeChilds[2] = new SpreadTemplate("Diagonal", 2);
        oneMonthThreeStrikeChilds[2].setParams(0, 0, 1, 1, 3, 1);
        oneMonthThreeStrikeChilds[2].setParams(0, 1, 1, 1, -3, 1);
        oneMonthThreeStrikeChilds[2].setParams(1, 0, -1, 1, 0, 0);
        oneMonthThreeStrikeChilds[2].setParams(1, 1, -1, 1, 0, 0);
        oneMonthThreeStrikeChilds[3] = new SpreadTemplate("Strangle", 2);
        oneMonthThreeStrikeChilds[3].setParams(0, 0, 1, 1, 0, 0);
        oneMonthThreeStrikeChilds[3].setParams(0, 1, 1, 1, 0, 0);
        oneMonthThreeStrikeChilds[3].setParams(1, 0, 1, -1, -3, 0);
        oneMonthThreeStrikeChilds[3].setParams(1, 1, 1, -1, 3, 0);
        oneMonthThreeStrikeChilds[4] = new SpreadTemplate("Butterfly", 3);
        oneMonthThreeStrikeChilds[4].setParams(0, 0, 1, 1, -3, 0);
        oneMonthThreeStrikeChilds[4].setParams(0, 1, 1, 1, 3, 0);
        oneMonthThreeStrikeChilds[4].setParams(1, 0, -2, 1, 0, 0);
        oneMonthThreeStrikeChilds[4].setParams(1, 1, -2, 1, 0, 0);
        oneMonthThreeStrikeChilds[4].setParams(2, 0, 1, 1, 3, 0);
        oneMonthThreeStrikeChilds[4].setParams(2, 1, 1, 1, -3, 0);
        oneMonthThreeStrikeChilds[5] = new SpreadTemplate("Condor", 4);
        oneMonthThreeStrikeChilds[5].setParams(0, 0, 1, 1, -3, 0);
        oneMonthThreeStrikeChilds[5].setParams(0, 1, 1, 1, 3, 0);
        oneMonthThreeStrikeChilds[5].setParams(1, 0, -1, 1, 0, 0);
        oneMonthThreeStrikeChilds[5].setParams(1, 1, -1, 1, 0, 0);
        oneMonthThreeStrikeChilds[5].setParams(2, 0, -1, 1, 3, 0);
        oneMonthThreeStrikeChilds[5].setParams(2, 1, -1, 1, -3, 0);
        oneMonthThreeStrikeChilds[5].setParams(3, 0, 1, 1, 6, 0);
        oneMonthThreeStrikeChilds[5].setParams(3, 1, 1, 1, -6, 0);
        // Iron Condor with index 0 at -6/+6 (3 x -2/+2), index 1 at -3/+3 and index 3 at +3/-3.
        // The fourth arguments keep the -1, -1, 1, 1 pairing.
        oneMonthThreeStrikeChilds[6] = new SpreadTemplate("Iron Condor", 4);
        oneMonthThreeStrikeChilds[6].setParams(0, 0, -1, -1, -6, 0);
        oneMonthThreeStrikeChilds[6].setParams(0, 1, -1, -1, 6, 0);
        oneMonthThreeStrikeChilds[6].setParams(1, 0, 1, -1, -3, 0);
        oneMonthThreeStrikeChilds[6].setParams(1, 1, 1, -1, 3, 0);
        oneMonthThreeStrikeChilds[6].setParams(2, 0, 1, 1, 0, 0);
        oneMonthThreeStrikeChilds[6].setParams(2, 1, 1, 1, 0, 0);
        oneMonthThreeStrikeChilds[6].setParams(3, 0, -1, 1, 3, 0);
        oneMonthThreeStrikeChilds[6].setParams(3, 1, -1, 1, -3, 0);
        oneMonthThreeStrikeChilds[7] = new SpreadTemplate("Vertical Roll", 4);
        oneMonthThreeStrikeChilds[7].setParams(0, 0, 1, 1, 0, 1);
        oneMonthThreeStrikeChilds[7].setParams(0, 1, 1, 1, 0, 1);
        oneMonthThreeStrikeChilds[7].setParams(1, 0, -1, 1, 3, 1);
        oneMonthThreeStrikeChilds[7].setParams(1, 1, -1, 1, -3, 1);
        oneMonthThreeStrikeChilds[7].setParams(2, 0, -1, 1, 0, 0);
        oneMonthThreeStrikeChilds[7].setParams(2, 1, -1, 1, 0, 0);
        oneMonthThreeStrikeChilds[7].setParams(3, 0, 1, 1, 3, 0);
        oneMonthThreeStrikeChilds[7].setParams(3, 1, 1, 1, -3, 0);
        // Two nested children, as in the two-strike cell. Double Diagonal's index 1 becomes -6/+6
        // (3 x -2/+2) and index 3 becomes -3/+3.
        oneMonthThreeStrikeChilds[8] = new SpreadTemplate("Double Diagonal");
        SpreadTemplate[] oneMonthThreeStrikeDoubleDiagonalChilds = new SpreadTemplate[2];
        oneMonthThreeStrikeDoubleDiagonalChilds[0] = new SpreadTemplate("Straddle/Strangle Swap", 4);
        oneMonthThreeStrikeDoubleDiagonalChilds[0].setParams(0, 0, 1, 1, 3, 1);
        oneMonthThreeStrikeDoubleDiagonalChilds[0].setParams(0, 1, 1, 1, -3, 1);
        oneMonthThreeStrikeDoubleDiagonalChilds[0].setParams(1, 0, 1, -1, -3, 1);
        oneMonthThreeStrikeDoubleDiagonalChilds[0].setParams(1, 1, 1, -1, 3, 1);
        oneMonthThreeStrikeDoubleDiagonalChilds[0].setParams(2, 0, -1, 1, 0, 0);
        oneMonthThreeStrikeDoubleDiagonalChilds[0].setParams(2, 1, -1, 1, 0, 0);
        oneMonthThreeStrikeDoubleDiagonalChilds[0].setParams(3, 0, -1, -1, 0, 0);
        oneMonthThreeStrikeDoubleDiagonalChilds[0].setParams(3, 1, -1, -1, 0, 0);
        oneMonthThreeStrikeDoubleDiagonalChilds[1] = new SpreadTemplate("Double Diagonal", 4);
        oneMonthThreeStrikeDoubleDiagonalChilds[1].setParams(0, 0, 1, 1, 3, 1);
        oneMonthThreeStrikeDoubleDiagonalChilds[1].setParams(0, 1, 1, 1, -3, 1);
        oneMonthThreeStrikeDoubleDiagonalChilds[1].setParams(1, 0, 1, -1, -6, 1);
        oneMonthThreeStrikeDoubleDiagonalChilds[1].setParams(1, 1, 1, -1, 6, 1);
        oneMonthThreeStrikeDoubleDiagonalChilds[1].setParams(2, 0, -1, 1, 0, 0);
        oneMonthThreeStrikeDoubleDiagonalChilds[1].setParams(2, 1, -1, 1, 0, 0);
        oneMonthThreeStrikeDoubleDiagonalChilds[1].setParams(3, 0, -1, -1, -3, 0);
        oneMonthThreeStrikeDoubleDiagonalChilds[1].setParams(3, 1, -1, -1, 3, 0);
        oneMonthThreeStrikeChilds[8].setChilds(oneMonthThreeStrikeDoubleDiagonalChilds);

        // Unbalanced variants with the fifth arguments tripled. Third arguments such as the
        // Butterfly's 1, -3, 2 do not change with the strike number.
        oneMonthThreeStrikeChilds[9] = new SpreadTemplate("Unbalanced");
        SpreadTemplate[] oneMonthThreeStrikeUnbalancedChilds = new SpreadTemplate[4];
        oneMonthThreeStrikeUnbalancedChilds[0] = new SpreadTemplate("Butterfly", 3);
        oneMonthThreeStrikeUnbalancedChilds[0].setParams(0, 0, 1, 1, -3, 0);
        oneMonthThreeStrikeUnbalancedChilds[0].setParams(0, 1, 1, 1, 3, 0);
        oneMonthThreeStrikeUnbalancedChilds[0].setParams(1, 0, -3, 1, 0, 0);
        oneMonthThreeStrikeUnbalancedChilds[0].setParams(1, 1, -3, 1, 0, 0);
        oneMonthThreeStrikeUnbalancedChilds[0].setParams(2, 0, 2, 1, 3, 0);
        oneMonthThreeStrikeUnbalancedChilds[0].setParams(2, 1, 2, 1, -3, 0);
        oneMonthThreeStrikeUnbalancedChilds[1] = new SpreadTemplate("Condor", 4);
        oneMonthThreeStrikeUnbalancedChilds[1].setParams(0, 0, 1, 1, -3, 0);
        oneMonthThreeStrikeUnbalancedChilds[1].setParams(0, 1, 1, 1, 3, 0);
        oneMonthThreeStrikeUnbalancedChilds[1].setParams(1, 0, -1, 1, 0, 0);
        oneMonthThreeStrikeUnbalancedChilds[1].setParams(1, 1, -1, 1, 0, 0);
        oneMonthThreeStrikeUnbalancedChilds[1].setParams(2, 0, -2, 1, 3, 0);
        oneMonthThreeStrikeUnbalancedChilds[1].setParams(2, 1, -2, 1, -3, 0);
        oneMonthThreeStrikeUnbalancedChilds[1].setParams(3, 0, 2, 1, 6, 0);
        oneMonthThreeStrikeUnbalancedChilds[1].setParams(3, 1, 2, 1, -6, 0);
        oneMonthThreeStrikeUnbalancedChilds[2] = new SpreadTemplate("Iron Condor", 4);
        oneMonthThreeStrikeUnbalancedChilds[2].setParams(0, 0, -2, -1, -6, 0);
        oneMonthThreeStrikeUnbalancedChilds[2].setParams(0, 1, -1, -1, 6, 0);
        oneMonthThreeStrikeUnbalancedChilds[2].setParams(1, 0, 2, -1, -3, 0);
        oneMonthThreeStrikeUnbalancedChilds[2].setParams(1, 1, 1, -1, 3, 0);
        oneMonthThreeStrikeUnbalancedChilds[2].setParams(2, 0, 1, 1, 0, 0);
        oneMonthThreeStrikeUnbalancedChilds[2].setParams(2, 1, 2, 1, 0, 0);
        oneMonthThreeStrikeUnbalancedChilds[2].setParams(3, 0, -1, 1, 3, 0);
        oneMonthThreeStrikeUnbalancedChilds[2].setParams(3, 1, -2, 1, -3, 0);
        oneMonthThreeStrikeUnbalancedChilds[3] = new SpreadTemplate("Vertical Roll", 4);
        oneMonthThreeStrikeUnbalancedChilds[3].setParams(0, 0, 1, 1, 0, 1);
        oneMonthThreeStrikeUnbalancedChilds[3].setParams(0, 1, 1, 1, 0, 1);
        oneMonthThreeStrikeUnbalancedChilds[3].setParams(1, 0, -1, 1, 3, 1);
        oneMonthThreeStrikeUnbalancedChilds[3].setParams(1, 1, -1, 1, -3, 1);
        oneMonthThreeStrikeUnbalancedChilds[3].setParams(2, 0, -2, 1, 0, 0);
        oneMonthThreeStrikeUnbalancedChilds[3].setParams(2, 1, -2, 1, 0, 0);
        oneMonthThreeStrikeUnbalancedChilds[3].setParams(3, 0, 2, 1, 3, 0);
        oneMonthThreeStrikeUnbalancedChilds[3].setParams(3, 1, 2, 1, -3, 0);
        oneMonthThreeStrikeChilds[9].setChilds(oneMonthThreeStrikeUnbalancedChilds);

        deepWideChilds[2].setChilds(oneMonthThreeStrikeChilds);

        /// Fourth

        deepWideChilds[3] = new SpreadTemplate("1 month x 4 strike ");
        // Four-strike cell of the one-month row, with fifth arguments at the one-strike values
        // times 4. This gives ±8, the largest magnitude in the tree, on Condor index 3, Iron
        // Condor index 0 and Double Diagonal index 1.
        SpreadTemplate[] oneMonthFourStrikeChilds = new SpreadTemplate[10];
        oneMonthFourStrikeChilds[0] = new SpreadTemplate("Vertical", 2);
        oneMonthFourStrikeChilds[0].setParams(0, 0, 1, 1, 0, 0);
        oneMonthFourStrikeChilds[0].setParams(0, 1, 1, 1, 0, 0);
        oneMonthFourStrikeChilds[0].setParams(1, 0, -1, 1, 4, 0);
        oneMonthFourStrikeChilds[0].setParams(1, 1, -1, 1, -4, 0);
        oneMonthFourStrikeChilds[1] = new SpreadTemplate("Back/Ratio", 2);
        oneMonthFourStrikeChilds[1].setParams(0, 0, -1, 1, 0, 0);
        oneMonthFourStrikeChilds[1].setParams(0, 1, -1, 1, 0, 0);
        oneMonthFourStrikeChilds[1].setParams(1, 0, 2, 1, 4, 0);
        oneMonthFourStrikeChilds[1].setParams(1, 1, 2, 1, -4, 0);
        oneMonthFourStrikeChilds[2] = new SpreadTemplate("Diagonal", 2);
        oneMonthFourStrikeChilds[2].setParams(0, 0, 1, 1, 4, 1);
        oneMonthFourStrikeChilds[2].setParams(0, 1, 1, 1, -4, 1);
        oneMonthFourStrikeChilds[2].setParams(1, 0, -1, 1, 0, 0);
        oneMonthFourStrikeChilds[2].setParams(1, 1, -1, 1, 0, 0);
        oneMonthFourStrikeChilds[3] = new SpreadTemplate("Strangle", 2);
        oneMonthFourStrikeChilds[3].setParams(0, 0, 1, 1, 0, 0);
        oneMonthFourStrikeChilds[3].setParams(0, 1, 1, 1, 0, 0);
        oneMonthFourStrikeChilds[3].setParams(1, 0, 1, -1, -4, 0);
        oneMonthFourStrikeChilds[3].setParams(1, 1, 1, -1, 4, 0);
        oneMonthFourStrikeChilds[4] = new SpreadTemplate("Butterfly", 3);
        oneMonthFourStrikeChilds[4].setParams(0, 0, 1, 1, -4, 0);
        oneMonthFourStrikeChilds[4].setParams(0, 1, 1, 1, 4, 0);
        oneMonthFourStrikeChilds[4].setParams(1, 0, -2, 1, 0, 0);
        oneMonthFourStrikeChilds[4].setParams(1, 1, -2, 1, 0, 0);
        oneMonthFourStrikeChilds[4].setParams(2, 0, 1, 1, 4, 0);
        oneMonthFourStrikeChilds[4].setParams(2, 1, 1, 1, -4, 0);
        oneMonthFourStrikeChilds[5] = new SpreadTemplate("Condor", 4);
        oneMonthFourStrikeChilds[5].setParams(0, 0, 1, 1, -4, 0);
        oneMonthFourStrikeChilds[5].setParams(0, 1, 1, 1, 4, 0);
        oneMonthFourStrikeChilds[5].setParams(1, 0, -1, 1, 0, 0);
        oneMonthFourStrikeChilds[5].setParams(1, 1, -1, 1, 0, 0);
        oneMonthFourStrikeChilds[5].setParams(2, 0, -1, 1, 4, 0);
        oneMonthFourStrikeChilds[5].setParams(2, 1, -1, 1, -4, 0);
        oneMonthFourStrikeChilds[5].setParams(3, 0, 1, 1, 8, 0);
        oneMonthFourStrikeChilds[5].setParams(3, 1, 1, 1, -8, 0);
        oneMonthFourStrikeChilds[6] = new SpreadTemplate("Iron Condor", 4);
        oneMonthFourStrikeChilds[6].setParams(0, 0, -1, -1, -8, 0);
        oneMonthFourStrikeChilds[6].setParams(0, 1, -1, -1, 8, 0);
        oneMonthFourStrikeChilds[6].setParams(1, 0, 1, -1, -4, 0);
        oneMonthFourStrikeChilds[6].setParams(1, 1, 1, -1, 4, 0);
        oneMonthFourStrikeChilds[6].setParams(2, 0, 1, 1, 0, 0);
        oneMonthFourStrikeChilds[6].setParams(2, 1, 1, 1, 0, 0);
        oneMonthFourStrikeChilds[6].setParams(3, 0, -1, 1, 4, 0);
        oneMonthFourStrikeChilds[6].setParams(3, 1, -1, 1, -4, 0);
        oneMonthFourStrikeChilds[7] = new SpreadTemplate("Vertical Roll", 4);
        oneMonthFourStrikeChilds[7].setParams(0, 0, 1, 1, 0, 1);
        oneMonthFourStrikeChilds[7].setParams(0, 1, 1, 1, 0, 1);
        oneMonthFourStrikeChilds[7].setParams(1, 0, -1, 1, 4, 1);
        oneMonthFourStrikeChilds[7].setParams(1, 1, -1, 1, -4, 1);
        oneMonthFourStrikeChilds[7].setParams(2, 0, -1, 1, 0, 0);
        oneMonthFourStrikeChilds[7].setParams(2, 1, -1, 1, 0, 0);
        oneMonthFourStrikeChilds[7].setParams(3, 0, 1, 1, 4, 0);
        oneMonthFourStrikeChilds[7].setParams(3, 1, 1, 1, -4, 0);
        // Nested group as in the other multi-strike cells, with -8/+8 on Double Diagonal index 1
        // and -4/+4 on index 3.
        oneMonthFourStrikeChilds[8] = new SpreadTemplate("Double Diagonal");
        SpreadTemplate[] oneMonthFourStrikeDoubleDiagonalChilds = new SpreadTemplate[2];
        oneMonthFourStrikeDoubleDiagonalChilds[0] = new SpreadTemplate("Straddle/Strangle Swap", 4);
        oneMonthFourStrikeDoubleDiagonalChilds[0].setParams(0, 0, 1, 1, 4, 1);
        oneMonthFourStrikeDoubleDiagonalChilds[0].setParams(0, 1, 1, 1, -4, 1);
        oneMonthFourStrikeDoubleDiagonalChilds[0].setParams(1, 0, 1, -1, -4, 1);
        oneMonthFourStrikeDoubleDiagonalChilds[0].setParams(1, 1, 1, -1, 4, 1);
        oneMonthFourStrikeDoubleDiagonalChilds[0].setParams(2, 0, -1, 1, 0, 0);
        oneMonthFourStrikeDoubleDiagonalChilds[0].setParams(2, 1, -1, 1, 0, 0);
        oneMonthFourStrikeDoubleDiagonalChilds[0].setParams(3, 0, -1, -1, 0, 0);
        oneMonthFourStrikeDoubleDiagonalChilds[0].setParams(3, 1, -1, -1, 0, 0);
        oneMonthFourStrikeDoubleDiagonalChilds[1] = new SpreadTemplate("Double Diagonal", 4);
        oneMonthFourStrikeDoubleDiagonalChilds[1].setParams(0, 0, 1, 1, 4, 1);
        oneMonthFourStrikeDoubleDiagonalChilds[1].setParams(0, 1, 1, 1, -4, 1);
        oneMonthFourStrikeDoubleDiagonalChilds[1].setParams(1, 0, 1, -1, -8, 1);
        oneMonthFourStrikeDoubleDiagonalChilds[1].setParams(1, 1, 1, -1, 8, 1);
        oneMonthFourStrikeDoubleDiagonalChilds[1].setParams(2, 0, -1, 1, 0, 0);
        oneMonthFourStrikeDoubleDiagonalChilds[1].setParams(2, 1, -1, 1, 0, 0);
        oneMonthFourStrikeDoubleDiagonalChilds[1].setParams(3, 0, -1, -1, -4, 0);
        oneMonthFourStrikeDoubleDiagonalChilds[1].setParams(3, 1, -1, -1, 4, 0);
        oneMonthFourStrikeChilds[8].setChilds(oneMonthFourStrikeDoubleDiagonalChilds);

        // Unbalanced variants with fifth arguments times 4. The Iron Condor variant keeps its
        // variant-dependent third arguments, -2/-1, 2/1, 1/2 and -1/-2 on indexes 0 to 3.
        oneMonthFourStrikeChilds[9] = new SpreadTemplate("Unbalanced");
        SpreadTemplate[] oneMonthFourStrikeUnbalancedChilds = new SpreadTemplate[4];
        oneMonthFourStrikeUnbalancedChilds[0] = new SpreadTemplate("Butterfly", 3);
        oneMonthFourStrikeUnbalancedChilds[0].setParams(0, 0, 1, 1, -4, 0);
        oneMonthFourStrikeUnbalancedChilds[0].setParams(0, 1, 1, 1, 4, 0);
        oneMonthFourStrikeUnbalancedChilds[0].setParams(1, 0, -3, 1, 0, 0);
        oneMonthFourStrikeUnbalancedChilds[0].setParams(1, 1, -3, 1, 0, 0);
        oneMonthFourStrikeUnbalancedChilds[0].setParams(2, 0, 2, 1, 4, 0);
        oneMonthFourStrikeUnbalancedChilds[0].setParams(2, 1, 2, 1, -4, 0);
        oneMonthFourStrikeUnbalancedChilds[1] = new SpreadTemplate("Condor", 4);
        oneMonthFourStrikeUnbalancedChilds[1].setParams(0, 0, 1, 1, -4, 0);
        oneMonthFourStrikeUnbalancedChilds[1].setParams(0, 1, 1, 1, 4, 0);
        oneMonthFourStrikeUnbalancedChilds[1].setParams(1, 0, -1, 1, 0, 0);
        oneMonthFourStrikeUnbalancedChilds[1].setParams(1, 1, -1, 1, 0, 0);
        oneMonthFourStrikeUnbalancedChilds[1].setParams(2, 0, -2, 1, 4, 0);
        oneMonthFourStrikeUnbalancedChilds[1].setParams(2, 1, -2, 1, -4, 0);
        oneMonthFourStrikeUnbalancedChilds[1].setParams(3, 0, 2, 1, 8, 0);
        oneMonthFourStrikeUnbalancedChilds[1].setParams(3, 1, 2, 1, -8, 0);
        oneMonthFourStrikeUnbalancedChilds[2] = new SpreadTemplate("Iron Condor", 4);
        oneMonthFourStrikeUnbalancedChilds[2].setParams(0, 0, -2, -1, -8, 0);
        oneMonthFourStrikeUnbalancedChilds[2].setParams(0, 1, -1, -1, 8, 0);
        oneMonthFourStrikeUnbalancedChilds[2].setParams(1, 0, 2, -1, -4, 0);
        oneMonthFourStrikeUnbalancedChilds[2].setParams(1, 1, 1, -1, 4, 0);
        oneMonthFourStrikeUnbalancedChilds[2].setParams(2, 0, 1, 1, 0, 0);
        oneMonthFourStrikeUnbalancedChilds[2].setParams(2, 1, 2, 1, 0, 0);
        oneMonthFourStrikeUnbalancedChilds[2].setParams(3, 0, -1, 1, 4, 0);
        oneMonthFourStrikeUnbalancedChilds[2].setParams(3, 1, -2, 1, -4, 0);
        oneMonthFourStrikeUnbalancedChilds[3] = new SpreadTemplate("Vertical Roll", 4);
        oneMonthFourStrikeUnbalancedChilds[3].setParams(0, 0, 1, 1, 0, 1);
        oneMonthFourStrikeUnbalancedChilds[3].setParams(0, 1, 1, 1, 0, 1);
        oneMonthFourStrikeUnbalancedChilds[3].setParams(1, 0, -1, 1, 4, 1);
        oneMonthFourStrikeUnbalancedChilds[3].setParams(1, 1, -1, 1, -4, 1);
        oneMonthFourStrikeUnbalancedChilds[3].setParams(2, 0, -2, 1, 0, 0);
        oneMonthFourStrikeUnbalancedChilds[3].setParams(2, 1, -2, 1, 0, 0);
        oneMonthFourStrikeUnbalancedChilds[3].setParams(3, 0, 2, 1, 4, 0);
        oneMonthFourStrikeUnbalancedChilds[3].setParams(3, 1, 2, 1, -4, 0);
        oneMonthFourStrikeChilds[9].setChilds(oneMonthFourStrikeUnbalancedChilds);

        deepWideChilds[3].setChilds(oneMonthFourStrikeChilds);

        /// Fifth

        deepWideChilds[4] = new SpreadTemplate("2 month x 1 strike ");
        // First cell of the two-month row. It has five entries, those with some nonzero sixth
        // argument: Calendar, Diagonal, Vertical Roll and the two groups. Each nonzero sixth
        // argument becomes 2 instead of 1, and the fifth arguments keep their one-strike values.
        // Entries whose sixth arguments are all zero, such as Vertical or Butterfly, are not
        // repeated.
        SpreadTemplate[] twoMonthOneStrikeChilds = new SpreadTemplate[5];
        twoMonthOneStrikeChilds[0] = new SpreadTemplate("Calendar", 2);
        // Calendar index 0 now has sixth argument 2. Index 1 keeps 0, so only the nonzero sixth
        // arguments are rewritten, not all of them.
        twoMonthOneStrikeChilds[0].setParams(0, 0, 1, 1, 0, 2);
        twoMonthOneStrikeChilds[0].setParams(0, 1, 1, 1, 0, 2);
        twoMonthOneStrikeChilds[0].setParams(1, 0, -1, 1, 0, 0);
        twoMonthOneStrikeChilds[0].setParams(1, 1, -1, 1, 0, 0);
        twoMonthOneStrikeChilds[1] = new SpreadTemplate("Diagonal", 2);
        twoMonthOneStrikeChilds[1].setParams(0, 0, 1, 1, 1, 2);
        twoMonthOneStrikeChilds[1].setParams(0, 1, 1, 1, -1, 2);
        twoMonthOneStrikeChilds[1].setParams(1, 0, -1, 1, 0, 0);
        twoMonthOneStrikeChilds[1].setParams(1, 1, -1, 1, 0, 0);
        // Vertical Roll with sixth argument 2 on indexes 0 and 1 and 0 on indexes 2 and 3. The
        // fifth arguments are ±1, as in the one-month version.
        twoMonthOneStrikeChilds[2] = new SpreadTemplate("Vertical Roll", 4);
        twoMonthOneStrikeChilds[2].setParams(0, 0, 1, 1, 0, 2);
        twoMonthOneStrikeChilds[2].setParams(0, 1, 1, 1, 0, 2);
        twoMonthOneStrikeChilds[2].setParams(1, 0, -1, 1, 1, 2);
        twoMonthOneStrikeChilds[2].setParams(1, 1, -1, 1, -1, 2);
        twoMonthOneStrikeChilds[2].setParams(2, 0, -1, 1, 0, 0);
        twoMonthOneStrikeChilds[2].setParams(2, 1, -1, 1, 0, 0);
        twoMonthOneStrikeChilds[2].setParams(3, 0, 1, 1, 1, 0);
        twoMonthOneStrikeChilds[2].setParams(3, 1, 1, 1, -1, 0);
        twoMonthOneStrikeChilds[3] = new SpreadTemplate("Double Diagonal");
        // All three nested children return, because each has a nonzero sixth argument. Double
        // Calendar is missing from every multi-strike cell but present in every one-strike cell.
        SpreadTemplate[] twoMonthOneStrikeDoubleDiagonalChilds = new SpreadTemplate[3];
        twoMonthOneStrikeDoubleDiagonalChilds[0] = new SpreadTemplate("Double Calendar", 4);
        twoMonthOneStrikeDoubleDiagonalChilds[0].setParams(0, 0, 1, 1, 0, 2);
        twoMonthOneStrikeDoubleDiagonalChilds[0].setParams(0, 1, 1, 1, 0, 2);
        twoMonthOneStrikeDoubleDiagonalChilds[0].setParams(1, 0, 1, -1, 0, 2);
        twoMonthOneStrikeDoubleDiagonalChilds[0].setParams(1, 1, 1, -1, 0, 2);
        twoMonthOneStrikeDoubleDiagonalChilds[0].setParams(2, 0, -1, 1, 0, 0);
        twoMonthOneStrikeDoubleDiagonalChilds[0].setParams(2, 1, -1, 1, 0, 0);
        twoMonthOneStrikeDoubleDiagonalChilds[0].setParams(3, 0, -1, -1, 0, 0);
        twoMonthOneStrikeDoubleDiagonalChilds[0].setParams(3, 1, -1, -1, 0, 0);
        twoMonthOneStrikeDoubleDiagonalChilds[1] = new SpreadTemplate("Straddle/Strangle Swap", 4);
        twoMonthOneStrikeDoubleDiagonalChilds[1].setParams(0, 0, 1, 1, 1, 2);
        twoMonthOneStrikeDoubleDiagonalChilds[1].setParams(0, 1, 1, 1, -1, 2);
        twoMonthOneStrikeDoubleDiagonalChilds[1].setParams(1, 0, 1, -1, -1, 2);
        twoMonthOneStrikeDoubleDiagonalChilds[1].setParams(1, 1, 1, -1, 1, 2);
        twoMonthOneStrikeDoubleDiagonalChilds[1].setParams(2, 0, -1, 1, 0, 0);
        twoMonthOneStrikeDoubleDiagonalChilds[1].setParams(2, 1, -1, 1, 0, 0);
        twoMonthOneStrikeDoubleDiagonalChilds[1].setParams(3, 0, -1, -1, 0, 0);
        twoMonthOneStrikeDoubleDiagonalChilds[1].setParams(3, 1, -1, -1, 0, 0);
        twoMonthOneStrikeDoubleDiagonalChilds[2] = new SpreadTemplate("Double Diagonal", 4);
        twoMonthOneStrikeDoubleDiagonalChilds[2].setParams(0, 0, 1, 1, 1, 2);
        twoMonthOneStrikeDoubleDiagonalChilds[2].setParams(0, 1, 1, 1, -1, 2);
        twoMonthOneStrikeDoubleDiagonalChilds[2].setParams(1, 0, 1, -1, -2, 2);
        twoMonthOneStrikeDoubleDiagonalChilds[2].setParams(1, 1, 1, -1, 2, 2);
        twoMonthOneStrikeDoubleDiagonalChilds[2].setParams(2, 0, -1, 1, 0, 0);
        twoMonthOneStrikeDoubleDiagonalChilds[2].setParams(2, 1, -1, 1, 0, 0);
        twoMonthOneStrikeDoubleDiagonalChilds[2].setParams(3, 0, -1, -1, -1, 0);
        twoMonthOneStrikeDoubleDiagonalChilds[2].setParams(3, 1, -1, -1, 1, 0);
        twoMonthOneStrikeChilds[3].setChilds(twoMonthOneStrikeDoubleDiagonalChilds);

        twoMonthOneStrikeChilds[4] = new SpreadTemplate("Unbalanced");
        // A single slot: of the four unbalanced variants, only Vertical Roll has nonzero sixth
        // arguments.
        SpreadTemplate[] twoMonthOneStrikeUnbalancedChilds = new SpreadTemplate[1];
        twoMonthOneStrikeUnbalancedChilds[0] = new SpreadTemplate("Vertical Roll", 4);
        twoMonthOneStrikeUnbalancedChilds[0].setParams(0, 0, 1, 1, 0, 2);
        twoMonthOneStrikeUnbalancedChilds[0].setParams(0, 1, 1, 1, 0, 2);
        twoMonthOneStrikeUnbalancedChilds[0].setParams(1, 0, -1, 1, 1, 2);
        twoMonthOneStrikeUnbalancedChilds[0].setParams(1, 1, -1, 1, -1, 2);
        twoMonthOneStrikeUnbalancedChilds[0].setParams(2, 0, -2, 1, 0, 0);
        twoMonthOneStrikeUnbalancedChilds[0].setParams(2, 1, -2, 1, 0, 0);
        twoMonthOneStrikeUnbalancedChilds[0].setParams(3, 0, 2, 1, 1, 0);
        twoMonthOneStrikeUnbalancedChilds[0].setParams(3, 1, 2, 1, -1, 0);
        twoMonthOneStrikeChilds[4].setChilds(twoMonthOneStrikeUnbalancedChilds);

        deepWideChilds[4].setChilds(twoMonthOneStrikeChilds);

        /// Sixth

        deepWideChilds[5] = new SpreadTemplate("2 month x 2 strike ");
        // Two-month, two-strike cell, applying both rescalings: fifth arguments doubled and
        // nonzero sixth arguments set to 2. Four entries remain, because Calendar, with all-zero
        // fifth arguments, drops out of the multi-strike cells and the entries with all-zero sixth
        // arguments drop out of the multi-month cells.
        SpreadTemplate[] twoMonthTwoStrikeChilds = new SpreadTemplate[4];
        twoMonthTwoStrikeChilds[0] = new SpreadTemplate("Diagonal", 2);
        // Diagonal index 0 goes from (±1, 1) in the one-month, one-strike cell to (±2, 2) here:
        // the fifth argument is multiplied by the strike number and the sixth equals the month
        // number.
        twoMonthTwoStrikeChilds[0].setParams(0, 0, 1, 1, 2, 2);
        twoMonthTwoStrikeChilds[0].setParams(0, 1, 1, 1, -2, 2);
        twoMonthTwoStrikeChilds[0].setParams(1, 0, -1, 1, 0, 0);
        twoMonthTwoStrikeChilds[0].setParams(1, 1, -1, 1, 0, 0);
        twoMonthTwoStrikeChilds[1] = new SpreadTemplate("Vertical Roll", 4);
        twoMonthTwoStrikeChilds[1].setParams(0, 0, 1, 1, 0, 2);
        twoMonthTwoStrikeChilds[1].setParams(0, 1, 1, 1, 0, 2);
        twoMonthTwoStrikeChilds[1].setParams(1, 0, -1, 1, 2, 2);
        twoMonthTwoStrikeChilds[1].setParams(1, 1, -1, 1, -2, 2);
        twoMonthTwoStrikeChilds[1].setParams(2, 0, -1, 1, 0, 0);
        twoMonthTwoStrikeChilds[1].setParams(2, 1, -1, 1, 0, 0);
        twoMonthTwoStrikeChilds[1].setParams(3, 0, 1, 1, 2, 0);
        twoMonthTwoStrikeChilds[1].setParams(3, 1, 1, 1, -2, 0);
        twoMonthTwoStrikeChilds[2] = new SpreadTemplate("Double Diagonal");
        // Double Calendar is left out again because its fifth arguments are all zero, leaving the
        // swap and Double Diagonal.
        SpreadTemplate[] twoMonthTwoStrikeDoubleDiagonalChilds = new SpreadTemplate[2];
        twoMonthTwoStrikeDoubleDiagonalChilds[0] = new SpreadTemplate("Straddle/Strangle Swap", 4);
        twoMonthTwoStrikeDoubleDiagonalChilds[0].setParams(0, 0, 1, 1, 2, 2);
        twoMonthTwoStrikeDoubleDiagonalChilds[0].setParams(0, 1, 1, 1, -2, 2);
        twoMonthTwoStrikeDoubleDiagonalChilds[0].setParams(1, 0, 1, -1, -2, 2);
        twoMonthTwoStrikeDoubleDiagonalChilds[0].setParams(1, 1, 1, -1, 2, 2);
        twoMonthTwoStrikeDoubleDiagonalChilds[0].setParams(2, 0, -1, 1, 0, 0);
        twoMonthTwoStrikeDoubleDiagonalChilds[0].setParams(2, 1, -1, 1, 0, 0);
        twoMonthTwoStrikeDoubleDiagonalChilds[0].setParams(3, 0, -1, -1, 0, 0);
        twoMonthTwoStrikeDoubleDiagonalChilds[0].setParams(3, 1, -1, -1, 0, 0);
        twoMonthTwoStrikeDoubleDiagonalChilds[1] = new SpreadTemplate("Double Diagonal", 4);
        twoMonthTwoStrikeDoubleDiagonalChilds[1].setParams(0, 0, 1, 1, 2, 2);
        twoMonthTwoStrikeDoubleDiagonalChilds[1].setParams(0, 1, 1, 1, -2, 2);
        // Double Diagonal index 1 reaches -4/+4 with sixth argument 2. Index 3 keeps sixth
        // argument 0 and gets -2/+2.
        twoMonthTwoStrikeDoubleDiagonalChilds[1].setParams(1, 0, 1, -1, -4, 2);
        twoMonthTwoStrikeDoubleDiagonalChilds[1].setParams(1, 1, 1, -1, 4, 2);
        twoMonthTwoStrikeDoubleDiagonalChilds[1].setParams(2, 0, -1, 1, 0, 0);
        twoMonthTwoStrikeDoubleDiagonalChilds[1].setParams(2, 1, -1, 1, 0, 0);
        twoMonthTwoStrikeDoubleDiagonalChilds[1].setParams(3, 0, -1, -1, -2, 0);
        twoMonthTwoStrikeDoubleDiagonalChilds[1].setParams(3, 1, -1, -1, 2, 0);
        twoMonthTwoStrikeChilds[2].setChilds(twoMonthTwoStrikeDoubleDiagonalChilds);

        twoMonthTwoStrikeChilds[3] = new SpreadTemplate("Unbalanced");
        SpreadTemplate[] twoMonthTwoStrikeUnbalancedChilds = new SpreadTemplate[1];
        twoMonthTwoStrikeUnbalancedChilds[0] = new SpreadTemplate("Vertical Roll", 4);
        twoMonthTwoStrikeUnbalancedChilds[0].setParams(0, 0, 1, 1, 0, 2);
        twoMonthTwoStrikeUnbalancedChilds[0].setParams(0, 1, 1, 1, 0, 2);
        twoMonthTwoStrikeUnbalancedChilds[0].setParams(1, 0, -1, 1, 2, 2);
        twoMonthTwoStrikeUnbalancedChilds[0].setParams(1, 1, -1, 1, -2, 2);
        twoMonthTwoStrikeUnbalancedChilds[0].setParams(2, 0, -2, 1, 0, 0);
        twoMonthTwoStrikeUnbalancedChilds[0].setParams(2, 1, -2, 1, 0, 0);
        twoMonthTwoStrikeUnbalancedChilds[0].setParams(3, 0, 2, 1, 2, 0);
        twoMonthTwoStrikeUnbalancedChilds[0].setParams(3, 1, 2, 1, -2, 0);
        twoMonthTwoStrikeChilds[3].setChilds(twoMonthTwoStrikeUnbalancedChilds);

        deepWideChilds[5].setChilds(twoMonthTwoStrikeChilds);

        /// Seventh

        deepWideChilds[6] = new SpreadTemplate("2 month x 3 strike ");
        // Two-month, three-strike cell: the same four entries as the two-strike cell, with the
        // fifth arguments tripled and the sixth arguments at 2.
        SpreadTemplate[] twoMonthThreeStrikeChilds = new SpreadTemplate[4];
        twoMonthThreeStrikeChilds[0] = new SpreadTemplate("Diagonal", 2);
        twoMonthThreeStrikeChilds[0].setParams(0, 0, 1, 1, 3, 2);
        twoMonthThreeStrikeChilds[0].setParams(0, 1, 1, 1, -3, 2);
        twoMonthThreeStrikeChilds[0].setParams(1, 0, -1, 1, 0, 0);
        twoMonthThreeStrikeChilds[0].setParams(1, 1, -1, 1, 0, 0);
        twoMonthThreeStrikeChilds[1] = new SpreadTemplate("Vertical Roll", 4);
        twoMonthThreeStrikeChilds[1].setParams(0, 0, 1, 1, 0, 2);
        twoMonthThreeStrikeChilds[1].setParams(0, 1, 1, 1, 0, 2);
        twoMonthThreeStrikeChilds[1].setParams(1, 0, -1, 1, 3, 2);
        twoMonthThreeStrikeChilds[1].setParams(1, 1, -1, 1, -3, 2);
        twoMonthThreeStrikeChilds[1].setParams(2, 0, -1, 1, 0, 0);
        twoMonthThreeStrikeChilds[1].setParams(2, 1, -1, 1, 0, 0);
        twoMonthThreeStrikeChilds[1].setParams(3, 0, 1, 1, 3, 0);
        twoMonthThreeStrikeChilds[1].setParams(3, 1, 1, 1, -3, 0);
        twoMonthThreeStrikeChilds[2] = new SpreadTemplate("Double Diagonal");
        SpreadTemplate[] twoMonthThreeStrikeDoubleDiagonalChilds = new SpreadTemplate[2];
        twoMonthThreeStrikeDoubleDiagonalChilds[0] = new SpreadTemplate("Straddle/Strangle Swap", 4);
        twoMonthThreeStrikeDoubleDiagonalChilds[0].setParams(0, 0, 1, 1, 3, 2);
        twoMonthThreeStrikeDoubleDiagonalChilds[0].setParams(0, 1, 1, 1, -3, 2);
        twoMonthThreeStrikeDoubleDiagonalChilds[0].setParams(1, 0, 1, -1, -3, 2);
        twoMonthThreeStrikeDoubleDiagonalChilds[0].setParams(1, 1, 1, -1, 3, 2);
        twoMonthThreeStrikeDoubleDiagonalChilds[0].setParams(2, 0, -1, 1, 0, 0);
        twoMonthThreeStrikeDoubleDiagonalChilds[0].setParams(2, 1, -1, 1, 0, 0);
        twoMonthThreeStrikeDoubleDiagonalChilds[0].setParams(3, 0, -1, -1, 0, 0);
        twoMonthThreeStrikeDoubleDiagonalChilds[0].setParams(3, 1, -1, -1, 0, 0);
        twoMonthThreeStrikeDoubleDiagonalChilds[1] = new SpreadTemplate("Double Diagonal", 4);
        twoMonthThreeStrikeDoubleDiagonalChilds[1].setParams(0, 0, 1, 1, 3, 2);
        twoMonthThreeStrikeDoubleDiagonalChilds[1].setParams(0, 1, 1, 1, -3, 2);
        // Double Diagonal index 1 here is -6/+6 with sixth argument 2, which is 3 x -2/+2 on the
        // strike side.
        twoMonthThreeStrikeDoubleDiagonalChilds[1].setParams(1, 0, 1, -1, -6, 2);
        twoMonthThreeStrikeDoubleDiagonalChilds[1].setParams(1, 1, 1, -1, 6, 2);
        twoMonthThreeStrikeDoubleDiagonalChilds[1].setParams(2, 0, -1, 1, 0, 0);
        twoMonthThreeStrikeDoubleDiagonalChilds[1].setParams(2, 1, -1, 1, 0, 0);
        twoMonthThreeStrikeDoubleDiagonalChilds[1].setParams(3, 0, -1, -1, -3, 0);
        twoMonthThreeStrikeDoubleDiagonalChilds[1].setParams(3, 1, -1, -1, 3, 0);
        twoMonthThreeStrikeChilds[2].setChilds(twoMonthThreeStrikeDoubleDiagonalChilds);

        twoMonthThreeStrikeChilds[3] = new SpreadTemplate("Unbalanced");
        SpreadTemplate[] twoMonthThreeStrikeUnbalancedChilds = new SpreadTemplate[1];
        twoMonthThreeStrikeUnbalancedChilds[0] = new SpreadTemplate("Vertical Roll", 4);
        twoMonthThreeStrikeUnbalancedChilds[0].setParams(0, 0, 1, 1, 0, 2);
        twoMonthThreeStrikeUnbalancedChilds[0].setParams(0, 1, 1, 1, 0, 2);
        twoMonthThreeStrikeUnbalancedChilds[0].setParams(1, 0, -1, 1, 3, 2);
        twoMonthThreeStrikeUnbalancedChilds[0].setParams(1, 1, -1, 1, -3, 2);
        twoMonthThreeStrikeUnbalancedChilds[0].setParams(2, 0, -2, 1, 0, 0);
        twoMonthThreeStrikeUnbalancedChilds[0].setParams(2, 1, -2, 1, 0, 0);
        twoMonthThreeStrikeUnbalancedChilds[0].setParams(3, 0, 2, 1, 3, 0);
        twoMonthThreeStrikeUnbalancedChilds[0].setParams(3, 1, 2, 1, -3, 0);
        twoMonthThreeStrikeChilds[3].setChilds(twoMonthThreeStrikeUnbalancedChilds);

        deepWideChilds[6].setChilds(twoMonthThreeStrikeChilds);

        /// Eighth

        deepWideChilds[7] = new SpreadTemplate("2 month x 4 strike ");
        // Two-month, four-strike cell: fifth arguments times 4 and sixth arguments 2. For example,
        // Diagonal index 0 becomes (±4, 2).
        SpreadTemplate[] twoMonthFourStrikeChilds = new SpreadTemplate[4];
        twoMonthFourStrikeChilds[0] = new SpreadTemplate("Diagonal", 2);
        twoMonthFourStrikeChilds[0].setParams(0, 0, 1, 1, 4, 2);
        twoMonthFourStrikeChilds[0].setParams(0, 1, 1, 1, -4, 2);
        twoMonthFourStrikeChilds[0].setParams(1, 0, -1, 1, 0, 0);
        twoMonthFourStrikeChilds[0].setParams(1, 1, -1, 1, 0, 0);
        twoMonthFourStrikeChilds[1] = new SpreadTemplate("Vertical Roll", 4);
        twoMonthFourStrikeChilds[1].setParams(0, 0, 1, 1, 0, 2);
        twoMonthFourStrikeChilds[1].setParams(0, 1, 1, 1, 0, 2);
        twoMonthFourStrikeChilds[1].setParams(1, 0, -1, 1, 4, 2);
        twoMonthFourStrikeChilds[1].setParams(1, 1, -1, 1, -4, 2);
        twoMonthFourStrikeChilds[1].setParams(2, 0, -1, 1, 0, 0);
        twoMonthFourStrikeChilds[1].setParams(2, 1, -1, 1, 0, 0);
        twoMonthFourStrikeChilds[1].setParams(3, 0, 1, 1, 4, 0);
        twoMonthFourStrikeChilds[1].setParams(3, 1, 1, 1, -4, 0);
        twoMonthFourStrikeChilds[2] = new SpreadTemplate("Double Diagonal");
        SpreadTemplate[] twoMonthFourStrikeDoubleDiagonalChilds = new SpreadTemplate[2];
        twoMonthFourStrikeDoubleDiagonalChilds[0] = new SpreadTemplate("Straddle/Strangle Swap", 4);
        twoMonthFourStrikeDoubleDiagonalChilds[0].setParams(0, 0, 1, 1, 4, 2);
        twoMonthFourStrikeDoubleDiagonalChilds[0].setParams(0, 1, 1, 1, -4, 2);
        twoMonthFourStrikeDoubleDiagonalChilds[0].setParams(1, 0, 1, -1, -4, 2);
        twoMonthFourStrikeDoubleDiagonalChilds[0].setParams(1, 1, 1, -1, 4, 2);
        twoMonthFourStrikeDoubleDiagonalChilds[0].setParams(2, 0, -1, 1, 0, 0);
        twoMonthFourStrikeDoubleDiagonalChilds[0].setParams(2, 1, -1, 1, 0, 0);
        twoMonthFourStrikeDoubleDiagonalChilds[0].setParams(3, 0, -1, -1, 0, 0);
        twoMonthFourStrikeDoubleDiagonalChilds[0].setParams(3, 1, -1, -1, 0, 0);
        twoMonthFourStrikeDoubleDiagonalChilds[1] = new SpreadTemplate("Double Diagonal", 4);
        twoMonthFourStrikeDoubleDiagonalChilds[1].setParams(0, 0, 1, 1, 4, 2);
        twoMonthFourStrikeDoubleDiagonalChilds[1].setParams(0, 1, 1, 1, -4, 2);
        // Double Diagonal index 1 at -8/+8 and index 3 at -4/+4, the four-strike magnitudes.
        twoMonthFourStrikeDoubleDiagonalChilds[1].setParams(1, 0, 1, -1, -8, 2);
        twoMonthFourStrikeDoubleDiagonalChilds[1].setParams(1, 1, 1, -1, 8, 2);
        twoMonthFourStrikeDoubleDiagonalChilds[1].setParams(2, 0, -1, 1, 0, 0);
        twoMonthFourStrikeDoubleDiagonalChilds[1].setParams(2, 1, -1, 1, 0, 0);
        twoMonthFourStrikeDoubleDiagonalChilds[1].setParams(3, 0, -1, -1, -4, 0);
        twoMonthFourStrikeDoubleDiagonalChilds[1].setParams(3, 1, -1, -1, 4, 0);
        twoMonthFourStrikeChilds[2].setChilds(twoMonthFourStrikeDoubleDiagonalChilds);

        twoMonthFourStrikeChilds[3] = new SpreadTemplate("Unbalanced");
        SpreadTemplate[] twoMonthFourStrikeUnbalancedChilds = new SpreadTemplate[1];
        twoMonthFourStrikeUnbalancedChilds[0] = new SpreadTemplate("Vertical Roll", 4);
        twoMonthFourStrikeUnbalancedChilds[0].setParams(0, 0, 1, 1, 0, 2);
        twoMonthFourStrikeUnbalancedChilds[0].setParams(0, 1, 1, 1, 0, 2);
        twoMonthFourStrikeUnbalancedChilds[0].setParams(1, 0, -1, 1, 4, 2);
        twoMonthFourStrikeUnbalancedChilds[0].setParams(1, 1, -1, 1, -4, 2);
        twoMonthFourStrikeUnbalancedChilds[0].setParams(2, 0, -2, 1, 0, 0);
        twoMonthFourStrikeUnbalancedChilds[0].setParams(2, 1, -2, 1, 0, 0);
        twoMonthFourStrikeUnbalancedChilds[0].setParams(3, 0, 2, 1, 4, 0);
        twoMonthFourStrikeUnbalancedChilds[0].setParams(3, 1, 2, 1, -4, 0);
        twoMonthFourStrikeChilds[3].setChilds(twoMonthFourStrikeUnbalancedChilds);

        deepWideChilds[7].setChilds(twoMonthFourStrikeChilds);

        /// Ninth

        deepWideChilds[8] = new SpreadTemplate("3 month x 1 strike ");
        // Three-month, one-strike cell: the same five entries as the two-month, one-strike cell,
        // with every nonzero sixth argument set to 3 and the fifth arguments at their one-strike
        // values.
        SpreadTemplate[] threeMonthOneStrikeChilds = new SpreadTemplate[5];
        threeMonthOneStrikeChilds[0] = new SpreadTemplate("Calendar", 2);
        threeMonthOneStrikeChilds[0].setParams(0, 0, 1, 1, 0, 3);
        threeMonthOneStrikeChilds[0].setParams(0, 1, 1, 1, 0, 3);
        threeMonthOneStrikeChilds[0].setParams(1, 0, -1, 1, 0, 0);
        threeMonthOneStrikeChilds[0].setParams(1, 1, -1, 1, 0, 0);
        threeMonthOneStrikeChilds[1] = new SpreadTemplate("Diagonal", 2);
        threeMonthOneStrikeChilds[1].setParams(0, 0, 1, 1, 1, 3);
        threeMonthOneStrikeChilds[1].setParams(0, 1, 1, 1, -1, 3);
        threeMonthOneStrikeChilds[1].setParams(1, 0, -1, 1, 0, 0);
        threeMonthOneStrikeChilds[1].setParams(1, 1, -1, 1, 0, 0);
        threeMonthOneStrikeChilds[2] = new SpreadTemplate("Vertical Roll", 4);
        threeMonthOneStrikeChilds[2].setParams(0, 0, 1, 1, 0, 3);
        threeMonthOneStrikeChilds[2].setParams(0, 1, 1, 1, 0, 3);
        threeMonthOneStrikeChilds[2].setParams(1, 0, -1, 1, 1, 3);
        threeMonthOneStrikeChilds[2].setParams(1, 1, -1, 1, -1, 3);
        threeMonthOneStrikeChilds[2].setParams(2, 0, -1, 1, 0, 0);
        threeMonthOneStrikeChilds[2].setParams(2, 1, -1, 1, 0, 0);
        threeMonthOneStrikeChilds[2].setParams(3, 0, 1, 1, 1, 0);
        threeMonthOneStrikeChilds[2].setParams(3, 1, 1, 1, -1, 0);
        threeMonthOneStrikeChilds[3] = new SpreadTemplate("Double Diagonal");
        SpreadTemplate[] threeMonthOneStrikeDoubleDiagonalChilds = new SpreadTemplate[3];
        // Double Calendar with sixth argument 3 on indexes 0 and 1 and every fifth argument still
        // zero.
        threeMonthOneStrikeDoubleDiagonalChilds[0] = new SpreadTemplate("Double Calendar", 4);
        threeMonthOneStrikeDoubleDiagonalChilds[0].setParams(0, 0, 1, 1, 0, 3);
        threeMonthOneStrikeDoubleDiagonalChilds[0].setParams(0, 1, 1, 1, 0, 3);
        threeMonthOneStrikeDoubleDiagonalChilds[0].setParams(1, 0, 1, -1, 0, 3);
        threeMonthOneStrikeDoubleDiagonalChilds[0].setParams(1, 1, 1, -1, 0, 3);
        threeMonthOneStrikeDoubleDiagonalChilds[0].setParams(2, 0, -1, 1, 0, 0);
        threeMonthOneStrikeDoubleDiagonalChilds[0].setParams(2, 1, -1, 1, 0, 0);
        threeMonthOneStrikeDoubleDiagonalChilds[0].setParams(3, 0, -1, -1, 0, 0);
        threeMonthOneStrikeDoubleDiagonalChilds[0].setParams(3, 1, -1, -1, 0, 0);
        threeMonthOneStrikeDoubleDiagonalChilds[1] = new SpreadTemplate("Straddle/Strangle Swap", 4);
        threeMonthOneStrikeDoubleDiagonalChilds[1].setParams(0, 0, 1, 1, 1, 3);
        threeMonthOneStrikeDoubleDiagonalChilds[1].setParams(0, 1, 1, 1, -1, 3);
        threeMonthOneStrikeDoubleDiagonalChilds[1].setParams(1, 0, 1, -1, -1, 3);
        threeMonthOneStrikeDoubleDiagonalChilds[1].setParams(1, 1, 1, -1, 1, 3);
        threeMonthOneStrikeDoubleDiagonalChilds[1].setParams(2, 0, -1, 1, 0, 0);
        threeMonthOneStrikeDoubleDiagonalChilds[1].setParams(2, 1, -1, 1, 0, 0);
        threeMonthOneStrikeDoubleDiagonalChilds[1].setParams(3, 0, -1, -1, 0, 0);
        threeMonthOneStrikeDoubleDiagonalChilds[1].setParams(3, 1, -1, -1, 0, 0);
        threeMonthOneStrikeDoubleDiagonalChilds[2] = new SpreadTemplate("Double Diagonal", 4);
        threeMonthOneStrikeDoubleDiagonalChilds[2].setParams(0, 0, 1, 1, 1, 3);
        threeMonthOneStrikeDoubleDiagonalChilds[2].setParams(0, 1, 1, 1, -1, 3);
        threeMonthOneStrikeDoubleDiagonalChilds[2].setParams(1, 0, 1, -1, -2, 3);
        threeMonthOneStrikeDoubleDiagonalChilds[2].setParams(1, 1, 1, -1, 2, 3);
        threeMonthOneStrikeDoubleDiagonalChilds[2].setParams(2, 0, -1, 1, 0, 0);
        threeMonthOneStrikeDoubleDiagonalChilds[2].setParams(2, 1, -1, 1, 0, 0);
        threeMonthOneStrikeDoubleDiagonalChilds[2].setParams(3, 0, -1, -1, -1, 0);
        threeMonthOneStrikeDoubleDiagonalChilds[2].setParams(3, 1, -1, -1, 1, 0);
        threeMonthOneStrikeChilds[3].setChilds(threeMonthOneStrikeDoubleDiagonalChilds);

        threeMonthOneStrikeChilds[4] = new SpreadTemplate("Unbalanced");
        SpreadTemplate[] threeMonthOneStrikeUnbalancedChilds = new SpreadTemplate[1];
        threeMonthOneStrikeUnbalancedChilds[0] = new SpreadTemplate("Vertical Roll", 4);
        threeMonthOneStrikeUnbalancedChilds[0].setParams(0, 0, 1, 1, 0, 3);
        threeMonthOneStrikeUnbalancedChilds[0].setParams(0, 1, 1, 1, 0, 3);
        threeMonthOneStrikeUnbalancedChilds[0].setParams(1, 0, -1, 1, 1, 3);
        threeMonthOneStrikeUnbalancedChilds[0].setParams(1, 1, -1, 1, -1, 3);
        threeMonthOneStrikeUnbalancedChilds[0].setParams(2, 0, -2, 1, 0, 0);
        threeMonthOneStrikeUnbalancedChilds[0].setParams(2, 1, -2, 1, 0, 0);
        threeMonthOneStrikeUnbalancedChilds[0].setParams(3, 0, 2, 1, 1, 0);
        threeMonthOneStrikeUnbalancedChilds[0].setParams(3, 1, 2, 1, -1, 0);
        threeMonthOneStrikeChilds[4].setChilds(threeMonthOneStrikeUnbalancedChilds);

        deepWideChilds[8].setChilds(threeMonthOneStrikeChilds);

        /// Tenth

        deepWideChilds[9] = new SpreadTemplate("3 month x 2 strike ");
        // Three-month, two-strike cell: four entries, fifth arguments doubled and sixth arguments
        // 3. Diagonal index 0 is (±2, 3).
        SpreadTemplate[] threeMonthTwoStrikeChilds = new SpreadTemplate[4];
        threeMonthTwoStrikeChilds[0] = new SpreadTemplate("Diagonal", 2);
        threeMonthTwoStrikeChilds[0].setParams(0, 0, 1, 1, 2, 3);
        threeMonthTwoStrikeChilds[0].setParams(0, 1, 1, 1, -2, 3);
        threeMonthTwoStrikeChilds[0].setParams(1, 0, -1, 1, 0, 0);
        threeMonthTwoStrikeChilds[0].setParams(1, 1, -1, 1, 0, 0);
        threeMonthTwoStrikeChilds[1] = new SpreadTemplate("Vertical Roll", 4);
        threeMonthTwoStrikeChilds[1].setParams(0, 0, 1, 1, 0, 3);
        threeMonthTwoStrikeChilds[1].setParams(0, 1, 1, 1, 0, 3);
        threeMonthTwoStrikeChilds[1].setParams(1, 0, -1, 1, 2, 3);
        threeMonthTwoStrikeChilds[1].setParams(1, 1, -1, 1, -2, 3);
        threeMonthTwoStrikeChilds[1].setParams(2, 0, -1, 1, 0, 0);
        threeMonthTwoStrikeChilds[1].setParams(2, 1, -1, 1, 0, 0);
        threeMonthTwoStrikeChilds[1].setParams(3, 0, 1, 1, 2, 0);
        threeMonthTwoStrikeChilds[1].setParams(3, 1, 1, 1, -2, 0);
        threeMonthTwoStrikeChilds[2] = new SpreadTemplate("Double Diagonal");
        SpreadTemplate[] threeMonthTwoStrikeDoubleDiagonalChilds = new SpreadTemplate[2];
        threeMonthTwoStrikeDoubleDiagonalChilds[0] = new SpreadTemplate("Straddle/Strangle Swap", 4);
        threeMonthTwoStrikeDoubleDiagonalChilds[0].setParams(0, 0, 1, 1, 2, 3);
        threeMonthTwoStrikeDoubleDiagonalChilds[0].setParams(0, 1, 1, 1, -2, 3);
        threeMonthTwoStrikeDoubleDiagonalChilds[0].setParams(1, 0, 1, -1, -2, 3);
        threeMonthTwoStrikeDoubleDiagonalChilds[0].setParams(1, 1, 1, -1, 2, 3);
        threeMonthTwoStrikeDoubleDiagonalChilds[0].setParams(2, 0, -1, 1, 0, 0);
        threeMonthTwoStrikeDoubleDiagonalChilds[0].setParams(2, 1, -1, 1, 0, 0);
        threeMonthTwoStrikeDoubleDiagonalChilds[0].setParams(3, 0, -1, -1, 0, 0);
        threeMonthTwoStrikeDoubleDiagonalChilds[0].setParams(3, 1, -1, -1, 0, 0);
        threeMonthTwoStrikeDoubleDiagonalChilds[1] = new SpreadTemplate("Double Diagonal", 4);
        threeMonthTwoStrikeDoubleDiagonalChilds[1].setParams(0, 0, 1, 1, 2, 3);
        threeMonthTwoStrikeDoubleDiagonalChilds[1].setParams(0, 1, 1, 1, -2, 3);
        threeMonthTwoStrikeDoubleDiagonalChilds[1].setParams(1, 0, 1, -1, -4, 3);
        threeMonthTwoStrikeDoubleDiagonalChilds[1].setParams(1, 1, 1, -1, 4, 3);
        threeMonthTwoStrikeDoubleDiagonalChilds[1].setParams(2, 0, -1, 1, 0, 0);
        threeMonthTwoStrikeDoubleDiagonalChilds[1].setParams(2, 1, -1, 1, 0, 0);
        threeMonthTwoStrikeDoubleDiagonalChilds[1].setParams(3, 0, -1, -1, -2, 0);
        threeMonthTwoStrikeDoubleDiagonalChilds[1].setParams(3, 1, -1, -1, 2, 0);
        threeMonthTwoStrikeChilds[2].setChilds(threeMonthTwoStrikeDoubleDiagonalChilds);

        threeMonthTwoStrikeChilds[3] = new SpreadTemplate("Unbalanced");
        SpreadTemplate[] threeMonthTwoStrikeUnbalancedChilds = new SpreadTemplate[1];
        // Unbalanced Vertical Roll: third arguments 1, -1, -2, 2 as in every cell, fifth arguments
        // ±2 on indexes 1 and 3, and sixth argument 3 on indexes 0 and 1.
        threeMonthTwoStrikeUnbalancedChilds[0] = new SpreadTemplate("Vertical Roll", 4);
        threeMonthTwoStrikeUnbalancedChilds[0].setParams(0, 0, 1, 1, 0, 3);
        threeMonthTwoStrikeUnbalancedChilds[0].setParams(0, 1, 1, 1, 0, 3);
        threeMonthTwoStrikeUnbalancedChilds[0].setParams(1, 0, -1, 1, 2, 3);
        threeMonthTwoStrikeUnbalancedChilds[0].setParams(1, 1, -1, 1, -2, 3);
        threeMonthTwoStrikeUnbalancedChilds[0].setParams(2, 0, -2, 1, 0, 0);
        threeMonthTwoStrikeUnbalancedChilds[0].setParams(2, 1, -2, 1, 0, 0);
        threeMonthTwoStrikeUnbalancedChilds[0].setParams(3, 0, 2, 1, 2, 0);
        threeMonthTwoStrikeUnbalancedChilds[0].setParams(3, 1, 2, 1, -2, 0);
        threeMonthTwoStrikeChilds[3].setChilds(threeMonthTwoStrikeUnbalancedChilds);

        deepWideChilds[9].setChilds(threeMonthTwoStrikeChilds);

        /// Eleventh

        deepWideChilds[10] = new SpreadTemplate("3 month x 3 strike ");
        // Three-month, three-strike cell: fifth arguments tripled and sixth arguments 3. For
        // example, Diagonal index 0 is (±3, 3).
        SpreadTemplate[] threeMonthThreeStrikeChilds = new SpreadTemplate[4];
        threeMonthThreeStrikeChilds[0] = new SpreadTemplate("Diagonal", 2);
        threeMonthThreeStrikeChilds[0].setParams(0, 0, 1, 1, 3, 3);
        threeMonthThreeStrikeChilds[0].setParams(0, 1, 1, 1, -3, 3);
        threeMonthThreeStrikeChilds[0].setParams(1, 0, -1, 1, 0, 0);
        threeMonthThreeStrikeChilds[0].setParams(1, 1, -1, 1, 0, 0);
        threeMonthThreeStrikeChilds[1] = new SpreadTemplate("Vertical Roll", 4);
        threeMonthThreeStrikeChilds[1].setParams(0, 0, 1, 1, 0, 3);
        threeMonthThreeStrikeChilds[1].setParams(0, 1, 1, 1, 0, 3);
        threeMonthThreeStrikeChilds[1].setParams(1, 0, -1, 1, 3, 3);
        threeMonthThreeStrikeChilds[1].setParams(1, 1, -1, 1, -3, 3);
        threeMonthThreeStrikeChilds[1].setParams(2, 0, -1, 1, 0, 0);
        threeMonthThreeStrikeChilds[1].setParams(2, 1, -1, 1, 0, 0);
        threeMonthThreeStrikeChilds[1].setParams(3, 0, 1, 1, 3, 0);
        threeMonthThreeStrikeChilds[1].setParams(3, 1, 1, 1, -3, 0);
        threeMonthThreeStrikeChilds[2] = new SpreadTemplate("Double Diagonal");
        SpreadTemplate[] threeMonthThreeStrikeDoubleDiagonalChilds = new SpreadTemplate[2];
        threeMonthThreeStrikeDoubleDiagonalChilds[0] = new SpreadTemplate("Straddle/Strangle Swap", 4);
        threeMonthThreeStrikeDoubleDiagonalChilds[0].setParams(0, 0, 1, 1, 3, 3);
        threeMonthThreeStrikeDoubleDiagonalChilds[0].setParams(0, 1, 1, 1, -3, 3);
        threeMonthThreeStrikeDoubleDiagonalChilds[0].setParams(1, 0, 1, -1, -3, 3);
        threeMonthThreeStrikeDoubleDiagonalChilds[0].setParams(1, 1, 1, -1, 3, 3);
        threeMonthThreeStrikeDoubleDiagonalChilds[0].setParams(2, 0, -1, 1, 0, 0);
        threeMonthThreeStrikeDoubleDiagonalChilds[0].setParams(2, 1, -1, 1, 0, 0);
        threeMonthThreeStrikeDoubleDiagonalChilds[0].setParams(3, 0, -1, -1, 0, 0);
        threeMonthThreeStrikeDoubleDiagonalChilds[0].setParams(3, 1, -1, -1, 0, 0);
        threeMonthThreeStrikeDoubleDiagonalChilds[1] = new SpreadTemplate("Double Diagonal", 4);
        threeMonthThreeStrikeDoubleDiagonalChilds[1].setParams(0, 0, 1, 1, 3, 3);
        threeMonthThreeStrikeDoubleDiagonalChilds[1].setParams(0, 1, 1, 1, -3, 3);
        // Double Diagonal index 1 at -6/+6 with sixth argument 3. Index 3 below gets -3/+3 with
        // sixth argument 0.
        threeMonthThreeStrikeDoubleDiagonalChilds[1].setParams(1, 0, 1, -1, -6, 3);
        threeMonthThreeStrikeDoubleDiagonalChilds[1].setParams(1, 1, 1, -1, 6, 3);
        threeMonthThreeStrikeDoubleDiagonalChilds[1].setParams(2, 0, -1, 1, 0, 0);
        threeMonthThreeStrikeDoubleDiagonalChilds[1].setParams(2, 1, -1, 1, 0, 0);
        threeMonthThreeStrikeDoubleDiagonalChilds[1].setParams(3, 0, -1, -1, -3, 0);
        threeMonthThreeStrikeDoubleDiagonalChilds[1].setParams(3, 1, -1, -1, 3, 0);
        threeMonthThreeStrikeChilds[2].setChilds(threeMonthThreeStrikeDoubleDiagonalChilds);

        threeMonthThreeStrikeChilds[3] = new SpreadTemplate("Unbalanced");
        SpreadTemplate[] threeMonthThreeStrikeUnbalancedChilds = new SpreadTemplate[1];
        threeMonthThreeStrikeUnbalancedChilds[0] = new SpreadTemplate("Vertical Roll", 4);
        threeMonthThreeStrikeUnbalancedChilds[0].setParams(0, 0, 1, 1, 0, 3);
        threeMonthThreeStrikeUnbalancedChilds[0].setParams(0, 1, 1, 1, 0, 3);
        threeMonthThreeStrikeUnbalancedChilds[0].setParams(1, 0, -1, 1, 3, 3);
        threeMonthThreeStrikeUnbalancedChilds[0].setParams(1, 1, -1, 1, -3, 3);
        threeMonthThreeStrikeUnbalancedChilds[0].setParams(2, 0, -2, 1, 0, 0);
        threeMonthThreeStrikeUnbalancedChilds[0].setParams(2, 1, -2, 1, 0, 0);
        threeMonthThreeStrikeUnbalancedChilds[0].setParams(3, 0, 2, 1, 3, 0);
        threeMonthThreeStrikeUnbalancedChilds[0].setParams(3, 1, 2, 1, -3, 0);
        threeMonthThreeStrikeChilds[3].setChilds(threeMonthThreeStrikeUnbalancedChilds);

        deepWideChilds[10].setChilds(threeMonthThreeStrikeChilds);

        /// Twelfth

        deepWideChilds[11] = new SpreadTemplate("3 month x 4 strike ");
        // Three-month, four-strike cell: fifth arguments times 4 and sixth arguments 3, so
        // Diagonal index 0 is (±4, 3).
        SpreadTemplate[] threeMonthFourStrikeChilds = new SpreadTemplate[4];
        threeMonthFourStrikeChilds[0] = new SpreadTemplate("Diagonal", 2);
        threeMonthFourStrikeChilds[0].setParams(0, 0, 1, 1, 4, 3);
        threeMonthFourStrikeChilds[0].setParams(0, 1, 1, 1, -4, 3);
        threeMonthFourStrikeChilds[0].setParams(1, 0, -1, 1, 0, 0);
        threeMonthFourStrikeChilds[0].setParams(1, 1, -1, 1, 0, 0);
        threeMonthFourStrikeChilds[1] = new SpreadTemplate("Vertical Roll", 4);
        threeMonthFourStrikeChilds[1].setParams(0, 0, 1, 1, 0, 3);
        threeMonthFourStrikeChilds[1].setParams(0, 1, 1, 1, 0, 3);
        threeMonthFourStrikeChilds[1].setParams(1, 0, -1, 1, 4, 3);
        threeMonthFourStrikeChilds[1].setParams(1, 1, -1, 1, -4, 3);
        threeMonthFourStrikeChilds[1].setParams(2, 0, -1, 1, 0, 0);
        threeMonthFourStrikeChilds[1].setParams(2, 1, -1, 1, 0, 0);
        threeMonthFourStrikeChilds[1].setParams(3, 0, 1, 1, 4, 0);
        threeMonthFourStrikeChilds[1].setParams(3, 1, 1, 1, -4, 0);
        threeMonthFourStrikeChilds[2] = new SpreadTemplate("Double Diagonal");
        SpreadTemplate[] threeMonthFourStrikeDoubleDiagonalChilds = new SpreadTemplate[2];
        threeMonthFourStrikeDoubleDiagonalChilds[0] = new SpreadTemplate("Straddle/Strangle Swap", 4);
        threeMonthFourStrikeDoubleDiagonalChilds[0].setParams(0, 0, 1, 1, 4, 3);
        threeMonthFourStrikeDoubleDiagonalChilds[0].setParams(0, 1, 1, 1, -4, 3);
        threeMonthFourStrikeDoubleDiagonalChilds[0].setParams(1, 0, 1, -1, -4, 3);
        threeMonthFourStrikeDoubleDiagonalChilds[0].setParams(1, 1, 1, -1, 4, 3);
        threeMonthFourStrikeDoubleDiagonalChilds[0].setParams(2, 0, -1, 1, 0, 0);
        threeMonthFourStrikeDoubleDiagonalChilds[0].setParams(2, 1, -1, 1, 0, 0);
        threeMonthFourStrikeDoubleDiagonalChilds[0].setParams(3, 0, -1, -1, 0, 0);
        threeMonthFourStrikeDoubleDiagonalChilds[0].setParams(3, 1, -1, -1, 0, 0);
        threeMonthFourStrikeDoubleDiagonalChilds[1] = new SpreadTemplate("Double Diagonal", 4);
        threeMonthFourStrikeDoubleDiagonalChilds[1].setParams(0, 0, 1, 1, 4, 3);
        threeMonthFourStrikeDoubleDiagonalChilds[1].setParams(0, 1, 1, 1, -4, 3);
        threeMonthFourStrikeDoubleDiagonalChilds[1].setParams(1, 0, 1, -1, -8, 3);
        threeMonthFourStrikeDoubleDiagonalChilds[1].setParams(1, 1, 1, -1, 8, 3);
        threeMonthFourStrikeDoubleDiagonalChilds[1].setParams(2, 0, -1, 1, 0, 0);
        threeMonthFourStrikeDoubleDiagonalChilds[1].setParams(2, 1, -1, 1, 0, 0);
        threeMonthFourStrikeDoubleDiagonalChilds[1].setParams(3, 0, -1, -1, -4, 0);
        threeMonthFourStrikeDoubleDiagonalChilds[1].setParams(3, 1, -1, -1, 4, 0);
        threeMonthFourStrikeChilds[2].setChilds(threeMonthFourStrikeDoubleDiagonalChilds);

        threeMonthFourStrikeChilds[3] = new SpreadTemplate("Unbalanced");
        SpreadTemplate[] threeMonthFourStrikeUnbalancedChilds = new SpreadTemplate[1];
        threeMonthFourStrikeUnbalancedChilds[0] = new SpreadTemplate("Vertical Roll", 4);
        threeMonthFourStrikeUnbalancedChilds[0].setParams(0, 0, 1, 1, 0, 3);
        threeMonthFourStrikeUnbalancedChilds[0].setParams(0, 1, 1, 1, 0, 3);
        threeMonthFourStrikeUnbalancedChilds[0].setParams(1, 0, -1, 1, 4, 3);
        threeMonthFourStrikeUnbalancedChilds[0].setParams(1, 1, -1, 1, -4, 3);
        threeMonthFourStrikeUnbalancedChilds[0].setParams(2, 0, -2, 1, 0, 0);
        threeMonthFourStrikeUnbalancedChilds[0].setParams(2, 1, -2, 1, 0, 0);
        threeMonthFourStrikeUnbalancedChilds[0].setParams(3, 0, 2, 1, 4, 0);
        threeMonthFourStrikeUnbalancedChilds[0].setParams(3, 1, 2, 1, -4, 0);
        threeMonthFourStrikeChilds[3].setChilds(threeMonthFourStrikeUnbalancedChilds);

        deepWideChilds[11].setChilds(threeMonthFourStrikeChilds);

        /// Thirteenth

        deepWideChilds[12] = new SpreadTemplate("4 month x 1 strike ");
        // Four-month, one-strike cell: the same five entries as the other one-strike cells outside
        // the first month, with the nonzero sixth arguments now 4.
        SpreadTemplate[] fourMonthOneStrikeChilds = new SpreadTemplate[5];
        fourMonthOneStrikeChilds[0] = new SpreadTemplate("Calendar", 2);
        fourMonthOneStrikeChilds[0].setParams(0, 0, 1, 1, 0, 4);
        fourMonthOneStrikeChilds[0].setParams(0, 1, 1, 1, 0, 4);
        fourMonthOneStrikeChilds[0].setParams(1, 0, -1, 1, 0, 0);
        fourMonthOneStrikeChilds[0].setParams(1, 1, -1, 1, 0, 0);
        fourMonthOneStrikeChilds[1] = new SpreadTemplate("Diagonal", 2);
        fourMonthOneStrikeChilds[1].setParams(0, 0, 1, 1, 1, 4);
        fourMonthOneStrikeChilds[1].setParams(0, 1, 1, 1, -1, 4);
        fourMonthOneStrikeChilds[1].setParams(1, 0, -1, 1, 0, 0);
        fourMonthOneStrikeChilds[1].setParams(1, 1, -1, 1, 0, 0);
        fourMonthOneStrikeChilds[2] = new SpreadTemplate("Vertical Roll", 4);
        fourMonthOneStrikeChilds[2].setParams(0, 0, 1, 1, 0, 4);
        fourMonthOneStrikeChilds[2].setParams(0, 1, 1, 1, 0, 4);
        fourMonthOneStrikeChilds[2].setParams(1, 0, -1, 1, 1, 4);
        fourMonthOneStrikeChilds[2].setParams(1, 1, -1, 1, -1, 4);
        fourMonthOneStrikeChilds[2].setParams(2, 0, -1, 1, 0, 0);
        fourMonthOneStrikeChilds[2].setParams(2, 1, -1, 1, 0, 0);
        fourMonthOneStrikeChilds[2].setParams(3, 0, 1, 1, 1, 0);
        fourMonthOneStrikeChilds[2].setParams(3, 1, 1, 1, -1, 0);
        fourMonthOneStrikeChilds[3] = new SpreadTemplate("Double Diagonal");
        SpreadTemplate[] fourMonthOneStrikeDoubleDiagonalChilds = new SpreadTemplate[3];
        fourMonthOneStrikeDoubleDiagonalChilds[0] = new SpreadTemplate("Double Calendar", 4);
        fourMonthOneStrikeDoubleDiagonalChilds[0].setParams(0, 0, 1, 1, 0, 4);
        fourMonthOneStrikeDoubleDiagonalChilds[0].setParams(0, 1, 1, 1, 0, 4);
        fourMonthOneStrikeDoubleDiagonalChilds[0].setParams(1, 0, 1, -1, 0, 4);
        fourMonthOneStrikeDoubleDiagonalChilds[0].setParams(1, 1, 1, -1, 0, 4);
        fourMonthOneStrikeDoubleDiagonalChilds[0].setParams(2, 0, -1, 1, 0, 0);
        fourMonthOneStrikeDoubleDiagonalChilds[0].setParams(2, 1, -1, 1, 0, 0);
        fourMonthOneStrikeDoubleDiagonalChilds[0].setParams(3, 0, -1, -1, 0, 0);
        fourMonthOneStrikeDoubleDiagonalChilds[0].setParams(3, 1, -1, -1, 0, 0);
        fourMonthOneStrikeDoubleDiagonalChilds[1] = new SpreadTemplate("Straddle/Strangle Swap", 4);
        fourMonthOneStrikeDoubleDiagonalChilds[1].setParams(0, 0, 1, 1, 1, 4);
        fourMonthOneStrikeDoubleDiagonalChilds[1].setParams(0, 1, 1, 1, -1, 4);
        fourMonthOneStrikeDoubleDiagonalChilds[1].setParams(1, 0, 1, -1, -1, 4);
        fourMonthOneStrikeDoubleDiagonalChilds[1].setParams(1, 1, 1, -1, 1, 4);
        fourMonthOneStrikeDoubleDiagonalChilds[1].setParams(2, 0, -1, 1, 0, 0);
        fourMonthOneStrikeDoubleDiagonalChilds[1].setParams(2, 1, -1, 1, 0, 0);
        fourMonthOneStrikeDoubleDiagonalChilds[1].setParams(3, 0, -1, -1, 0, 0);
        fourMonthOneStrikeDoubleDiagonalChilds[1].setParams(3, 1, -1, -1, 0, 0);
        fourMonthOneStrikeDoubleDiagonalChilds[2] = new SpreadTemplate("Double Diagonal", 4);
        fourMonthOneStrikeDoubleDiagonalChilds[2].setParams(0, 0, 1, 1, 1, 4);
        fourMonthOneStrikeDoubleDiagonalChilds[2].setParams(0, 1, 1, 1, -1, 4);
        fourMonthOneStrikeDoubleDiagonalChilds[2].setParams(1, 0, 1, -1, -2, 4);
        fourMonthOneStrikeDoubleDiagonalChilds[2].setParams(1, 1, 1, -1, 2, 4);
        fourMonthOneStrikeDoubleDiagonalChilds[2].setParams(2, 0, -1, 1, 0, 0);
        fourMonthOneStrikeDoubleDiagonalChilds[2].setParams(2, 1, -1, 1, 0, 0);
        fourMonthOneStrikeDoubleDiagonalChilds[2].setParams(3, 0, -1, -1, -1, 0);
        fourMonthOneStrikeDoubleDiagonalChilds[2].setParams(3, 1, -1, -1, 1, 0);
        fourMonthOneStrikeChilds[3].setChilds(fourMonthOneStrikeDoubleDiagonalChilds);

        fourMonthOneStrikeChilds[4] = new SpreadTemplate("Unbalanced");
        // A single slot again; only the Vertical Roll variant has nonzero sixth arguments to carry
        // the month number.
        SpreadTemplate[] fourMonthOneStrikeUnbalancedChilds = new SpreadTemplate[1];
        fourMonthOneStrikeUnbalancedChilds[0] = new SpreadTemplate("Vertical Roll", 4);
        fourMonthOneStrikeUnbalancedChilds[0].setParams(0, 0, 1, 1, 0, 4);
        fourMonthOneStrikeUnbalancedChilds[0].setParams(0, 1, 1, 1, 0, 4);
        fourMonthOneStrikeUnbalancedChilds[0].setParams(1, 0, -1, 1, 1, 4);
        fourMonthOneStrikeUnbalancedChilds[0].setParams(1, 1, -1, 1, -1, 4);
        fourMonthOneStrikeUnbalancedChilds[0].setParams(2, 0, -2, 1, 0, 0);
        fourMonthOneStrikeUnbalancedChilds[0].setParams(2, 1, -2, 1, 0, 0);
        fourMonthOneStrikeUnbalancedChilds[0].setParams(3, 0, 2, 1, 1, 0);
        fourMonthOneStrikeUnbalancedChilds[0].setParams(3, 1, 2, 1, -1, 0);
        fourMonthOneStrikeChilds[4].setChilds(fourMonthOneStrikeUnbalancedChilds);

        deepWideChilds[12].setChilds(fourMonthOneStrikeChilds);

        /// Fourteenth

        deepWideChilds[13] = new SpreadTemplate("4 month x 2 strike ");
        // Four-month, two-strike cell: fifth arguments doubled and sixth arguments 4. Diagonal
        // index 0 is (±2, 4).
        SpreadTemplate[] fourMonthTwoStrikeChilds = new SpreadTemplate[4];
        fourMonthTwoStrikeChilds[0] = new SpreadTemplate("Diagonal", 2);
        fourMonthTwoStrikeChilds[0].setParams(0, 0, 1, 1, 2, 4);
        fourMonthTwoStrikeChilds[0].setParams(0, 1, 1, 1, -2, 4);
        fourMonthTwoStrikeChilds[0].setParams(1, 0, -1, 1, 0, 0);
        fourMonthTwoStrikeChilds[0].setParams(1, 1, -1, 1, 0, 0);
        fourMonthTwoStrikeChilds[1] = new SpreadTemplate("Vertical Roll", 4);
        fourMonthTwoStrikeChilds[1].setParams(0, 0, 1, 1, 0, 4);
        fourMonthTwoStrikeChilds[1].setParams(0, 1, 1, 1, 0, 4);
        fourMonthTwoStrikeChilds[1].setParams(1, 0, -1, 1, 2, 4);
        fourMonthTwoStrikeChilds[1].setParams(1, 1, -1, 1, -2, 4);
        fourMonthTwoStrikeChilds[1].setParams(2, 0, -1, 1, 0, 0);
        fourMonthTwoStrikeChilds[1].setParams(2, 1, -1, 1, 0, 0);
        fourMonthTwoStrikeChilds[1].setParams(3, 0, 1, 1, 2, 0);
        fourMonthTwoStrikeChilds[1].setParams(3, 1, 1, 1, -2, 0);
        fourMonthTwoStrikeChilds[2] = new SpreadTemplate("Double Diagonal");
        SpreadTemplate[] fourMonthTwoStrikeDoubleDiagonalChilds = new SpreadTemplate[2];
        fourMonthTwoStrikeDoubleDiagonalChilds[0] = new SpreadTemplate("Straddle/Strangle Swap", 4);
        fourMonthTwoStrikeDoubleDiagonalChilds[0].setParams(0, 0, 1, 1, 2, 4);
        fourMonthTwoStrikeDoubleDiagonalChilds[0].setParams(0, 1, 1, 1, -2, 4);
        fourMonthTwoStrikeDoubleDiagonalChilds[0].setParams(1, 0, 1, -1, -2, 4);
        fourMonthTwoStrikeDoubleDiagonalChilds[0].setParams(1, 1, 1, -1, 2, 4);
        fourMonthTwoStrikeDoubleDiagonalChilds[0].setParams(2, 0, -1, 1, 0, 0);
        fourMonthTwoStrikeDoubleDiagonalChilds[0].setParams(2, 1, -1, 1, 0, 0);
        fourMonthTwoStrikeDoubleDiagonalChilds[0].setParams(3, 0, -1, -1, 0, 0);
        fourMonthTwoStrikeDoubleDiagonalChilds[0].setParams(3, 1, -1, -1, 0, 0);
        fourMonthTwoStrikeDoubleDiagonalChilds[1] = new SpreadTemplate("Double Diagonal", 4);
        fourMonthTwoStrikeDoubleDiagonalChilds[1].setParams(0, 0, 1, 1, 2, 4);
        fourMonthTwoStrikeDoubleDiagonalChilds[1].setParams(0, 1, 1, 1, -2, 4);
        fourMonthTwoStrikeDoubleDiagonalChilds[1].setParams(1, 0, 1, -1, -4, 4);
        fourMonthTwoStrikeDoubleDiagonalChilds[1].setParams(1, 1, 1, -1, 4, 4);
        fourMonthTwoStrikeDoubleDiagonalChilds[1].setParams(2, 0, -1, 1, 0, 0);
        fourMonthTwoStrikeDoubleDiagonalChilds[1].setParams(2, 1, -1, 1, 0, 0);
        fourMonthTwoStrikeDoubleDiagonalChilds[1].setParams(3, 0, -1, -1, -2, 0);
        fourMonthTwoStrikeDoubleDiagonalChilds[1].setParams(3, 1, -1, -1, 2, 0);
        fourMonthTwoStrikeChilds[2].setChilds(fourMonthTwoStrikeDoubleDiagonalChilds);

        fourMonthTwoStrikeChilds[3] = new SpreadTemplate("Unbalanced");
        SpreadTemplate[] fourMonthTwoStrikeUnbalancedChilds = new SpreadTemplate[1];
        fourMonthTwoStrikeUnbalancedChilds[0] = new SpreadTemplate("Vertical Roll", 4);
        fourMonthTwoStrikeUnbalancedChilds[0].setParams(0, 0, 1, 1, 0, 4);
        fourMonthTwoStrikeUnbalancedChilds[0].setParams(0, 1, 1, 1, 0, 4);
        fourMonthTwoStrikeUnbalancedChilds[0].setParams(1, 0, -1, 1, 2, 4);
        fourMonthTwoStrikeUnbalancedChilds[0].setParams(1, 1, -1, 1, -2, 4);
        fourMonthTwoStrikeUnbalancedChilds[0].setParams(2, 0, -2, 1, 0, 0);
        fourMonthTwoStrikeUnbalancedChilds[0].setParams(2, 1, -2, 1, 0, 0);
        fourMonthTwoStrikeUnbalancedChilds[0].setParams(3, 0, 2, 1, 2, 0);
        fourMonthTwoStrikeUnbalancedChilds[0].setParams(3, 1, 2, 1, -2, 0);
        fourMonthTwoStrikeChilds[3].setChilds(fourMonthTwoStrikeUnbalancedChilds);

        deepWideChilds[13].setChilds(fourMonthTwoStrikeChilds);

        /// Fifteenth

        deepWideChilds[14] = new SpreadTemplate("4 month x 3 strike ");
        // Four-month, three-strike cell: fifth arguments tripled and sixth arguments 4. Double
        // Diagonal index 1 reaches (-6/+6, 4).
        SpreadTemplate[] fourMonthThreeStrikeChilds = new SpreadTemplate[4];
        fourMonthThreeStrikeChilds[0] = new SpreadTemplate("Diagonal", 2);
        fourMonthThreeStrikeChilds[0].setParams(0, 0, 1, 1, 3, 4);
        fourMonthThreeStrikeChilds[0].setParams(0, 1, 1, 1, -3, 4);
        fourMonthThreeStrikeChilds[0].setParams(1, 0, -1, 1, 0, 0);
        fourMonthThreeStrikeChilds[0].setParams(1, 1, -1, 1, 0, 0);
        fourMonthThreeStrikeChilds[1] = new SpreadTemplate("Vertical Roll", 4);
        fourMonthThreeStrikeChilds[1].setParams(0, 0, 1, 1, 0, 4);
        fourMonthThreeStrikeChilds[1].setParams(0, 1, 1, 1, 0, 4);
        fourMonthThreeStrikeChilds[1].setParams(1, 0, -1, 1, 3, 4);
        fourMonthThreeStrikeChilds[1].setParams(1, 1, -1, 1, -3, 4);
        fourMonthThreeStrikeChilds[1].setParams(2, 0, -1, 1, 0, 0);
        fourMonthThreeStrikeChilds[1].setParams(2, 1, -1, 1, 0, 0);
        fourMonthThreeStrikeChilds[1].setParams(3, 0, 1, 1, 3, 0);
        fourMonthThreeStrikeChilds[1].setParams(3, 1, 1, 1, -3, 0);
        fourMonthThreeStrikeChilds[2] = new SpreadTemplate("Double Diagonal");
        SpreadTemplate[] fourMonthThreeStrikeDoubleDiagonalChilds = new SpreadTemplate[2];
        fourMonthThreeStrikeDoubleDiagonalChilds[0] = new SpreadTemplate("Straddle/Strangle Swap", 4);
        fourMonthThreeStrikeDoubleDiagonalChilds[0].setParams(0, 0, 1, 1, 3, 4);
        fourMonthThreeStrikeDoubleDiagonalChilds[0].setParams(0, 1, 1, 1, -3, 4);
        fourMonthThreeStrikeDoubleDiagonalChilds[0].setParams(1, 0, 1, -1, -3, 4);
        fourMonthThreeStrikeDoubleDiagonalChilds[0].setParams(1, 1, 1, -1, 3, 4);
        fourMonthThreeStrikeDoubleDiagonalChilds[0].setParams(2, 0, -1, 1, 0, 0);
        fourMonthThreeStrikeDoubleDiagonalChilds[0].setParams(2, 1, -1, 1, 0, 0);
        fourMonthThreeStrikeDoubleDiagonalChilds[0].setParams(3, 0, -1, -1, 0, 0);
        fourMonthThreeStrikeDoubleDiagonalChilds[0].setParams(3, 1, -1, -1, 0, 0);
        fourMonthThreeStrikeDoubleDiagonalChilds[1] = new SpreadTemplate("Double Diagonal", 4);
        fourMonthThreeStrikeDoubleDiagonalChilds[1].setParams(0, 0, 1, 1, 3, 4);
        fourMonthThreeStrikeDoubleDiagonalChilds[1].setParams(0, 1, 1, 1, -3, 4);
        fourMonthThreeStrikeDoubleDiagonalChilds[1].setParams(1, 0, 1, -1, -6, 4);
        fourMonthThreeStrikeDoubleDiagonalChilds[1].setParams(1, 1, 1, -1, 6, 4);
        fourMonthThreeStrikeDoubleDiagonalChilds[1].setParams(2, 0, -1, 1, 0, 0);
        fourMonthThreeStrikeDoubleDiagonalChilds[1].setParams(2, 1, -1, 1, 0, 0);
        fourMonthThreeStrikeDoubleDiagonalChilds[1].setParams(3, 0, -1, -1, -3, 0);
        fourMonthThreeStrikeDoubleDiagonalChilds[1].setParams(3, 1, -1, -1, 3, 0);
        fourMonthThreeStrikeChilds[2].setChilds(fourMonthThreeStrikeDoubleDiagonalChilds);

        fourMonthThreeStrikeChilds[3] = new SpreadTemplate("Unbalanced");
        SpreadTemplate[] fourMonthThreeStrikeUnbalancedChilds = new SpreadTemplate[1];
        fourMonthThreeStrikeUnbalancedChilds[0] = new SpreadTemplate("Vertical Roll", 4);
        fourMonthThreeStrikeUnbalancedChilds[0].setParams(0, 0, 1, 1, 0, 4);
        fourMonthThreeStrikeUnbalancedChilds[0].setParams(0, 1, 1, 1, 0, 4);
        fourMonthThreeStrikeUnbalancedChilds[0].setParams(1, 0, -1, 1, 3, 4);
        fourMonthThreeStrikeUnbalancedChilds[0].setParams(1, 1, -1, 1, -3, 4);
        fourMonthThreeStrikeUnbalancedChilds[0].setParams(2, 0, -2, 1, 0, 0);
        fourMonthThreeStrikeUnbalancedChilds[0].setParams(2, 1, -2, 1, 0, 0);
        fourMonthThreeStrikeUnbalancedChilds[0].setParams(3, 0, 2, 1, 3, 0);
        fourMonthThreeStrikeUnbalancedChilds[0].setParams(3, 1, 2, 1, -3, 0);
        fourMonthThreeStrikeChilds[3].setChilds(fourMonthThreeStrikeUnbalancedChilds);

        deepWideChilds[14].setChilds(fourMonthThreeStrikeChilds);

        /// Sixteenth

        deepWideChilds[15] = new SpreadTemplate("4 month x 4 strike ");
        // Last cell, slot 15 = (4 - 1) x 4 + (4 - 1), with both rescalings at their largest: fifth
        // arguments times 4 and sixth arguments 4. Diagonal index 0 is (±4, 4) and Double Diagonal
        // index 1 reaches (-8/+8, 4).
        SpreadTemplate[] fourMonthFourStrikeChilds = new SpreadTemplate[4];
        fourMonthFourStrikeChilds[0] = new SpreadTemplate("Diagonal", 2);
        fourMonthFourStrikeChilds[0].setParams(0, 0, 1, 1, 4, 4);
        fourMonthFourStrikeChilds[0].setParams(0, 1, 1, 1, -4, 4);
        fourMonthFourStrikeChilds[0].setParams(1, 0, -1, 1, 0, 0);
        fourMonthFourStrikeChilds[0].setParams(1, 1, -1, 1, 0, 0);
        fourMonthFourStrikeChilds[1] = new SpreadTemplate("Vertical Roll", 4);
        fourMonthFourStrikeChilds[1].setParams(0, 0, 1, 1, 0, 4);
        fourMonthFourStrikeChilds[1].setParams(0, 1, 1, 1, 0, 4);
        fourMonthFourStrikeChilds[1].setParams(1, 0, -1, 1, 4, 4);
        fourMonthFourStrikeChilds[1].setParams(1, 1, -1, 1, -4, 4);
        fourMonthFourStrikeChilds[1].setParams(2, 0, -1, 1, 0, 0);
        fourMonthFourStrikeChilds[1].setParams(2, 1, -1, 1, 0, 0);
        fourMonthFourStrikeChilds[1].setParams(3, 0, 1, 1, 4, 0);
        fourMonthFourStrikeChilds[1].setParams(3, 1, 1, 1, -4, 0);
        fourMonthFourStrikeChilds[2] = new SpreadTemplate("Double Diagonal");
        SpreadTemplate[] fourMonthFourStrikeDoubleDiagonalChilds = new SpreadTemplate[2];
        fourMonthFourStrikeDoubleDiagonalChilds[0] = new SpreadTemplate("Straddle/Strangle Swap", 4);
        fourMonthFourStrikeDoubleDiagonalChilds[0].setParams(0, 0, 1, 1, 4, 4);
        fourMonthFourStrikeDoubleDiagonalChilds[0].setParams(0, 1, 1, 1, -4, 4);
        fourMonthFourStrikeDoubleDiagonalChilds[0].setParams(1, 0, 1, -1, -4, 4);
        fourMonthFourStrikeDoubleDiagonalChilds[0].setParams(1, 1, 1, -1, 4, 4);
        fourMonthFourStrikeDoubleDiagonalChilds[0].setParams(2, 0, -1, 1, 0, 0);
        fourMonthFourStrikeDoubleDiagonalChilds[0].setParams(2, 1, -1, 1, 0, 0);
        fourMonthFourStrikeDoubleDiagonalChilds[0].setParams(3, 0, -1, -1, 0, 0);
        fourMonthFourStrikeDoubleDiagonalChilds[0].setParams(3, 1, -1, -1, 0, 0);
        fourMonthFourStrikeDoubleDiagonalChilds[1] = new SpreadTemplate("Double Diagonal", 4);
        fourMonthFourStrikeDoubleDiagonalChilds[1].setParams(0, 0, 1, 1, 4, 4);
        fourMonthFourStrikeDoubleDiagonalChilds[1].setParams(0, 1, 1, 1, -4, 4);
        fourMonthFourStrikeDoubleDiagonalChilds[1].setParams(1, 0, 1, -1, -8, 4);
        fourMonthFourStrikeDoubleDiagonalChilds[1].setParams(1, 1, 1, -1, 8, 4);
        fourMonthFourStrikeDoubleDiagonalChilds[1].setParams(2, 0, -1, 1, 0, 0);
        fourMonthFourStrikeDoubleDiagonalChilds[1].setParams(2, 1, -1, 1, 0, 0);
        fourMonthFourStrikeDoubleDiagonalChilds[1].setParams(3, 0, -1, -1, -4, 0);
        fourMonthFourStrikeDoubleDiagonalChilds[1].setParams(3, 1, -1, -1, 4, 0);
        fourMonthFourStrikeChilds[2].setChilds(fourMonthFourStrikeDoubleDiagonalChilds);

        fourMonthFourStrikeChilds[3] = new SpreadTemplate("Unbalanced");
        SpreadTemplate[] fourMonthFourStrikeUnbalancedChilds = new SpreadTemplate[1];
        fourMonthFourStrikeUnbalancedChilds[0] = new SpreadTemplate("Vertical Roll", 4);
        fourMonthFourStrikeUnbalancedChilds[0].setParams(0, 0, 1, 1, 0, 4);
        fourMonthFourStrikeUnbalancedChilds[0].setParams(0, 1, 1, 1, 0, 4);
        fourMonthFourStrikeUnbalancedChilds[0].setParams(1, 0, -1, 1, 4, 4);
        fourMonthFourStrikeUnbalancedChilds[0].setParams(1, 1, -1, 1, -4, 4);
        fourMonthFourStrikeUnbalancedChilds[0].setParams(2, 0, -2, 1, 0, 0);
        fourMonthFourStrikeUnbalancedChilds[0].setParams(2, 1, -2, 1, 0, 0);
        fourMonthFourStrikeUnbalancedChilds[0].setParams(3, 0, 2, 1, 4, 0);
        fourMonthFourStrikeUnbalancedChilds[0].setParams(3, 1, 2, 1, -4, 0);
        fourMonthFourStrikeChilds[3].setChilds(fourMonthFourStrikeUnbalancedChilds);

        // Last cell attached; after this every slot of deepWideChilds holds a group node.
        deepWideChilds[15].setChilds(fourMonthFourStrikeChilds);

        // The grid is attached to menu[15] only after all sixteen cells are built, the same order
        // the other groups use. The top menu itself was attached to the root at the start of the
        // method.
        menu[15].setChilds(deepWideChilds);
        // Returns the root. getRoot stores it in ROOT, so later getRoot calls return this tree
        // without rebuilding it.
        return root;
    }

}
