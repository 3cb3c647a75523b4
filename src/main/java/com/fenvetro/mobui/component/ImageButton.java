/*
 * A button drawn from two resource images instead of text: the focused image while it owns focus,
 * the default image otherwise. Its preferred size is the larger of the two images in each
 * dimension, so a change of focus never changes its layout. When its bounds exceed that size, the
 * chosen image is centred.
 */
package com.fenvetro.mobui.component;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.ResourcesBuilder;
import com.fenvetro.mobui.UIRoot;

import java.io.IOException;

public class ImageButton extends Button {

    private ImageData defaultImg;
    private ImageData focusedImg;

    /**
     * Create new Button with images loaded by name
     * @param defaultImageName
     * @param focusedImageName
     */
    public ImageButton(String defaultImageName, String focusedImageName) {
        this(defaultImageName, focusedImageName, UIRoot.getDefaultRoot().getMetrics().getDefaultFont());
    }

    public ImageButton(String defaultImageName, String focusedImageName, Font font) {
        // The empty label is never drawn, because paint only draws an image.
        super("", font);
        try {
            defaultImg = ResourcesBuilder.getResources().getImage(defaultImageName);
            focusedImg = ResourcesBuilder.getResources().getImage(focusedImageName);
        } catch (IOException e) {
            // A failure to load either image makes construction fail with a RuntimeException.
            throw new RuntimeException("Could not init images");
        }
    }

    public int getPreferredWidth() {
        return Math.max(defaultImg.getWidth(), focusedImg.getWidth());
    }

    public int getPreferredHeight() {
        return Math.max(defaultImg.getHeight(), focusedImg.getHeight());
    }

    public void paint(Graphics g) {
        ImageData focusedImg;
        if (isFocusOwner()) {
            focusedImg = this.focusedImg;
        } else {
            focusedImg = this.defaultImg;
        }
        int hOffset = 0;
        int vOffset = 0;
        int preferredWidth = getPreferredWidth();
        int preferredHeight = getPreferredHeight();

        // With width 60 and a preferred width of 40, hOffset is 10. Bounds narrower than the
        // preferred size keep the offset at 0.
        if (width > preferredWidth) {
            hOffset += (width - getPreferredWidth()) / 2;
        }

        if (height > preferredHeight) {
            vOffset += (height - getPreferredHeight()) / 2;
        }

        g.drawImage(hOffset, vOffset, focusedImg.getWidth(), focusedImg.getHeight(), focusedImg.getImageObj());

    }
}
