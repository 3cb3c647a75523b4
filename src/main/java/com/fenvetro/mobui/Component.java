package com.fenvetro.mobui;

import com.fenvetro.mobui.event.FocusListener;
import com.fenvetro.mobui.navigation.ComponentSpecificHolder;
import com.fenvetro.mobui.navigation.NavigationEventPreprocessor;
import com.fenvetro.mobui.platform.event.KeyEvent;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.mobui.platform.event.PlatformEvent;
import com.fenvetro.mobui.platform.event.PointerEvent;

import java.util.Vector;

public abstract class Component implements FocusListener {

    /**
     * Top bound y of component area relative to parent
     *
     * @see #getAbsoluteY()
     */
    protected int y;

    /**
     * Left bound x of component area relative to parent
     *
     * @see #getAbsoluteX()
     */
    protected int x;

    /**
     * Width of component area, usually equal to parent component width
     */
    protected int width;
    
    /**
     * Height of component area, usually equal to parent component height
     */
    protected int height;

    /**
     * Height of border rectangle, which is drawn inside the component
     */
    protected int borderHeight = 2;
    /**
     * The padding fields have setters here but are not read in this class.
     */
    protected int paddingHeight = 2;

    /**
     * Width of border rectangle, which is drawn inside the component
     */
    protected int borderWidth = 2;
    protected int paddingWidth = 2;
    
    /**
     * Horizontal space between components
     */
    protected int hSpacing = 3;
    
    /**
     * Vertical space between components
     */
    protected int vSpacing = 3;
    
    /**
     * Clipping upper bound
     */
    protected int upperClip = -1;
    
    /**
     * Clipping lower bound
     */
    protected int lowerClip = -1;
    
    /**Indicates that the component does not need to be laid out again*/
    protected boolean valid;

    protected int screenTop = -1;

    protected Container parent;

    protected Insets insets = new Insets(0);
    
    protected boolean pressCaptured;
    protected boolean isPressable;
    
    protected Font font;
    protected boolean enabled = false;
    protected boolean visible = true;

    protected boolean focusable = true;

	/**
	 * The defaults are packed 0xRRGGBB ints; 16777215 is 0xFFFFFF, white.
	 */
	private int bgcolor = 16777215;
	private int fgColor = 0;
    private int focusedColor = 5999637;
    private int disabledBorderColor = 14277081;
    private int borderColor = 11711154;
    private int cornerColor = 13816530;
    private int disabledCornerColor = 15329769;
    private int semiborderColor = 16776950;
    private int disabledTextColor = 11315353;

	public int getBgcolor() {
		return bgcolor;
	}

	public void setBgcolor(int bgcolor) {
		this.bgcolor = bgcolor;
	}

	public int getFgColor() {
		return fgColor;
	}

	public void setFgColor(int fgColor) {
		this.fgColor = fgColor;
	}

	public int getFocusedColor() {
		return focusedColor;
	}

	public void setFocusedColor(int focusedColor) {
		this.focusedColor = focusedColor;
	}

	public int getDisabledBorderColor() {
		return disabledBorderColor;
	}

	public void setDisabledBorderColor(int disabledBorderColor) {
		this.disabledBorderColor = disabledBorderColor;
	}

