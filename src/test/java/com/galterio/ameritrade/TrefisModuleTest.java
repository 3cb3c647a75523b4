package com.galterio.ameritrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetro.mobtr.json.JSONValue;
import com.fenvetro.mobtr.json.parser.JSONParser;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The price-estimate model: a driver's new forecast flows through the equations to the estimate, and a reset undoes it. */
public class TrefisModuleTest {

    /** The AAPL model the research stand-in serves, from the data file. */
    private static TrefisModule model() throws Exception {
        return TrefisModuleFactory.create(JSONValue.toJSONString(aapl()));
    }

    /**
     * Parses the file again on every call, so the map one test changes is never the map another
     * test builds from.
     */
    private static Map aapl() throws Exception {
        Map root = (Map) new JSONParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
        Map models = (Map) ((Map) root.get("quotes")).get("priceModels");
        return (Map) models.get("AAPL");
    }

    private static Driver driver(TrefisModule module, String name) {
        for (Driver d : module.getCompanyWideTopDrivers())
            if (d.getName().equals(name))
                return d;
        // Failing here names the missing driver, instead of a null pointer further on.
        throw new AssertionError("no driver " + name);
    }

    private static Identifier forecast2026(Driver driver) {
        // The point is the fourth entry of the driver's second chart series; only this one value
        // is changed.
        return driver.getChartSeries().get(1).getChartData().get(3).getPointIdentifier();
    }

    @Test
    public void aForecastChangeRecomputesTheEstimateAndResetRestoresIt() throws Exception {
        TrefisModule module = model();
        assertEquals(178.81, module.getTrefisPrice(), 0.005);
        assertEquals(178.81, module.getUserPrice(), 0.005);
        Driver margin = driver(module, "Services gross margin");
        // services per share: revenue × margin / 100 × 25 × 1000 / shares; 70% to 35% halves the division
        margin.setDriverModification(Collections.singletonMap(forecast2026(margin), 35.0));
        // Services are worth 112.90 a share in the model, so halving their margin halves that
        // part: 178.81 − 56.45 = 122.36.
        assertEquals(178.81 - 112.90 / 2, module.getUserPrice(), 0.01);
        assertTrue(((com.galterio.ameritrade.impl.TrefisModuleImpl) module).isModified(margin.getDriverIdentifier()));
        margin.resetDriverModification();
        assertEquals(178.81, module.getUserPrice(), 0.005);
        assertFalse(((com.galterio.ameritrade.impl.TrefisModuleImpl) module).isModified(margin.getDriverIdentifier()));
    }

    @Test
    public void aNonNegativeDivisionStopsAtZeroAndTheUserModelSurvivesSerialization() throws Exception {
        TrefisModule module = model();
        Driver units = driver(module, "iPhone units sold");
        units.setDriverModification(Collections.singletonMap(forecast2026(units), -500.0));
        // the iPhone division cannot go below zero: only services and cash remain
        assertEquals(112.90 + 3.2, module.getUserPrice(), 0.01);
        // The user's changes are taken from the computation structure as a string and replayed
        // into a newly built module; an equal price shows that the clamped state survives the
        // trip.
        String saved = ((com.galterio.ameritrade.impl.TrefisModuleImpl) module).computationStructure.serializeUserModel();
        TrefisModule again = model();
        again.deserializeUserModel(saved);
        assertEquals(module.getUserPrice(), again.getUserPrice(), 1e-9);
    }

    @Test
    public void aModelWithWholeNumberPricesBuilds() throws Exception {
        Map model = aapl();
        Map tree = (Map) model.get("treeData");
        // toJSONString writes Long values without a decimal point, so the factory reads 179 and 3
        // as whole numbers, and the module must still report them as 179.0 and 3.0.
        tree.put("priceEstimate", 179L);
        ((Map) ((List) ((Map) tree.get("root")).get("child")).get(2)).put("value", 3L);
        TrefisModule module = TrefisModuleFactory.create(JSONValue.toJSONString(model));
        assertEquals(179.0, module.getTrefisPrice(), 1e-9);
        // The third child of the tree's root is the node whose value was replaced above.
        SankeyNode cash = module.getTreeData().getChildren().get(2);
        assertEquals("Net cash", cash.getText());
        assertEquals(3.0, cash.getTrefisValue(), 1e-9);
    }
}
