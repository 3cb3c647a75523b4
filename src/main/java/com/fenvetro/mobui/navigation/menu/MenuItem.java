package com.fenvetro.mobui.navigation.menu;

/**
 * Menu item with a type: global, context or separator.
 */
public class MenuItem extends DefaultMenuPositionItem {
	
	public static final int TYPE_GLOBAL  = 0; //used for global menu items
	public static final int TYPE_CONTEXT = 1; //used for menu items local to a component or an app logic
	public static final int TYPE_SEPARATOR = 2; //see MenuSeparator class
	
	private int type;
	
	/**
	 * Create new global menu item with predefined values
	 * By default it will be active and will process its own command
	 * 
	 * @param priority menu item order
	 * @param name menu label 
	 */
	public MenuItem(int priority, String name) {
		// Default flags value 16 is used when none is given; the item starts active and not
		// default.
		this(priority, name, 16);
	}
	
	public MenuItem(int priority, String name, int flags) {
		// Items built without a type are global.
		this(TYPE_GLOBAL, priority, name, flags, true, false);
	}

	public MenuItem(int type, int priority, String name, int flags) {
		this(type, priority, name, flags, true, false);
	}
	
    public MenuItem(int type, int priority, String name) {
        this(type, priority, name, 16);
    }

    public MenuItem(int type, int priority, String name, boolean isDefault) {
        this(type, priority, name, 16, true, isDefault);
    }

    /**
     * All public constructors end here; addFlags becomes the initial custom position flags.
     */
    protected MenuItem(int type, int priority, String name, int addFlags, boolean isActive, boolean isDefault) {
        super(name, priority, addFlags, isActive, isDefault);
        this.type = type;
    }
       
    public int getType() {
        return type;
    }
    
    /**
     * Changing the type to TYPE_SEPARATOR makes isSeparator return true; no listener is notified.
     */
    public void setType(int typeToSet) {
        type = typeToSet;
    }
    
    public boolean isSeparator() {
        return type == TYPE_SEPARATOR;
    }
    
}
