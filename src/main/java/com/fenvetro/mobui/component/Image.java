package com.fenvetro.mobui.component;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.ResourcesBuilder;

import java.io.IOException;

/**
 * Non-focusable component that draws a named image centred in its bounds.
 */
public class Image extends Component {
    private static final int PADDING = 2;
    private ImageData data;


    /**
     * Create new image component from the named resource
     *
     * @param imageName
     */
    public Image(String imageName) {
        this.hSpacing = 0;
        this.vSpacing = 0;
        setFocusable(false);
        try {
            // A load failure is reported as a runtime exception.
            data = ResourcesBuilder.getResources().getImage(imageName);
        } catch (IOException e) {
            // Report the missing resource as a runtime exception
            System.out.println("No resource found");
            throw new RuntimeException("No resource found: " + imageName, e);
        }
        this.focusable = false;
    }

    public int getPreferredWidth() {
        // Padding counts four times, giving twice PADDING of margin on each side.
        return PADDING * 4 + data.getWidth();
    }

    public int getPreferredHeight() {
        return PADDING * 4 + data.getHeight();
    }

    public void paint(Graphics g) {
        g.drawImage((width - data.getWidth()) / 2, ( height - data.getHeight()) / 2, data.getWidth(), data.getHeight(), data.getImageObj());
    }
}
