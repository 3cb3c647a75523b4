package com.fenvetro.mobui.component.extended;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.scalable.ScalableFactory;

public class XImageButton extends XButton {

	private ImageData image;
	private String fgImageName;

	public XImageButton(String imageName) {
		super("");
		setBgImageName(XConstants.IMAGE_IMAGEBUTTON);
		fgImageName = imageName;
	}

	public void setImageByName(String name) {
		fgImageName = name;
	}

	/**
	 * Five quarters of the image width from the last paint, e.g. 40 gives 50; before the first
	 * paint, the full screen width.
	 */
	public int getPreferredWidth() {
		return image != null ? image.getWidth() * 5 / 4 :
		UIRoot.getDefaultRoot().getMetrics().getScreenWidth();
	}

	protected void paintForeground(Graphics g) {
		// The image is looked up by name and requested at the component's height on every paint,
		// then centred in both directions.
		image = ScalableFactory.getInstance().getImageSource().getImage(fgImageName, height);
		g.drawImage((width - image.getWidth()) / 2, (height - image.getHeight())/2, image.getWidth(), image.getHeight(), image.getImageObj());
	}
}
