/*
 * Parses one colon-separated column description into immutable column settings. Its fields are
 * name, tag.id, alignment, width and resizable flag. The constructor steps a delimiter-returning
 * tokenizer through nextToken, where a returned colon means the field is empty or absent, and each
 * such field takes a default.
 */
package com.fenvetro.mobtr.ppc.ui.common;

import com.fenvetro.mobtr.api.DecimalFieldEnum;

import org.eclipse.swt.SWT;

import java.util.StringTokenizer;

public class TableColumnMetaInfo {
    private static final String FS = ":";
    
    private final String name;
    private final String tag;
    private final String id;
    private final DecimalFieldEnum dfield;
    private final int alignment;
    private final int preferred_width;
    private final boolean resizable;
    
    /**
     * Example: "Bid:q.bid:r:60:yes" gives name Bid, tag q, id bid, right alignment, width 60 and
     * resizable true; fields after the fifth are ignored.
     */
    public TableColumnMetaInfo(String settings) {
    	try {
    		StringTokenizer st = new StringTokenizer(settings, FS, true);
    		String token = nextToken(st, FS);
    		name = token.equals(FS) ? "" : token;
    		
			token = nextToken(st, token);
			if (token.equals(FS)) {
				tag = "";
				id = "";
				dfield = null;
			} else {
				// Only the first dot splits, so "a.b.c" gives tag a and id b.c.
				int i = token.indexOf('.');
				if (i >= 0) {
					tag = token.substring(0, i);
					id = token.substring(i + 1);
				} else {
					tag = "";
					id = token;
				}
				dfield = id.length() == 0 ? null : DecimalFieldEnum.valueOf(id, null);
			}
    		
    		token = nextToken(st, token);
    		alignment = token.equals(FS) ? SWT.LEFT : getAlignment(token);
    		token = nextToken(st, token);
    		preferred_width = token.equals(FS) ? 0 : Integer.parseInt(token);
    		token = nextToken(st, token);
    		resizable = token.equals(FS) ? false : "true".equalsIgnoreCase(token) || "yes".equalsIgnoreCase(token);
    	} catch(IllegalArgumentException e) {
    		throw new IllegalArgumentException("\"" + settings + "\": " + e.getMessage());
    	}
    }
    
    // returns FS iff there are no more tokens
    private static String nextToken(StringTokenizer st, String prev) {
    	// After a value token the next token is its delimiter and is skipped; after an empty field
    	// the colon itself was the token, so nothing is skipped. In "a::c" the second field reads
    	// as a colon and the third as c.
    	if (!prev.equals(FS) && st.hasMoreTokens())
    		st.nextToken(); // skip delim token
    	if (!st.hasMoreTokens())
    		return FS;
    	return st.nextToken().trim();
    }

    private static int getAlignment(String str) {
    	// Tests the first letter case-sensitively: c centers, r right-aligns, and anything else,
    	// including an empty string, is left.
    	return str.startsWith("c") ? SWT.CENTER : str.startsWith("r") ? SWT.RIGHT : SWT.LEFT;
    }
    
    public String getTag() {
		return tag;
    }
    
    public String getId() {
		return id;
    }
    
    public DecimalFieldEnum getDecimalField() {
    	return dfield;
    }

    public String getName() {
        return name; 
    }

    public int getPreferredWidth() {
        return preferred_width;
    }

    public boolean isResizable() {
        return resizable;
    }

    public int getAlignment() {
        return alignment;
    }
}
