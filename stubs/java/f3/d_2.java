package f3;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Glide's GifDrawable (Glide is not served): t is its state, whose b is the frame
 * loader. It draws nothing itself: no frames are decoded here.
 */
public class d_2 extends Drawable {
    public final State t;

    public d_2(h_2 frameLoader) {
        this.t = new State(frameLoader);
    }

    public static final class State {
        public final Object b;

        public State(Object frameLoader) {
            this.b = frameLoader;
        }
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
