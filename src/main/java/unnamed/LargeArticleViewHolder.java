/*
 * Stores the nine view references handed to its constructor in final fields and has no logic of
 * its own, so which view each slot points to is settled entirely by the code that builds it from
 * the inflated layout.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;

import com.fenratia.mobile.components.views.SchwabUIArticleFootnote;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUIShapeableImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

/**
 * The views of a large article row, taken from whichever layout was inflated (phone or tablet),
 * so SchwabUILargeArticleView can bind them the same way.
 */
public final class LargeArticleViewHolder {
    public final View root;
    public final SchwabUITextView title;
    public final SchwabUITextView subtitle;
    public final SchwabUIButton readMoreButton;
    /**
     * The footnote group and the three footnotes are separate references; the holder does not tie
     * them together.
     */
    public final Flow footnoteGroup;
    public final SchwabUIArticleFootnote firstFootnote;
    /**
     * Footnotes sit in three fixed slots rather than a list, so a fourth one would need a new
     * field and constructor parameter.
     */
    public final SchwabUIArticleFootnote secondFootnote;
    public final SchwabUIArticleFootnote thirdFootnote;
    public final SchwabUIShapeableImageView largeArticleImage;

    /**
     * No argument is checked, so a null passed here stays null and only shows up when a binder
     * uses that field.
     */
    public LargeArticleViewHolder(View root, SchwabUITextView title, SchwabUITextView subtitle,
                                  SchwabUIButton readMoreButton, Flow footnoteGroup,
                                  SchwabUIArticleFootnote firstFootnote, SchwabUIArticleFootnote secondFootnote,
                                  SchwabUIArticleFootnote thirdFootnote, SchwabUIShapeableImageView largeArticleImage) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.readMoreButton = readMoreButton;
        this.footnoteGroup = footnoteGroup;
        this.firstFootnote = firstFootnote;
        this.secondFootnote = secondFootnote;
        this.thirdFootnote = thirdFootnote;
        this.largeArticleImage = largeArticleImage;
    }
}
