/*
 * Mutable holder for an x, y position and a timestamp.
 */
package unnamed;

public class TimedPoint {
    public float x;
    public float y;

    public long timestamp;
}
