/*
 * An ImageView whose background is a circle filled with the given color, with the shadow style
 * chosen by shouldUseOvalShape. When it returns true, the plain oval gets a 4dp platform
 * elevation. Otherwise ShadowOvalShape paints a radial ring, the view is padded by shadowRadius,
 * and onMeasure enlarges it to match. An optional AnimationListener is told when an animation on
 * the view starts and ends.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

public class ShadowCircleView extends ImageView {
    public Animation.AnimationListener animationListener;
    public int shadowRadius;

    public ShadowCircleView(Context context, int color) {
        super(context);
        ShapeDrawable shapeDrawable;
        float density = getContext().getResources().getDisplayMetrics().density;
        // Sizes are dp values scaled to pixels and truncated: at density 2.0 the y offset is 3 px
        // (3.5 truncated) and shadowRadius is 7 px.
        int shadowYOffset = (int) (1.75f * density);
        int shadowXOffset = (int) (0.0f * density);
        this.shadowRadius = (int) (3.5f * density);
        if (shouldUseOvalShape()) {
            shapeDrawable = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, density * 4.0f);
        } else {
            ShadowOvalShape shadowOvalShape = new ShadowOvalShape(this.shadowRadius);
            shapeDrawable = new ShapeDrawable(shadowOvalShape);
            // Layer type 1 selects software rendering for the shadow layer set on the paint next.
            setLayerType(1, shapeDrawable.getPaint());
            shapeDrawable.getPaint().setShadowLayer((float) this.shadowRadius, (float) shadowXOffset, (float) shadowYOffset, 503316480);
            int padding = this.shadowRadius;
            setPadding(padding, padding, padding, padding);
        }
        shapeDrawable.getPaint().setColor(color);
        ViewCompat.setBackground(this, shapeDrawable);
    }

    public final boolean shouldUseOvalShape() {
        return true;
    }

    public void setAnimationListener(Animation.AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        // Forwarded after the superclass has run, with the view's current animation; with no
        // listener set, nothing is forwarded.
        if (this.animationListener != null) {
            this.animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (this.animationListener != null) {
            this.animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // In the shadow-ring mode each side grows by the padding, so a shadowRadius of 7 adds 14
        // px to both width and height.
        if (!shouldUseOvalShape()) {
            setMeasuredDimension(getMeasuredWidth() + (this.shadowRadius * 2), getMeasuredHeight() + (this.shadowRadius * 2));
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Recolors the circle's paint instead of replacing the background, which keeps the circle
        // shape; with any other background the call does nothing.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }

    public class ShadowOvalShape extends OvalShape {
        public RadialGradient gradient;
        public Paint paint = new Paint();

        public ShadowOvalShape(int radius) {
            ShadowCircleView.this.shadowRadius = radius;
            updateGradient((int) rect().width());
        }

        @Override
        public void onResize(float width, float height) {
            super.onResize(width, height);
            updateGradient((int) width);
        }

        @Override
        public void draw(Canvas canvas, Paint circlePaint) {
            int width = ShadowCircleView.this.getWidth();
            int height = ShadowCircleView.this.getHeight();
            // Paints the full-size circle with the gradient, then the fill circle, shrunk by
            // shadowRadius, on top. Width 100 and radius 7 give radii 50 and 43, both centered at
            // (50, height/2).
            canvas.drawCircle((float) (width / 2), (float) (height / 2), (float) (width / 2), this.paint);
            canvas.drawCircle((float) (width / 2), (float) (height / 2), (float) ((width / 2) - ShadowCircleView.this.shadowRadius), circlePaint);
        }

        public final void updateGradient(int diameter) {
            float center = (float) (diameter / 2);
            // Centered on the shape with radius shadowRadius, fading from the first color to 0
            // (transparent); CLAMP keeps the last color beyond that radius.
            RadialGradient radialGradient = new RadialGradient(center, center, (float) ShadowCircleView.this.shadowRadius, new int[]{1023410176, 0}, (float[]) null, Shader.TileMode.CLAMP);
            this.gradient = radialGradient;
            this.paint.setShader(radialGradient);
        }
    }
}
