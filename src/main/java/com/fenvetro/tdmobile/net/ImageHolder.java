/*
 * Serves preloaded images from a process-wide cache keyed by the resource name built from the
 * image name and height. Images are stored once with putImage or marked broken with
 * registerBrokenImage. getImage returns cached data and records the name as used. It throws for
 * broken names and for names that were never loaded, so nothing is fetched on demand. The tables
 * are static and shared by every caller of the single instance.
 */
package com.fenvetro.tdmobile.net;

import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.scalable.ImageSource;
import com.fenvetro.tdmobile.ui.HeightMetric;

import java.util.Enumeration;
import java.util.Hashtable;

public class ImageHolder implements ImageSource {
    
	private static final ImageHolder instance = new ImageHolder();
	
	private static final Hashtable alreadyLoaded = new Hashtable();
	private static final Hashtable alreadyUsed = new Hashtable();
	private static final Hashtable brokenImages = new Hashtable();
	
	public static ImageHolder getInstance(){
		return instance;
	}
	
    private ImageHolder(){
    }
    
    public void registerBrokenImage(String name, int height){
		String imageFileName = ImagePreloader.buildResourceName(name, height);
		brokenImages.put(imageFileName, imageFileName);
    }
    
    /**
     * True for broken entries as well, so callers can tell that an image needs no further loading
     * even though getImage will throw for it.
     */
    public boolean hasImage(String name, int height) {
		String imageFileName = ImagePreloader.buildResourceName(name, height);
		return alreadyLoaded.containsKey(imageFileName) || brokenImages.containsKey(imageFileName);
    }
    
	public void putImage(String name, int height, ImageData image){
		String imageFileName = ImagePreloader.buildResourceName(name, height);
		
		// Each name and height pair may be stored only once. A second put throws instead of
		// replacing the image.
		if(alreadyLoaded.containsKey(imageFileName)){
			throw new IllegalStateException("putImage: ImageHolder already has image : " + name + " " + height);
		}
		
		alreadyLoaded.put(imageFileName, image);
	}
	
	@Override
	public ImageData getImage(String name, int height) {
		String imageFileName = ImagePreloader.buildResourceName(name, height);
		
		// Broken entries are checked first, so a name that is both loaded and marked broken still
		// throws.
		if(brokenImages.containsKey(imageFileName)){
			throw new ResourceNotAvailableException("Image wasn't downloaded. Name: " + imageFileName);
		}
		
		if(alreadyLoaded.containsKey(imageFileName)){
			alreadyUsed.put(imageFileName, imageFileName);
			ImageData image = (ImageData)alreadyLoaded.get(imageFileName);
			
			return image;
		}
		
		// On a miss, the message names the height metric, or reports the raw height when no metric
		// matches, and is printed before the exception is thrown.
		final HeightMetric metric = HeightMetric.getMetric(height);
		if (metric==null) {
			final String msg = "new ImageInfo("+name+", UNKNOWN:"+height+")";
			System.out.println(msg);
			throw new RuntimeException("Non-metric image! Requested image: " + msg);
		}
		final String msg = "new ImageInfo(\""+name+"\", "+metric.getName()+"),";
		System.out.println(msg);
		throw new ResourceNotAvailableException("Requested image (to add to ImagePreloader): "+msg);
	}
	
	/**
	 * Disposes every cached image but leaves all three tables unchanged.
	 */
	public void freeResources() {
		for (Enumeration images = alreadyLoaded.elements(); images.hasMoreElements();) {
			ImageData image = (ImageData) images.nextElement();
			image.dispose();
		}
	}
}
