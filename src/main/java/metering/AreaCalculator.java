package metering;

import android.graphics.PointF;
import android.graphics.RectF;
import android.hardware.Camera;

import focus.FocusArea;

import java.util.ArrayList;
import java.util.List;

/** The regions to focus and meter on, most important first. */
public final class AreaCalculator {
    public final List<RectF> regions;

    public AreaCalculator(List<RectF> regions) {
        this.regions = regions;
    }

    /** The same regions in the transform's coordinates. */
    public AreaCalculator transform(FocusArea transform) {
        List<RectF> transformed = new ArrayList<>();
        for (RectF region : regions) {
            PointF a = transform.transform(new PointF(region.left, region.top));
            PointF b = transform.transform(new PointF(region.right, region.bottom));
            transformed.add(new RectF(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.max(a.x, b.x), Math.max(a.y, b.y)));
        }
        return new AreaCalculator(transformed);
    }

    /** At most max regions, as the device's areas. */
    public List<Camera.Area> areas(int max, FocusArea transform) {
        List<Camera.Area> areas = new ArrayList<>();
        for (int i = 0; i < Math.min(max, regions.size()); i++) {
            areas.add(transform.toArea(regions.get(i), 1000));
        }
        return areas;
    }
}
