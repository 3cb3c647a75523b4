/*
 * Pairs a non-null display string with a color; the shared NEWLINE instance is recognized by
 * identity, not by its content.
 */
package com.fenvetro.tdmobile.model.chart;

public class Label {
	
	public String text;
	public final int color;
	
	public final static Label NEWLINE = new Label("", 0);
	
    public Label(String text, int color) {
    	if (text == null) {
			throw new NullPointerException();
		}
		this.text = text;
		this.color = color;
	}
    
    public boolean isNewLine() {
    	return NEWLINE == this;
    }
}