	public int getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}

	public int getCornerColor() {
		return cornerColor;
	}

	public void setCornerColor(int cornerColor) {
		this.cornerColor = cornerColor;
	}

	public int getDisabledCornerColor() {
		return disabledCornerColor;
	}

	public void setDisabledCornerColor(int disabledCornerColor) {
		this.disabledCornerColor = disabledCornerColor;
	}

	public int getSemiborderColor() {
		return semiborderColor;
	}

	public void setSemiborderColor(int semiborderColor) {
		this.semiborderColor = semiborderColor;
	}

	public int getDisabledTextColor() {
		return disabledTextColor;
	}

	public void setDisabledTextColor(int disabledTextColor) {
		this.disabledTextColor = disabledTextColor;
	}

	public int getTextColor() {
		return isEnabled() ? getFgColor() : getDisabledTextColor();
	}

	protected ComponentSpecificHolder customItemsHolder;

    /**
     * Returns the width of this component without paddings
     */
    abstract public int getPreferredWidth();
    
    /**
     * Returns the height of this component without paddings
     */
    abstract public int getPreferredHeight();
    
    /**
     * Returns the width of this component with paddings, or 0 if it is not visible
     */
    public final int getVisiblePreferredWidth(){
        // Invisible components take no space in layout, including spacing.
        return isVisible() ? getPrefWidthWithSpacing() : 0;
    }
    
    /**
     * Returns the height of this component with paddings, or 0 if it is not visible
     */
    public final int getVisiblePreferredHeight(){
        return isVisible() ? getPrefHeightWithSpacing() : 0;
    }
    
    /**
     * Returns the width of this component with paddings
     */
    public int getPrefWidthWithSpacing() {
        // Spacing is added on both sides; e.g. preferred 50 with hSpacing 3 gives 56.
        return getPreferredWidth() + (hSpacing << 1);
    }

    /**
     * Returns the height of this component with paddings
     */
    public int getPrefHeightWithSpacing() {
        return getPreferredHeight() + (vSpacing << 1);
    }

    abstract public void paint(Graphics g);

    /**Asks the parent to clear the area occupied by this component.*/
    public void clearComponentArea(Graphics g) {
        if (parent != null)
            parent.clearContainerArea(g, x, y, x, y, width, height);
    }
    
    
    /**
     * Requests repaint of the default UI root
     */
    protected final void repaint() {
        UIRoot.getDefaultRoot().repaint();
    }
    
    /**
     * Invalidates the component in order to layout on next paint event 
     */
    public void invalidate(){
    	// Invalidation goes up the parent chain, so every ancestor lays out again on the next
    	// paint.
    	setValid(false);
        if (parent != null)
            parent.invalidate();
    }

    /**
     * Invalidates the component and makes all ancestor forms repaint
     */
    public final void invalidateAndRepaint(){
    	invalidate();
    	repaint();
    }
    
    public boolean isValid() {
        return valid;
    }
    
    public void setValid(boolean valid) {
        this.valid = valid;
    }

	public boolean isFocusOwner(){
	    return this == FocusHelper.getFocusedComponent();
	}

	/**
	 * Tries to acquire focus on current form if it is focusable 
	 */
	public boolean acquireFocus() {
	    return isFocusOwner() || FocusHelper.focusComponent(this);
	}

	/**
	 * Method is used for filtering incoming events to components which 
	 * do not receive events from parent containers if focus was not 
	 * directly changed to the child and may miss some of initial events 
	 */
	public boolean isValidForIncomingEvents() {
		if (isEnabled() && isVisible() && parent!=null){
			return parent.isValidForIncomingEvents(this);
		}
	    return false;
	}

	public void resetFocus() {
		FocusHelper.resetFocus();
	}
    
    /**Indicates whether component is enabled.*/
    public boolean isEnabled() {
        return enabled;
    }

    /**Enables or disables component.*/
    public void setEnabled(boolean enabled) {
        // Only a real change acts; disabling the focused component also drops focus.
        if (this.enabled!=enabled){
	    	this.enabled = enabled;
	        if (!enabled && isFocusOwner())
	        	FocusHelper.resetFocus();
        }
    }

    /**Sets component parent*/
    public void setParent(Container parent) {
    	// A component can belong to only one container; it must be detached with null before it is
    	// added elsewhere.
    	if (this.parent!=null && parent!=null)
    		throw new IllegalArgumentException("Component already has a parent: " + this.parent);
    		
    	// Detaching frees resources and disables the component, so it cannot keep focus or take
    	// events while it has no parent.
    	if (parent == null){
    		freeResources();
    		setEnabled(false);
    	}else {
    		invalidate();
    	}
    	this.parent = parent;
    }
    
    protected void freeResources() {}
    
    public Container getParent() {
        return parent;
    }
    
    /**
     * Sets the component top bound
     */
    public void setPosition(int X, int Y){
        // The stored position is moved inward by the spacing, so x and y mark the content area,
        // not the slot.
        x = X + hSpacing;
        y = Y + vSpacing;
    }
    
    /**
     * Sets the component size 
     */
    public void setSize(int w, int h){
        // This is the inverse of getPrefWidthWithSpacing: a slot of 56 with hSpacing 3 leaves
        // width 50. A slot narrower than twice the spacing gives a negative width.
        width = w - (hSpacing << 1);
        height = h - (vSpacing << 1);
    }
    
    public int getWidth(){
        return width;
    }
    
    public int getHeight(){
        return height;
    }
    
    public int getHSpacing() {
        return hSpacing;
    }
    
    public int getVSpacing() {
        return vSpacing;
    }

    /**
     * Translates incoming pointer events to relative coordinates and passes them to parameter {@code component}
     * to process. Component may be 'this' or one of 'this' parents.
     */
    protected Component processEvent(PlatformEvent event, Component delegate){
        if (delegate == null)
            delegate = this;

        // Pointer events are translated to the delegate's own coordinates; the delegate is
        // returned only if it handled the event.
        return delegate.processEvent(event instanceof PointerEvent?
                delegate.getTranslatedPointerEvent((PointerEvent) event)
                :event)?delegate:null;
    }

    /**
     * @return {@code true} if event was processed, otherwise {@code false}
     * @throws IllegalArgumentException if the event class is unknown
     */
    protected boolean processEvent(PlatformEvent event) {
    	// Disabled, invisible or detached components, and those the parent filters out, reject
    	// every event.
    	if (!isValidForIncomingEvents())
    		return false;
    	if (event instanceof KeyEvent)
    		return processKeyEvent((KeyEvent) event);
    	if (event instanceof NavigationEvent)
    		return processNavigationEvent((NavigationEvent) event);
    	if (event instanceof PointerEvent)
    		return processPointerEvent((PointerEvent) event);
    	// Any PlatformEvent that is not key, navigation or pointer is an error rather than being
    	// ignored.
    	throw new IllegalArgumentException("Unknown event class: " + event.getClass().getName());
    }

    /**
     * Processes pointer event coming to the component.
     * A component that is not the focus owner handles drags by passing them on
     * and tries to obtain focus before processing other events.
     */
    protected boolean processPointerEvent(PointerEvent event) {
    	if (!isFocusOwner()){
    		int type = event.getType();
    		// Type 3 is handled as a drag, with its dragged Y, even when this component is not
    		// focused, so scrolling works without taking focus.
    		if (type == PointerEvent.POINTER_DRAGGED){
    			dragY(event.getDraggedY());
    			return true;
    		}
    		// Other events are dropped after a drag or when the component cannot take focus; type
    		// 5 goes on without acquiring focus.
    		if (event.isAfterDragged()
    				|| !canObtainFocus()
    				|| type != PointerEvent.POINTER_UNTOUCHED && !acquireFocus())
    			return false;
    	}
    	return processPointerInternal(event);
    }

	/**
	 * Translates incoming pointer event to relative coordinates
	 * @param event
	 * @return translated event
	 */
	protected PointerEvent getTranslatedPointerEvent(PointerEvent event) {
	    // This changes and returns the same event object, so the caller's event is translated too.
	    event.setTranslation(getAbsoluteX(), getAbsoluteY());
	    return event;
	}

    /**
     * Returns <tt>true</tt> when pointer is in area, which can be used for handling pressable events of this component
     */
    protected boolean pointerInArea(PointerEvent pointerEvent) {
        if (!visible) return false;
	    int px = pointerEvent.getX();
	    int py = pointerEvent.getY();
	    // The edges are exclusive on both sides, so a point at 0 or at the width is outside.
	    return px > 0 && px < getAbsoluteWidth() &&
	            py > 0 && py < getAbsoluteHeight();
	}

	/**
	 * Returns <tt>true</tt> when pointer is in area, which can be used for only press action of this component
	 */
    protected boolean pointerInPressArea(PointerEvent pointerEvent) {
	    return pointerInArea(pointerEvent);
	}
    
    /**
     * Returns the width of visible area occupied by the component
     * @return width of the component if component is visible, otherwise returns 0
     */
    protected int getAbsoluteWidth(){
    	return visible ? width : 0;
    }

    /**
     * Returns the height of visible area occupied by the component 
     * @return height of the component if component is visible, otherwise returns 0
     */
    protected int getAbsoluteHeight(){
    	return visible ? height : 0;
    }

    /**
     * Returns visible absolute x coordinate of the component
     */
    protected int getAbsoluteX() {
	    // The absolute position is the sum of the relative positions up the parent chain.
	    return parent == null ? x : parent.getAbsoluteX() + x;
	}

    /**
     * Returns visible absolute y coordinate of the component 
     */
    protected int getAbsoluteY() {
	    return parent == null ? y : parent.getAbsoluteY() + y;
	}

	protected boolean processKeyEvent(KeyEvent keyEvent){
		return parent == null ? false : parent.processKeyEvent(keyEvent);
	}

    protected final boolean processNavigationEvent(NavigationEvent navigationEvent) {
		// The preprocessor gets the first chance; if it declines, this component tries, then the
		// event bubbles up to the parents.
		boolean result = NavigationEventPreprocessor.processEvent(navigationEvent, this); //use event preprocessor
		if (result)	return true;

		result = processNavigationEventInternal(navigationEvent);

		return result ? true : parent == null ? false : parent.processNavigationEvent(navigationEvent);
	}

	/**To be overridden in derived classes*/
	protected boolean processNavigationEventInternal(NavigationEvent navigationEvent) {
		return false;
	}

	public boolean isVisible() {
		return visible;
    }
    
    public boolean isTargetable(){
        return visible && parent != null && parent.isTargetable();
    }
    
    public void setVisible(boolean visible) {
	    this.visible = visible;

	    invalidate();
	    // Visibility changes the parent's layout, not just this component.
	    if (parent != null)
	        parent.invalidateLayout();
	    
	    if (!visible && isFocusOwner())
	        FocusHelper.resetFocus();
	}
    
    protected boolean isFocusable() {
		return focusable;
    }
    
    /**
     * Sets whether this component may obtain focus
     */
	public void setFocusable(boolean focusable) {
		this.focusable = focusable;
	}
	
	/**
	 * Returns <tt>true</tt> if {@code this} component is able to take focus
	 */
    public boolean canObtainFocus(){
		return isFocusable() && isVisible() && isEnabled();
    }
	
	protected boolean processPointerInternal(PointerEvent pointerEvent) {
		Boolean result = processCommonPointerEvents(pointerEvent);
		return result == null ? false : result.booleanValue();
	}

	public void focusGained() {
		// Gaining focus asks the parent to make this component's area the current spot, e.g. so it
		// is scrolled into view.
		acquireSpot();
		invalidate();
	}

	public void focusLost(){
		invalidate();
	}

	/**
	 * Returns x coordinate which should be used to show context menu relatively 
	 */
	public int getContextMenuX() {
		// The menu is anchored four sevenths across; e.g. width 70 gives an offset of 40.
		return getAbsoluteX() + (getWidth() << 2) / 7;
	}
	
	/**
	 * Returns y coordinate which should be used to show context menu relatively 
	 */
	public int getContextMenuY() {
		return getAbsoluteY();
	}
	
	/**
	 * Adds all custom items holders of {@code this} component and potential holders of parents to {@code allHolders}
	 */
	protected void collectAllHolders(Vector allHolders) {
		if (customItemsHolder != null)
			allHolders.addElement(customItemsHolder);
		if (parent != null)
	    	parent.collectAllHolders(allHolders);
	}

	protected ComponentSpecificHolder getCustomItemsHolder() {
		// The holder is created lazily. getExistingCustomItemsHolder never creates one.
		if (customItemsHolder == null)
			customItemsHolder = new ComponentSpecificHolder();
		return customItemsHolder;
	}
	
	/**
	 * Returns custom items holder if exists
	 * @return {@code null} if not exists
	 */
	public ComponentSpecificHolder getExistingCustomItemsHolder() {
		return customItemsHolder;
	}

	public void setBorderHeight(int borderHeight) {
		this.borderHeight = borderHeight;
	}
	
	public void setPaddingHeight(int paddingHeight) {
		this.paddingHeight = paddingHeight;
	}
	
	public void setBorderWidth(int borderWidth) {
		this.borderWidth = borderWidth;
	}

	public void setPaddingWidth(int paddingWidth) {
		this.paddingWidth = paddingWidth;
	}

	public void setUpperClip(int clip) {
	    upperClip = clip; 
	}

	public void setLowerClip(int clip) {
	    lowerClip = clip; 
	}
	
	public void setFont(Font font) {
		this.font = font;
	}

	/**
	 * Sets vertical position of component on nearest no-scrolling parent
	 */
	public void setScreenTop(int top) {
	    screenTop = top;
	}

	/**
	 * Returns true when component is clipped by root container on screen
	 */
	public boolean isClippedOnScreen() {
		// -1 means the on-screen position is unknown, so the component is not treated as clipped.
		return screenTop > -1;
	}

	/**
	 * Paints component as independent of form layout and scrolling. It used to paint some
	 * decoration like a shadow after painting main content.
	 */
	public void paintIndependentGraphics(Graphics g){
	}

	/**
	 * Returns <i>x</i> relative to {@link #getParent() parent}
	 */
	public int getX() {
		return x;
	}

	/**
	 * Returns <i>y</i> relative to {@link #getParent() parent}
	 */
	public int getY() {
		return y;
	}

	/**
	 * Tries to use common logic for processing pointer event
	 * @return true if event was processed by common logic, false otherwise
	 * 		if component does not process pointer event
	 * 		if component should not lost focus
	 * @return null if component processed pointer event 
	 * 		and {@code this} component changed focus
	 */
	protected Boolean processCommonPointerEvents(PointerEvent pointerEvent) {
	    int event_type = pointerEvent.getType();

	    // Type 4 only requests focus and repaints on success; it is handled even when the
	    // component is not focused.
	    if (event_type == PointerEvent.POINTER_TOUCHED) {
			boolean result = acquireFocus();
			if (result){
				invalidateAndRepaint();
				return Boolean.TRUE;
			}else
				return Boolean.FALSE;
		}
	    // reject all other pointer events if this component is not the focus owner
		if (!isFocusOwner())
			return Boolean.FALSE;

		if (event_type == PointerEvent.POINTER_PRESSED) {
			if (!isPressable)
				return Boolean.FALSE;
			
		    // A press is captured only by pressable components. Later drags and releases depend on
		    // this flag.
		    pressCaptured = true;
		    setPressed(pointerInPressArea(pointerEvent));
		    return Boolean.TRUE;
		}
		if (event_type == 3){
			if (pressCaptured){
		        setPressed(pointerInPressArea(pointerEvent));
		        return Boolean.TRUE;
		    }
			dragY(pointerEvent.getDraggedY());
			return Boolean.TRUE;
		}
		if (event_type == 2) {
			setPressed(false);
		    if (!pressCaptured)
		    	return Boolean.FALSE;
		    pressCaptured = false;
		    // A release inside the area runs onReleaseAction, whose null default means focus
		    // changed; a release outside returns null too.
		    return pointerInPressArea(pointerEvent) ? onReleaseAction() : null;
		}
		if (event_type == 5) {
		    pressCaptured = false;
		    setPressed(false);
		    return Boolean.TRUE;
		}
		// A pointer type outside 1..5 reaching this point is an error.
		throw new IllegalStateException("Unknown event:" + pointerEvent);
	}

    /**
     * Called when a captured press is released inside the press area.
     * To be overridden in derived classes.
     */
    protected Boolean onReleaseAction() {
    	return null;
    }

	/**
	 * Sets the pressed state of the component. To be overridden in derived classes.
	 * @param isPressed
	 */
	public void setPressed(boolean isPressed) {
	}

	/**
	 * Overridden in derived class to properly handle dragged action
	 * @param dy
	 */
	protected void dragY(int dy) {
        if (parent != null)
            parent.dragY(dy);
    }

	protected Slice getTranslatedSpot(Container parent){
		Component component = this;
		Slice spot = getSpot();
		int dy = 0;
		// This adds up the y offsets of the ancestors up to and including the given parent; if
		// that parent is not an ancestor, it sums the whole chain.
		do {
			component = component.parent;
			if (component == null)
				break;
			dy += component.y;
		} while (component != parent);
		return new Slice(spot.top + dy, spot.bottom + dy);
	}
	
	/**
	 * Returns Y-coordinate and height of component relative to its parent, 
	 * which should be current spot.
	 */
	protected Slice getSpot() {
	    // The slice runs from the top to one past the bottom, in the parent's coordinates.
	    return new Slice(y, y + height);
	}
	
	/**
	 * Tries to make the area occupied by the component current spot
	 */
	protected void acquireSpot(){
		if (parent != null)
			parent.setSpot(getSpot());
	}
	
	public Insets getInsets() {
		return insets;
	}
	
	public void setInsets(Insets insets) {
		this.insets = insets;
		invalidateAndRepaint();
	}
	
	public void finishUserInput(){
	}

	protected Component acceleratedProcessEvent(PlatformEvent event, Component component) {
		return processEvent(event, component);
	}

	public void focusChanged() {}
}
