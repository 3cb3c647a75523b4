/*
 * Turns a serialized drawing record into a typed drawing model and hands it to caller-supplied
 * logic. The static visit method reads the record's type and wraps the record in the matching
 * model implementation. It then passes that model to the Visitor overload for that kind, so
 * callers handle each drawing kind in its own method without testing types themselves. The
 * caller's param goes through unchanged, and whatever the chosen visitor method returns comes back
 * as the result. Records whose type matches no branch go to failVisit instead.
 */
package com.fenvetro.tosmobile.api.drawings.models.visitor;

import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.AndrewsPitchforkDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.ArrowDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.ChannelDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.CycleBracketsDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciArcsDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciExtensionsDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciFansDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciRetracementsDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciSpiralDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciTimeExtensionsDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciTimeRatiosDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciTimeSeriesDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.GannFanDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.OvalDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.PriceLevelDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.RectangleDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.RectangleDrawingModelImpl;
import com.fenvetro.tosmobile.api.drawings.models.RegressionChannelDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.RegressionChannelDrawingModelImpl;
import com.fenvetro.tosmobile.api.drawings.models.RegressionLineDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.RegressionLineDrawingModelImpl;
import com.fenvetro.tosmobile.api.drawings.models.TextNoteDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.TimeLevelDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.TrendlineDrawingModel;

/**
 * Holds no state: all behaviour is in the static dispatcher, so one Visitor implementation can be
 * reused across any number of records.
 */
public class DrawingModelVisitor {

    /**
     * Compares drawingTO's type against 21 constants with ==, and at most one branch can match, so
     * the order of the checks does not change the outcome. Each match builds a new model wrapper
     * around the same drawingTO and returns the visitor's result directly. A null drawingTO fails
     * at getType before any branch runs.
     */
    public static Object visit(DrawingTO drawingTO, Visitor visitor, Object param) {
        // Read once and reused by every comparison below. A null type matches none of the
        // constants and falls through to failVisit.
        DrawingTypeEnum drawingType = drawingTO.getType();
        // Java picks the visit overload at compile time from the static type of the constructed
        // object. The class built in each branch therefore decides which Visitor method runs. For
        // example, a TRENDLINE record reaches visit(TrendlineDrawingModel, param).
        if (drawingType == DrawingTypeEnum.TRENDLINE) {
            return visitor.visit(new TrendlineDrawingModel.Impl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.PRICE_LEVEL) {
            return visitor.visit(new PriceLevelDrawingModel.Impl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.TIME_LEVEL) {
            return visitor.visit(new TimeLevelDrawingModel.Impl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.TEXT_NOTE) {
            return visitor.visit(new TextNoteDrawingModel.Impl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.ARROW) {
            return visitor.visit(new ArrowDrawingModel.Impl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.OVAL) {
            return visitor.visit(new OvalDrawingModel.Impl(drawingTO), param);
        }
        // Rectangle, regression line and regression channel are built from standalone Impl classes
        // rather than nested ones. If these classes are swapped, check that the new class still
        // resolves to the right overload.
        if (drawingType == DrawingTypeEnum.RECTANGLE) {
            return visitor.visit(new RectangleDrawingModelImpl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.CHANNEL) {
            return visitor.visit(new ChannelDrawingModel.Impl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.REGRESSION_LINE) {
            return visitor.visit(new RegressionLineDrawingModelImpl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.REGRESSION_CHANNEL) {
            return visitor.visit(new RegressionChannelDrawingModelImpl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.FIBONACCI_RETRACEMENTS) {
            return visitor.visit(new FibonacciRetracementsDrawingModel.Impl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.FIBONACCI_EXTENSIONS) {
            return visitor.visit(new FibonacciExtensionsDrawingModel.Impl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.FIBONACCI_TIME_RATIOS) {
            return visitor.visit(new FibonacciTimeRatiosDrawingModel.Impl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.FIBONACCI_TIME_SERIES) {
            return visitor.visit(new FibonacciTimeSeriesDrawingModel.Impl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.FIBONACCI_TIME_EXTENSIONS) {
            return visitor.visit(new FibonacciTimeExtensionsDrawingModel.Impl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.FIBONACCI_ARCS) {
            return visitor.visit(new FibonacciArcsDrawingModel.Impl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.FIBONACCI_FANS) {
            return visitor.visit(new FibonacciFansDrawingModel.Impl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.FIBONACCI_SPIRAL_DRAWING) {
            return visitor.visit(new FibonacciSpiralDrawingModel.Impl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.ANDREWS_PITCHFORK) {
            return visitor.visit(new AndrewsPitchforkDrawingModel.Impl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.CYCLE_BRACKETS) {
            return visitor.visit(new CycleBracketsDrawingModel.Impl(drawingTO), param);
        }
        if (drawingType == DrawingTypeEnum.GANN_FAN) {
            return visitor.visit(new GannFanDrawingModel.Impl(drawingTO), param);
        }
        // Reached for any type without a branch above, including null. This lets the visitor
        // choose the fallback result instead of the dispatcher throwing.
        return visitor.failVisit(drawingTO, param);
    }

    /**
     * Each method takes a model already typed by the dispatcher. Adding a drawing kind needs a new
     * overload here plus a matching branch in visit, or that kind will only ever reach failVisit.
     */
    public interface Visitor {
        abstract Object visit(TextNoteDrawingModel drawing, Object param);

        abstract Object visit(TimeLevelDrawingModel drawing, Object param);

        abstract Object visit(PriceLevelDrawingModel drawing, Object param);

        abstract Object visit(TrendlineDrawingModel drawing, Object param);

        abstract Object visit(ArrowDrawingModel drawing, Object param);

        abstract Object visit(OvalDrawingModel drawing, Object param);

        abstract Object visit(RectangleDrawingModel drawing, Object param);

        abstract Object visit(ChannelDrawingModel drawing, Object param);

        abstract Object visit(RegressionChannelDrawingModel drawing, Object param);

        abstract Object visit(RegressionLineDrawingModel drawing, Object param);

        abstract Object visit(FibonacciRetracementsDrawingModel drawing, Object param);

        abstract Object visit(FibonacciExtensionsDrawingModel drawing, Object param);

        abstract Object visit(FibonacciTimeRatiosDrawingModel drawing, Object param);

        abstract Object visit(FibonacciTimeSeriesDrawingModel drawing, Object param);

        abstract Object visit(FibonacciTimeExtensionsDrawingModel drawing, Object param);

        abstract Object visit(FibonacciArcsDrawingModel drawing, Object param);

        abstract Object visit(FibonacciFansDrawingModel drawing, Object param);

        abstract Object visit(FibonacciSpiralDrawingModel drawing, Object param);

        abstract Object visit(AndrewsPitchforkDrawingModel drawing, Object param);

        abstract Object visit(CycleBracketsDrawingModel drawing, Object param);

        abstract Object visit(GannFanDrawingModel drawing, Object param);

        /**
         * Gets the raw record, not a model, because no model class was chosen for its type.
         */
        abstract Object failVisit(DrawingTO drawing, Object param);
    }
}
