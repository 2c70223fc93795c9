/*
 * Callback that receives a pair of float coordinates.
 */
package unnamed;

public interface PointListener {
    void onPoint(float f, float f2);
}
