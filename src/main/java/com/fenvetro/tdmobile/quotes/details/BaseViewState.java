/*
 * Holds a screen's payload, error text and a fixed state code. Each transition builds a new
 * object, and the copy constructor carries the data over so the payload survives state changes.
 */
package com.fenvetro.tdmobile.quotes.details;

public class BaseViewState<T> {

    public static final int STATE_INITIAL = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_LOADED = 3;

    private T data;
    private String errorMessage;
    private final int stateCode;

    public BaseViewState(int stateCode) {
        this.stateCode = stateCode;
    }

    /**
     * Copies only the data reference and not the error message, so an error state is not carried
     * into the next state built from it.
     */
    public BaseViewState(int stateCode, BaseViewState<T> other) {
        this(stateCode);
        setData(other.getData());
    }

    public T getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getStateCode() {
        return stateCode;
    }

    public boolean isInitial() {
        return stateCode == STATE_INITIAL;
    }

    public boolean isLoaded() {
        return stateCode == STATE_LOADED;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        switch (stateCode) {
            case STATE_LOADING: return "LOADING";
            case STATE_ERROR: return "ERROR";
            case STATE_LOADED: return "LOADED";
            default: return "INITIAL";
        }
    }
}
