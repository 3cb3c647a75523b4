/*
 * A `MultiLabel` that renders words matching keys of the `icons` table as inline images. Line
 * splitting runs through `RichWordFactory`, so each icon word takes up its image width. `paint`
 * refuses any alignment other than justified.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;

import java.util.Hashtable;

public class RichLabel extends MultiLabel {
  private Hashtable icons;

  protected void invalidateLines() {
    // Lines are rebuilt through `RichWordFactory`, so icon words are measured at their image width
    // rather than as text.
    lines = splitTextToLines(width - insets.left - insets.right, text, new RichWordFactory(font), indent, getLineHeight(font));
  }

  public RichLabel(Hashtable icons) {
    this.icons = icons;
  }

  public void paint(Graphics g) {
    GraphicsUtil.checkHalign(alignment);
    // horizontal alignment bits must select 'justify'
    boolean justify = (alignment & 0x87) == 128;
    if (!justify)
      throw new IllegalStateException("RichLabel can have only 'justified' alignment");

    super.paint(g);
  }

  protected class RichWordFactory extends SimpleWordFactory {
    public RichWordFactory(Font font) {
      super(font);
    }

    public Word createWord(String txt) {
      // The lookup uses the whole word text; a word with no entry in `icons` falls back to a plain
      // text word.
      ImageData icon = (ImageData) icons.get(txt);
      return icon == null ? super.createWord(txt) : new IconWord(icon, font.getHeight());
    }
  }

  public static class IconWord extends Word {
    private final ImageData image;
    private int textHeight;

    protected IconWord(ImageData image, int textHeight) {
      // The placeholder text `"@"` carries the image width, so line layout reserves exactly the
      // icon's width.
      super("@", image.getWidth());
      this.image = image;
      this.textHeight = textHeight;
    }

    public void regularDraw(Graphics g, int x, int y) {
      int h = image.getHeight();
      // The image is centred vertically on the text line. For example, text height 16 and image
      // height 10 give a y offset of 3.
      g.drawImage(x, y + (textHeight - h) / 2, width, h, image.getImageObj());
    }
  }
}
