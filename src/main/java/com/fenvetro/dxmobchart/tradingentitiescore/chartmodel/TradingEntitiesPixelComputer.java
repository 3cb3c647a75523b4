/*
 * Lays out price labels for orders, alerts and positions. applySettings derives text metrics and
 * vertical bounds; each calculatePixelData pass then turns entity prices into Y values, merges
 * entities whose labels would collide into groups, and writes one label per group into the pixel
 * data's four label sets. Entities past a bound go into a lower or upper boundary group whose
 * label is clamped to that bound, and the rest are clustered along the axis. Order labels get X
 * from buy/sell overlap resolution, while alerts and positions get X from side padding. Each label
 * is mapped to its group's entities so getTradingEntitiesForLabel can answer touches.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.chartmodel;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;
import com.fenvetro.dxmobchart.tradingentitiescore.TradingEntitiesFormatter;
import com.fenvetro.dxmobchart.tradingentitiescore.core.OrderEntityWrapper;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntitiesGroup;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntitiesGroupPool;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntity;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntityLabelPool;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntityType;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntityWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.TradingEntitiesComputer;

public class TradingEntitiesPixelComputer extends PixelComputer<TradingEntitiesDataSource,
    TradingEntitiesSettings, TradingEntitiesPixelData> implements TradingEntitiesComputer {

    /**
     * Created in applySettings from the settings' text paint and null until then, so applySettings
     * must run before any layout method that measures text.
     */
    public TextMeasurer textMeasurer;

    public float labelsHorInterval;
    public float leftPadding;
    public float rightPadding;
    public float minLabelsVertInterval;
    public float textVertOffset;
    public float textHorOffset;
    /**
     * Vertical margins kept from the content top and bottom, set only in applySettings;
     * bottomOffset is always the negation of topOffset.
     */
    public float topOffset;
    public float bottomOffset;

    /**
     * Maps each label made in the current pass to its group's original entities.
     * TradingEntityLabel does not override equals, so keys match by instance.
     */
    public final Map<TradingEntityLabel, List<? extends TradingEntity>> labelEntities =
        new HashMap<TradingEntityLabel, List<? extends TradingEntity>>();

    /**
     * Both pools are reset at the start of every calculatePixelData before any group or label is
     * taken from them.
     */
    public final TradingEntityLabelPool labelPool = new TradingEntityLabelPool();
    public final TradingEntitiesGroupPool groupPool = new TradingEntitiesGroupPool();

    /**
     * One formatter per entity kind, passed to every group created for that kind.
     */
    public final TradingEntitiesFormatter orderFormatter;
    public final TradingEntitiesFormatter alertFormatter;
    public final TradingEntitiesFormatter positionFormatter;

    public TradingEntitiesPixelComputer(final TradingEntitiesSettings settings,
                                    TextMeasurerFactory textMeasurerFactory,
                                    final TradingEntitiesFormatter orderFormatter,
                                    final TradingEntitiesFormatter alertFormatter,
                                    final TradingEntitiesFormatter positionFormatter) {
        super(settings, textMeasurerFactory);
        this.orderFormatter = orderFormatter;
        this.alertFormatter = alertFormatter;
        this.positionFormatter = positionFormatter;
    }

    /**
     * Must run before calculatePixelData, because it creates textMeasurer and derives the offsets
     * that every layout method reads.
     */
    @Override
    public void applySettings() {
        textVertOffset = getSettings().getTextVertOffset();
        textHorOffset = getSettings().getTextHorOffset();
        minLabelsVertInterval = getSettings().getMinLabelsVertInterval();
        labelsHorInterval = getSettings().getLabelsHorInterval();
        leftPadding = getSettings().getLeftPadding();
        rightPadding = getSettings().getRightPadding();
        textMeasurer = getMeasurerFactory().createTextMeasurer(getSettings().getTextPaint());
        // For text height 12, textVertOffset 2 and arrow height 6, topOffset is 6 + 2 + 6 = 14.
        // With content from Y 0 to 400, the upper bound is 14 and the lower bound is 386.
        topOffset = textMeasurer.measureTextHeight() / 2 + textVertOffset + getSettings().getArrowHeight();
        bottomOffset = -topOffset;
    }

    @Override
    public TradingEntitiesPixelData createPixelData() {
        return new TradingEntitiesPixelData();
    }

    @Override
    public boolean isNeedToCompute(TradingEntitiesDataSource dataSource, Viewport viewport) {
        // False for a null source or one that reports no data.
        return dataSource != null && dataSource.hasData();
    }

    @Override
    public void calculatePixelData(Viewport viewport, TradingEntitiesPixelData pixelData) {
        // Cleared first so the label map and both pools reflect only this pass; orders, alerts and
        // positions then share the same pools.
        labelEntities.clear();
        labelPool.reset();
        groupPool.reset();
        // This stored height leaves out minLabelsVertInterval, unlike the spacing height the
        // layout methods use; the touch detector takes half of it as a label's vertical reach.
        pixelData.setLabelHeight(textMeasurer.measureTextHeight() + textVertOffset * 2);
        pixelData.setLineStartX(viewport.getLeftX());
        pixelData.setLineEndX(viewport.getRightX());
        // Orders are split into buy and sell sets by quantity sign, while alerts and positions
        // each fill one set.
        layoutOrderLabels(viewport, getDataSource().getOrders(), pixelData.getBuyLabelsSet(), pixelData.getSellLabelsSet());
        layoutGroupedLabels(viewport, getDataSource().getAlerts(), pixelData.getAlertLabelsSet(),
            TradingEntityType.ALERT, alertFormatter);
        layoutGroupedLabels(viewport, getDataSource().getPositions(), pixelData.getPositionLabelsSet(),
            TradingEntityType.POSITION, positionFormatter);
    }

    @Override
    public List<? extends TradingEntity> getTradingEntitiesForLabel(TradingEntityLabel label) {
        // Null for any label not registered in the current pass.
        return labelEntities.get(label);
    }

    public final float getLowerBoundY(Viewport viewport) {
        return viewport.getContentBottom() + bottomOffset;
    }

    public final float getUpperBoundY(Viewport viewport) {
        return viewport.getContentTop() + topOffset;
    }

    /**
     * Expects the orders past lowerBoundY first and those past upperBoundY last. The front scan
     * gathers leading orders with Y > lowerBoundY into topBuyGroup/topSellGroup and stops at the
     * first non-zero order inside the bounds. The back scan does the same for trailing orders with
     * Y < upperBoundY. Zero-quantity orders are skipped throughout.
     */
    public final void layoutOrderLabels(Viewport viewport, List<? extends OrderEntityWrapper> orders,
                                   TradingEntityLabelsSet buyLabels, TradingEntityLabelsSet sellLabels) {

        float lowerBoundY = getLowerBoundY(viewport);
        float upperBoundY = getUpperBoundY(viewport);

        TradingEntitiesGroup topBuyGroup = null;
        TradingEntitiesGroup bottomBuyGroup = null;

        TradingEntitiesGroup topSellGroup = null;
        TradingEntitiesGroup bottomSellGroup = null;

        int topBorder = 0;
        int bottomBorder = orders.size() - 1;

        while (topBorder < orders.size()) {
            OrderEntityWrapper order = orders.get(topBorder);
            if (order.getQuantity() != 0) {
                if (viewport.getYByValue(order.getPrice()) > lowerBoundY) {
                    if (order.getQuantity() > 0) {
                        if (topBuyGroup == null) {
                            topBuyGroup = groupPool.addGroup(order, orderFormatter);
                        } else {
                            topBuyGroup.add(order);
                        }
                    } else {
                        if (topSellGroup == null) {
                            topSellGroup = groupPool.addGroup(order, orderFormatter);
                        } else {
                            topSellGroup.add(order);
                        }
                    }
                    ++topBorder;
                } else {
                    break;
                }
            } else {
                ++topBorder;
            }
        }

        // Stops at topBorder, so no order is taken by both scans.
        while (bottomBorder >= topBorder) {
            OrderEntityWrapper order = orders.get(bottomBorder);
            if (order.getQuantity() != 0) {
                if (viewport.getYByValue(order.getPrice()) < upperBoundY) {
                    if (order.getQuantity() > 0) {
                        if (bottomBuyGroup == null) {
                            bottomBuyGroup = groupPool.addGroup(order, orderFormatter);
                        } else {
                            bottomBuyGroup.add(order);
                        }
                    } else {
                        if (bottomSellGroup == null) {
                            bottomSellGroup = groupPool.addGroup(order, orderFormatter);
                        } else {
                            bottomSellGroup.add(order);
                        }
                    }
                    --bottomBorder;
                } else {
                    break;
                }
            } else {
                --bottomBorder;
            }
        }

        // The middle range left by both scans; zero quantities are dropped here.
        List<OrderEntityWrapper> buyEntities = new ArrayList<OrderEntityWrapper>();
        List<OrderEntityWrapper> sellEntities = new ArrayList<OrderEntityWrapper>();
        while (topBorder <= bottomBorder) {
            OrderEntityWrapper order = orders.get(topBorder);
            if (order.getQuantity() > 0) {
                buyEntities.add(order);
            } else if (order.getQuantity() < 0) {
                sellEntities.add(order);
            }
            ++topBorder;
        }

        // The front group goes in as bottomGroup and the back group as topGroup, so inner orders
        // near either bound are pulled into them; a null group pulls nothing. The front group
        // therefore becomes the set's lower label.
        List<TradingEntitiesGroup> topBuyInnerGroups = layoutLabelsAlongAxis(viewport, buyEntities,
            topBuyGroup, bottomBuyGroup, orderFormatter);

        List<TradingEntitiesGroup> topSellInnerGroups = layoutLabelsAlongAxis(viewport, sellEntities,
            topSellGroup, bottomSellGroup, orderFormatter);

        fillLabelSet(viewport, buyLabels, topBuyGroup, bottomBuyGroup, topBuyInnerGroups);
        fillLabelSet(viewport, sellLabels, topSellGroup, bottomSellGroup, topSellInnerGroups);

        // Runs after both sets are filled, because it compares buy and sell label Y values.
        resolveHorizontalOverlaps(viewport, buyLabels, sellLabels);
    }


    /**
     * Unlike orders, every entity is tested wherever it sits in the list. Y < upperBoundY goes to
     * topGroup, Y > lowerBoundY goes to bottomGroup, and the rest is clustered. bottomGroup
     * becomes the lower label, and X comes from padding by type.
     */
    public final void layoutGroupedLabels(Viewport viewport, List<? extends TradingEntityWrapper> entities,
                                     TradingEntityLabelsSet labelSet,
                                     TradingEntityType type,
                                     TradingEntitiesFormatter formatter) {
        float lowerBoundY = getLowerBoundY(viewport);
        float upperBoundY = getUpperBoundY(viewport);

        List<TradingEntityWrapper> filteredEntities = new ArrayList<TradingEntityWrapper>();

        TradingEntitiesGroup bottomGroup = null;
        TradingEntitiesGroup topGroup = null;
        for (TradingEntityWrapper entity : entities) {
            float entityY = viewport.getYByValue(entity.getPrice());
            if (entityY < upperBoundY) {
                if (topGroup == null) {
                    topGroup = groupPool.addGroup(entity, formatter);
                } else {
                    topGroup.add(entity);
                }
            } else if (entityY > lowerBoundY) {
                if (bottomGroup == null) {
                    bottomGroup = groupPool.addGroup(entity, formatter);
                } else {
                    bottomGroup.add(entity);
                }
            } else {
                filteredEntities.add(entity);
            }
        }
        fillLabelSet(viewport, labelSet, bottomGroup, topGroup,
            layoutLabelsAlongAxis(viewport, filteredEntities, bottomGroup, topGroup, formatter));
        alignLabelsToPadding(viewport, labelSet, type);
    }

    /**
     * Returns the inner groups, or null when none are formed; fillLabelSet accepts null. Boundary
     * groups are only extended here, never created.
     */
    public final List<TradingEntitiesGroup> layoutLabelsAlongAxis(Viewport viewport, List<? extends TradingEntityWrapper> entities,
                                                          TradingEntitiesGroup bottomGroup,
                                                          TradingEntitiesGroup topGroup,
                                                          TradingEntitiesFormatter formatter) {
        // Spacing height: with text height 12, textVertOffset 2 and minLabelsVertInterval 4, it is
        // 12 + 4 + 4 = 20.
        float labelHeight = textMeasurer.measureTextHeight() + textVertOffset * 2 +
            minLabelsVertInterval;

        float y = 0;
        TradingEntitiesGroup entitiesGroup = null;
        List<TradingEntitiesGroup> innerGroups = null;

        float lowerBoundY = getLowerBoundY(viewport);
        float upperBoundY = getUpperBoundY(viewport);
        int firstIndex = 0;
        int lastIndex = entities.size() - 1;

        // Pulls leading entities with lowerBoundY - y < labelHeight into the lower group. The scan
        // stops at the first entity farther away, so entities are expected in order from the lower
        // bound toward the upper bound.
        if (bottomGroup != null) {
            while (firstIndex < entities.size()) {
                TradingEntityWrapper entity = entities.get(firstIndex);
                if (lowerBoundY - viewport.getYByValue(entity.getPrice()) < labelHeight) {
                    bottomGroup.add(entity);
                    ++firstIndex;
                } else {
                    break;
                }
            }

        }
        // Same test against the upper bound from the end of the list, stopping before firstIndex
        // so no entity joins both boundary groups.
        if (topGroup != null) {
            while (lastIndex >= firstIndex) {
                TradingEntityWrapper entity = entities.get(lastIndex);
                if (viewport.getYByValue(entity.getPrice()) - upperBoundY < labelHeight) {
                    topGroup.add(entity);
                    --lastIndex;
                } else {
                    break;
                }
            }
        }

        // An entity joins the current group while its Y is within one spacing height of the Y of
        // the group's average price; otherwise it starts a new group. With height 20 and entities
        // at Y 100, 110 and 135: 100 starts a group and 110 joins it (distance 10). If the group's
        // average then maps to 105, 135 is 30 away and starts a second group.
        while (firstIndex <= lastIndex) {
            TradingEntityWrapper entity = entities.get(firstIndex);
            float entityY = viewport.getYByValue(entity.getPrice());
            if (entitiesGroup != null && Math.abs(y - entityY) < labelHeight) {
                entitiesGroup.add(entity);
            } else {
                entitiesGroup = groupPool.addGroup(entity, formatter);
                if (innerGroups == null) {
                    innerGroups = new ArrayList<TradingEntitiesGroup>();
                }
                innerGroups.add(entitiesGroup);
            }
            // y follows the group's average after every add, so the distance test is against the
            // group's centre, not the last entity.
            y = viewport.getYByValue(entitiesGroup.getAvgPrice());
            ++firstIndex;
        }
        return innerGroups;
    }

    /**
     * Assigns X to every buy and sell label. A label closer than one spacing height to a label of
     * the other side sits beside it: buy labels end at buyX and sell labels start at sellX. A
     * label with nothing near it is centred on middleX. Lower labels are placed first, then inner
     * labels in one merged walk, then upper labels, with lastY carrying the Y of the last placed
     * label from step to step.
     */
    public final void resolveHorizontalOverlaps(Viewport viewport, TradingEntityLabelsSet buySet,
                                           TradingEntityLabelsSet sellSet) {

        float labelHeight = textMeasurer.measureTextHeight() + textVertOffset * 2 +
            minLabelsVertInterval;
        float lowerBoundY = getLowerBoundY(viewport);
        float upperBoundY = getUpperBoundY(viewport);

        float middleX = (viewport.getLeftX() + viewport.getRightX()) / 2;

        // With viewport X from 0 to 400 and interval 10: middleX is 200, buyX is 195 and sellX is
        // 205.
        float buyX = middleX - labelsHorInterval / 2;
        float sellX = buyX + labelsHorInterval;

        TradingEntityLabel lowerBuyLabel = buySet.getLowerLabel();
        TradingEntityLabel upperBuyLabel = buySet.getUpperLabel();
        TradingEntityLabel lowerSellLabel = sellSet.getLowerLabel();
        TradingEntityLabel upperSellLabel = sellSet.getUpperLabel();
        List<TradingEntityLabel> buyInnerLabels = buySet.getInnerLabels();
        List<TradingEntityLabel> sellInnerLabels = sellSet.getInnerLabels();

        //Resolve lower
        if (lowerBuyLabel != null) {
            if (lowerSellLabel != null) {
                lowerBuyLabel.setX(buyX - lowerBuyLabel.getWidth());
                lowerSellLabel.setX(sellX);
            } else if (sellInnerLabels.isEmpty() || !(Math.abs(sellInnerLabels.get(0).getY() - lowerBoundY) < labelHeight)) {
                lowerBuyLabel.setX(middleX - lowerBuyLabel.getWidth() / 2);
            } else {
                lowerBuyLabel.setX(buyX - lowerBuyLabel.getWidth());
                TradingEntityLabel innerLabel = sellInnerLabels.get(0);
                innerLabel.setX(sellX);
            }
        } else if (lowerSellLabel != null) {
            if (buyInnerLabels.isEmpty() || !(Math.abs(buyInnerLabels.get(0).getY() - lowerBoundY) < labelHeight)) {
                lowerSellLabel.setX(middleX - lowerSellLabel.getWidth() / 2);
            } else {
                lowerSellLabel.setX(sellX);
                TradingEntityLabel innerLabel = buyInnerLabels.get(0);
                innerLabel.setX(buyX - innerLabel.getWidth());
            }
        }
        //Resolve inner
        int buyIter = 0;
        int sellIter = 0;
        // Starts at the lower bound when a lower label exists, otherwise at MAX_VALUE so the first
        // inner label never counts as close to a previous one.
        float lastY = (lowerBuyLabel != null || lowerSellLabel != null) ? lowerBoundY : Float.MAX_VALUE;
        // Takes the label with the larger Y first, so both lists are assumed to run in decreasing
        // Y.
        while (buyIter < buyInnerLabels.size() || sellIter < sellInnerLabels.size()) {
            if (buyIter < buyInnerLabels.size() && sellIter < sellInnerLabels.size()) {
                TradingEntityLabel buyLabel = buyInnerLabels.get(buyIter);
                TradingEntityLabel sellLabel = sellInnerLabels.get(sellIter);
                // A buy and sell pair this close sit side by side and both lists advance; lastY
                // takes the smaller of the two Y values.
                if (Math.abs(buyLabel.getY() - sellLabel.getY()) < labelHeight) {
                    buyLabel.setX(buyX - buyLabel.getWidth());
                    ++buyIter;
                    sellLabel.setX(sellX);
                    ++sellIter;
                    lastY = Math.min(sellLabel.getY(), buyLabel.getY());
                } else if (buyLabel.getY() > sellLabel.getY()){
                    // Near the last placed label, even one on the same side, the label moves to
                    // its own side; otherwise it is centred.
                    if (Math.abs(buyLabel.getY() - lastY) < labelHeight) {
                        buyLabel.setX(buyX - buyLabel.getWidth());
                    } else {
                        buyLabel.setX(middleX - buyLabel.getWidth() / 2);
                    }
                    lastY = buyLabel.getY();
                    ++buyIter;

                } else {
                    if (Math.abs(sellLabel.getY() - lastY) < labelHeight) {
                        sellLabel.setX(sellX);
                    } else {
                        sellLabel.setX(middleX - sellLabel.getWidth() / 2);
                    }
                    lastY = sellLabel.getY();
                    ++sellIter;
                }
                continue;
            } else if (buyIter < buyInnerLabels.size()) {
                TradingEntityLabel buyLabel = buyInnerLabels.get(buyIter++);
                // Once the sell list is used up, a buy label also moves aside when it is near the
                // upper bound and an upper sell label exists.
                if (Math.abs(buyLabel.getY() - lastY) < labelHeight ||
                    (upperSellLabel != null && Math.abs(buyLabel.getY() - upperBoundY) < labelHeight)) {
                    buyLabel.setX(buyX - buyLabel.getWidth());
                } else {
                    buyLabel.setX(middleX - buyLabel.getWidth() / 2);
                }
                lastY = buyLabel.getY();
            } else {
                TradingEntityLabel sellLabel = sellInnerLabels.get(sellIter++);
                if (Math.abs(sellLabel.getY() - lastY) < labelHeight ||
                    (upperBuyLabel != null && Math.abs(sellLabel.getY() - upperBoundY) < labelHeight)) {
                    sellLabel.setX(sellX);
                } else {
                    sellLabel.setX(middleX - sellLabel.getWidth() / 2);
                }
                lastY = sellLabel.getY();
            }
        }
        //Resolve upper
        if (upperBuyLabel != null) {
            if (upperSellLabel != null) {
                upperBuyLabel.setX(buyX - upperBuyLabel.getWidth());
                upperSellLabel.setX(sellX);
            } else if (Math.abs(upperBoundY - lastY) < labelHeight) {
                upperBuyLabel.setX(buyX - upperBuyLabel.getWidth());
            } else {
                upperBuyLabel.setX(middleX - upperBuyLabel.getWidth() / 2);
            }

        } else if (upperSellLabel != null) {
            if (Math.abs(upperBoundY - lastY) < labelHeight) {
                upperSellLabel.setX(sellX);
            } else {
                upperSellLabel.setX(middleX - upperSellLabel.getWidth() / 2);
            }
        }
    }

    public final void positionLabelX(TradingEntityLabel label, float leftX, float rightX,
                                TradingEntityType type) {
        // Alert labels are right-aligned to rightX; every other type starts at leftX.
        if (type == TradingEntityType.ALERT) {
            label.setX(rightX - label.getWidth());
        } else {
            label.setX(leftX);
        }
    }

    public final void alignLabelsToPadding(Viewport viewport, TradingEntityLabelsSet labelsSet, TradingEntityType type) {
        // With content X from 0 to 400 and both paddings 8, alert labels end at 392 and position
        // labels start at 8.
        float leftX = viewport.getContentLeft() + leftPadding;
        float rightX = viewport.getContentRight() - rightPadding;
        for (TradingEntityLabel label : labelsSet.getInnerLabels()) {
            positionLabelX(label, leftX, rightX, type);
        }
        if (labelsSet.getLowerLabel() != null) {
            positionLabelX(labelsSet.getLowerLabel(), leftX, rightX, type);
        }
        if (labelsSet.getUpperLabel() != null) {
            positionLabelX(labelsSet.getUpperLabel(), leftX, rightX, type);
        }
    }


    public final void fillLabelSet(Viewport viewport, TradingEntityLabelsSet labelsSet,
                              TradingEntitiesGroup lowerGroup,
                              TradingEntitiesGroup upperGroup,
                              List<TradingEntitiesGroup> innerGroups) {
        // Rebuilds the set from scratch. Boundary groups become clamped lower/upper labels and
        // inner groups become unclamped inner labels in list order; a null group leaves its label
        // null.
        labelsSet.clear();
        labelsSet.setLowerLabel(createGroupLabel(viewport, lowerGroup, true));
        labelsSet.setUpperLabel(createGroupLabel(viewport, upperGroup, true));
        if (innerGroups != null) {
            for (TradingEntitiesGroup group : innerGroups) {
                labelsSet.getInnerLabels().add(createGroupLabel(viewport, group, false));
            }
        }
    }

    /**
     * Null for a null group. X stays NaN until a later overlap or padding pass sets it.
     */
    public final TradingEntityLabel createGroupLabel(Viewport viewport, TradingEntitiesGroup group, boolean allowBoundsOverlap) {
        if (group == null) {
            return null;
        }
        float y = viewport.getYByValue(group.getAvgPrice());
        if (allowBoundsOverlap) {
            // Clamps Y into [upperBoundY, lowerBoundY]: with bounds 14 and 386, a group at Y 420
            // is labelled at 386 and one at Y -5 at 14.
            y = Math.max(Math.min(y, getLowerBoundY(viewport)), getUpperBoundY(viewport));
        }
        float width = textMeasurer.measureTextWidth(group.getDescription()) + textHorOffset * 2;
        TradingEntityLabel label = labelPool.addLabel(Float.NaN, y, width, group.getDescription());
        // This entry is what lets a touched label be traced back to its entities.
        labelEntities.put(label, group.getOriginalEntities());
        return label;
    }
}
