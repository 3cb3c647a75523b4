/*
 * Builds a fixed tree of spread templates once, on demand, along with a flat list of every node in
 * it, and serves lookups from both. ensureInitialized creates the list and then runs
 * buildTemplateTree. That method creates every node through createGroupTemplate or
 * createLegTemplate, which number each node from the shared nextId counter and append it, so a
 * node's list position follows creation order. Group nodes only receive child arrays through
 * setChilds, while leg nodes get a leg count and two setParams rows per leg. getRoot and getSpread
 * start initialization themselves, so callers need no separate setup call.
 */
package com.fenvetro.tdmobile.model.spreads;

import com.fenvetro.tdmobile.model.localization.LocalizedString;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is static and public, so every caller in the process shares the tree, the list and the
 * counter. Nothing in this class resets any of them. If buildTemplateTree were run a second time,
 * it would append after the first build's entries and keep numbering from wherever nextId had
 * stopped.
 */
public class SpreadsInitializer {

    /**
     * Holds the root of the finished tree. It stays null until buildTemplateTree has returned, and
     * ensureInitialized treats that null as its only sign that no build has completed yet.
     */
    public static SpreadTemplate rootTemplate;
    /**
     * Every template of the tree, in creation order. The root is at position 0, the shared
     * single-spread template at position 1, and each group or leg template follows in the order
     * the build creates it, 200 in all. The list is raw, so getSpread casts on the way out. It is
     * null until ensureInitialized assigns it, and both create methods append to it, so they throw
     * a NullPointerException if they run before that assignment.
     */
    public static List allTemplates;
    /**
     * Counter for template numbers. Starting one below SINGLE_SPREAD_ID gives the root the lower
     * number. The build then advances the counter once more for the prebuilt single template, so
     * the first template created after it gets SINGLE_SPREAD_ID + 1. Taking S as SINGLE_SPREAD_ID,
     * list position p then matches number S - 1 + p, the position and the number rising together.
     */
    public static int nextId = SpreadTemplate.SINGLE_SPREAD_ID - 1;

    /**
     * One-time lazy setup, used by getRoot and getSpread. The list must exist before the build
     * starts, because every create call inside the build appends to it; that is why the list is
     * assigned first and the tree second.
     */
    public static void ensureInitialized() {
        // A finished build leaves rootTemplate non-null, so every later call returns here without
        // touching the list or the counter. This is how repeated getRoot and getSpread calls reuse
        // one tree instead of building new templates with new numbers.
        if (rootTemplate != null) {
            return;
        }

        // An initial capacity of 256 covers the 200 templates a build appends, so the list does
        // not have to grow during setup. A larger tree would still work, because ArrayList
        // reallocates past its capacity.
        allTemplates = new ArrayList(256);
        // rootTemplate is written only once buildTemplateTree has returned the complete tree. By
        // then every template is already in allTemplates, so a non-null root always comes with a
        // full list.
        rootTemplate = buildTemplateTree();
    }

