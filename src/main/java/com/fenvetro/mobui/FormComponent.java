package com.fenvetro.mobui;

/**
 * Basic class for all components to build user interface
 * withing form
 */
public abstract class FormComponent extends Component {

    /** Default horizontal space around shown element */
    private static int defaultPaddingWidth = 2;

    /** Default vertical space around shown element */
    private static int defaultPaddingHeight = 2;

    /**
     * The constructor reads the static defaults, so setDefaultPaddingWidth and
     * setDefaultPaddingHeight only affect components built after the call.
     */
    protected FormComponent() {
        setPaddingHeight(defaultPaddingHeight);
        setPaddingWidth(defaultPaddingWidth);
    }

    /**
     * Sets the default vertical value for padding of UI component.
     * @param defaultPaddingHeight
     *              padding value to set.
     */
    public static void setDefaultPaddingHeight(int defaultPaddingHeight) {
        // Static and shared by all forms, and components already built keep the padding they have.
        FormComponent.defaultPaddingHeight = defaultPaddingHeight;
    }

    /**
     * Sets the default horizontal value for padding of UI component.
     * @param defaultPaddingWidth
     *              padding value to set.
     */
    public static void setDefaultPaddingWidth(int defaultPaddingWidth) {
        FormComponent.defaultPaddingWidth = defaultPaddingWidth;
    }
}
