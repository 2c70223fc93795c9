/*
 * Holds an integer point, built directly or by rounding a TimedPoint's coordinates. It has value
 * equality and an "x,y" text form, which diff returns.
 */
package unnamed;

public class Point {
    public final Integer xCoord;
    public final Integer yCoord;

    public Point(TimedPoint timedPoint){
        // Math.round rounds halves upward: 2.5 becomes 3 and -2.5 becomes -2.
        this.xCoord = Math.round(timedPoint.x);
        this.yCoord = Math.round(timedPoint.y);
    }

    public Point(int x, int y) {
        this.xCoord = x;
        this.yCoord = y;
    }

    /**
     * Returns the difference as text; for example (5,7) diff (2,10) gives "3,-3".
     */
    public String diff(Point other){
        return new Point(this.xCoord - other.xCoord, this.yCoord - other.yCoord).toString();
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if (obj == null || Point.class != obj.getClass()) return false;
        Point other = (Point) obj;
        return this.xCoord.equals(other.xCoord) && this.yCoord.equals(other.yCoord);
    }

    @Override
    public int hashCode() {
        int result = xCoord.hashCode();
        result = 31 * result + yCoord.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return xCoord + "," + yCoord;
    }
}
