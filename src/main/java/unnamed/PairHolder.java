/*
 * Holds two TimedPoint values, primary and secondary, as public mutable fields.
 */
package unnamed;

public class PairHolder {
    public TimedPoint primary;
    public TimedPoint secondary;
}