    /**
     * Creates every template in a fixed source order and wires children to their groups with
     * setChilds. Statement order matters: each createGroupTemplate or createLegTemplate call takes
     * the next number and the next list position. Moving, adding or removing any create call
     * therefore shifts the number and the getSpread position of every template created after it.
     * The method depends on allTemplates already being non-null, which ensureInitialized arranges
     * before calling it.
     */
    public static SpreadTemplate buildTemplateTree() {
        // Created first, so the root gets position 0 in allTemplates and the lowest number,
        // SINGLE_SPREAD_ID - 1.
        SpreadTemplate root = createGroupTemplate(SpreadNames.SPREADS);

        // Sixteen top-level slots, indices 0 to 15, each written exactly once below. Index 0 is
        // the shared single template, 1 to 12 are leg templates, and 13, 14 and 15 are groups, the
        // last holding the deep-and-wide subtree.
        SpreadTemplate[] spreadsTemplate = new SpreadTemplate[16];
        // The root is the only group here that receives its child array before the slots are
        // written. Every other group gets setChilds only after its array has been filled.
        root.setChilds(spreadsTemplate);

        //====================== SINGLE SPREADS TEMPLATE ======================
        spreadsTemplate[0] = SpreadTemplate.SINGLE_SPREAD_TEMPLATE;
        // The single-spread template is prebuilt in SpreadTemplate and not created here, so it is
        // appended by hand and lands at position 1, right after the root.
        allTemplates.add(spreadsTemplate[0]);
        // Advances the counter by hand, because no create call ran for the single template. This
        // keeps numbers in step with list positions. Without this step the vertical template below
        // would be numbered SINGLE_SPREAD_ID, and every later template would be one lower than its
        // position implies.
        nextId++;

        //====================== VERTICAL SPREADS ======================
        spreadsTemplate[1] = createLegTemplate(SpreadNames.VERTICAL, 2);
        // Each leg template gets two setParams rows per leg. The first argument is the leg index,
        // running from 0 to legsCount - 1 as passed to createLegTemplate, and the second selects
        // row 0 or row 1. In every block of this method, a leg's row 1 carries the negated fifth
        // argument of its row 0. Here both rows of leg 0 have fifth argument 0, and the rows of
        // leg 1 have +1 and -1.
        spreadsTemplate[1].setParams(0, 0,  1, 1,  0, 0);
        spreadsTemplate[1].setParams(0, 1,  1, 1,  0, 0);
        // Leg 1 reverses the third argument to -1 against leg 0's 1, and it is the only leg of
        // this template with a nonzero fifth argument: +1 in row 0 and -1 in row 1.
        spreadsTemplate[1].setParams(1, 0, -1, 1,  1, 0);
        spreadsTemplate[1].setParams(1, 1, -1, 1, -1, 0);

        //====================== BACK CALL RATIO SPREADS =================
        spreadsTemplate[2] = createLegTemplate(SpreadNames.BACK_RATIO, 2);
        // Third arguments of -1 on leg 0 and 2 on leg 1 give a 1-to-2 pair, unlike the vertical's
        // 1 and -1. The fifth arguments repeat the vertical's layout: 0 on leg 0, +1/-1 on leg 1.
        spreadsTemplate[2].setParams(0, 0, -1, 1,  0, 0);
        spreadsTemplate[2].setParams(0, 1, -1, 1,  0, 0);
        spreadsTemplate[2].setParams(1, 0,  2, 1,  1, 0);
        spreadsTemplate[2].setParams(1, 1,  2, 1, -1, 0);

        //====================== CALENDAR SPREADS TEMPLATE ======================
        spreadsTemplate[3] = createLegTemplate(SpreadNames.CALENDAR, 2);
        // The sixth argument is nonzero only on leg 0, while the fifth argument stays 0 on every
        // row. In one-month sections that nonzero sixth argument is 1; the two-, three- and
        // four-month sections repeat the same layout with 2, 3 and 4.
        spreadsTemplate[3].setParams(0, 0, 1, 1, 0, 1);
        spreadsTemplate[3].setParams(0, 1, 1, 1, 0, 1);
        spreadsTemplate[3].setParams(1, 0, -1, 1, 0, 0);
        spreadsTemplate[3].setParams(1, 1, -1, 1, 0, 0);

        //====================== DIAGONAL SPREADS TEMPLATE ======================
        spreadsTemplate[4] = createLegTemplate(SpreadNames.DIAGONAL, 2);
        // The calendar layout, with leg 0 also given a mirrored fifth argument of +1/-1. Leg 0 is
        // the only leg of this template where both the fifth and the sixth arguments are nonzero.
        spreadsTemplate[4].setParams(0, 0, 1, 1, 1, 1);
        spreadsTemplate[4].setParams(0, 1, 1, 1, -1, 1);
        spreadsTemplate[4].setParams(1, 0, -1, 1, 0, 0);
        spreadsTemplate[4].setParams(1, 1, -1, 1, 0, 0);

        //====================== STRADDLE SPREADS TEMPLATE ======================
        spreadsTemplate[5] = createLegTemplate(SpreadNames.STRADDLE, 2);
        // Both legs use third argument 1 and fifth argument 0. They differ only in the fourth
        // argument: 1 on leg 0 and -1 on leg 1.
        spreadsTemplate[5].setParams(0, 0, 1, 1, 0, 0);
        spreadsTemplate[5].setParams(0, 1, 1, 1, 0, 0);
        spreadsTemplate[5].setParams(1, 0, 1, -1, 0, 0);
        spreadsTemplate[5].setParams(1, 1, 1, -1, 0, 0);

        //====================== STRANGLE SPREADS TEMPLATE ======================
        spreadsTemplate[6] = createLegTemplate(SpreadNames.STRANGLE, 2);
        spreadsTemplate[6].setParams(0, 0, 1, 1, 0, 0);
        spreadsTemplate[6].setParams(0, 1, 1, 1, 0, 0);
        // Same as the straddle above except for leg 1's fifth argument, which is -1 in row 0 and
        // +1 in row 1. That is the reverse of the vertical's leg 1, whose row 0 holds +1.
        spreadsTemplate[6].setParams(1, 0, 1, -1, -1, 0);
        spreadsTemplate[6].setParams(1, 1, 1, -1, 1, 0);

        //====================== BUTTERFLY SPREADS TEMPLATE ======================
        spreadsTemplate[7] = createLegTemplate(SpreadNames.BUTTERFLY, 3);
        // Three legs with third arguments 1, -2 and 1, which sum to 0. Across the legs the fifth
        // arguments run -1, 0, +1 in row 0 and +1, 0, -1 in row 1, so the middle leg sits at 0
        // with one leg on each side.
        spreadsTemplate[7].setParams(0, 0, 1, 1, -1, 0);
        spreadsTemplate[7].setParams(0, 1, 1, 1, 1, 0);
        spreadsTemplate[7].setParams(1, 0, -2, 1, 0, 0);
        spreadsTemplate[7].setParams(1, 1, -2, 1, 0, 0);
        spreadsTemplate[7].setParams(2, 0, 1, 1, 1, 0);
        spreadsTemplate[7].setParams(2, 1, 1, 1, -1, 0);

        //====================== CONDOR TEMPLATE ======================
        spreadsTemplate[8] = createLegTemplate(SpreadNames.CONDOR, 4);
        // Four legs with third arguments 1, -1, -1, 1. The row-0 fifth arguments are -1, 0, 1, 2,
        // spaced one apart like the butterfly's but spread over four legs instead of three.
        spreadsTemplate[8].setParams(0, 0, 1, 1, -1, 0);
        spreadsTemplate[8].setParams(0, 1, 1, 1, 1, 0);
        spreadsTemplate[8].setParams(1, 0, -1, 1, 0, 0);
        spreadsTemplate[8].setParams(1, 1, -1, 1, 0, 0);
        spreadsTemplate[8].setParams(2, 0, -1, 1, 1, 0);
        spreadsTemplate[8].setParams(2, 1, -1, 1, -1, 0);
        spreadsTemplate[8].setParams(3, 0, 1, 1, 2, 0);
        spreadsTemplate[8].setParams(3, 1, 1, 1, -2, 0);

        //====================== IRON CONDOR TEMPLATE ======================
        spreadsTemplate[9] = createLegTemplate(SpreadNames.IRON_CONDOR, 4);
        // Legs 0 and 1 carry fourth argument -1, and legs 2 and 3 carry 1. The row-0 fifth
        // arguments are -2, -1, 0, 1, and the third arguments are -1, 1, 1, -1.
        spreadsTemplate[9].setParams(0, 0, -1, -1, -2, 0);
        spreadsTemplate[9].setParams(0, 1, -1, -1, 2, 0);
        spreadsTemplate[9].setParams(1, 0, 1, -1, -1, 0);
        spreadsTemplate[9].setParams(1, 1, 1, -1, 1, 0);
        spreadsTemplate[9].setParams(2, 0, 1, 1, 0, 0);
        spreadsTemplate[9].setParams(2, 1, 1, 1, 0, 0);
        spreadsTemplate[9].setParams(3, 0, -1, 1, 1, 0);
        spreadsTemplate[9].setParams(3, 1, -1, 1, -1, 0);

        // Leg holders for the unbalanced groups of the deep and wide strategies
        SpreadTemplate[] fourMont_fourStrkUnbalancedLegs = new SpreadTemplate[1];
        SpreadTemplate[] fourMont_ThreeStrkUnbalancedLegs = new SpreadTemplate[1];
        SpreadTemplate[] fourMont_TwoStrkUnbalancedLegs = new SpreadTemplate[1];
        SpreadTemplate[] fourMont_oneStrkUnbalancedLegs = new SpreadTemplate[1];
        SpreadTemplate[] threeMont_fourStrkUnbalancedLegs = new SpreadTemplate[1];
        SpreadTemplate[] threeMont_ThreeStrkUnbalancedLegs = new SpreadTemplate[1];
        SpreadTemplate[] threeMont_TwoStrkUnbalancedLegs = new SpreadTemplate[1];
        SpreadTemplate[] threeMont_oneStrkUnbalancedLegs = new SpreadTemplate[1];
        SpreadTemplate[] twoMont_fourStrkUnbalancedLegs = new SpreadTemplate[1];
        SpreadTemplate[] twoMont_threeStrkUnbalancedLegs = new SpreadTemplate[1];
        SpreadTemplate[] twoMont_twoStrkUnbalancedLegs = new SpreadTemplate[1];
        SpreadTemplate[] twoMont_oneStrkUnbalancedLegs = new SpreadTemplate[1];
        
        //====================== VERTICAL ROLLS TEMPLATE ======================
        spreadsTemplate[10] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
        // Four legs with third arguments 1, -1, -1, 1. Legs 0 and 1 carry sixth argument 1 and
        // legs 2 and 3 carry 0, while legs 1 and 3 carry the mirrored fifth argument +1/-1. The
        // result is a calendar-style first pair on top of a vertical-style second pair.
        spreadsTemplate[10].setParams(0, 0, 1, 1, 0, 1);
        spreadsTemplate[10].setParams(0, 1, 1, 1, 0, 1);
        spreadsTemplate[10].setParams(1, 0, -1, 1, 1, 1);
        spreadsTemplate[10].setParams(1, 1, -1, 1, -1, 1);
        spreadsTemplate[10].setParams(2, 0, -1, 1, 0, 0);
        spreadsTemplate[10].setParams(2, 1, -1, 1, 0, 0);
        spreadsTemplate[10].setParams(3, 0, 1, 1, 1, 0);
        spreadsTemplate[10].setParams(3, 1, 1, 1, -1, 0);

        //====================== COVERED STOCK TEMPLATE ======================
        spreadsTemplate[11] = createLegTemplate(SpreadNames.COVERED_STOCK, 2);
        // Unlike most blocks, leg 0's two rows differ in the third argument: -1 in row 0 and 1 in
        // row 1. The fifth argument is 0 on every row.
        spreadsTemplate[11].setParams(0, 0, -1, 1, 0, 0);
        spreadsTemplate[11].setParams(0, 1, 1, 1, 0, 0);
        // Covered-stock leg 1, here and in its one-month one-strike copy, is the only leg anywhere
        // in this method with fourth argument 0. Every other leg uses 1 or -1.
        spreadsTemplate[11].setParams(1, 0, 1, 0, 0, 0);
        spreadsTemplate[11].setParams(1, 1, 1, 0, 0, 0);

        //====================== COLLAR SYNTHETIC TEMPLATE ======================
        spreadsTemplate[12] = createLegTemplate(SpreadNames.COLLAR_SYNTHETIC, 2);
        // Here the two rows differ in the fourth argument rather than the fifth: leg 0 goes from 1
        // to -1 and leg 1 from -1 to 1. The fifth argument stays 0 throughout.
        spreadsTemplate[12].setParams(0, 0, 1, 1, 0, 0);
        spreadsTemplate[12].setParams(0, 1, 1, -1, 0, 0);
        spreadsTemplate[12].setParams(1, 0, -1, -1, 0, 0);
        spreadsTemplate[12].setParams(1, 1, -1, 1, 0, 0);

        //=======================================================================
        //=================== STRATEGISTS:ADVANCED STRATEGIES ===================
        //=======================================================================
        
        //================== DOUBLE CALENDAR AND DOUBLE DIAGONAL =================
        spreadsTemplate[13] = createGroupTemplate(SpreadNames.DOUBLE_DIAGONAL);
        
        // Three children here, because this level has the double calendar as well as the
        // straddle-strangle and the double diagonal. The multi-strike sections further down keep
        // only the last two.
        SpreadTemplate[] doubleCalDiagChilds = new SpreadTemplate[3];
        
        // Four legs whose fifth arguments are all 0, with sixth argument 1 on legs 0 and 1, third
        // arguments 1, 1, -1, -1 and fourth arguments 1, -1, 1, -1. This forms two calendar-like
        // pairs that differ only in the fourth argument.
        doubleCalDiagChilds[0] = createLegTemplate(SpreadNames.DOUBLE_CALENDAR, 4);
        doubleCalDiagChilds[0].setParams(0, 0, 1, 1, 0, 1);
        doubleCalDiagChilds[0].setParams(0, 1, 1, 1, 0, 1);
        doubleCalDiagChilds[0].setParams(1, 0, 1, -1, 0, 1);
        doubleCalDiagChilds[0].setParams(1, 1, 1, -1, 0, 1);
        doubleCalDiagChilds[0].setParams(2, 0, -1, 1, 0, 0);
        doubleCalDiagChilds[0].setParams(2, 1, -1, 1, 0, 0);
        doubleCalDiagChilds[0].setParams(3, 0, -1, -1, 0, 0);
        doubleCalDiagChilds[0].setParams(3, 1, -1, -1, 0, 0);

        // Keeps the double calendar's third, fourth and sixth layout, but gives legs 0 and 1
        // mirrored fifth arguments: +1/-1 on leg 0 and -1/+1 on leg 1.
        doubleCalDiagChilds[1] = createLegTemplate(SpreadNames.STRADDLE_STRANGLE, 4);
        doubleCalDiagChilds[1].setParams(0, 0, 1, 1, 1, 1);
        doubleCalDiagChilds[1].setParams(0, 1, 1, 1, -1, 1);
        doubleCalDiagChilds[1].setParams(1, 0, 1, -1, -1, 1);
        doubleCalDiagChilds[1].setParams(1, 1, 1, -1, 1, 1);
        doubleCalDiagChilds[1].setParams(2, 0, -1, 1, 0, 0);
        doubleCalDiagChilds[1].setParams(2, 1, -1, 1, 0, 0);
        doubleCalDiagChilds[1].setParams(3, 0, -1, -1, 0, 0);
        doubleCalDiagChilds[1].setParams(3, 1, -1, -1, 0, 0);

        // Also gives leg 3 a nonzero fifth argument. Row 0 reads 1, -2, 0, -1 across legs 0 to 3,
        // and row 1 negates each value.
        doubleCalDiagChilds[2] = createLegTemplate(SpreadNames.DOUBLE_DIAGONAL, 4);
        doubleCalDiagChilds[2].setParams(0, 0, 1, 1, 1, 1);
        doubleCalDiagChilds[2].setParams(0, 1, 1, 1, -1, 1);
        doubleCalDiagChilds[2].setParams(1, 0, 1, -1, -2, 1);
        doubleCalDiagChilds[2].setParams(1, 1, 1, -1, 2, 1);
        doubleCalDiagChilds[2].setParams(2, 0, -1, 1, 0, 0);
        doubleCalDiagChilds[2].setParams(2, 1, -1, 1, 0, 0);
        doubleCalDiagChilds[2].setParams(3, 0, -1, -1, -1, 0);
        doubleCalDiagChilds[2].setParams(3, 1, -1, -1, 1, 0);
        // The group is wired only after all three children exist, and every group below follows
        // the same order.
        spreadsTemplate[13].setChilds(doubleCalDiagChilds);

        //================== UNBALANCED ==================
        spreadsTemplate[14] = createGroupTemplate(SpreadNames.UNBALANCED);
        
        // Four unbalanced variants, each reusing a top-level name with changed third arguments.
        // Each create call makes a new template, so these get their own numbers and positions and
        // do not share objects with the top-level templates of the same name.
        SpreadTemplate[] unbalancedChilds = new SpreadTemplate[4];
         
        // A butterfly with third arguments 1, -3, 2 instead of 1, -2, 1. The sum is still 0, and
        // the fifth arguments match the balanced butterfly's.
        unbalancedChilds[0] = createLegTemplate(SpreadNames.BUTTERFLY, 3);
        unbalancedChilds[0].setParams(0, 0, 1, 1, -1, 0);
        unbalancedChilds[0].setParams(0, 1, 1, 1, 1, 0);
        unbalancedChilds[0].setParams(1, 0, -3, 1, 0, 0);
        unbalancedChilds[0].setParams(1, 1, -3, 1, 0, 0);
        unbalancedChilds[0].setParams(2, 0, 2, 1, 1, 0);
        unbalancedChilds[0].setParams(2, 1, 2, 1, -1, 0);

        // A condor with legs 2 and 3 doubled to -2 and 2, giving third arguments 1, -1, -2, 2
        // while the fifth arguments stay -1, 0, 1, 2.
        unbalancedChilds[1] = createLegTemplate(SpreadNames.CONDOR, 4);
        unbalancedChilds[1].setParams(0, 0, 1, 1, -1, 0);
        unbalancedChilds[1].setParams(0, 1, 1, 1, 1, 0);
        unbalancedChilds[1].setParams(1, 0, -1, 1, 0, 0);
        unbalancedChilds[1].setParams(1, 1, -1, 1, 0, 0);
        unbalancedChilds[1].setParams(2, 0, -2, 1, 1, 0);
        unbalancedChilds[1].setParams(2, 1, -2, 1, -1, 0);
        unbalancedChilds[1].setParams(3, 0, 2, 1, 2, 0);
        unbalancedChilds[1].setParams(3, 1, 2, 1, -2, 0);

        // This block and its deep-and-wide copies are the only ones whose rows differ in the third
        // argument on every leg. Row 0 reads -2, 2, 1, -1 and row 1 reads -1, 1, 2, -2, so the
        // doubled legs are 0 and 1 in row 0 and 2 and 3 in row 1.
        unbalancedChilds[2] = createLegTemplate(SpreadNames.IRON_CONDOR, 4);
        unbalancedChilds[2].setParams(0, 0, -2, -1, -2, 0);
        unbalancedChilds[2].setParams(0, 1, -1, -1, 2, 0);
        unbalancedChilds[2].setParams(1, 0, 2, -1, -1, 0);
        unbalancedChilds[2].setParams(1, 1, 1, -1, 1, 0);
        unbalancedChilds[2].setParams(2, 0, 1, 1, 0, 0);
        unbalancedChilds[2].setParams(2, 1, 2, 1, 0, 0);
        unbalancedChilds[2].setParams(3, 0, -1, 1, 1, 0);
        unbalancedChilds[2].setParams(3, 1, -2, 1, -1, 0);
        
        // A vertical roll with legs 2 and 3 changed from -1 and 1 to -2 and 2. This is the one
        // unbalanced variant that the multi-month sections keep, in their single-slot holders.
        unbalancedChilds[3] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
        unbalancedChilds[3].setParams(0, 0, 1, 1, 0, 1);
        unbalancedChilds[3].setParams(0, 1, 1, 1, 0, 1);
        unbalancedChilds[3].setParams(1, 0, -1, 1, 1, 1);
        unbalancedChilds[3].setParams(1, 1, -1, 1, -1, 1);
        unbalancedChilds[3].setParams(2, 0, -2, 1, 0, 0);
        unbalancedChilds[3].setParams(2, 1, -2, 1, 0, 0);
        unbalancedChilds[3].setParams(3, 0, 2, 1, 1, 0);
        unbalancedChilds[3].setParams(3, 1, 2, 1, -1, 0);
        spreadsTemplate[14].setChilds(unbalancedChilds);
        
        //=======================================================================
        //====================== DEEP AND WIDE STRATEGIES =======================
        //=======================================================================
        spreadsTemplate[15] = createGroupTemplate(SpreadNames.DEEP_AND_WIDE);
        
        // Sixteen groups. Indices 0 to 3 are one month with one to four strikes, 4 to 7 are two
        // months, 8 to 11 three months and 12 to 15 four months, with the strike count rising
        // inside each block of four.
        SpreadTemplate[] deepAndWideSpreadsTemplate = new SpreadTemplate[16];

        //======================== ONE MONTH - ONE STRIKES ===================    
        // Single            
        deepAndWideSpreadsTemplate[0] = createGroupTemplate(SpreadNames.ONE_MONTH_ONE_STRIKE);
            // Fifteen slots. Slots 1 to 14 repeat spreadsTemplate[1] to [14] name for name and
            // argument for argument, but as new objects with their own numbers.
            SpreadTemplate[] oneMont_oneStrkChilds = new SpreadTemplate[15];
            // A new one-leg template, not the shared SINGLE_SPREAD_TEMPLATE, so this slot gets its
            // own number and list position. Both rows of its only leg hold third argument 1,
            // fourth 1, fifth 0 and sixth 0.
            oneMont_oneStrkChilds[0] = createLegTemplate(SpreadNames.SINGLE, 1);
            oneMont_oneStrkChilds[0].setParams(0, 0, 1, 1, 0, 0);
            oneMont_oneStrkChilds[0].setParams(0, 1, 1, 1, 0, 0);

            
        // Vertical
            oneMont_oneStrkChilds[1] = createLegTemplate(SpreadNames.VERTICAL, 2);
            oneMont_oneStrkChilds[1].setParams(0, 0, 1, 1, 0, 0);
            oneMont_oneStrkChilds[1].setParams(0, 1, 1, 1, 0, 0);
            oneMont_oneStrkChilds[1].setParams(1, 0, -1, 1, 1, 0);
            oneMont_oneStrkChilds[1].setParams(1, 1, -1, 1, -1, 0);

            
        // Back Call Ratio
            oneMont_oneStrkChilds[2] = createLegTemplate(SpreadNames.BACK_RATIO, 2);
            oneMont_oneStrkChilds[2].setParams(0, 0, -1, 1, 0, 0);
            oneMont_oneStrkChilds[2].setParams(0, 1, -1, 1, 0, 0);
            oneMont_oneStrkChilds[2].setParams(1, 0, 2, 1, 1, 0);
            oneMont_oneStrkChilds[2].setParams(1, 1, 2, 1, -1, 0);

            
        // Calendar
            oneMont_oneStrkChilds[3] = createLegTemplate(SpreadNames.CALENDAR, 2);
            oneMont_oneStrkChilds[3].setParams(0, 0, 1, 1, 0, 1);
            oneMont_oneStrkChilds[3].setParams(0, 1, 1, 1, 0, 1);
            oneMont_oneStrkChilds[3].setParams(1, 0, -1, 1, 0, 0);
            oneMont_oneStrkChilds[3].setParams(1, 1, -1, 1, 0, 0);

            
        // Diagonal
            oneMont_oneStrkChilds[4] = createLegTemplate(SpreadNames.DIAGONAL, 2);
            oneMont_oneStrkChilds[4].setParams(0, 0, 1, 1, 1, 1);
            oneMont_oneStrkChilds[4].setParams(0, 1, 1, 1, -1, 1);
            oneMont_oneStrkChilds[4].setParams(1, 0, -1, 1, 0, 0);
            oneMont_oneStrkChilds[4].setParams(1, 1, -1, 1, 0, 0);

            
        // Straddle
            oneMont_oneStrkChilds[5] = createLegTemplate(SpreadNames.STRADDLE, 2);
            oneMont_oneStrkChilds[5].setParams(0, 0, 1, 1, 0, 0);
            oneMont_oneStrkChilds[5].setParams(0, 1, 1, 1, 0, 0);
            oneMont_oneStrkChilds[5].setParams(1, 0, 1, -1, 0, 0);
            oneMont_oneStrkChilds[5].setParams(1, 1, 1, -1, 0, 0);

            
        // Strangle
            oneMont_oneStrkChilds[6] = createLegTemplate(SpreadNames.STRANGLE, 2);
            oneMont_oneStrkChilds[6].setParams(0, 0, 1, 1, 0, 0);
            oneMont_oneStrkChilds[6].setParams(0, 1, 1, 1, 0, 0);
            oneMont_oneStrkChilds[6].setParams(1, 0, 1, -1, -1, 0);
            oneMont_oneStrkChilds[6].setParams(1, 1, 1, -1, 1, 0);

            
        // Butterfly
            oneMont_oneStrkChilds[7] = createLegTemplate(SpreadNames.BUTTERFLY, 3);
            oneMont_oneStrkChilds[7].setParams(0, 0, 1, 1, -1, 0);
            oneMont_oneStrkChilds[7].setParams(0, 1, 1, 1, 1, 0);
            oneMont_oneStrkChilds[7].setParams(1, 0, -2, 1, 0, 0);
            oneMont_oneStrkChilds[7].setParams(1, 1, -2, 1, 0, 0);
            oneMont_oneStrkChilds[7].setParams(2, 0, 1, 1, 1, 0);
            oneMont_oneStrkChilds[7].setParams(2, 1, 1, 1, -1, 0);

            
        // Condor
            oneMont_oneStrkChilds[8] = createLegTemplate(SpreadNames.CONDOR, 4);
            oneMont_oneStrkChilds[8].setParams(0, 0, 1, 1, -1, 0);
            oneMont_oneStrkChilds[8].setParams(0, 1, 1, 1, 1, 0);
            oneMont_oneStrkChilds[8].setParams(1, 0, -1, 1, 0, 0);
            oneMont_oneStrkChilds[8].setParams(1, 1, -1, 1, 0, 0);
            oneMont_oneStrkChilds[8].setParams(2, 0, -1, 1, 1, 0);
            oneMont_oneStrkChilds[8].setParams(2, 1, -1, 1, -1, 0);
            oneMont_oneStrkChilds[8].setParams(3, 0, 1, 1, 2, 0);
            oneMont_oneStrkChilds[8].setParams(3, 1, 1, 1, -2, 0);

            
        // Iron Condor
            oneMont_oneStrkChilds[9] = createLegTemplate(SpreadNames.IRON_CONDOR, 4);
            oneMont_oneStrkChilds[9].setParams(0, 0, -1, -1, -2, 0);
            oneMont_oneStrkChilds[9].setParams(0, 1, -1, -1, 2, 0);
            oneMont_oneStrkChilds[9].setParams(1, 0, 1, -1, -1, 0);
            oneMont_oneStrkChilds[9].setParams(1, 1, 1, -1, 1, 0);
            oneMont_oneStrkChilds[9].setParams(2, 0, 1, 1, 0, 0);
            oneMont_oneStrkChilds[9].setParams(2, 1, 1, 1, 0, 0);
            oneMont_oneStrkChilds[9].setParams(3, 0, -1, 1, 1, 0);
            oneMont_oneStrkChilds[9].setParams(3, 1, -1, 1, -1, 0);
            
        // Vertical Rolls
            oneMont_oneStrkChilds[10] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
            oneMont_oneStrkChilds[10].setParams(0, 0, 1, 1, 0, 1);
            oneMont_oneStrkChilds[10].setParams(0, 1, 1, 1, 0, 1);
            oneMont_oneStrkChilds[10].setParams(1, 0, -1, 1, 1, 1);
            oneMont_oneStrkChilds[10].setParams(1, 1, -1, 1, -1, 1);
            oneMont_oneStrkChilds[10].setParams(2, 0, -1, 1, 0, 0);
            oneMont_oneStrkChilds[10].setParams(2, 1, -1, 1, 0, 0);
            oneMont_oneStrkChilds[10].setParams(3, 0, 1, 1, 1, 0);
            oneMont_oneStrkChilds[10].setParams(3, 1, 1, 1, -1, 0);

            
        // Covered Stock
            oneMont_oneStrkChilds[11] = createLegTemplate(SpreadNames.COVERED_STOCK, 2);
            oneMont_oneStrkChilds[11].setParams(0, 0, -1, 1, 0, 0);
            oneMont_oneStrkChilds[11].setParams(0, 1, 1, 1, 0, 0);
            oneMont_oneStrkChilds[11].setParams(1, 0, 1, 0, 0, 0);
            oneMont_oneStrkChilds[11].setParams(1, 1, 1, 0, 0, 0);

            
        // Collar Synthetic
            oneMont_oneStrkChilds[12] = createLegTemplate(SpreadNames.COLLAR_SYNTHETIC, 2);
            oneMont_oneStrkChilds[12].setParams(0, 0, 1, 1, 0, 0);
            oneMont_oneStrkChilds[12].setParams(0, 1, 1, -1, 0, 0);
            oneMont_oneStrkChilds[12].setParams(1, 0, -1, -1, 0, 0);
            oneMont_oneStrkChilds[12].setParams(1, 1, -1, 1, 0, 0);
            
        // Double calendar and Double diagonal    
            oneMont_oneStrkChilds[13] = createGroupTemplate(SpreadNames.DOUBLE_DIAGONAL);
                // A nested group three levels below the root, whose three children match the
                // top-level double calendar and double diagonal group value for value.
                SpreadTemplate[] oneMont_oneStrkDoubleCalDiagChilds = new SpreadTemplate[3];
                oneMont_oneStrkDoubleCalDiagChilds[0] = createLegTemplate(SpreadNames.DOUBLE_CALENDAR, 4);
                oneMont_oneStrkDoubleCalDiagChilds[0].setParams(0, 0, 1, 1, 0, 1);
                oneMont_oneStrkDoubleCalDiagChilds[0].setParams(0, 1, 1, 1, 0, 1);
                oneMont_oneStrkDoubleCalDiagChilds[0].setParams(1, 0, 1, -1, 0, 1);
                oneMont_oneStrkDoubleCalDiagChilds[0].setParams(1, 1, 1, -1, 0, 1);
                oneMont_oneStrkDoubleCalDiagChilds[0].setParams(2, 0, -1, 1, 0, 0);
                oneMont_oneStrkDoubleCalDiagChilds[0].setParams(2, 1, -1, 1, 0, 0);
                oneMont_oneStrkDoubleCalDiagChilds[0].setParams(3, 0, -1, -1, 0, 0);
                oneMont_oneStrkDoubleCalDiagChilds[0].setParams(3, 1, -1, -1, 0, 0);
        
                oneMont_oneStrkDoubleCalDiagChilds[1] = createLegTemplate(SpreadNames.STRADDLE_STRANGLE, 4);
                oneMont_oneStrkDoubleCalDiagChilds[1].setParams(0, 0, 1, 1, 1, 1);
                oneMont_oneStrkDoubleCalDiagChilds[1].setParams(0, 1, 1, 1, -1, 1);
                oneMont_oneStrkDoubleCalDiagChilds[1].setParams(1, 0, 1, -1, -1, 1);
                oneMont_oneStrkDoubleCalDiagChilds[1].setParams(1, 1, 1, -1, 1, 1);
                oneMont_oneStrkDoubleCalDiagChilds[1].setParams(2, 0, -1, 1, 0, 0);
                oneMont_oneStrkDoubleCalDiagChilds[1].setParams(2, 1, -1, 1, 0, 0);
                oneMont_oneStrkDoubleCalDiagChilds[1].setParams(3, 0, -1, -1, 0, 0);
                oneMont_oneStrkDoubleCalDiagChilds[1].setParams(3, 1, -1, -1, 0, 0);
        
                oneMont_oneStrkDoubleCalDiagChilds[2] = createLegTemplate(SpreadNames.DOUBLE_DIAGONAL, 4);
                oneMont_oneStrkDoubleCalDiagChilds[2].setParams(0, 0, 1, 1, 1, 1);
                oneMont_oneStrkDoubleCalDiagChilds[2].setParams(0, 1, 1, 1, -1, 1);
                oneMont_oneStrkDoubleCalDiagChilds[2].setParams(1, 0, 1, -1, -2, 1);
                oneMont_oneStrkDoubleCalDiagChilds[2].setParams(1, 1, 1, -1, 2, 1);
                oneMont_oneStrkDoubleCalDiagChilds[2].setParams(2, 0, -1, 1, 0, 0);
                oneMont_oneStrkDoubleCalDiagChilds[2].setParams(2, 1, -1, 1, 0, 0);
                oneMont_oneStrkDoubleCalDiagChilds[2].setParams(3, 0, -1, -1, -1, 0);
                oneMont_oneStrkDoubleCalDiagChilds[2].setParams(3, 1, -1, -1, 1, 0);
            oneMont_oneStrkChilds[13].setChilds(oneMont_oneStrkDoubleCalDiagChilds);
            
            
            // UNBALANCED
                oneMont_oneStrkChilds[14] = createGroupTemplate(SpreadNames.UNBALANCED);
                    // A separate four-slot array, so these unbalanced templates are distinct
                    // objects from those under spreadsTemplate[14], even though every argument
                    // matches.
                    SpreadTemplate[] oneMont_oneStrkUnbalancedChilds = new SpreadTemplate[4];
             
                oneMont_oneStrkUnbalancedChilds[0] = createLegTemplate(SpreadNames.BUTTERFLY, 3);
                oneMont_oneStrkUnbalancedChilds[0].setParams(0, 0, 1, 1, -1, 0);
                oneMont_oneStrkUnbalancedChilds[0].setParams(0, 1, 1, 1, 1, 0);
                oneMont_oneStrkUnbalancedChilds[0].setParams(1, 0, -3, 1, 0, 0);
                oneMont_oneStrkUnbalancedChilds[0].setParams(1, 1, -3, 1, 0, 0);
                oneMont_oneStrkUnbalancedChilds[0].setParams(2, 0, 2, 1, 1, 0);
                oneMont_oneStrkUnbalancedChilds[0].setParams(2, 1, 2, 1, -1, 0);

                oneMont_oneStrkUnbalancedChilds[1] = createLegTemplate(SpreadNames.CONDOR, 4);
                oneMont_oneStrkUnbalancedChilds[1].setParams(0, 0, 1, 1, -1, 0);
                oneMont_oneStrkUnbalancedChilds[1].setParams(0, 1, 1, 1, 1, 0);
                oneMont_oneStrkUnbalancedChilds[1].setParams(1, 0, -1, 1, 0, 0);
                oneMont_oneStrkUnbalancedChilds[1].setParams(1, 1, -1, 1, 0, 0);
                oneMont_oneStrkUnbalancedChilds[1].setParams(2, 0, -2, 1, 1, 0);
                oneMont_oneStrkUnbalancedChilds[1].setParams(2, 1, -2, 1, -1, 0);
                oneMont_oneStrkUnbalancedChilds[1].setParams(3, 0, 2, 1, 2, 0);
                oneMont_oneStrkUnbalancedChilds[1].setParams(3, 1, 2, 1, -2, 0);

                oneMont_oneStrkUnbalancedChilds[2] = createLegTemplate(SpreadNames.IRON_CONDOR, 4);
                oneMont_oneStrkUnbalancedChilds[2].setParams(0, 0, -2, -1, -2, 0);
                oneMont_oneStrkUnbalancedChilds[2].setParams(0, 1, -1, -1, 2, 0);
                oneMont_oneStrkUnbalancedChilds[2].setParams(1, 0, 2, -1, -1, 0);
                oneMont_oneStrkUnbalancedChilds[2].setParams(1, 1, 1, -1, 1, 0);
                oneMont_oneStrkUnbalancedChilds[2].setParams(2, 0, 1, 1, 0, 0);
                oneMont_oneStrkUnbalancedChilds[2].setParams(2, 1, 2, 1, 0, 0);
                oneMont_oneStrkUnbalancedChilds[2].setParams(3, 0, -1, 1, 1, 0);
                oneMont_oneStrkUnbalancedChilds[2].setParams(3, 1, -2, 1, -1, 0);
                
                oneMont_oneStrkUnbalancedChilds[3] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                oneMont_oneStrkUnbalancedChilds[3].setParams(0, 0, 1, 1, 0, 1);
                oneMont_oneStrkUnbalancedChilds[3].setParams(0, 1, 1, 1, 0, 1);
                oneMont_oneStrkUnbalancedChilds[3].setParams(1, 0, -1, 1, 1, 1);
                oneMont_oneStrkUnbalancedChilds[3].setParams(1, 1, -1, 1, -1, 1);
                oneMont_oneStrkUnbalancedChilds[3].setParams(2, 0, -2, 1, 0, 0);
                oneMont_oneStrkUnbalancedChilds[3].setParams(2, 1, -2, 1, 0, 0);
                oneMont_oneStrkUnbalancedChilds[3].setParams(3, 0, 2, 1, 1, 0);
                oneMont_oneStrkUnbalancedChilds[3].setParams(3, 1, 2, 1, -1, 0);
                oneMont_oneStrkChilds[14].setChilds(oneMont_oneStrkUnbalancedChilds);
        // The fifteen children are attached only after all of them are complete, including the two
        // nested groups at slots 13 and 14.
        deepAndWideSpreadsTemplate[0].setChilds(oneMont_oneStrkChilds);
        
        //======================== ONE MONTH - TWO STRIKES ===================            
            deepAndWideSpreadsTemplate[1] = createGroupTemplate(SpreadNames.ONE_MONTH_TWO_STRIKES);            
                // Ten slots. Compared with the one-strike list, this drops the single, calendar,
                // straddle, covered-stock and collar entries. In each of those, the fifth argument
                // is 0 on every row, so scaling it by two strikes would change nothing. The
                // remaining entries keep their one-strike layout with every fifth argument
                // doubled.
                SpreadTemplate[] oneMont_twoStrkChilds = new SpreadTemplate[10];
                 oneMont_twoStrkChilds[0] = createLegTemplate(SpreadNames.VERTICAL, 2);
                    oneMont_twoStrkChilds[0].setParams(0, 0,  1, 1, 0, 0);
                    oneMont_twoStrkChilds[0].setParams(0, 1,  1, 1, 0, 0);
                    // A worked example of the doubling: the one-strike vertical's leg 1 has +1/-1
                    // as its fifth argument, and here it has +2/-2. Rows whose fifth argument was
                    // 0 stay 0.
                    oneMont_twoStrkChilds[0].setParams(1, 0, -1, 1, 2, 0);
                    oneMont_twoStrkChilds[0].setParams(1, 1, -1, 1, -2, 0);

             oneMont_twoStrkChilds[1] = createLegTemplate(SpreadNames.BACK_RATIO, 2);
                    oneMont_twoStrkChilds[1].setParams(0, 0, -1, 1, 0, 0);
                    oneMont_twoStrkChilds[1].setParams(0, 1, -1, 1, 0, 0);
                    oneMont_twoStrkChilds[1].setParams(1, 0, 2, 1, 2, 0);
                    oneMont_twoStrkChilds[1].setParams(1, 1, 2, 1, -2, 0);

             oneMont_twoStrkChilds[2] = createLegTemplate(SpreadNames.DIAGONAL, 2);
                    // The diagonal's leg 0 keeps sixth argument 1, because this is still a
                    // one-month section, while its fifth argument doubles to +2/-2.
                    oneMont_twoStrkChilds[2].setParams(0, 0, 1, 1, 2, 1);
                    oneMont_twoStrkChilds[2].setParams(0, 1, 1, 1, -2, 1);
                    oneMont_twoStrkChilds[2].setParams(1, 0, -1, 1, 0, 0);
                    oneMont_twoStrkChilds[2].setParams(1, 1, -1, 1, 0, 0);

             oneMont_twoStrkChilds[3] = createLegTemplate(SpreadNames.STRANGLE, 2);
                    oneMont_twoStrkChilds[3].setParams(0, 0, 1, 1, 0, 0);
                    oneMont_twoStrkChilds[3].setParams(0, 1, 1, 1, 0, 0);
                    oneMont_twoStrkChilds[3].setParams(1, 0, 1, -1, -2, 0);
                    oneMont_twoStrkChilds[3].setParams(1, 1, 1, -1, 2, 0);

             oneMont_twoStrkChilds[4] = createLegTemplate(SpreadNames.BUTTERFLY, 3);
                    oneMont_twoStrkChilds[4].setParams(0, 0, 1, 1, -2, 0);
                    oneMont_twoStrkChilds[4].setParams(0, 1, 1, 1, 2, 0);
                    oneMont_twoStrkChilds[4].setParams(1, 0, -2, 1, 0, 0);
                    oneMont_twoStrkChilds[4].setParams(1, 1, -2, 1, 0, 0);
                    oneMont_twoStrkChilds[4].setParams(2, 0, 1, 1, 2, 0);
                    oneMont_twoStrkChilds[4].setParams(2, 1, 1, 1, -2, 0);

             oneMont_twoStrkChilds[5] = createLegTemplate(SpreadNames.CONDOR, 4);
                    oneMont_twoStrkChilds[5].setParams(0, 0, 1, 1, -2, 0);
                    oneMont_twoStrkChilds[5].setParams(0, 1, 1, 1, 2, 0);
                    oneMont_twoStrkChilds[5].setParams(1, 0, -1, 1, 0, 0);
                    oneMont_twoStrkChilds[5].setParams(1, 1, -1, 1, 0, 0);
                    oneMont_twoStrkChilds[5].setParams(2, 0, -1, 1, 2, 0);
                    oneMont_twoStrkChilds[5].setParams(2, 1, -1, 1, -2, 0);
                    // The condor's row-0 fifth arguments become -2, 0, 2, 4, twice the one-strike
                    // -1, 0, 1, 2.
                    oneMont_twoStrkChilds[5].setParams(3, 0, 1, 1, 4, 0);
                    oneMont_twoStrkChilds[5].setParams(3, 1, 1, 1, -4, 0);

             oneMont_twoStrkChilds[6] = createLegTemplate(SpreadNames.IRON_CONDOR, 4);
                    // The iron condor's row 0 reads -4, -2, 0, 2 across legs 0 to 3, twice the
                    // one-strike -2, -1, 0, 1. The third and fourth arguments are unchanged.
                    oneMont_twoStrkChilds[6].setParams(0, 0, -1, -1, -4, 0);
                    oneMont_twoStrkChilds[6].setParams(0, 1, -1, -1, 4, 0);
                    oneMont_twoStrkChilds[6].setParams(1, 0, 1, -1, -2, 0);
                    oneMont_twoStrkChilds[6].setParams(1, 1, 1, -1, 2, 0);
                    oneMont_twoStrkChilds[6].setParams(2, 0, 1, 1, 0, 0);
                    oneMont_twoStrkChilds[6].setParams(2, 1, 1, 1, 0, 0);
                    oneMont_twoStrkChilds[6].setParams(3, 0, -1, 1, 2, 0);
                    oneMont_twoStrkChilds[6].setParams(3, 1, -1, 1, -2, 0);

             oneMont_twoStrkChilds[7] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                    oneMont_twoStrkChilds[7].setParams(0, 0, 1, 1, 0, 1);
                    oneMont_twoStrkChilds[7].setParams(0, 1, 1, 1, 0, 1);
                    oneMont_twoStrkChilds[7].setParams(1, 0, -1, 1, 2, 1);
                    oneMont_twoStrkChilds[7].setParams(1, 1, -1, 1, -2, 1);
                    oneMont_twoStrkChilds[7].setParams(2, 0, -1, 1, 0, 0);
                    oneMont_twoStrkChilds[7].setParams(2, 1, -1, 1, 0, 0);
                    oneMont_twoStrkChilds[7].setParams(3, 0, 1, 1, 2, 0);
                    oneMont_twoStrkChilds[7].setParams(3, 1, 1, 1, -2, 0);
                    
              // Double calendar and Double diagonal    
              oneMont_twoStrkChilds[8] = createGroupTemplate(SpreadNames.DOUBLE_DIAGONAL);
                    // Two children instead of three. The double calendar is left out because all
                    // of its fifth arguments are 0, which leaves the straddle-strangle and the
                    // double diagonal.
                    SpreadTemplate[] oneMont_twoStrkDoubleCalDiagChilds = new SpreadTemplate[2];

                   oneMont_twoStrkDoubleCalDiagChilds[0] = createLegTemplate(SpreadNames.STRADDLE_STRANGLE, 4);
                   oneMont_twoStrkDoubleCalDiagChilds[0].setParams(0, 0, 1, 1,  2, 1);
                   oneMont_twoStrkDoubleCalDiagChilds[0].setParams(0, 1, 1, 1, -2, 1);
                   oneMont_twoStrkDoubleCalDiagChilds[0].setParams(1, 0, 1, -1, -2, 1);
                   oneMont_twoStrkDoubleCalDiagChilds[0].setParams(1, 1, 1, -1,  2, 1);
                   oneMont_twoStrkDoubleCalDiagChilds[0].setParams(2, 0, -1, 1, 0, 0);
                   oneMont_twoStrkDoubleCalDiagChilds[0].setParams(2, 1, -1, 1, 0, 0);
                   oneMont_twoStrkDoubleCalDiagChilds[0].setParams(3, 0, -1, -1, 0, 0);
                   oneMont_twoStrkDoubleCalDiagChilds[0].setParams(3, 1, -1, -1, 0, 0);


                   oneMont_twoStrkDoubleCalDiagChilds[1] = createLegTemplate(SpreadNames.DOUBLE_DIAGONAL, 4);
                   oneMont_twoStrkDoubleCalDiagChilds[1].setParams(0, 0, 1, 1, 2, 1);
                   oneMont_twoStrkDoubleCalDiagChilds[1].setParams(0, 1, 1, 1, -2, 1);
                   // The one-strike double diagonal's leg 1 value of -2/+2 becomes -4/+4 here, and
                   // its leg 3 value of -1/+1 becomes -2/+2 below.
                   oneMont_twoStrkDoubleCalDiagChilds[1].setParams(1, 0, 1, -1, -4, 1);
                   oneMont_twoStrkDoubleCalDiagChilds[1].setParams(1, 1, 1, -1, 4, 1);
                   oneMont_twoStrkDoubleCalDiagChilds[1].setParams(2, 0, -1, 1, 0, 0);
                   oneMont_twoStrkDoubleCalDiagChilds[1].setParams(2, 1, -1, 1, 0, 0);
                   oneMont_twoStrkDoubleCalDiagChilds[1].setParams(3, 0, -1, -1, -2, 0);
                   oneMont_twoStrkDoubleCalDiagChilds[1].setParams(3, 1, -1, -1, 2, 0);
              oneMont_twoStrkChilds[8].setChilds(oneMont_twoStrkDoubleCalDiagChilds);
       
        
               // UNBALANCED
                oneMont_twoStrkChilds[9] = createGroupTemplate(SpreadNames.UNBALANCED);
                    // At one month the unbalanced group keeps all four variants. Every fifth
                    // argument is doubled, while the changed third arguments, such as the
                    // butterfly's 1, -3, 2, stay as they were.
                    SpreadTemplate[] oneMont_twoStrkUnbalancedChilds = new SpreadTemplate[4];
             
                oneMont_twoStrkUnbalancedChilds[0] = createLegTemplate(SpreadNames.BUTTERFLY, 3);
                oneMont_twoStrkUnbalancedChilds[0].setParams(0, 0, 1, 1, -2, 0);
                oneMont_twoStrkUnbalancedChilds[0].setParams(0, 1, 1, 1, 2, 0);
                oneMont_twoStrkUnbalancedChilds[0].setParams(1, 0, -3, 1, 0, 0);
                oneMont_twoStrkUnbalancedChilds[0].setParams(1, 1, -3, 1, 0, 0);
                oneMont_twoStrkUnbalancedChilds[0].setParams(2, 0, 2, 1, 2, 0);
                oneMont_twoStrkUnbalancedChilds[0].setParams(2, 1, 2, 1, -2, 0);

                oneMont_twoStrkUnbalancedChilds[1] = createLegTemplate(SpreadNames.CONDOR, 4);
                oneMont_twoStrkUnbalancedChilds[1].setParams(0, 0, 1, 1, -2, 0);
                oneMont_twoStrkUnbalancedChilds[1].setParams(0, 1, 1, 1, 2, 0);
                oneMont_twoStrkUnbalancedChilds[1].setParams(1, 0, -1, 1, 0, 0);
                oneMont_twoStrkUnbalancedChilds[1].setParams(1, 1, -1, 1, 0, 0);
                oneMont_twoStrkUnbalancedChilds[1].setParams(2, 0, -2, 1, 2, 0);
                oneMont_twoStrkUnbalancedChilds[1].setParams(2, 1, -2, 1, -2, 0);
                oneMont_twoStrkUnbalancedChilds[1].setParams(3, 0, 2, 1, 4, 0);
                oneMont_twoStrkUnbalancedChilds[1].setParams(3, 1, 2, 1, -4, 0);

                oneMont_twoStrkUnbalancedChilds[2] = createLegTemplate(SpreadNames.IRON_CONDOR, 4);
                // Row 0 of leg 0 holds third argument -2 and fifth argument -4, combining the
                // unbalanced doubling of the third argument with the two-strike doubling of the
                // fifth.
                oneMont_twoStrkUnbalancedChilds[2].setParams(0, 0, -2, -1, -4, 0);
                oneMont_twoStrkUnbalancedChilds[2].setParams(0, 1, -1, -1, 4, 0);
                oneMont_twoStrkUnbalancedChilds[2].setParams(1, 0, 2, -1, -2, 0);
                oneMont_twoStrkUnbalancedChilds[2].setParams(1, 1, 1, -1, 2, 0);
                oneMont_twoStrkUnbalancedChilds[2].setParams(2, 0, 1, 1, 0, 0);
                oneMont_twoStrkUnbalancedChilds[2].setParams(2, 1, 2, 1, 0, 0);
                oneMont_twoStrkUnbalancedChilds[2].setParams(3, 0, -1, 1, 2, 0);
                oneMont_twoStrkUnbalancedChilds[2].setParams(3, 1, -2, 1, -2, 0);
                
                oneMont_twoStrkUnbalancedChilds[3] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                oneMont_twoStrkUnbalancedChilds[3].setParams(0, 0, 1, 1, 0, 1);
                oneMont_twoStrkUnbalancedChilds[3].setParams(0, 1, 1, 1, 0, 1);
                oneMont_twoStrkUnbalancedChilds[3].setParams(1, 0, -1, 1, 2, 1);
                oneMont_twoStrkUnbalancedChilds[3].setParams(1, 1, -1, 1, -2, 1);
                oneMont_twoStrkUnbalancedChilds[3].setParams(2, 0, -2, 1, 0, 0);
                oneMont_twoStrkUnbalancedChilds[3].setParams(2, 1, -2, 1, 0, 0);
                oneMont_twoStrkUnbalancedChilds[3].setParams(3, 0, 2, 1, 2, 0);
                oneMont_twoStrkUnbalancedChilds[3].setParams(3, 1, 2, 1, -2, 0);
                oneMont_twoStrkChilds[9].setChilds(oneMont_twoStrkUnbalancedChilds);
            // Wires all ten children; each of the two nested groups already received its own
            // children above.
            deepAndWideSpreadsTemplate[1].setChilds(oneMont_twoStrkChilds);
     
        //======================== ONE MONTH - THREE STRIKES ===================         
             deepAndWideSpreadsTemplate[2] = createGroupTemplate(SpreadNames.ONE_MONTH_THREE_STRIKES);            
                // The three-strike list has the same ten names in the same order as the two-strike
                // list, with fifth arguments three times the one-strike values.
                SpreadTemplate[] oneMont_threeStrkChilds = new SpreadTemplate[10];
                 oneMont_threeStrkChilds[0] = createLegTemplate(SpreadNames.VERTICAL, 2);
                    oneMont_threeStrkChilds[0].setParams(0, 0,  1, 1, 0, 0);
                    oneMont_threeStrkChilds[0].setParams(0, 1,  1, 1, 0, 0);
                    oneMont_threeStrkChilds[0].setParams(1, 0, -1, 1, 3, 0);
                    oneMont_threeStrkChilds[0].setParams(1, 1, -1, 1, -3, 0);

             oneMont_threeStrkChilds[1] = createLegTemplate(SpreadNames.BACK_RATIO, 2);
                    oneMont_threeStrkChilds[1].setParams(0, 0, -1, 1, 0, 0);
                    oneMont_threeStrkChilds[1].setParams(0, 1, -1, 1, 0, 0);
                    oneMont_threeStrkChilds[1].setParams(1, 0, 2, 1, 3, 0);
                    oneMont_threeStrkChilds[1].setParams(1, 1, 2, 1, -3, 0);

             oneMont_threeStrkChilds[2] = createLegTemplate(SpreadNames.DIAGONAL, 2);
                    oneMont_threeStrkChilds[2].setParams(0, 0, 1, 1, 3, 1);
                    oneMont_threeStrkChilds[2].setParams(0, 1, 1, 1, -3, 1);
                    oneMont_threeStrkChilds[2].setParams(1, 0, -1, 1, 0, 0);
                    oneMont_threeStrkChilds[2].setParams(1, 1, -1, 1, 0, 0);

             oneMont_threeStrkChilds[3] = createLegTemplate(SpreadNames.STRANGLE, 2);
                    oneMont_threeStrkChilds[3].setParams(0, 0, 1, 1, 0, 0);
                    oneMont_threeStrkChilds[3].setParams(0, 1, 1, 1, 0, 0);
                    oneMont_threeStrkChilds[3].setParams(1, 0, 1, -1, -3, 0);
                    oneMont_threeStrkChilds[3].setParams(1, 1, 1, -1, 3, 0);

             oneMont_threeStrkChilds[4] = createLegTemplate(SpreadNames.BUTTERFLY, 3);
                    oneMont_threeStrkChilds[4].setParams(0, 0, 1, 1, -3, 0);
                    oneMont_threeStrkChilds[4].setParams(0, 1, 1, 1, 3, 0);
                    oneMont_threeStrkChilds[4].setParams(1, 0, -2, 1, 0, 0);
                    oneMont_threeStrkChilds[4].setParams(1, 1, -2, 1, 0, 0);
                    oneMont_threeStrkChilds[4].setParams(2, 0, 1, 1, 3, 0);
                    oneMont_threeStrkChilds[4].setParams(2, 1, 1, 1, -3, 0);

             oneMont_threeStrkChilds[5] = createLegTemplate(SpreadNames.CONDOR, 4);
                    oneMont_threeStrkChilds[5].setParams(0, 0, 1, 1, -3, 0);
                    oneMont_threeStrkChilds[5].setParams(0, 1, 1, 1, 3, 0);
                    oneMont_threeStrkChilds[5].setParams(1, 0, -1, 1, 0, 0);
                    oneMont_threeStrkChilds[5].setParams(1, 1, -1, 1, 0, 0);
                    oneMont_threeStrkChilds[5].setParams(2, 0, -1, 1, 3, 0);
                    oneMont_threeStrkChilds[5].setParams(2, 1, -1, 1, -3, 0);
                    // Condor leg 3 carries 6, three times its one-strike value of 2, so the full
                    // row-0 series is -3, 0, 3, 6.
                    oneMont_threeStrkChilds[5].setParams(3, 0, 1, 1, 6, 0);
                    oneMont_threeStrkChilds[5].setParams(3, 1, 1, 1, -6, 0);

             oneMont_threeStrkChilds[6] = createLegTemplate(SpreadNames.IRON_CONDOR, 4);
                    // The iron condor's row 0 becomes -6, -3, 0, 3, three times the one-strike -2,
                    // -1, 0, 1.
                    oneMont_threeStrkChilds[6].setParams(0, 0, -1, -1, -6, 0);
                    oneMont_threeStrkChilds[6].setParams(0, 1, -1, -1, 6, 0);
                    oneMont_threeStrkChilds[6].setParams(1, 0, 1, -1, -3, 0);
                    oneMont_threeStrkChilds[6].setParams(1, 1, 1, -1, 3, 0);
                    oneMont_threeStrkChilds[6].setParams(2, 0, 1, 1, 0, 0);
                    oneMont_threeStrkChilds[6].setParams(2, 1, 1, 1, 0, 0);
                    oneMont_threeStrkChilds[6].setParams(3, 0, -1, 1, 3, 0);
                    oneMont_threeStrkChilds[6].setParams(3, 1, -1, 1, -3, 0);

             oneMont_threeStrkChilds[7] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                    oneMont_threeStrkChilds[7].setParams(0, 0, 1, 1, 0, 1);
                    oneMont_threeStrkChilds[7].setParams(0, 1, 1, 1, 0, 1);
                    oneMont_threeStrkChilds[7].setParams(1, 0, -1, 1, 3, 1);
                    oneMont_threeStrkChilds[7].setParams(1, 1, -1, 1, -3, 1);
                    oneMont_threeStrkChilds[7].setParams(2, 0, -1, 1, 0, 0);
                    oneMont_threeStrkChilds[7].setParams(2, 1, -1, 1, 0, 0);
                    oneMont_threeStrkChilds[7].setParams(3, 0, 1, 1, 3, 0);
                    oneMont_threeStrkChilds[7].setParams(3, 1, 1, 1, -3, 0);
                    
              // Double calendar and Double diagonal    
              oneMont_threeStrkChilds[8] = createGroupTemplate(SpreadNames.DOUBLE_DIAGONAL);
                 SpreadTemplate[] oneMont_threeStrkDoubleCalDiagChilds = new SpreadTemplate[2];

                   oneMont_threeStrkDoubleCalDiagChilds[0] = createLegTemplate(SpreadNames.STRADDLE_STRANGLE, 4);
                   oneMont_threeStrkDoubleCalDiagChilds[0].setParams(0, 0, 1, 1,  3, 1);
                   oneMont_threeStrkDoubleCalDiagChilds[0].setParams(0, 1, 1, 1, -3, 1);
                   oneMont_threeStrkDoubleCalDiagChilds[0].setParams(1, 0, 1, -1, -3, 1);
                   oneMont_threeStrkDoubleCalDiagChilds[0].setParams(1, 1, 1, -1,  3, 1);
                   oneMont_threeStrkDoubleCalDiagChilds[0].setParams(2, 0, -1, 1, 0, 0);
                   oneMont_threeStrkDoubleCalDiagChilds[0].setParams(2, 1, -1, 1, 0, 0);
                   oneMont_threeStrkDoubleCalDiagChilds[0].setParams(3, 0, -1, -1, 0, 0);
                   oneMont_threeStrkDoubleCalDiagChilds[0].setParams(3, 1, -1, -1, 0, 0);


                   oneMont_threeStrkDoubleCalDiagChilds[1] = createLegTemplate(SpreadNames.DOUBLE_DIAGONAL, 4);
                   oneMont_threeStrkDoubleCalDiagChilds[1].setParams(0, 0, 1, 1, 3, 1);
                   oneMont_threeStrkDoubleCalDiagChilds[1].setParams(0, 1, 1, 1, -3, 1);
                   // The double diagonal's leg 1 scales from -2/+2 to -6/+6 and leg 3 from -1/+1
                   // to -3/+3. Sixth arguments stay at 1 because this is still a one-month
                   // section.
                   oneMont_threeStrkDoubleCalDiagChilds[1].setParams(1, 0, 1, -1, -6, 1);
                   oneMont_threeStrkDoubleCalDiagChilds[1].setParams(1, 1, 1, -1, 6, 1);
                   oneMont_threeStrkDoubleCalDiagChilds[1].setParams(2, 0, -1, 1, 0, 0);
                   oneMont_threeStrkDoubleCalDiagChilds[1].setParams(2, 1, -1, 1, 0, 0);
                   oneMont_threeStrkDoubleCalDiagChilds[1].setParams(3, 0, -1, -1, -3, 0);
                   oneMont_threeStrkDoubleCalDiagChilds[1].setParams(3, 1, -1, -1, 3, 0);
              oneMont_threeStrkChilds[8].setChilds(oneMont_threeStrkDoubleCalDiagChilds);
        
        
               // UNBALANCED
                oneMont_threeStrkChilds[9] = createGroupTemplate(SpreadNames.UNBALANCED);
                    // Unbalanced condor legs 2 and 3 below combine the changed third arguments -2
                    // and 2 with tripled fifth arguments of 3 and 6.
                    SpreadTemplate[] oneMont_threeStrkUnbalancedChilds = new SpreadTemplate[4];
             
                oneMont_threeStrkUnbalancedChilds[0] = createLegTemplate(SpreadNames.BUTTERFLY, 3);
                oneMont_threeStrkUnbalancedChilds[0].setParams(0, 0, 1, 1, -3, 0);
                oneMont_threeStrkUnbalancedChilds[0].setParams(0, 1, 1, 1, 3, 0);
                oneMont_threeStrkUnbalancedChilds[0].setParams(1, 0, -3, 1, 0, 0);
                oneMont_threeStrkUnbalancedChilds[0].setParams(1, 1, -3, 1, 0, 0);
                oneMont_threeStrkUnbalancedChilds[0].setParams(2, 0, 2, 1, 3, 0);
                oneMont_threeStrkUnbalancedChilds[0].setParams(2, 1, 2, 1, -3, 0);

                oneMont_threeStrkUnbalancedChilds[1] = createLegTemplate(SpreadNames.CONDOR, 4);
                oneMont_threeStrkUnbalancedChilds[1].setParams(0, 0, 1, 1, -3, 0);
                oneMont_threeStrkUnbalancedChilds[1].setParams(0, 1, 1, 1, 3, 0);
                oneMont_threeStrkUnbalancedChilds[1].setParams(1, 0, -1, 1, 0, 0);
                oneMont_threeStrkUnbalancedChilds[1].setParams(1, 1, -1, 1, 0, 0);
                oneMont_threeStrkUnbalancedChilds[1].setParams(2, 0, -2, 1, 3, 0);
                oneMont_threeStrkUnbalancedChilds[1].setParams(2, 1, -2, 1, -3, 0);
                oneMont_threeStrkUnbalancedChilds[1].setParams(3, 0, 2, 1, 6, 0);
                oneMont_threeStrkUnbalancedChilds[1].setParams(3, 1, 2, 1, -6, 0);

                oneMont_threeStrkUnbalancedChilds[2] = createLegTemplate(SpreadNames.IRON_CONDOR, 4);
                oneMont_threeStrkUnbalancedChilds[2].setParams(0, 0, -2, -1, -6, 0);
                oneMont_threeStrkUnbalancedChilds[2].setParams(0, 1, -1, -1, 6, 0);
                oneMont_threeStrkUnbalancedChilds[2].setParams(1, 0, 2, -1, -3, 0);
                oneMont_threeStrkUnbalancedChilds[2].setParams(1, 1, 1, -1, 3, 0);
                oneMont_threeStrkUnbalancedChilds[2].setParams(2, 0, 1, 1, 0, 0);
                oneMont_threeStrkUnbalancedChilds[2].setParams(2, 1, 2, 1, 0, 0);
                oneMont_threeStrkUnbalancedChilds[2].setParams(3, 0, -1, 1, 3, 0);
                oneMont_threeStrkUnbalancedChilds[2].setParams(3, 1, -2, 1, -3, 0);
                
                oneMont_threeStrkUnbalancedChilds[3] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                oneMont_threeStrkUnbalancedChilds[3].setParams(0, 0, 1, 1, 0, 1);
                oneMont_threeStrkUnbalancedChilds[3].setParams(0, 1, 1, 1, 0, 1);
                oneMont_threeStrkUnbalancedChilds[3].setParams(1, 0, -1, 1, 3, 1);
                oneMont_threeStrkUnbalancedChilds[3].setParams(1, 1, -1, 1, -3, 1);
                oneMont_threeStrkUnbalancedChilds[3].setParams(2, 0, -2, 1, 0, 0);
                oneMont_threeStrkUnbalancedChilds[3].setParams(2, 1, -2, 1, 0, 0);
                oneMont_threeStrkUnbalancedChilds[3].setParams(3, 0, 2, 1, 3, 0);
                oneMont_threeStrkUnbalancedChilds[3].setParams(3, 1, 2, 1, -3, 0);
                oneMont_threeStrkChilds[9].setChilds(oneMont_threeStrkUnbalancedChilds);
             // Wires the ten three-strike children after both nested groups are complete.
             deepAndWideSpreadsTemplate[2].setChilds(oneMont_threeStrkChilds);
                
         //======================== ONE MONTH - FOUR STRIKES ===================         
             deepAndWideSpreadsTemplate[3] = createGroupTemplate(SpreadNames.ONE_MONTH_FOUR_STRIKES);            
                // The four-strike list repeats the same ten entries, with fifth arguments four
                // times the one-strike values, so the largest magnitude here is 8.
                SpreadTemplate[] oneMont_fourStrkChilds = new SpreadTemplate[10];
                 oneMont_fourStrkChilds[0] = createLegTemplate(SpreadNames.VERTICAL, 2);
                    oneMont_fourStrkChilds[0].setParams(0, 0,  1, 1, 0, 0);
                    oneMont_fourStrkChilds[0].setParams(0, 1,  1, 1, 0, 0);
                    oneMont_fourStrkChilds[0].setParams(1, 0, -1, 1, 4, 0);
                    oneMont_fourStrkChilds[0].setParams(1, 1, -1, 1, -4, 0);

             oneMont_fourStrkChilds[1] = createLegTemplate(SpreadNames.BACK_RATIO, 2);
                    oneMont_fourStrkChilds[1].setParams(0, 0, -1, 1, 0, 0);
                    oneMont_fourStrkChilds[1].setParams(0, 1, -1, 1, 0, 0);
                    oneMont_fourStrkChilds[1].setParams(1, 0, 2, 1, 4, 0);
                    oneMont_fourStrkChilds[1].setParams(1, 1, 2, 1, -4, 0);

             oneMont_fourStrkChilds[2] = createLegTemplate(SpreadNames.DIAGONAL, 2);
                    oneMont_fourStrkChilds[2].setParams(0, 0, 1, 1, 4, 1);
                    oneMont_fourStrkChilds[2].setParams(0, 1, 1, 1, -4, 1);
                    oneMont_fourStrkChilds[2].setParams(1, 0, -1, 1, 0, 0);
                    oneMont_fourStrkChilds[2].setParams(1, 1, -1, 1, 0, 0);

             oneMont_fourStrkChilds[3] = createLegTemplate(SpreadNames.STRANGLE, 2);
                    oneMont_fourStrkChilds[3].setParams(0, 0, 1, 1, 0, 0);
                    oneMont_fourStrkChilds[3].setParams(0, 1, 1, 1, 0, 0);
                    oneMont_fourStrkChilds[3].setParams(1, 0, 1, -1, -4, 0);
                    oneMont_fourStrkChilds[3].setParams(1, 1, 1, -1, 4, 0);

             oneMont_fourStrkChilds[4] = createLegTemplate(SpreadNames.BUTTERFLY, 3);
                    oneMont_fourStrkChilds[4].setParams(0, 0, 1, 1, -4, 0);
                    oneMont_fourStrkChilds[4].setParams(0, 1, 1, 1, 4, 0);
                    oneMont_fourStrkChilds[4].setParams(1, 0, -2, 1, 0, 0);
                    oneMont_fourStrkChilds[4].setParams(1, 1, -2, 1, 0, 0);
                    oneMont_fourStrkChilds[4].setParams(2, 0, 1, 1, 4, 0);
                    oneMont_fourStrkChilds[4].setParams(2, 1, 1, 1, -4, 0);

             oneMont_fourStrkChilds[5] = createLegTemplate(SpreadNames.CONDOR, 4);
                    oneMont_fourStrkChilds[5].setParams(0, 0, 1, 1, -4, 0);
                    oneMont_fourStrkChilds[5].setParams(0, 1, 1, 1, 4, 0);
                    oneMont_fourStrkChilds[5].setParams(1, 0, -1, 1, 0, 0);
                    oneMont_fourStrkChilds[5].setParams(1, 1, -1, 1, 0, 0);
                    oneMont_fourStrkChilds[5].setParams(2, 0, -1, 1, 4, 0);
                    oneMont_fourStrkChilds[5].setParams(2, 1, -1, 1, -4, 0);
                    // The condor's row 0 reads -4, 0, 4, 8 across legs 0 to 3.
                    oneMont_fourStrkChilds[5].setParams(3, 0, 1, 1, 8, 0);
                    oneMont_fourStrkChilds[5].setParams(3, 1, 1, 1, -8, 0);

             oneMont_fourStrkChilds[6] = createLegTemplate(SpreadNames.IRON_CONDOR, 4);
                    oneMont_fourStrkChilds[6].setParams(0, 0, -1, -1, -8, 0);
                    oneMont_fourStrkChilds[6].setParams(0, 1, -1, -1, 8, 0);
                    oneMont_fourStrkChilds[6].setParams(1, 0, 1, -1, -4, 0);
                    oneMont_fourStrkChilds[6].setParams(1, 1, 1, -1, 4, 0);
                    oneMont_fourStrkChilds[6].setParams(2, 0, 1, 1, 0, 0);
                    oneMont_fourStrkChilds[6].setParams(2, 1, 1, 1, 0, 0);
                    oneMont_fourStrkChilds[6].setParams(3, 0, -1, 1, 4, 0);
                    oneMont_fourStrkChilds[6].setParams(3, 1, -1, 1, -4, 0);

             oneMont_fourStrkChilds[7] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                    oneMont_fourStrkChilds[7].setParams(0, 0, 1, 1, 0, 1);
                    oneMont_fourStrkChilds[7].setParams(0, 1, 1, 1, 0, 1);
                    oneMont_fourStrkChilds[7].setParams(1, 0, -1, 1, 4, 1);
                    oneMont_fourStrkChilds[7].setParams(1, 1, -1, 1, -4, 1);
                    oneMont_fourStrkChilds[7].setParams(2, 0, -1, 1, 0, 0);
                    oneMont_fourStrkChilds[7].setParams(2, 1, -1, 1, 0, 0);
                    oneMont_fourStrkChilds[7].setParams(3, 0, 1, 1, 4, 0);
                    oneMont_fourStrkChilds[7].setParams(3, 1, 1, 1, -4, 0);
                    
              // Double calendar and Double diagonal    
              oneMont_fourStrkChilds[8] = createGroupTemplate(SpreadNames.DOUBLE_DIAGONAL);
                 SpreadTemplate[] oneMont_fourStrkDoubleCalDiagChilds = new SpreadTemplate[2];

                   oneMont_fourStrkDoubleCalDiagChilds[0] = createLegTemplate(SpreadNames.STRADDLE_STRANGLE, 4);
                   oneMont_fourStrkDoubleCalDiagChilds[0].setParams(0, 0, 1, 1,  4, 1);
                   oneMont_fourStrkDoubleCalDiagChilds[0].setParams(0, 1, 1, 1, -4, 1);
                   oneMont_fourStrkDoubleCalDiagChilds[0].setParams(1, 0, 1, -1, -4, 1);
                   oneMont_fourStrkDoubleCalDiagChilds[0].setParams(1, 1, 1, -1,  4, 1);
                   oneMont_fourStrkDoubleCalDiagChilds[0].setParams(2, 0, -1, 1, 0, 0);
                   oneMont_fourStrkDoubleCalDiagChilds[0].setParams(2, 1, -1, 1, 0, 0);
                   oneMont_fourStrkDoubleCalDiagChilds[0].setParams(3, 0, -1, -1, 0, 0);
                   oneMont_fourStrkDoubleCalDiagChilds[0].setParams(3, 1, -1, -1, 0, 0);


                   oneMont_fourStrkDoubleCalDiagChilds[1] = createLegTemplate(SpreadNames.DOUBLE_DIAGONAL, 4);
                   oneMont_fourStrkDoubleCalDiagChilds[1].setParams(0, 0, 1, 1, 4, 1);
                   oneMont_fourStrkDoubleCalDiagChilds[1].setParams(0, 1, 1, 1, -4, 1);
                   // The double diagonal's leg 1 is -8/+8, four times the one-strike -2/+2.
                   oneMont_fourStrkDoubleCalDiagChilds[1].setParams(1, 0, 1, -1, -8, 1);
                   oneMont_fourStrkDoubleCalDiagChilds[1].setParams(1, 1, 1, -1, 8, 1);
                   oneMont_fourStrkDoubleCalDiagChilds[1].setParams(2, 0, -1, 1, 0, 0);
                   oneMont_fourStrkDoubleCalDiagChilds[1].setParams(2, 1, -1, 1, 0, 0);
                   oneMont_fourStrkDoubleCalDiagChilds[1].setParams(3, 0, -1, -1, -4, 0);
                   oneMont_fourStrkDoubleCalDiagChilds[1].setParams(3, 1, -1, -1, 4, 0);
              oneMont_fourStrkChilds[8].setChilds(oneMont_fourStrkDoubleCalDiagChilds);
        
        
               // UNBALANCED
                oneMont_fourStrkChilds[9] = createGroupTemplate(SpreadNames.UNBALANCED);
                    SpreadTemplate[] oneMont_fourStrkUnbalancedChilds = new SpreadTemplate[4];
             
                oneMont_fourStrkUnbalancedChilds[0] = createLegTemplate(SpreadNames.BUTTERFLY, 3);
                oneMont_fourStrkUnbalancedChilds[0].setParams(0, 0, 1, 1, -4, 0);
                oneMont_fourStrkUnbalancedChilds[0].setParams(0, 1, 1, 1, 4, 0);
                oneMont_fourStrkUnbalancedChilds[0].setParams(1, 0, -3, 1, 0, 0);
                oneMont_fourStrkUnbalancedChilds[0].setParams(1, 1, -3, 1, 0, 0);
                oneMont_fourStrkUnbalancedChilds[0].setParams(2, 0, 2, 1, 4, 0);
                oneMont_fourStrkUnbalancedChilds[0].setParams(2, 1, 2, 1, -4, 0);

                oneMont_fourStrkUnbalancedChilds[1] = createLegTemplate(SpreadNames.CONDOR, 4);
                oneMont_fourStrkUnbalancedChilds[1].setParams(0, 0, 1, 1, -4, 0);
                oneMont_fourStrkUnbalancedChilds[1].setParams(0, 1, 1, 1, 4, 0);
                oneMont_fourStrkUnbalancedChilds[1].setParams(1, 0, -1, 1, 0, 0);
                oneMont_fourStrkUnbalancedChilds[1].setParams(1, 1, -1, 1, 0, 0);
                oneMont_fourStrkUnbalancedChilds[1].setParams(2, 0, -2, 1, 4, 0);
                oneMont_fourStrkUnbalancedChilds[1].setParams(2, 1, -2, 1, -4, 0);
                oneMont_fourStrkUnbalancedChilds[1].setParams(3, 0, 2, 1, 8, 0);
                oneMont_fourStrkUnbalancedChilds[1].setParams(3, 1, 2, 1, -8, 0);

                oneMont_fourStrkUnbalancedChilds[2] = createLegTemplate(SpreadNames.IRON_CONDOR, 4);
                // Unbalanced iron condor row 0 of leg 0 holds third argument -2 and fifth argument
                // -8. Its row 1 holds -1 and +8, so the third argument differs between the rows
                // here as well.
                oneMont_fourStrkUnbalancedChilds[2].setParams(0, 0, -2, -1, -8, 0);
                oneMont_fourStrkUnbalancedChilds[2].setParams(0, 1, -1, -1, 8, 0);
                oneMont_fourStrkUnbalancedChilds[2].setParams(1, 0, 2, -1, -4, 0);
                oneMont_fourStrkUnbalancedChilds[2].setParams(1, 1, 1, -1, 4, 0);
                oneMont_fourStrkUnbalancedChilds[2].setParams(2, 0, 1, 1, 0, 0);
                oneMont_fourStrkUnbalancedChilds[2].setParams(2, 1, 2, 1, 0, 0);
                oneMont_fourStrkUnbalancedChilds[2].setParams(3, 0, -1, 1, 4, 0);
                oneMont_fourStrkUnbalancedChilds[2].setParams(3, 1, -2, 1, -4, 0);
                
                oneMont_fourStrkUnbalancedChilds[3] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                oneMont_fourStrkUnbalancedChilds[3].setParams(0, 0, 1, 1, 0, 1);
                oneMont_fourStrkUnbalancedChilds[3].setParams(0, 1, 1, 1, 0, 1);
                oneMont_fourStrkUnbalancedChilds[3].setParams(1, 0, -1, 1, 4, 1);
                oneMont_fourStrkUnbalancedChilds[3].setParams(1, 1, -1, 1, -4, 1);
                oneMont_fourStrkUnbalancedChilds[3].setParams(2, 0, -2, 1, 0, 0);
                oneMont_fourStrkUnbalancedChilds[3].setParams(2, 1, -2, 1, 0, 0);
                oneMont_fourStrkUnbalancedChilds[3].setParams(3, 0, 2, 1, 4, 0);
                oneMont_fourStrkUnbalancedChilds[3].setParams(3, 1, 2, 1, -4, 0);
                oneMont_fourStrkChilds[9].setChilds(oneMont_fourStrkUnbalancedChilds);
             // Closes the one-month block of four groups; the remaining twelve sections vary the
             // month count.
             deepAndWideSpreadsTemplate[3].setChilds(oneMont_fourStrkChilds);
                
         //======================== TWO MONTHS - ONE STRIKE ===================         
             deepAndWideSpreadsTemplate[4] = createGroupTemplate(SpreadNames.TWO_MONTHS_ONE_STRIKE);            
                // Five slots for two months and one strike. Besides the two nested groups, only
                // the leg templates whose one-month layout uses the sixth argument are kept:
                // calendar, diagonal and vertical roll. Where the one-month versions carry sixth
                // argument 1, these carry 2, and the fifth arguments keep their one-strike values.
                SpreadTemplate[] twoMont_oneStrkChilds = new SpreadTemplate[5];
                 twoMont_oneStrkChilds[0] = createLegTemplate(SpreadNames.CALENDAR, 2);
                    // Sixth argument 2 on leg 0 in both rows, while leg 1 keeps 0 as in the
                    // one-month calendar.
                    twoMont_oneStrkChilds[0].setParams(0, 0,  1, 1, 0, 2);
                    twoMont_oneStrkChilds[0].setParams(0, 1,  1, 1, 0, 2);
                    twoMont_oneStrkChilds[0].setParams(1, 0, -1, 1, 0, 0);
                    twoMont_oneStrkChilds[0].setParams(1, 1, -1, 1, 0, 0);

             twoMont_oneStrkChilds[1] = createLegTemplate(SpreadNames.DIAGONAL, 2);
                    twoMont_oneStrkChilds[1].setParams(0, 0,  1, 1, 1, 2);
                    twoMont_oneStrkChilds[1].setParams(0, 1,  1, 1, -1, 2);
                    twoMont_oneStrkChilds[1].setParams(1, 0, -1, 1, 0, 0);
                    twoMont_oneStrkChilds[1].setParams(1, 1, -1, 1, 0, 0);
                
             // Vertical roll legs 0 and 1 carry sixth argument 2 and legs 2 and 3 carry 0. The
             // fifth arguments stay at the one-strike ±1 on legs 1 and 3.
             twoMont_oneStrkChilds[2] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                    twoMont_oneStrkChilds[2].setParams(0, 0, 1, 1, 0, 2);
                    twoMont_oneStrkChilds[2].setParams(0, 1, 1, 1, 0, 2);
                    twoMont_oneStrkChilds[2].setParams(1, 0, -1, 1, 1, 2);
                    twoMont_oneStrkChilds[2].setParams(1, 1, -1, 1, -1, 2);
                    twoMont_oneStrkChilds[2].setParams(2, 0, -1, 1, 0, 0);
                    twoMont_oneStrkChilds[2].setParams(2, 1, -1, 1, 0, 0);
                    twoMont_oneStrkChilds[2].setParams(3, 0, 1, 1, 1, 0);
                    twoMont_oneStrkChilds[2].setParams(3, 1, 1, 1, -1, 0);
                    
            // Double calendar and Double diagonal 
                twoMont_oneStrkChilds[3] = createGroupTemplate(SpreadNames.DOUBLE_DIAGONAL);
                    // Three children, as in the one-month one-strike group, because with a single
                    // strike the double calendar is still kept. Each sixth argument of 1 there is
                    // 2 here.
                    SpreadTemplate[] twoMont_oneStrkDoubleCalDiagChilds = new SpreadTemplate[3];
                
                    twoMont_oneStrkDoubleCalDiagChilds[0] = createLegTemplate(SpreadNames.DOUBLE_CALENDAR, 4);
                    twoMont_oneStrkDoubleCalDiagChilds[0].setParams(0, 0, 1, 1, 0, 2);
                    twoMont_oneStrkDoubleCalDiagChilds[0].setParams(0, 1, 1, 1, 0, 2);
                    twoMont_oneStrkDoubleCalDiagChilds[0].setParams(1, 0, 1, -1, 0, 2);
                    twoMont_oneStrkDoubleCalDiagChilds[0].setParams(1, 1, 1, -1, 0, 2);
                    twoMont_oneStrkDoubleCalDiagChilds[0].setParams(2, 0, -1, 1, 0, 0);
                    twoMont_oneStrkDoubleCalDiagChilds[0].setParams(2, 1, -1, 1, 0, 0);
                    twoMont_oneStrkDoubleCalDiagChilds[0].setParams(3, 0, -1, -1, 0, 0);
                    twoMont_oneStrkDoubleCalDiagChilds[0].setParams(3, 1, -1, -1, 0, 0);
        
                    twoMont_oneStrkDoubleCalDiagChilds[1] = createLegTemplate(SpreadNames.STRADDLE_STRANGLE, 4);
                    twoMont_oneStrkDoubleCalDiagChilds[1].setParams(0, 0, 1, 1, 1, 2);
                    twoMont_oneStrkDoubleCalDiagChilds[1].setParams(0, 1, 1, 1, -1, 2);
                    twoMont_oneStrkDoubleCalDiagChilds[1].setParams(1, 0, 1, -1, -1, 2);
                    twoMont_oneStrkDoubleCalDiagChilds[1].setParams(1, 1, 1, -1, 1, 2);
                    twoMont_oneStrkDoubleCalDiagChilds[1].setParams(2, 0, -1, 1, 0, 0);
                    twoMont_oneStrkDoubleCalDiagChilds[1].setParams(2, 1, -1, 1, 0, 0);
                    twoMont_oneStrkDoubleCalDiagChilds[1].setParams(3, 0, -1, -1, 0, 0);
                    twoMont_oneStrkDoubleCalDiagChilds[1].setParams(3, 1, -1, -1, 0, 0);
        
                    twoMont_oneStrkDoubleCalDiagChilds[2] = createLegTemplate(SpreadNames.DOUBLE_DIAGONAL, 4);
                    twoMont_oneStrkDoubleCalDiagChilds[2].setParams(0, 0, 1, 1, 1, 2);
                    twoMont_oneStrkDoubleCalDiagChilds[2].setParams(0, 1, 1, 1, -1, 2);
                    twoMont_oneStrkDoubleCalDiagChilds[2].setParams(1, 0, 1, -1, -2, 2);
                    twoMont_oneStrkDoubleCalDiagChilds[2].setParams(1, 1, 1, -1, 2, 2);
                    twoMont_oneStrkDoubleCalDiagChilds[2].setParams(2, 0, -1, 1, 0, 0);
                    twoMont_oneStrkDoubleCalDiagChilds[2].setParams(2, 1, -1, 1, 0, 0);
                    twoMont_oneStrkDoubleCalDiagChilds[2].setParams(3, 0, -1, -1, -1, 0);
                    twoMont_oneStrkDoubleCalDiagChilds[2].setParams(3, 1, -1, -1, 1, 0);
                twoMont_oneStrkChilds[3].setChilds(twoMont_oneStrkDoubleCalDiagChilds);
        
               // UNBALANCED
                    twoMont_oneStrkChilds[4] = createGroupTemplate(SpreadNames.UNBALANCED);            
                    // Fills the holder declared near the top of the method instead of a local
                    // array. Its only slot holds a vertical roll with legs 2 and 3 at -2 and 2 and
                    // sixth argument 2 on legs 0 and 1.
                    twoMont_oneStrkUnbalancedLegs[0] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                    twoMont_oneStrkUnbalancedLegs[0].setParams(0, 0, 1, 1, 0, 2);
                    twoMont_oneStrkUnbalancedLegs[0].setParams(0, 1, 1, 1, 0, 2);
                    twoMont_oneStrkUnbalancedLegs[0].setParams(1, 0, -1, 1, 1, 2);
                    twoMont_oneStrkUnbalancedLegs[0].setParams(1, 1, -1, 1, -1, 2);
                    twoMont_oneStrkUnbalancedLegs[0].setParams(2, 0, -2, 1, 0, 0);
                    twoMont_oneStrkUnbalancedLegs[0].setParams(2, 1, -2, 1, 0, 0);
                    twoMont_oneStrkUnbalancedLegs[0].setParams(3, 0, 2, 1, 1, 0);
                    twoMont_oneStrkUnbalancedLegs[0].setParams(3, 1, 2, 1, -1, 0);
                
                    // The UNBALANCED group receives a one-element child array here, against four
                    // elements in the one-month sections.
                    twoMont_oneStrkChilds[4].setChilds(twoMont_oneStrkUnbalancedLegs);
                    
                    // Wires the five two-month one-strike children, after both nested groups have
                    // received theirs.
                    deepAndWideSpreadsTemplate[4].setChilds(twoMont_oneStrkChilds);
        //======================== TWO MONTHS - TWO STRIKES ===================        
         deepAndWideSpreadsTemplate[5] = createGroupTemplate(SpreadNames.TWO_MONTHS_TWO_STRIKES);            
             // Four slots. With two strikes the calendar drops out, leaving the diagonal, the
             // vertical roll and the two groups.
             SpreadTemplate[] twoMont_twoStrkChilds = new SpreadTemplate[4];
                 twoMont_twoStrkChilds[0] = createLegTemplate(SpreadNames.DIAGONAL, 2);
                    // Leg 0 carries fifth argument ±2 for two strikes and sixth argument 2 for two
                    // months. The two scalings are independent, so the four-month four-strike
                    // diagonal ends with 4 in both places.
                    twoMont_twoStrkChilds[0].setParams(0, 0, 1, 1, 2, 2);
                    twoMont_twoStrkChilds[0].setParams(0, 1, 1, 1, -2, 2);
                    twoMont_twoStrkChilds[0].setParams(1, 0, -1, 1, 0, 0);
                    twoMont_twoStrkChilds[0].setParams(1, 1, -1, 1, 0, 0);

             twoMont_twoStrkChilds[1] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                    twoMont_twoStrkChilds[1].setParams(0, 0, 1, 1, 0, 2);
                    twoMont_twoStrkChilds[1].setParams(0, 1, 1, 1, 0, 2);
                    twoMont_twoStrkChilds[1].setParams(1, 0, -1, 1, 2, 2);
                    twoMont_twoStrkChilds[1].setParams(1, 1, -1, 1, -2, 2);
                    twoMont_twoStrkChilds[1].setParams(2, 0, -1, 1, 0, 0);
                    twoMont_twoStrkChilds[1].setParams(2, 1, -1, 1, 0, 0);
                    twoMont_twoStrkChilds[1].setParams(3, 0, 1, 1, 2, 0);
                    twoMont_twoStrkChilds[1].setParams(3, 1, 1, 1, -2, 0);

            // Double calendar and Double diagonal 
               twoMont_twoStrkChilds[2] = createGroupTemplate(SpreadNames.DOUBLE_DIAGONAL);
                   SpreadTemplate[] twoMont_twoStrkDoubleCalDiagChilds = new SpreadTemplate[2];

                   twoMont_twoStrkDoubleCalDiagChilds[0] = createLegTemplate(SpreadNames.STRADDLE_STRANGLE, 4);
                   twoMont_twoStrkDoubleCalDiagChilds[0].setParams(0, 0, 1, 1,  2, 2);
                   twoMont_twoStrkDoubleCalDiagChilds[0].setParams(0, 1, 1, 1, -2, 2);
                   twoMont_twoStrkDoubleCalDiagChilds[0].setParams(1, 0, 1, -1, -2, 2);
                   twoMont_twoStrkDoubleCalDiagChilds[0].setParams(1, 1, 1, -1,  2, 2);
                   twoMont_twoStrkDoubleCalDiagChilds[0].setParams(2, 0, -1, 1, 0, 0);
                   twoMont_twoStrkDoubleCalDiagChilds[0].setParams(2, 1, -1, 1, 0, 0);
                   twoMont_twoStrkDoubleCalDiagChilds[0].setParams(3, 0, -1, -1, 0, 0);
                   twoMont_twoStrkDoubleCalDiagChilds[0].setParams(3, 1, -1, -1, 0, 0);


                   twoMont_twoStrkDoubleCalDiagChilds[1] = createLegTemplate(SpreadNames.DOUBLE_DIAGONAL, 4);
                   twoMont_twoStrkDoubleCalDiagChilds[1].setParams(0, 0, 1, 1, 2, 2);
                   twoMont_twoStrkDoubleCalDiagChilds[1].setParams(0, 1, 1, 1, -2, 2);
                   twoMont_twoStrkDoubleCalDiagChilds[1].setParams(1, 0, 1, -1, -4, 2);
                   twoMont_twoStrkDoubleCalDiagChilds[1].setParams(1, 1, 1, -1, 4, 2);
                   twoMont_twoStrkDoubleCalDiagChilds[1].setParams(2, 0, -1, 1, 0, 0);
                   twoMont_twoStrkDoubleCalDiagChilds[1].setParams(2, 1, -1, 1, 0, 0);
                   twoMont_twoStrkDoubleCalDiagChilds[1].setParams(3, 0, -1, -1, -2, 0);
                   twoMont_twoStrkDoubleCalDiagChilds[1].setParams(3, 1, -1, -1, 2, 0);               
               twoMont_twoStrkChilds[2].setChilds(twoMont_twoStrkDoubleCalDiagChilds);

               // UNBALANCED
                twoMont_twoStrkChilds[3] = createGroupTemplate(SpreadNames.UNBALANCED);               
                // The two-month two-strike holder: legs 1 and 3 carry fifth argument ±2 and legs 0
                // and 1 carry sixth argument 2, with the unbalanced third arguments -2 and 2 on
                // legs 2 and 3.
                twoMont_twoStrkUnbalancedLegs[0] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                twoMont_twoStrkUnbalancedLegs[0].setParams(0, 0, 1, 1, 0, 2);
                twoMont_twoStrkUnbalancedLegs[0].setParams(0, 1, 1, 1, 0, 2);
                twoMont_twoStrkUnbalancedLegs[0].setParams(1, 0, -1, 1, 2, 2);
                twoMont_twoStrkUnbalancedLegs[0].setParams(1, 1, -1, 1, -2, 2);
                twoMont_twoStrkUnbalancedLegs[0].setParams(2, 0, -2, 1, 0, 0);
                twoMont_twoStrkUnbalancedLegs[0].setParams(2, 1, -2, 1, 0, 0);
                twoMont_twoStrkUnbalancedLegs[0].setParams(3, 0, 2, 1, 2, 0);
                twoMont_twoStrkUnbalancedLegs[0].setParams(3, 1, 2, 1, -2, 0);

                // The group takes the one-slot holder array, which was declared before this
                // section and filled just above.
                twoMont_twoStrkChilds[3].setChilds(twoMont_twoStrkUnbalancedLegs);
      
            //sets 
            deepAndWideSpreadsTemplate[5].setChilds(twoMont_twoStrkChilds);
            
        //======================== TWO MONTHS - THREE STRIKES ===================         
              deepAndWideSpreadsTemplate[6] = createGroupTemplate(SpreadNames.TWO_MONTHS_THREE_STRIKES);            
              // Two months, three strikes, with the same four entries. Fifth arguments are three
              // times the one-strike values, and sixth arguments remain 2.
              SpreadTemplate[] twoMont_threeStrkChilds = new SpreadTemplate[4];
                 twoMont_threeStrkChilds[0] = createLegTemplate(SpreadNames.DIAGONAL, 2);
                    twoMont_threeStrkChilds[0].setParams(0, 0, 1, 1, 3, 2);
                    twoMont_threeStrkChilds[0].setParams(0, 1, 1, 1, -3, 2);
                    twoMont_threeStrkChilds[0].setParams(1, 0, -1, 1, 0, 0);
                    twoMont_threeStrkChilds[0].setParams(1, 1, -1, 1, 0, 0);

             twoMont_threeStrkChilds[1] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                    twoMont_threeStrkChilds[1].setParams(0, 0, 1, 1, 0, 2);
                    twoMont_threeStrkChilds[1].setParams(0, 1, 1, 1, 0, 2);
                    twoMont_threeStrkChilds[1].setParams(1, 0, -1, 1, 3, 2);
                    twoMont_threeStrkChilds[1].setParams(1, 1, -1, 1, -3, 2);
                    twoMont_threeStrkChilds[1].setParams(2, 0, -1, 1, 0, 0);
                    twoMont_threeStrkChilds[1].setParams(2, 1, -1, 1, 0, 0);
                    twoMont_threeStrkChilds[1].setParams(3, 0, 1, 1, 3, 0);
                    twoMont_threeStrkChilds[1].setParams(3, 1, 1, 1, -3, 0);

            // Double calendar and Double diagonal 
              twoMont_threeStrkChilds[2] = createGroupTemplate(SpreadNames.DOUBLE_DIAGONAL);
                SpreadTemplate[] twoMont_threeStrkDoubleCalDiagChilds = new SpreadTemplate[2];

                   twoMont_threeStrkDoubleCalDiagChilds[0] = createLegTemplate(SpreadNames.STRADDLE_STRANGLE, 4);
                   twoMont_threeStrkDoubleCalDiagChilds[0].setParams(0, 0, 1, 1,  3, 2);
                   twoMont_threeStrkDoubleCalDiagChilds[0].setParams(0, 1, 1, 1, -3, 2);
                   twoMont_threeStrkDoubleCalDiagChilds[0].setParams(1, 0, 1, -1, -3, 2);
                   twoMont_threeStrkDoubleCalDiagChilds[0].setParams(1, 1, 1, -1,  3, 2);
                   twoMont_threeStrkDoubleCalDiagChilds[0].setParams(2, 0, -1, 1, 0, 0);
                   twoMont_threeStrkDoubleCalDiagChilds[0].setParams(2, 1, -1, 1, 0, 0);
                   twoMont_threeStrkDoubleCalDiagChilds[0].setParams(3, 0, -1, -1, 0, 0);
                   twoMont_threeStrkDoubleCalDiagChilds[0].setParams(3, 1, -1, -1, 0, 0);


                   twoMont_threeStrkDoubleCalDiagChilds[1] = createLegTemplate(SpreadNames.DOUBLE_DIAGONAL, 4);
                   twoMont_threeStrkDoubleCalDiagChilds[1].setParams(0, 0, 1, 1, 3, 2);
                   twoMont_threeStrkDoubleCalDiagChilds[1].setParams(0, 1, 1, 1, -3, 2);
                   twoMont_threeStrkDoubleCalDiagChilds[1].setParams(1, 0, 1, -1, -6, 2);
                   twoMont_threeStrkDoubleCalDiagChilds[1].setParams(1, 1, 1, -1, 6, 2);
                   twoMont_threeStrkDoubleCalDiagChilds[1].setParams(2, 0, -1, 1, 0, 0);
                   twoMont_threeStrkDoubleCalDiagChilds[1].setParams(2, 1, -1, 1, 0, 0);
                   twoMont_threeStrkDoubleCalDiagChilds[1].setParams(3, 0, -1, -1, -3, 0);
                   twoMont_threeStrkDoubleCalDiagChilds[1].setParams(3, 1, -1, -1, 3, 0);               
              twoMont_threeStrkChilds[2].setChilds(twoMont_threeStrkDoubleCalDiagChilds);
        
               // UNBALANCED
                twoMont_threeStrkChilds[3] = createGroupTemplate(SpreadNames.UNBALANCED);               
                // The unbalanced vertical roll here has fifth argument ±3 on legs 1 and 3 and
                // sixth argument 2 on legs 0 and 1.
                twoMont_threeStrkUnbalancedLegs[0] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                twoMont_threeStrkUnbalancedLegs[0].setParams(0, 0, 1, 1, 0, 2);
                twoMont_threeStrkUnbalancedLegs[0].setParams(0, 1, 1, 1, 0, 2);
                twoMont_threeStrkUnbalancedLegs[0].setParams(1, 0, -1, 1, 3, 2);
                twoMont_threeStrkUnbalancedLegs[0].setParams(1, 1, -1, 1, -3, 2);
                twoMont_threeStrkUnbalancedLegs[0].setParams(2, 0, -2, 1, 0, 0);
                twoMont_threeStrkUnbalancedLegs[0].setParams(2, 1, -2, 1, 0, 0);
                twoMont_threeStrkUnbalancedLegs[0].setParams(3, 0, 2, 1, 3, 0);
                twoMont_threeStrkUnbalancedLegs[0].setParams(3, 1, 2, 1, -3, 0);

                twoMont_threeStrkChilds[3].setChilds(twoMont_threeStrkUnbalancedLegs);
      
            //sets 
            deepAndWideSpreadsTemplate[6].setChilds(twoMont_threeStrkChilds);
        
         //======================== TWO MONTHS - FOUR STRIKES ===================
             deepAndWideSpreadsTemplate[7] = createGroupTemplate(SpreadNames.TWO_MONTHS_FOUR_STRIKES);            
                // Two months, four strikes. Fifth arguments reach ±4 on the single-step legs and
                // ±8 on the double diagonal's leg 1.
                SpreadTemplate[] twoMont_fourStrkChilds = new SpreadTemplate[4];
                 twoMont_fourStrkChilds[0] = createLegTemplate(SpreadNames.DIAGONAL, 2);
                    twoMont_fourStrkChilds[0].setParams(0, 0, 1, 1, 4, 2);
                    twoMont_fourStrkChilds[0].setParams(0, 1, 1, 1, -4, 2);
                    twoMont_fourStrkChilds[0].setParams(1, 0, -1, 1, 0, 0);
                    twoMont_fourStrkChilds[0].setParams(1, 1, -1, 1, 0, 0);

             twoMont_fourStrkChilds[1] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                    twoMont_fourStrkChilds[1].setParams(0, 0, 1, 1, 0, 2);
                    twoMont_fourStrkChilds[1].setParams(0, 1, 1, 1, 0, 2);
                    twoMont_fourStrkChilds[1].setParams(1, 0, -1, 1, 4, 2);
                    twoMont_fourStrkChilds[1].setParams(1, 1, -1, 1, -4, 2);
                    twoMont_fourStrkChilds[1].setParams(2, 0, -1, 1, 0, 0);
                    twoMont_fourStrkChilds[1].setParams(2, 1, -1, 1, 0, 0);
                    twoMont_fourStrkChilds[1].setParams(3, 0, 1, 1, 4, 0);
                    twoMont_fourStrkChilds[1].setParams(3, 1, 1, 1, -4, 0);

            // Double calendar and Double diagonal 
              twoMont_fourStrkChilds[2] = createGroupTemplate(SpreadNames.DOUBLE_DIAGONAL);
                SpreadTemplate[] twoMont_fourStrkDoubleCalDiagChilds = new SpreadTemplate[2];

                   twoMont_fourStrkDoubleCalDiagChilds[0] = createLegTemplate(SpreadNames.STRADDLE_STRANGLE, 4);
                   twoMont_fourStrkDoubleCalDiagChilds[0].setParams(0, 0, 1, 1,  4, 2);
                   twoMont_fourStrkDoubleCalDiagChilds[0].setParams(0, 1, 1, 1, -4, 2);
                   twoMont_fourStrkDoubleCalDiagChilds[0].setParams(1, 0, 1, -1, -4, 2);
                   twoMont_fourStrkDoubleCalDiagChilds[0].setParams(1, 1, 1, -1,  4, 2);
                   twoMont_fourStrkDoubleCalDiagChilds[0].setParams(2, 0, -1, 1, 0, 0);
                   twoMont_fourStrkDoubleCalDiagChilds[0].setParams(2, 1, -1, 1, 0, 0);
                   twoMont_fourStrkDoubleCalDiagChilds[0].setParams(3, 0, -1, -1, 0, 0);
                   twoMont_fourStrkDoubleCalDiagChilds[0].setParams(3, 1, -1, -1, 0, 0);


                   twoMont_fourStrkDoubleCalDiagChilds[1] = createLegTemplate(SpreadNames.DOUBLE_DIAGONAL, 4);
                   twoMont_fourStrkDoubleCalDiagChilds[1].setParams(0, 0, 1, 1, 4, 2);
                   twoMont_fourStrkDoubleCalDiagChilds[1].setParams(0, 1, 1, 1, -4, 2);
                   twoMont_fourStrkDoubleCalDiagChilds[1].setParams(1, 0, 1, -1, -8, 2);
                   twoMont_fourStrkDoubleCalDiagChilds[1].setParams(1, 1, 1, -1, 8, 2);
                   twoMont_fourStrkDoubleCalDiagChilds[1].setParams(2, 0, -1, 1, 0, 0);
                   twoMont_fourStrkDoubleCalDiagChilds[1].setParams(2, 1, -1, 1, 0, 0);
                   twoMont_fourStrkDoubleCalDiagChilds[1].setParams(3, 0, -1, -1, -4, 0);
                   twoMont_fourStrkDoubleCalDiagChilds[1].setParams(3, 1, -1, -1, 4, 0);               
              twoMont_fourStrkChilds[2].setChilds(twoMont_fourStrkDoubleCalDiagChilds);
        
               // UNBALANCED
                twoMont_fourStrkChilds[3] = createGroupTemplate(SpreadNames.UNBALANCED);               
                // The last two-month holder, with fifth argument ±4 on legs 1 and 3.
                twoMont_fourStrkUnbalancedLegs[0] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                twoMont_fourStrkUnbalancedLegs[0].setParams(0, 0, 1, 1, 0, 2);
                twoMont_fourStrkUnbalancedLegs[0].setParams(0, 1, 1, 1, 0, 2);
                twoMont_fourStrkUnbalancedLegs[0].setParams(1, 0, -1, 1, 4, 2);
                twoMont_fourStrkUnbalancedLegs[0].setParams(1, 1, -1, 1, -4, 2);
                twoMont_fourStrkUnbalancedLegs[0].setParams(2, 0, -2, 1, 0, 0);
                twoMont_fourStrkUnbalancedLegs[0].setParams(2, 1, -2, 1, 0, 0);
                twoMont_fourStrkUnbalancedLegs[0].setParams(3, 0, 2, 1, 4, 0);
                twoMont_fourStrkUnbalancedLegs[0].setParams(3, 1, 2, 1, -4, 0);

                twoMont_fourStrkChilds[3].setChilds(twoMont_fourStrkUnbalancedLegs);
      
            //sets 
                deepAndWideSpreadsTemplate[7].setChilds(twoMont_fourStrkChilds);
        
         //======================== THREE MONTHS - ONE STRIKE ===================         
            deepAndWideSpreadsTemplate[8] = createGroupTemplate(SpreadNames.THREE_MONTHS_ONE_STRIKE);            
            // Three months, one strike: the same five entries as the two-month one-strike list,
            // with every sixth argument of 2 raised to 3.
            SpreadTemplate[] threeMont_oneStrkChilds = new SpreadTemplate[5];
                 threeMont_oneStrkChilds[0] = createLegTemplate(SpreadNames.CALENDAR, 2);
                    // The calendar's leg 0 carries sixth argument 3 in both rows, while its fifth
                    // argument stays 0.
                    threeMont_oneStrkChilds[0].setParams(0, 0,  1, 1, 0, 3);
                    threeMont_oneStrkChilds[0].setParams(0, 1,  1, 1, 0, 3);
                    threeMont_oneStrkChilds[0].setParams(1, 0, -1, 1, 0, 0);
                    threeMont_oneStrkChilds[0].setParams(1, 1, -1, 1, 0, 0);

            threeMont_oneStrkChilds[1] = createLegTemplate(SpreadNames.DIAGONAL, 2);
                    threeMont_oneStrkChilds[1].setParams(0, 0,  1, 1, 1, 3);
                    threeMont_oneStrkChilds[1].setParams(0, 1,  1, 1, -1, 3);
                    threeMont_oneStrkChilds[1].setParams(1, 0, -1, 1, 0, 0);
                    threeMont_oneStrkChilds[1].setParams(1, 1, -1, 1, 0, 0);
                
            threeMont_oneStrkChilds[2] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                    threeMont_oneStrkChilds[2].setParams(0, 0, 1, 1, 0, 3);
                    threeMont_oneStrkChilds[2].setParams(0, 1, 1, 1, 0, 3);
                    threeMont_oneStrkChilds[2].setParams(1, 0, -1, 1, 1, 3);
                    threeMont_oneStrkChilds[2].setParams(1, 1, -1, 1, -1, 3);
                    threeMont_oneStrkChilds[2].setParams(2, 0, -1, 1, 0, 0);
                    threeMont_oneStrkChilds[2].setParams(2, 1, -1, 1, 0, 0);
                    threeMont_oneStrkChilds[2].setParams(3, 0, 1, 1, 1, 0);
                    threeMont_oneStrkChilds[2].setParams(3, 1, 1, 1, -1, 0);
                    
            // Double calendar and Double diagonal 
            threeMont_oneStrkChilds[3] = createGroupTemplate(SpreadNames.DOUBLE_DIAGONAL);
                SpreadTemplate[] threeMont_oneStrkDoubleCalDiagChilds = new SpreadTemplate[3];

                   threeMont_oneStrkDoubleCalDiagChilds[0] = createLegTemplate(SpreadNames.DOUBLE_CALENDAR, 4);
                   threeMont_oneStrkDoubleCalDiagChilds[0].setParams(0, 0, 1, 1, 0, 3);
                   threeMont_oneStrkDoubleCalDiagChilds[0].setParams(0, 1, 1, 1, 0, 3);
                   threeMont_oneStrkDoubleCalDiagChilds[0].setParams(1, 0, 1, -1, 0, 3);
                   threeMont_oneStrkDoubleCalDiagChilds[0].setParams(1, 1, 1, -1, 0, 3);
                   threeMont_oneStrkDoubleCalDiagChilds[0].setParams(2, 0, -1, 1, 0, 0);
                   threeMont_oneStrkDoubleCalDiagChilds[0].setParams(2, 1, -1, 1, 0, 0);
                   threeMont_oneStrkDoubleCalDiagChilds[0].setParams(3, 0, -1, -1, 0, 0);
                   threeMont_oneStrkDoubleCalDiagChilds[0].setParams(3, 1, -1, -1, 0, 0);
        
                   threeMont_oneStrkDoubleCalDiagChilds[1] = createLegTemplate(SpreadNames.STRADDLE_STRANGLE, 4);
                   threeMont_oneStrkDoubleCalDiagChilds[1].setParams(0, 0, 1, 1, 1, 3);
                   threeMont_oneStrkDoubleCalDiagChilds[1].setParams(0, 1, 1, 1, -1, 3);
                   threeMont_oneStrkDoubleCalDiagChilds[1].setParams(1, 0, 1, -1, -1, 3);
                   threeMont_oneStrkDoubleCalDiagChilds[1].setParams(1, 1, 1, -1, 1, 3);
                   threeMont_oneStrkDoubleCalDiagChilds[1].setParams(2, 0, -1, 1, 0, 0);
                   threeMont_oneStrkDoubleCalDiagChilds[1].setParams(2, 1, -1, 1, 0, 0);
                   threeMont_oneStrkDoubleCalDiagChilds[1].setParams(3, 0, -1, -1, 0, 0);
                   threeMont_oneStrkDoubleCalDiagChilds[1].setParams(3, 1, -1, -1, 0, 0);
        
                   threeMont_oneStrkDoubleCalDiagChilds[2] = createLegTemplate(SpreadNames.DOUBLE_DIAGONAL, 4);
                   threeMont_oneStrkDoubleCalDiagChilds[2].setParams(0, 0, 1, 1, 1, 3);
                   threeMont_oneStrkDoubleCalDiagChilds[2].setParams(0, 1, 1, 1, -1, 3);
                   threeMont_oneStrkDoubleCalDiagChilds[2].setParams(1, 0, 1, -1, -2, 3);
                   threeMont_oneStrkDoubleCalDiagChilds[2].setParams(1, 1, 1, -1, 2, 3);
                   threeMont_oneStrkDoubleCalDiagChilds[2].setParams(2, 0, -1, 1, 0, 0);
                   threeMont_oneStrkDoubleCalDiagChilds[2].setParams(2, 1, -1, 1, 0, 0);
                   threeMont_oneStrkDoubleCalDiagChilds[2].setParams(3, 0, -1, -1, -1, 0);
                   threeMont_oneStrkDoubleCalDiagChilds[2].setParams(3, 1, -1, -1, 1, 0);
            threeMont_oneStrkChilds[3].setChilds(threeMont_oneStrkDoubleCalDiagChilds);
        
               // UNBALANCED
                    threeMont_oneStrkChilds[4] = createGroupTemplate(SpreadNames.UNBALANCED);            
                    // The three-month one-strike holder, with sixth argument 3 on legs 0 and 1 and
                    // the one-strike ±1 fifth arguments.
                    threeMont_oneStrkUnbalancedLegs[0] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                    threeMont_oneStrkUnbalancedLegs[0].setParams(0, 0, 1, 1, 0, 3);
                    threeMont_oneStrkUnbalancedLegs[0].setParams(0, 1, 1, 1, 0, 3);
                    threeMont_oneStrkUnbalancedLegs[0].setParams(1, 0, -1, 1, 1, 3);
                    threeMont_oneStrkUnbalancedLegs[0].setParams(1, 1, -1, 1, -1, 3);
                    threeMont_oneStrkUnbalancedLegs[0].setParams(2, 0, -2, 1, 0, 0);
                    threeMont_oneStrkUnbalancedLegs[0].setParams(2, 1, -2, 1, 0, 0);
                    threeMont_oneStrkUnbalancedLegs[0].setParams(3, 0, 2, 1, 1, 0);
                    threeMont_oneStrkUnbalancedLegs[0].setParams(3, 1, 2, 1, -1, 0);
                
                    threeMont_oneStrkChilds[4].setChilds(threeMont_oneStrkUnbalancedLegs);
                    
                    deepAndWideSpreadsTemplate[8].setChilds(threeMont_oneStrkChilds);        
        
        //======================== THREE MONTHS - TWO STRIKES ===================         
            deepAndWideSpreadsTemplate[9] = createGroupTemplate(SpreadNames.THREE_MONTHS_TWO_STRIKES);            
            // Three months, two strikes. Each nonzero sixth argument is 3, and each fifth argument
            // is the one-strike value times 2.
            SpreadTemplate[] threeMont_TwoStrkChilds = new SpreadTemplate[4];
                threeMont_TwoStrkChilds[0] = createLegTemplate(SpreadNames.DIAGONAL, 2);
                    threeMont_TwoStrkChilds[0].setParams(0, 0, 1, 1, 2, 3);
                    threeMont_TwoStrkChilds[0].setParams(0, 1, 1, 1, -2, 3);
                    threeMont_TwoStrkChilds[0].setParams(1, 0, -1, 1, 0, 0);
                    threeMont_TwoStrkChilds[0].setParams(1, 1, -1, 1, 0, 0);

                threeMont_TwoStrkChilds[1] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                    threeMont_TwoStrkChilds[1].setParams(0, 0, 1, 1, 0, 3);
                    threeMont_TwoStrkChilds[1].setParams(0, 1, 1, 1, 0, 3);
                    threeMont_TwoStrkChilds[1].setParams(1, 0, -1, 1, 2, 3);
                    threeMont_TwoStrkChilds[1].setParams(1, 1, -1, 1, -2, 3);
                    threeMont_TwoStrkChilds[1].setParams(2, 0, -1, 1, 0, 0);
                    threeMont_TwoStrkChilds[1].setParams(2, 1, -1, 1, 0, 0);
                    threeMont_TwoStrkChilds[1].setParams(3, 0, 1, 1, 2, 0);
                    threeMont_TwoStrkChilds[1].setParams(3, 1, 1, 1, -2, 0);

            // Double calendar and Double diagonal 
            threeMont_TwoStrkChilds[2] = createGroupTemplate(SpreadNames.DOUBLE_DIAGONAL);
                SpreadTemplate[] threeMont_TwoStrkDoubleCalDiagChilds = new SpreadTemplate[2];

                   threeMont_TwoStrkDoubleCalDiagChilds[0] = createLegTemplate(SpreadNames.STRADDLE_STRANGLE, 4);
                   threeMont_TwoStrkDoubleCalDiagChilds[0].setParams(0, 0, 1, 1,  2, 3);
                   threeMont_TwoStrkDoubleCalDiagChilds[0].setParams(0, 1, 1, 1, -2, 3);
                   threeMont_TwoStrkDoubleCalDiagChilds[0].setParams(1, 0, 1, -1, -2, 3);
                   threeMont_TwoStrkDoubleCalDiagChilds[0].setParams(1, 1, 1, -1,  2, 3);
                   threeMont_TwoStrkDoubleCalDiagChilds[0].setParams(2, 0, -1, 1, 0, 0);
                   threeMont_TwoStrkDoubleCalDiagChilds[0].setParams(2, 1, -1, 1, 0, 0);
                   threeMont_TwoStrkDoubleCalDiagChilds[0].setParams(3, 0, -1, -1, 0, 0);
                   threeMont_TwoStrkDoubleCalDiagChilds[0].setParams(3, 1, -1, -1, 0, 0);


                   threeMont_TwoStrkDoubleCalDiagChilds[1] = createLegTemplate(SpreadNames.DOUBLE_DIAGONAL, 4);
                   threeMont_TwoStrkDoubleCalDiagChilds[1].setParams(0, 0, 1, 1, 2, 3);
                   threeMont_TwoStrkDoubleCalDiagChilds[1].setParams(0, 1, 1, 1, -2, 3);
                   threeMont_TwoStrkDoubleCalDiagChilds[1].setParams(1, 0, 1, -1, -4, 3);
                   threeMont_TwoStrkDoubleCalDiagChilds[1].setParams(1, 1, 1, -1, 4, 3);
                   threeMont_TwoStrkDoubleCalDiagChilds[1].setParams(2, 0, -1, 1, 0, 0);
                   threeMont_TwoStrkDoubleCalDiagChilds[1].setParams(2, 1, -1, 1, 0, 0);
                   threeMont_TwoStrkDoubleCalDiagChilds[1].setParams(3, 0, -1, -1, -2, 0);
                   threeMont_TwoStrkDoubleCalDiagChilds[1].setParams(3, 1, -1, -1, 2, 0);
            threeMont_TwoStrkChilds[2].setChilds(threeMont_TwoStrkDoubleCalDiagChilds);
 
               // UNBALANCED
                threeMont_TwoStrkChilds[3] = createGroupTemplate(SpreadNames.UNBALANCED);               
                // The holder with sixth argument 3 and fifth argument ±2.
                threeMont_TwoStrkUnbalancedLegs[0] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                threeMont_TwoStrkUnbalancedLegs[0].setParams(0, 0, 1, 1, 0, 3);
                threeMont_TwoStrkUnbalancedLegs[0].setParams(0, 1, 1, 1, 0, 3);
                threeMont_TwoStrkUnbalancedLegs[0].setParams(1, 0, -1, 1, 2, 3);
                threeMont_TwoStrkUnbalancedLegs[0].setParams(1, 1, -1, 1, -2, 3);
                threeMont_TwoStrkUnbalancedLegs[0].setParams(2, 0, -2, 1, 0, 0);
                threeMont_TwoStrkUnbalancedLegs[0].setParams(2, 1, -2, 1, 0, 0);
                threeMont_TwoStrkUnbalancedLegs[0].setParams(3, 0, 2, 1, 2, 0);
                threeMont_TwoStrkUnbalancedLegs[0].setParams(3, 1, 2, 1, -2, 0);

                threeMont_TwoStrkChilds[3].setChilds(threeMont_TwoStrkUnbalancedLegs);
      
            //sets 
                deepAndWideSpreadsTemplate[9].setChilds(threeMont_TwoStrkChilds);
        
        //======================== THREE MONTHS - THREE STRIKES ===================         
            deepAndWideSpreadsTemplate[10] = createGroupTemplate(SpreadNames.THREE_MONTHS_THREE_STRIKES);            
            // Three months, three strikes. The diagonal's leg 0 carries ±3 in the fifth argument
            // and 3 in the sixth.
            SpreadTemplate[] threeMont_ThreeStrkChilds = new SpreadTemplate[4];
                threeMont_ThreeStrkChilds[0] = createLegTemplate(SpreadNames.DIAGONAL, 2);
                    threeMont_ThreeStrkChilds[0].setParams(0, 0, 1, 1, 3, 3);
                    threeMont_ThreeStrkChilds[0].setParams(0, 1, 1, 1, -3, 3);
                    threeMont_ThreeStrkChilds[0].setParams(1, 0, -1, 1, 0, 0);
                    threeMont_ThreeStrkChilds[0].setParams(1, 1, -1, 1, 0, 0);

                threeMont_ThreeStrkChilds[1] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                    threeMont_ThreeStrkChilds[1].setParams(0, 0, 1, 1, 0, 3);
                    threeMont_ThreeStrkChilds[1].setParams(0, 1, 1, 1, 0, 3);
                    threeMont_ThreeStrkChilds[1].setParams(1, 0, -1, 1, 3, 3);
                    threeMont_ThreeStrkChilds[1].setParams(1, 1, -1, 1, -3, 3);
                    threeMont_ThreeStrkChilds[1].setParams(2, 0, -1, 1, 0, 0);
                    threeMont_ThreeStrkChilds[1].setParams(2, 1, -1, 1, 0, 0);
                    threeMont_ThreeStrkChilds[1].setParams(3, 0, 1, 1, 3, 0);
                    threeMont_ThreeStrkChilds[1].setParams(3, 1, 1, 1, -3, 0);

            // Double calendar and Double diagonal 
              threeMont_ThreeStrkChilds[2] = createGroupTemplate(SpreadNames.DOUBLE_DIAGONAL);
                SpreadTemplate[] threeMont_ThreeStrkDoubleCalDiagChilds = new SpreadTemplate[2];

                   threeMont_ThreeStrkDoubleCalDiagChilds[0] = createLegTemplate(SpreadNames.STRADDLE_STRANGLE, 4);
                   threeMont_ThreeStrkDoubleCalDiagChilds[0].setParams(0, 0, 1, 1,  3, 3);
                   threeMont_ThreeStrkDoubleCalDiagChilds[0].setParams(0, 1, 1, 1, -3, 3);
                   threeMont_ThreeStrkDoubleCalDiagChilds[0].setParams(1, 0, 1, -1, -3, 3);
                   threeMont_ThreeStrkDoubleCalDiagChilds[0].setParams(1, 1, 1, -1,  3, 3);
                   threeMont_ThreeStrkDoubleCalDiagChilds[0].setParams(2, 0, -1, 1, 0, 0);
                   threeMont_ThreeStrkDoubleCalDiagChilds[0].setParams(2, 1, -1, 1, 0, 0);
                   threeMont_ThreeStrkDoubleCalDiagChilds[0].setParams(3, 0, -1, -1, 0, 0);
                   threeMont_ThreeStrkDoubleCalDiagChilds[0].setParams(3, 1, -1, -1, 0, 0);


                   threeMont_ThreeStrkDoubleCalDiagChilds[1] = createLegTemplate(SpreadNames.DOUBLE_DIAGONAL, 4);
                   threeMont_ThreeStrkDoubleCalDiagChilds[1].setParams(0, 0, 1, 1, 3, 3);
                   threeMont_ThreeStrkDoubleCalDiagChilds[1].setParams(0, 1, 1, 1, -3, 3);
                   threeMont_ThreeStrkDoubleCalDiagChilds[1].setParams(1, 0, 1, -1, -6, 3);
                   threeMont_ThreeStrkDoubleCalDiagChilds[1].setParams(1, 1, 1, -1, 6, 3);
                   threeMont_ThreeStrkDoubleCalDiagChilds[1].setParams(2, 0, -1, 1, 0, 0);
                   threeMont_ThreeStrkDoubleCalDiagChilds[1].setParams(2, 1, -1, 1, 0, 0);
                   threeMont_ThreeStrkDoubleCalDiagChilds[1].setParams(3, 0, -1, -1, -3, 0);
                   threeMont_ThreeStrkDoubleCalDiagChilds[1].setParams(3, 1, -1, -1, 3, 0);               
              threeMont_ThreeStrkChilds[2].setChilds(threeMont_ThreeStrkDoubleCalDiagChilds);
        
               // UNBALANCED
                threeMont_ThreeStrkChilds[3] = createGroupTemplate(SpreadNames.UNBALANCED);               
                // The holder with ±3 in the fifth argument on legs 1 and 3 and 3 in the sixth on
                // legs 0 and 1.
                threeMont_ThreeStrkUnbalancedLegs[0] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                threeMont_ThreeStrkUnbalancedLegs[0].setParams(0, 0, 1, 1, 0, 3);
                threeMont_ThreeStrkUnbalancedLegs[0].setParams(0, 1, 1, 1, 0, 3);
                threeMont_ThreeStrkUnbalancedLegs[0].setParams(1, 0, -1, 1, 3, 3);
                threeMont_ThreeStrkUnbalancedLegs[0].setParams(1, 1, -1, 1, -3, 3);
                threeMont_ThreeStrkUnbalancedLegs[0].setParams(2, 0, -2, 1, 0, 0);
                threeMont_ThreeStrkUnbalancedLegs[0].setParams(2, 1, -2, 1, 0, 0);
                threeMont_ThreeStrkUnbalancedLegs[0].setParams(3, 0, 2, 1, 3, 0);
                threeMont_ThreeStrkUnbalancedLegs[0].setParams(3, 1, 2, 1, -3, 0);

                threeMont_ThreeStrkChilds[3].setChilds(threeMont_ThreeStrkUnbalancedLegs);
        
            //sets 
                     deepAndWideSpreadsTemplate[10].setChilds(threeMont_ThreeStrkChilds);
        
        
        //======================== THREE MONTHS - FOUR STRIKES ===================         
            deepAndWideSpreadsTemplate[11] = createGroupTemplate(SpreadNames.THREE_MONTHS_FOUR_STRIKES);            
            // Three months, four strikes. The double diagonal below reaches ±8 on leg 1 while its
            // sixth arguments are 3.
            SpreadTemplate[] threeMont_fourStrkChilds = new SpreadTemplate[4];
                threeMont_fourStrkChilds[0] = createLegTemplate(SpreadNames.DIAGONAL, 2);
                    threeMont_fourStrkChilds[0].setParams(0, 0, 1, 1, 4, 3);
                    threeMont_fourStrkChilds[0].setParams(0, 1, 1, 1, -4, 3);
                    threeMont_fourStrkChilds[0].setParams(1, 0, -1, 1, 0, 0);
                    threeMont_fourStrkChilds[0].setParams(1, 1, -1, 1, 0, 0);

                threeMont_fourStrkChilds[1] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                    threeMont_fourStrkChilds[1].setParams(0, 0, 1, 1, 0, 3);
                    threeMont_fourStrkChilds[1].setParams(0, 1, 1, 1, 0, 3);
                    threeMont_fourStrkChilds[1].setParams(1, 0, -1, 1, 4, 3);
                    threeMont_fourStrkChilds[1].setParams(1, 1, -1, 1, -4, 3);
                    threeMont_fourStrkChilds[1].setParams(2, 0, -1, 1, 0, 0);
                    threeMont_fourStrkChilds[1].setParams(2, 1, -1, 1, 0, 0);
                    threeMont_fourStrkChilds[1].setParams(3, 0, 1, 1, 4, 0);
                    threeMont_fourStrkChilds[1].setParams(3, 1, 1, 1, -4, 0);

            // Double calendar and Double diagonal 
              threeMont_fourStrkChilds[2] = createGroupTemplate(SpreadNames.DOUBLE_DIAGONAL);
                SpreadTemplate[] threeMont_fourStrkDoubleCalDiagChilds = new SpreadTemplate[2];

                   threeMont_fourStrkDoubleCalDiagChilds[0] = createLegTemplate(SpreadNames.STRADDLE_STRANGLE, 4);
                   threeMont_fourStrkDoubleCalDiagChilds[0].setParams(0, 0, 1, 1,  4, 3);
                   threeMont_fourStrkDoubleCalDiagChilds[0].setParams(0, 1, 1, 1, -4, 3);
                   threeMont_fourStrkDoubleCalDiagChilds[0].setParams(1, 0, 1, -1, -4, 3);
                   threeMont_fourStrkDoubleCalDiagChilds[0].setParams(1, 1, 1, -1,  4, 3);
                   threeMont_fourStrkDoubleCalDiagChilds[0].setParams(2, 0, -1, 1, 0, 0);
                   threeMont_fourStrkDoubleCalDiagChilds[0].setParams(2, 1, -1, 1, 0, 0);
                   threeMont_fourStrkDoubleCalDiagChilds[0].setParams(3, 0, -1, -1, 0, 0);
                   threeMont_fourStrkDoubleCalDiagChilds[0].setParams(3, 1, -1, -1, 0, 0);


                   threeMont_fourStrkDoubleCalDiagChilds[1] = createLegTemplate(SpreadNames.DOUBLE_DIAGONAL, 4);
                   threeMont_fourStrkDoubleCalDiagChilds[1].setParams(0, 0, 1, 1, 4, 3);
                   threeMont_fourStrkDoubleCalDiagChilds[1].setParams(0, 1, 1, 1, -4, 3);
                   threeMont_fourStrkDoubleCalDiagChilds[1].setParams(1, 0, 1, -1, -8, 3);
                   threeMont_fourStrkDoubleCalDiagChilds[1].setParams(1, 1, 1, -1, 8, 3);
                   threeMont_fourStrkDoubleCalDiagChilds[1].setParams(2, 0, -1, 1, 0, 0);
                   threeMont_fourStrkDoubleCalDiagChilds[1].setParams(2, 1, -1, 1, 0, 0);
                   threeMont_fourStrkDoubleCalDiagChilds[1].setParams(3, 0, -1, -1, -4, 0);
                   threeMont_fourStrkDoubleCalDiagChilds[1].setParams(3, 1, -1, -1, 4, 0);
              threeMont_fourStrkChilds[2].setChilds(threeMont_fourStrkDoubleCalDiagChilds);
        
               // UNBALANCED
                threeMont_fourStrkChilds[3] = createGroupTemplate(SpreadNames.UNBALANCED);               
                // The three-month four-strike holder; it is filled just before its group is wired.
                threeMont_fourStrkUnbalancedLegs[0] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                threeMont_fourStrkUnbalancedLegs[0].setParams(0, 0, 1, 1, 0, 3);
                threeMont_fourStrkUnbalancedLegs[0].setParams(0, 1, 1, 1, 0, 3);
                threeMont_fourStrkUnbalancedLegs[0].setParams(1, 0, -1, 1, 4, 3);
                threeMont_fourStrkUnbalancedLegs[0].setParams(1, 1, -1, 1, -4, 3);
                threeMont_fourStrkUnbalancedLegs[0].setParams(2, 0, -2, 1, 0, 0);
                threeMont_fourStrkUnbalancedLegs[0].setParams(2, 1, -2, 1, 0, 0);
                threeMont_fourStrkUnbalancedLegs[0].setParams(3, 0, 2, 1, 4, 0);
                threeMont_fourStrkUnbalancedLegs[0].setParams(3, 1, 2, 1, -4, 0);

                threeMont_fourStrkChilds[3].setChilds(threeMont_fourStrkUnbalancedLegs);
      
            //sets 
                     deepAndWideSpreadsTemplate[11].setChilds(threeMont_fourStrkChilds);        
        
        //======================== FOUR MONTHS - ONE STRIKE ===================         
            deepAndWideSpreadsTemplate[12] = createGroupTemplate(SpreadNames.FOUR_MONTHS_ONE_STRIKE); 
            // Four months, one strike. The calendar's leg 0 carries sixth argument 4, and the list
            // keeps the three-kinds-plus-two-groups shape of the other one-strike multi-month
            // sections.
            SpreadTemplate[] fourMont_oneStrkChilds = new SpreadTemplate[5];
                 fourMont_oneStrkChilds[0] = createLegTemplate(SpreadNames.CALENDAR, 2);
                    fourMont_oneStrkChilds[0].setParams(0, 0,  1, 1, 0, 4);
                    fourMont_oneStrkChilds[0].setParams(0, 1,  1, 1, 0, 4);
                    fourMont_oneStrkChilds[0].setParams(1, 0, -1, 1, 0, 0);
                    fourMont_oneStrkChilds[0].setParams(1, 1, -1, 1, 0, 0);

            fourMont_oneStrkChilds[1] = createLegTemplate(SpreadNames.DIAGONAL, 2);
                    fourMont_oneStrkChilds[1].setParams(0, 0,  1, 1, 1, 4);
                    fourMont_oneStrkChilds[1].setParams(0, 1,  1, 1, -1, 4);
                    fourMont_oneStrkChilds[1].setParams(1, 0, -1, 1, 0, 0);
                    fourMont_oneStrkChilds[1].setParams(1, 1, -1, 1, 0, 0);
                
            fourMont_oneStrkChilds[2] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                    fourMont_oneStrkChilds[2].setParams(0, 0, 1, 1, 0, 4);
                    fourMont_oneStrkChilds[2].setParams(0, 1, 1, 1, 0, 4);
                    fourMont_oneStrkChilds[2].setParams(1, 0, -1, 1, 1, 4);
                    fourMont_oneStrkChilds[2].setParams(1, 1, -1, 1, -1, 4);
                    fourMont_oneStrkChilds[2].setParams(2, 0, -1, 1, 0, 0);
                    fourMont_oneStrkChilds[2].setParams(2, 1, -1, 1, 0, 0);
                    fourMont_oneStrkChilds[2].setParams(3, 0, 1, 1, 1, 0);
                    fourMont_oneStrkChilds[2].setParams(3, 1, 1, 1, -1, 0);
                    
            // Double calendar and Double diagonal
            fourMont_oneStrkChilds[3] = createGroupTemplate(SpreadNames.DOUBLE_DIAGONAL);
                SpreadTemplate[] fourMont_oneStrkDoubleCalDiagChilds = new SpreadTemplate[3];

                   fourMont_oneStrkDoubleCalDiagChilds[0] = createLegTemplate(SpreadNames.DOUBLE_CALENDAR, 4);
                   fourMont_oneStrkDoubleCalDiagChilds[0].setParams(0, 0, 1, 1, 0, 4);
                   fourMont_oneStrkDoubleCalDiagChilds[0].setParams(0, 1, 1, 1, 0, 4);
                   fourMont_oneStrkDoubleCalDiagChilds[0].setParams(1, 0, 1, -1, 0, 4);
                   fourMont_oneStrkDoubleCalDiagChilds[0].setParams(1, 1, 1, -1, 0, 4);
                   fourMont_oneStrkDoubleCalDiagChilds[0].setParams(2, 0, -1, 1, 0, 0);
                   fourMont_oneStrkDoubleCalDiagChilds[0].setParams(2, 1, -1, 1, 0, 0);
                   fourMont_oneStrkDoubleCalDiagChilds[0].setParams(3, 0, -1, -1, 0, 0);
                   fourMont_oneStrkDoubleCalDiagChilds[0].setParams(3, 1, -1, -1, 0, 0);
        
                   fourMont_oneStrkDoubleCalDiagChilds[1] = createLegTemplate(SpreadNames.STRADDLE_STRANGLE, 4);
                   fourMont_oneStrkDoubleCalDiagChilds[1].setParams(0, 0, 1, 1, 1, 4);
                   fourMont_oneStrkDoubleCalDiagChilds[1].setParams(0, 1, 1, 1, -1, 4);
                   fourMont_oneStrkDoubleCalDiagChilds[1].setParams(1, 0, 1, -1, -1, 4);
                   fourMont_oneStrkDoubleCalDiagChilds[1].setParams(1, 1, 1, -1, 1, 4);
                   fourMont_oneStrkDoubleCalDiagChilds[1].setParams(2, 0, -1, 1, 0, 0);
                   fourMont_oneStrkDoubleCalDiagChilds[1].setParams(2, 1, -1, 1, 0, 0);
                   fourMont_oneStrkDoubleCalDiagChilds[1].setParams(3, 0, -1, -1, 0, 0);
                   fourMont_oneStrkDoubleCalDiagChilds[1].setParams(3, 1, -1, -1, 0, 0);
        
                   fourMont_oneStrkDoubleCalDiagChilds[2] = createLegTemplate(SpreadNames.DOUBLE_DIAGONAL, 4);
                   fourMont_oneStrkDoubleCalDiagChilds[2].setParams(0, 0, 1, 1, 1, 4);
                   fourMont_oneStrkDoubleCalDiagChilds[2].setParams(0, 1, 1, 1, -1, 4);
                   fourMont_oneStrkDoubleCalDiagChilds[2].setParams(1, 0, 1, -1, -2, 4);
                   fourMont_oneStrkDoubleCalDiagChilds[2].setParams(1, 1, 1, -1, 2, 4);
                   fourMont_oneStrkDoubleCalDiagChilds[2].setParams(2, 0, -1, 1, 0, 0);
                   fourMont_oneStrkDoubleCalDiagChilds[2].setParams(2, 1, -1, 1, 0, 0);
                   fourMont_oneStrkDoubleCalDiagChilds[2].setParams(3, 0, -1, -1, -1, 0);
                   fourMont_oneStrkDoubleCalDiagChilds[2].setParams(3, 1, -1, -1, 1, 0);
            fourMont_oneStrkChilds[3].setChilds(fourMont_oneStrkDoubleCalDiagChilds);
        
               // UNBALANCED
                    fourMont_oneStrkChilds[4] = createGroupTemplate(SpreadNames.UNBALANCED);            
                    // The four-month one-strike holder, with sixth argument 4 and fifth argument
                    // ±1.
                    fourMont_oneStrkUnbalancedLegs[0] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                    fourMont_oneStrkUnbalancedLegs[0].setParams(0, 0, 1, 1, 0, 4);
                    fourMont_oneStrkUnbalancedLegs[0].setParams(0, 1, 1, 1, 0, 4);
                    fourMont_oneStrkUnbalancedLegs[0].setParams(1, 0, -1, 1, 1, 4);
                    fourMont_oneStrkUnbalancedLegs[0].setParams(1, 1, -1, 1, -1, 4);
                    fourMont_oneStrkUnbalancedLegs[0].setParams(2, 0, -2, 1, 0, 0);
                    fourMont_oneStrkUnbalancedLegs[0].setParams(2, 1, -2, 1, 0, 0);
                    fourMont_oneStrkUnbalancedLegs[0].setParams(3, 0, 2, 1, 1, 0);
                    fourMont_oneStrkUnbalancedLegs[0].setParams(3, 1, 2, 1, -1, 0);
                
                    fourMont_oneStrkChilds[4].setChilds(fourMont_oneStrkUnbalancedLegs);
                    
                    deepAndWideSpreadsTemplate[12].setChilds(fourMont_oneStrkChilds);
        
        
        //======================== FOUR MONTHS - TWO STRIKES ===================         
            deepAndWideSpreadsTemplate[13] = createGroupTemplate(SpreadNames.FOUR_MONTHS_TWO_STRIKES);            
            // Four months, two strikes. Sixth arguments of 4 combine with fifth arguments doubled
            // from the one-strike values.
            SpreadTemplate[] fourMont_TwoStrkChilds = new SpreadTemplate[4];
                fourMont_TwoStrkChilds[0] = createLegTemplate(SpreadNames.DIAGONAL, 2);
                    fourMont_TwoStrkChilds[0].setParams(0, 0, 1, 1, 2, 4);
                    fourMont_TwoStrkChilds[0].setParams(0, 1, 1, 1, -2, 4);
                    fourMont_TwoStrkChilds[0].setParams(1, 0, -1, 1, 0, 0);
                    fourMont_TwoStrkChilds[0].setParams(1, 1, -1, 1, 0, 0);

                fourMont_TwoStrkChilds[1] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                    fourMont_TwoStrkChilds[1].setParams(0, 0, 1, 1, 0, 4);
                    fourMont_TwoStrkChilds[1].setParams(0, 1, 1, 1, 0, 4);
                    fourMont_TwoStrkChilds[1].setParams(1, 0, -1, 1, 2, 4);
                    fourMont_TwoStrkChilds[1].setParams(1, 1, -1, 1, -2, 4);
                    fourMont_TwoStrkChilds[1].setParams(2, 0, -1, 1, 0, 0);
                    fourMont_TwoStrkChilds[1].setParams(2, 1, -1, 1, 0, 0);
                    fourMont_TwoStrkChilds[1].setParams(3, 0, 1, 1, 2, 0);
                    fourMont_TwoStrkChilds[1].setParams(3, 1, 1, 1, -2, 0);

            // Double calendar and Double diagonal 
            fourMont_TwoStrkChilds[2] = createGroupTemplate(SpreadNames.DOUBLE_DIAGONAL);
                SpreadTemplate[] fourMont_TwoStrkDoubleCalDiagChilds = new SpreadTemplate[2];

                   fourMont_TwoStrkDoubleCalDiagChilds[0] = createLegTemplate(SpreadNames.STRADDLE_STRANGLE, 4);
                   fourMont_TwoStrkDoubleCalDiagChilds[0].setParams(0, 0, 1, 1,  2, 4);
                   fourMont_TwoStrkDoubleCalDiagChilds[0].setParams(0, 1, 1, 1, -2, 4);
                   fourMont_TwoStrkDoubleCalDiagChilds[0].setParams(1, 0, 1, -1, -2, 4);
                   fourMont_TwoStrkDoubleCalDiagChilds[0].setParams(1, 1, 1, -1,  2, 4);
                   fourMont_TwoStrkDoubleCalDiagChilds[0].setParams(2, 0, -1, 1, 0, 0);
                   fourMont_TwoStrkDoubleCalDiagChilds[0].setParams(2, 1, -1, 1, 0, 0);
                   fourMont_TwoStrkDoubleCalDiagChilds[0].setParams(3, 0, -1, -1, 0, 0);
                   fourMont_TwoStrkDoubleCalDiagChilds[0].setParams(3, 1, -1, -1, 0, 0);


                   fourMont_TwoStrkDoubleCalDiagChilds[1] = createLegTemplate(SpreadNames.DOUBLE_DIAGONAL, 4);
                   fourMont_TwoStrkDoubleCalDiagChilds[1].setParams(0, 0, 1, 1, 2, 4);
                   fourMont_TwoStrkDoubleCalDiagChilds[1].setParams(0, 1, 1, 1, -2, 4);
                   fourMont_TwoStrkDoubleCalDiagChilds[1].setParams(1, 0, 1, -1, -4, 4);
                   fourMont_TwoStrkDoubleCalDiagChilds[1].setParams(1, 1, 1, -1, 4, 4);
                   fourMont_TwoStrkDoubleCalDiagChilds[1].setParams(2, 0, -1, 1, 0, 0);
                   fourMont_TwoStrkDoubleCalDiagChilds[1].setParams(2, 1, -1, 1, 0, 0);
                   fourMont_TwoStrkDoubleCalDiagChilds[1].setParams(3, 0, -1, -1, -2, 0);
                   fourMont_TwoStrkDoubleCalDiagChilds[1].setParams(3, 1, -1, -1, 2, 0);               
            fourMont_TwoStrkChilds[2].setChilds(fourMont_TwoStrkDoubleCalDiagChilds);
        
               // UNBALANCED
                fourMont_TwoStrkChilds[3] = createGroupTemplate(SpreadNames.UNBALANCED);               
                // The holder with sixth argument 4 and fifth argument ±2.
                fourMont_TwoStrkUnbalancedLegs[0] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                fourMont_TwoStrkUnbalancedLegs[0].setParams(0, 0, 1, 1, 0, 4);
                fourMont_TwoStrkUnbalancedLegs[0].setParams(0, 1, 1, 1, 0, 4);
                fourMont_TwoStrkUnbalancedLegs[0].setParams(1, 0, -1, 1, 2, 4);
                fourMont_TwoStrkUnbalancedLegs[0].setParams(1, 1, -1, 1, -2, 4);
                fourMont_TwoStrkUnbalancedLegs[0].setParams(2, 0, -2, 1, 0, 0);
                fourMont_TwoStrkUnbalancedLegs[0].setParams(2, 1, -2, 1, 0, 0);
                fourMont_TwoStrkUnbalancedLegs[0].setParams(3, 0, 2, 1, 2, 0);
                fourMont_TwoStrkUnbalancedLegs[0].setParams(3, 1, 2, 1, -2, 0);

                fourMont_TwoStrkChilds[3].setChilds(fourMont_TwoStrkUnbalancedLegs);
      
            //sets 
            deepAndWideSpreadsTemplate[13].setChilds(fourMont_TwoStrkChilds);
        
        //======================== FOUR MONTHS - THREE STRIKES ===================         
            deepAndWideSpreadsTemplate[14] = createGroupTemplate(SpreadNames.FOUR_MONTHS_THREE_STRIKES);            
            // Four months, three strikes. The double diagonal below reaches ±6 on leg 1.
            SpreadTemplate[] fourMont_ThreeStrkChilds = new SpreadTemplate[4];
                fourMont_ThreeStrkChilds[0] = createLegTemplate(SpreadNames.DIAGONAL, 2);
                    fourMont_ThreeStrkChilds[0].setParams(0, 0, 1, 1, 3, 4);
                    fourMont_ThreeStrkChilds[0].setParams(0, 1, 1, 1, -3, 4);
                    fourMont_ThreeStrkChilds[0].setParams(1, 0, -1, 1, 0, 0);
                    fourMont_ThreeStrkChilds[0].setParams(1, 1, -1, 1, 0, 0);

                fourMont_ThreeStrkChilds[1] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                    fourMont_ThreeStrkChilds[1].setParams(0, 0, 1, 1, 0, 4);
                    fourMont_ThreeStrkChilds[1].setParams(0, 1, 1, 1, 0, 4);
                    fourMont_ThreeStrkChilds[1].setParams(1, 0, -1, 1, 3, 4);
                    fourMont_ThreeStrkChilds[1].setParams(1, 1, -1, 1, -3, 4);
                    fourMont_ThreeStrkChilds[1].setParams(2, 0, -1, 1, 0, 0);
                    fourMont_ThreeStrkChilds[1].setParams(2, 1, -1, 1, 0, 0);
                    fourMont_ThreeStrkChilds[1].setParams(3, 0, 1, 1, 3, 0);
                    fourMont_ThreeStrkChilds[1].setParams(3, 1, 1, 1, -3, 0);

            // Double calendar and Double diagonal 
            fourMont_ThreeStrkChilds[2] = createGroupTemplate(SpreadNames.DOUBLE_DIAGONAL);
                SpreadTemplate[] fourMont_ThreeStrkDoubleCalDiagChilds = new SpreadTemplate[2];

                   fourMont_ThreeStrkDoubleCalDiagChilds[0] = createLegTemplate(SpreadNames.STRADDLE_STRANGLE, 4);
                   fourMont_ThreeStrkDoubleCalDiagChilds[0].setParams(0, 0, 1, 1,  3, 4);
                   fourMont_ThreeStrkDoubleCalDiagChilds[0].setParams(0, 1, 1, 1, -3, 4);
                   fourMont_ThreeStrkDoubleCalDiagChilds[0].setParams(1, 0, 1, -1, -3, 4);
                   fourMont_ThreeStrkDoubleCalDiagChilds[0].setParams(1, 1, 1, -1,  3, 4);
                   fourMont_ThreeStrkDoubleCalDiagChilds[0].setParams(2, 0, -1, 1, 0, 0);
                   fourMont_ThreeStrkDoubleCalDiagChilds[0].setParams(2, 1, -1, 1, 0, 0);
                   fourMont_ThreeStrkDoubleCalDiagChilds[0].setParams(3, 0, -1, -1, 0, 0);
                   fourMont_ThreeStrkDoubleCalDiagChilds[0].setParams(3, 1, -1, -1, 0, 0);


                   fourMont_ThreeStrkDoubleCalDiagChilds[1] = createLegTemplate(SpreadNames.DOUBLE_DIAGONAL, 4);
                   fourMont_ThreeStrkDoubleCalDiagChilds[1].setParams(0, 0, 1, 1, 3, 4);
                   fourMont_ThreeStrkDoubleCalDiagChilds[1].setParams(0, 1, 1, 1, -3, 4);
                   fourMont_ThreeStrkDoubleCalDiagChilds[1].setParams(1, 0, 1, -1, -6, 4);
                   fourMont_ThreeStrkDoubleCalDiagChilds[1].setParams(1, 1, 1, -1, 6, 4);
                   fourMont_ThreeStrkDoubleCalDiagChilds[1].setParams(2, 0, -1, 1, 0, 0);
                   fourMont_ThreeStrkDoubleCalDiagChilds[1].setParams(2, 1, -1, 1, 0, 0);
                   fourMont_ThreeStrkDoubleCalDiagChilds[1].setParams(3, 0, -1, -1, -3, 0);
                   fourMont_ThreeStrkDoubleCalDiagChilds[1].setParams(3, 1, -1, -1, 3, 0);               
            fourMont_ThreeStrkChilds[2].setChilds(fourMont_ThreeStrkDoubleCalDiagChilds);
        
               // UNBALANCED
                fourMont_ThreeStrkChilds[3] = createGroupTemplate(SpreadNames.UNBALANCED);               
                // The holder with sixth argument 4 and fifth argument ±3.
                fourMont_ThreeStrkUnbalancedLegs[0] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                fourMont_ThreeStrkUnbalancedLegs[0].setParams(0, 0, 1, 1, 0, 4);
                fourMont_ThreeStrkUnbalancedLegs[0].setParams(0, 1, 1, 1, 0, 4);
                fourMont_ThreeStrkUnbalancedLegs[0].setParams(1, 0, -1, 1, 3, 4);
                fourMont_ThreeStrkUnbalancedLegs[0].setParams(1, 1, -1, 1, -3, 4);
                fourMont_ThreeStrkUnbalancedLegs[0].setParams(2, 0, -2, 1, 0, 0);
                fourMont_ThreeStrkUnbalancedLegs[0].setParams(2, 1, -2, 1, 0, 0);
                fourMont_ThreeStrkUnbalancedLegs[0].setParams(3, 0, 2, 1, 3, 0);
                fourMont_ThreeStrkUnbalancedLegs[0].setParams(3, 1, 2, 1, -3, 0);

                fourMont_ThreeStrkChilds[3].setChilds(fourMont_ThreeStrkUnbalancedLegs);
      
            //sets 
                deepAndWideSpreadsTemplate[14].setChilds(fourMont_ThreeStrkChilds);
        
        //======================== FOUR MONTHS - FOUR STRIKES ===================         
            deepAndWideSpreadsTemplate[15] = createGroupTemplate(SpreadNames.FOUR_MONTHS_FOUR_STRIKES);            
            // The last section, four months and four strikes, and the last templates created, so
            // they hold the highest numbers and the final list positions.
            SpreadTemplate[] fourMont_fourStrkChilds = new SpreadTemplate[4];
                fourMont_fourStrkChilds[0] = createLegTemplate(SpreadNames.DIAGONAL, 2);
                    // Both scalings at their largest together: fifth argument ±4 for four strikes
                    // and sixth argument 4 for four months.
                    fourMont_fourStrkChilds[0].setParams(0, 0, 1, 1, 4, 4);
                    fourMont_fourStrkChilds[0].setParams(0, 1, 1, 1, -4, 4);
                    fourMont_fourStrkChilds[0].setParams(1, 0, -1, 1, 0, 0);
                    fourMont_fourStrkChilds[0].setParams(1, 1, -1, 1, 0, 0);

                fourMont_fourStrkChilds[1] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                    fourMont_fourStrkChilds[1].setParams(0, 0, 1, 1, 0, 4);
                    fourMont_fourStrkChilds[1].setParams(0, 1, 1, 1, 0, 4);
                    fourMont_fourStrkChilds[1].setParams(1, 0, -1, 1, 4, 4);
                    fourMont_fourStrkChilds[1].setParams(1, 1, -1, 1, -4, 4);
                    fourMont_fourStrkChilds[1].setParams(2, 0, -1, 1, 0, 0);
                    fourMont_fourStrkChilds[1].setParams(2, 1, -1, 1, 0, 0);
                    fourMont_fourStrkChilds[1].setParams(3, 0, 1, 1, 4, 0);
                    fourMont_fourStrkChilds[1].setParams(3, 1, 1, 1, -4, 0);

            // Double calendar and Double diagonal 
            fourMont_fourStrkChilds[2] = createGroupTemplate(SpreadNames.DOUBLE_DIAGONAL);
                SpreadTemplate[] fourMont_fourStrkDoubleCalDiagChilds = new SpreadTemplate[2];

                   fourMont_fourStrkDoubleCalDiagChilds[0] = createLegTemplate(SpreadNames.STRADDLE_STRANGLE, 4);
                   fourMont_fourStrkDoubleCalDiagChilds[0].setParams(0, 0, 1, 1,  4, 4);
                   fourMont_fourStrkDoubleCalDiagChilds[0].setParams(0, 1, 1, 1, -4, 4);
                   fourMont_fourStrkDoubleCalDiagChilds[0].setParams(1, 0, 1, -1, -4, 4);
                   fourMont_fourStrkDoubleCalDiagChilds[0].setParams(1, 1, 1, -1,  4, 4);
                   fourMont_fourStrkDoubleCalDiagChilds[0].setParams(2, 0, -1, 1, 0, 0);
                   fourMont_fourStrkDoubleCalDiagChilds[0].setParams(2, 1, -1, 1, 0, 0);
                   fourMont_fourStrkDoubleCalDiagChilds[0].setParams(3, 0, -1, -1, 0, 0);
                   fourMont_fourStrkDoubleCalDiagChilds[0].setParams(3, 1, -1, -1, 0, 0);


                   fourMont_fourStrkDoubleCalDiagChilds[1] = createLegTemplate(SpreadNames.DOUBLE_DIAGONAL, 4);
                   fourMont_fourStrkDoubleCalDiagChilds[1].setParams(0, 0, 1, 1, 4, 4);
                   fourMont_fourStrkDoubleCalDiagChilds[1].setParams(0, 1, 1, 1, -4, 4);
                   fourMont_fourStrkDoubleCalDiagChilds[1].setParams(1, 0, 1, -1, -8, 4);
                   fourMont_fourStrkDoubleCalDiagChilds[1].setParams(1, 1, 1, -1, 8, 4);                   
                   fourMont_fourStrkDoubleCalDiagChilds[1].setParams(2, 0, -1, 1, 0, 0);
                   fourMont_fourStrkDoubleCalDiagChilds[1].setParams(2, 1, -1, 1, 0, 0);
                   fourMont_fourStrkDoubleCalDiagChilds[1].setParams(3, 0, -1, -1, -4, 0);
                   fourMont_fourStrkDoubleCalDiagChilds[1].setParams(3, 1, -1, -1, 4, 0);
            fourMont_fourStrkChilds[2].setChilds(fourMont_fourStrkDoubleCalDiagChilds);
        
               // UNBALANCED
                fourMont_fourStrkChilds[3] = createGroupTemplate(SpreadNames.UNBALANCED);               
                // The last holder filled; its leg 3 carries third argument 2 with fifth argument
                // ±4.
                fourMont_fourStrkUnbalancedLegs[0] = createLegTemplate(SpreadNames.VERTICAL_ROLL, 4);
                fourMont_fourStrkUnbalancedLegs[0].setParams(0, 0, 1, 1, 0, 4);
                fourMont_fourStrkUnbalancedLegs[0].setParams(0, 1, 1, 1, 0, 4);
                fourMont_fourStrkUnbalancedLegs[0].setParams(1, 0, -1, 1, 4, 4);
                fourMont_fourStrkUnbalancedLegs[0].setParams(1, 1, -1, 1, -4, 4);
                fourMont_fourStrkUnbalancedLegs[0].setParams(2, 0, -2, 1, 0, 0);
                fourMont_fourStrkUnbalancedLegs[0].setParams(2, 1, -2, 1, 0, 0);
                fourMont_fourStrkUnbalancedLegs[0].setParams(3, 0, 2, 1, 4, 0);
                fourMont_fourStrkUnbalancedLegs[0].setParams(3, 1, 2, 1, -4, 0);

                fourMont_fourStrkChilds[3].setChilds(fourMont_fourStrkUnbalancedLegs);
      
            //sets 
                deepAndWideSpreadsTemplate[15].setChilds(fourMont_fourStrkChilds);
        
        //======================== Deep and wide Childs ========================
        spreadsTemplate[15].setChilds(deepAndWideSpreadsTemplate);            
        // Reached after spreadsTemplate[15] has received its sixteen groups. At this point
        // allTemplates holds 200 templates in creation order, and nextId is one past the last
        // number given out.
        return root;
    }

