package focus;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

import geometry.IntPoint;

/**
 * Maps points of a preview of the given size to Camera1's sensor area, -1000..1000 on each axis,
 * turned by the sensor's angle to the display.
 */
public final class FocusArea {
    public final int degrees;
    public final IntPoint size;

    public FocusArea(int degrees, IntPoint size) {
        this.degrees = degrees;
        this.size = size;
    }

    public PointF transform(PointF point) {
        double x = point.x / size.x * 2000 - 1000;
        double y = point.y / size.y * 2000 - 1000;
        double angle = Math.toRadians(degrees);
        double turnedX = x * Math.cos(angle) - y * Math.sin(angle);
        double turnedY = x * Math.sin(angle) + y * Math.cos(angle);
        return new PointF(clamp(turnedX), clamp(turnedY));
    }

    public Camera.Area toArea(RectF region, int weight) {
        Rect rect = new Rect();
        region.round(rect);
        return new Camera.Area(rect, weight);
    }

    private static float clamp(double value) {
        return (float) Math.max(-1000, Math.min(1000, value));
    }
}
