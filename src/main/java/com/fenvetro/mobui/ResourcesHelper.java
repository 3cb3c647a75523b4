package com.fenvetro.mobui;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * Adds a by-name cache to getImage; other Resources methods stay abstract.
 */
public abstract class ResourcesHelper implements Resources {


    private Hashtable images = new Hashtable();

    /**
     * Returns null when the resource is missing or cannot be decoded; null results are not cached,
     * so a retry reloads.
     */
    public ImageData getImage(String imageName) throws IOException {
		ImageData img;

		/* 
		 * Try to get image from the cache. If it's not there, get it from the resources.
		 */
		
		if (images.containsKey(imageName)) {
			img = (ImageData)images.get(imageName);
		}
		else {
			InputStream is = getResource(imageName);
            
			if (is == null) {
				img = null;
			}
			else {
				img = createImageFromBinaryStream(is);
				if (img == null) {
					img = null;
				}
				else {
					images.put(imageName, img);
				}
			}
		}
		return img;
	}
	

}