    /**
     * Makes a template with no leg count, used for nodes that only hold children. It hands the
     * current nextId to the constructor, advances the counter, and appends the new template, so
     * the number and the list position advance together. It must run after ensureInitialized has
     * created the list.
     */
    public static SpreadTemplate createGroupTemplate(LocalizedString name) {
        SpreadTemplate st = new SpreadTemplate(nextId++, name);
        // Appending here, and not at the call site, ties each template's list position to its
        // number. getSpread relies on that link.
        allTemplates.add(st);
        return st;
    }

    /**
     * Numbers and appends exactly as createGroupTemplate does, but passes the leg count to the
     * three-argument constructor. Callers then give each leg index from 0 to legsCount - 1 two
     * setParams rows.
     */
    public static SpreadTemplate createLegTemplate(LocalizedString name, int legsCount) {
        SpreadTemplate st = new SpreadTemplate(nextId++, name, legsCount);
        allTemplates.add(st);
        return st;
    }

    /**
     * Returns the shared root, building the whole tree on the first call; every call returns the
     * same instance.
     */
    public static SpreadTemplate getRoot() {
        // Called on every access, so the first caller pays for the build and later callers only
        // pay for a null check.
        ensureInitialized();
        return rootTemplate;
    }

    /**
     * Looks up a template by list position after making sure the build has run. Position 0 is the
     * root and position 1 the single-spread template. Taking S as SINGLE_SPREAD_ID, the template
     * numbered n sits at position n - S + 1, so the argument and the number match only when S is
     * 1.
     */
    public static SpreadTemplate getSpread(int id) {
        ensureInitialized();
        // Returns null for -1 and for any value at or past the list size, which is 200 after a
        // normal build. Any other negative value reaches get, and ArrayList throws
        // IndexOutOfBoundsException for it.
        if ((id == -1) || (id >= allTemplates.size())) {
            return null;
        } else {
            // The cast is needed because the list is raw; every element added in this class is a
            // SpreadTemplate.
            return (SpreadTemplate) allTemplates.get(id);
        }
    }
}
