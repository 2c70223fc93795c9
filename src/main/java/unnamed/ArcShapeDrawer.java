/*
 * Builds a corner as a straight cut: it begins the path at height radius × interpolation on the y
 * axis, then draws one line to a point at that same distance from the origin.
 */
package unnamed;

public class ArcShapeDrawer extends CornerShaper {
    @Override
    public void drawArc(ShapePathBuilder shapePath, float angle, float interpolation, float radius) {
        shapePath.begin(0.0f, radius * interpolation, 180.0f, 180.0f - angle);
        double sin = Math.sin(Math.toRadians(angle));
        double d = radius;
        Double.isNaN(d);
        double d2 = interpolation;
        Double.isNaN(d2);
        double d3 = sin * d * d2;
        double sin2 = Math.sin(Math.toRadians(90.0f - angle));
        Double.isNaN(d);
        Double.isNaN(d2);
        // The end point is (r·sin a, r·cos a) with r = radius × interpolation; for angle 90 and r
        // 10 it is (10, 0).
        shapePath.lineTo((float) d3, (float) (sin2 * d * d2));
    }
}
