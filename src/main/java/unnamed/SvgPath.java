/*
 * Builds one SVG path element as a string. toString writes the stroke width and a d attribute that
 * moves to the container point and then appends pathData, which starts with the relative cubic
 * curve command 'c'.
 */
package unnamed;

public class SvgPath {

    public static final Character MOVE_COMMAND = 'M';
    public static final Character CURVE_COMMAND = 'c';
    public final Integer strokeWidth;
    public final StringBuilder pathData;
    public final Point container;
    /**
     * Starts as the same Point object as container.
     */
    public Point currentContainer;

    public SvgPath(Point point, Integer strokeWidth) {
        this.strokeWidth = strokeWidth;
        container = point;
        currentContainer =  point;
        pathData = new StringBuilder();
        // Seeding with 'c' makes the d attribute read M, the container point, then c, so
        // coordinates that follow are read as relative cubic curves.
        pathData.append(CURVE_COMMAND);
    }

    @Override
    public String toString() {
        // The point is written using Point's own toString.
        return new StringBuilder()
                .append("<path ")
                .append("stroke-width=\"").append(strokeWidth).append("\" ")
                .append("d=\"").append(MOVE_COMMAND).append(container).append(pathData).append("\"/>")
                .toString();
    }
}
