package com.fenvetro.dxmobchart.drawingviewcore.core.source;

/**
 * The basic interface for drawings source, which could be model-independent(provides model-independent data for
 * drawings) or aware about particular model(makes conversion to model specific time units based on {@link TimeIndexConverter}
 * {@link ValueConverter} provided in implementing classes constructors)
 * */
public interface DrawingSource {

    /**
     * @return true in case of the implementing class data is correct for representation
     * */
    boolean isDataValid();

}
