/*
 * ScrollView that overrides both awakenScrollBars overloads, protected in View, with public
 * visibility so outside code can make the scroll bars appear briefly; each simply delegates to the
 * superclass.
 */
package com.fenvetro.tdmobile.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollBarView extends ScrollView {

    public ScrollBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollBarView(Context context, AttributeSet attrs) {
    	super(context, attrs);
    }

    public ScrollBarView(Context context) {
    	super(context);
    }
    
    @Override
    public boolean awakenScrollBars() {		
        return super.awakenScrollBars();
    }
    
    @Override
    public boolean awakenScrollBars(int startDelay) {		
        return super.awakenScrollBars(startDelay);
    }	

}
