/*
 * Copies regions of an offscreen image onto a Graphics; subclasses fill imageData and supply the
 * frame graphics. paint draws imageData as it is, while stencilPaint draws a tinted image from
 * getStencilImage and disposes that image after the draw. Both trim the requested region the same
 * way.
 */
package com.fenvetro.mobui;

public abstract class FrameBuffer {
    protected ImageData imageData;

    public FrameBuffer() {
    }

    public abstract Graphics getFrameGraphics();

    public void stencilPaint(Graphics g, int destX, int destY, int sourceX, int sourceY, int w, int h, RGB stencilColor, byte alphaValue) {
        ImageData image = getStencilImage(stencilColor, alphaValue);
        // A negative source origin is raised to zero, and destX, destY, w and h are moved to match,
        // so the drawn area keeps its place on screen.
        destX -= Math.min(sourceX, 0);
        w += Math.min(sourceX, 0);
        destY -= Math.min(sourceY, 0);
        h += Math.min(sourceY, 0);
        sourceX = Math.max(sourceX, 0);
        sourceY = Math.max(sourceY, 0);
        // Width and height are cut to what is left of imageData past the source origin; for a
        // 100-pixel-wide image, sourceX -10 and w 50 give destX + 10, sourceX 0 and width 40.
        g.drawRegion(destX, destY, sourceX, sourceY,
            Math.min(imageData.getWidth() - sourceX, w),
            Math.min(imageData.getHeight() - sourceY, h), image.getImageObj());
        // A new stencil image is requested on every call and released here.
        image.dispose();
    }

    public void paint(Graphics g, int destX, int destY, int sourceX, int sourceY, int w, int h) {
        destX -= Math.min(sourceX, 0);
        w += Math.min(sourceX, 0);
        destY -= Math.min(sourceY, 0);
        h += Math.min(sourceY, 0);
        sourceX = Math.max(sourceX, 0);
        sourceY = Math.max(sourceY, 0);
        g.drawRegion(destX, destY, sourceX, sourceY,
            Math.min(imageData.getWidth() - sourceX, w),
            Math.min(imageData.getHeight() - sourceY, h), imageData.getImageObj());
    }

    public abstract ImageData getStencilImage(RGB color, byte alpha);
    
    public abstract void dispose();
}
