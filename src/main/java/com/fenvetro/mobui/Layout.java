package com.fenvetro.mobui;

/**
 * Defines various results of layout computations.
 * It specified X and Y coordinates of first component
 * on the left-top of position of the container.
 * Certain implementation of layout must specify
 * implementation-dependent behaviour rules for elements
 * inside them.
 */
public abstract class Layout {

    protected Container container;

    protected boolean valid;

    protected int lastXCoord = 0;
    protected int lastYCoord = 0;

    /**
     * Sets container for this layout.
     * <p>After the first assignment to container, it cannot be changed.
     *
     * @throws IllegalStateException
     *         if container is already assigned
     *
     */
    public void setContainer(Container container) {
        // A layout belongs to one container for life; passing null first leaves it free to be set
        // again later.
        if (this.container != null)
            throw new IllegalStateException("Layout is already associated with container: " + this.container);
        this.container = container;
    }

    protected final int getComponentCount() {
        // Fails until setContainer has been called.
        return container.getComponentCount();
    }

    protected final Component getComponent(int index) {
        return container.getComponent(index);
    }

    /**
     * Retuns position of the the last element,
     * to placed by layout. In other words. when layout
     * placed itself with computing only one element, it
     * having responible about next element,
     * what coordinates it shouls be placed on
     *
     * @return item place in x dimension
     */
    public int getLastXCoord() {
        return lastXCoord;
    }

    public int getLastYCoord() {
        return lastYCoord;
    }

    /**
     * Returns preferred container with
     * regards to content of that container
     *
     * @return item width of entire container
     */
    public abstract int getPreferredContainerWidth();

    /**
     * Returns preferred container with
     * regards to content of that container
     * on current layout settings.
     *
     * @return height of entire container
     */
    public abstract int getPreferredContainerHeight();

    /**
     * Executes container component layotingrules setting
     * dimentions and locatios of it components.
     */
    public abstract void doLayout();

    // constraints
    /**
     * Assigns some laout constraints for given
     * component. this value is fetched insuite that
     * layout implementation and why not setted,
     * fully depends of it.
     *
     * @param component component to set constraints
     * @param constraints Object of associated constraint
     */
    public void setConstraints(Component component, Object constraints) {
    }

    /**
     * Removes constraints from already binded component component.
     * return it own default constraints.
     */
    public void removeConstraints(Component component) {
    }

    /**
     * valid is set only by setValid; invalidate also puts the last coordinates back to zero.
     */
    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * Both last coordinates go back to zero, so a placement after invalidate starts again at the
     * container's top-left.
     */
    public void invalidate() {
        setValid(false);
        lastXCoord = 0;
        lastYCoord = 0;
    }
}
