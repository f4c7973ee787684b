package com.calvera.app.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Support for drawing shadows on rect areas with transparent inner area
 */
public class ToolbarShadow {

    // colors
    private static final int darkShadowColor = Color.parseColor("#37000000");
    private static final int lightShadowColor = Color.parseColor("#27000000");
    private static final int transparentColor = Color.parseColor("#00000000");

    // current screen density
    private static final float density = Resources.getSystem().getDisplayMetrics().density;

    // gradients for drawing shadows
    private static GradientDrawable leftShadow = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{ darkShadowColor, transparentColor });
    private static GradientDrawable topShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{ darkShadowColor, transparentColor });
    private static GradientDrawable rightShadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ darkShadowColor, transparentColor });
    private static GradientDrawable bottomShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{ darkShadowColor, lightShadowColor, transparentColor });

    /**
     * One radial drawable serves all four corners. Each corner call resets its bounds and centre,
     * and its radius is reset between the top and bottom pairs.
     */
    private static GradientDrawable cornerShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{ darkShadowColor, lightShadowColor, transparentColor });

    static {
        cornerShadow.setGradientType(GradientDrawable.RADIAL_GRADIENT);
    }

    /**
     * Calc shadow size in pixels
     * @param elevation shadow elevation
     * @return shadow size in pixels
     */
    public static int shadowSize(int elevation) {
        // Example: elevation 4 at density 2 gives (int)(4*2*1.25) = 10 px.
        return (int)(elevation * density * 1.25);
    }

    /**
     * Calc blur width of the shadow edge
     * @param elevation shadow elevation
     * @return blur width in pixels
     */
    public static int shadowBlur(int elevation) {
        // Example: elevation 4 at density 2 gives (int)5.2 = 5 px.
        return (int)(elevation * density * 0.65);
    }

    /**
     * Draws shadow of the rect with specified elevation
     * @param r rect to draw shadow from
     * @param canvas canvas to draw shadow
     * @param elevation shadow elevation
     * @param radius radius of the inner rect corners
     */
    public static void drawShadowRect(Rect r, Canvas canvas, int elevation, int radius) {

        // Only the size of r is used. Shadows are drawn around (0,0)-(w,l) in canvas coordinates,
        // wherever r is placed.
        int l = r.height();
        int w = r.width();

        int shadowRadius = shadowSize(elevation);
        int blur = shadowBlur(elevation);

        int windowRadius = (int)(radius * density);
        // Radius is in dp: 8 dp at density 2 gives windowRadius 16 and cornerRadius 8. Edges are
        // shortened by cornerRadius so the corner pieces fill the gaps.
        float cornerRadius = windowRadius > 0 ? windowRadius / 2F : 0F;

        rightShadow.setBounds(w, (int)cornerRadius, w + blur, l - (int)cornerRadius);
        rightShadow.draw(canvas);

        leftShadow.setBounds(-blur, (int)cornerRadius, 0, l - (int)cornerRadius);
        leftShadow.draw(canvas);

        topShadow.setBounds((int)cornerRadius, -blur, w - (int)cornerRadius, 0);
        topShadow.draw(canvas);

        float gradientRadius = cornerRadius + blur;
        // Skipped when both radius and blur are 0, which leaves the radius from the previous use.
        if (gradientRadius > 0) {
            cornerShadow.setGradientRadius(gradientRadius);
        }

        // top-left corner (up and left from window)
        cornerShadow.setBounds(-2 * blur, -2 * blur, (int)(cornerRadius), (int)(cornerRadius));
        // Centre (1,1) puts the gradient origin at the bounds' bottom-right, the rect's own
        // corner, so the shadow fades outward.
        cornerShadow.setGradientCenter(1F, 1F);
        cornerShadow.draw(canvas);

        // top-right corner (up and right from window)
        cornerShadow.setBounds(w - (int)cornerRadius, -2 * blur, w + blur * 2, (int)cornerRadius);
        cornerShadow.setGradientCenter(0F, 1F);
        cornerShadow.draw(canvas);

        // bottom
        bottomShadow.setBounds((int)cornerRadius + (shadowRadius - blur), l,
                (w - (int)cornerRadius) - (shadowRadius - blur), l + shadowRadius);
        // The bottom edge is inset by a further shadowRadius - blur on each side, because the
        // bottom corners reach that far inward.
        bottomShadow.draw(canvas);

        gradientRadius = cornerRadius + shadowRadius;
        if (gradientRadius > 0) {
            cornerShadow.setGradientRadius(gradientRadius);
        }

        // bottom-left corner (down and left from window)
        cornerShadow.setBounds(-2 * blur, l - (int)cornerRadius,
                (int)cornerRadius + (shadowRadius - blur), l + shadowRadius);
        cornerShadow.setGradientCenter(1F, 0F);
        cornerShadow.draw(canvas);

        // bottom-right corner (down and right from window)
        cornerShadow.setBounds((w - (int)cornerRadius) - (shadowRadius - blur), l - (int)cornerRadius,
                w + blur * 2, l + shadowRadius);
        cornerShadow.setGradientCenter(0F, 0F);
        cornerShadow.draw(canvas);
    }

    /**
     * Draws shadow of the view with specified elevation
     * @param view view to draw shadow from
     * @param canvas canvas to draw shadow
     * @param elevation shadow elevation
     * @param radius radius of the inner rect corners
     */
    public static void drawShadow(View view, Canvas canvas, int elevation, int radius) {

        int l = view.getHeight();
        int w = view.getWidth();

        // Rect to draw a shadow from
        Rect rect = new Rect(0, 0, w, l);
        drawShadowRect(rect, canvas, elevation, radius);
    }
}
