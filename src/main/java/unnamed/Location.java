/*
 * Plain holder for one location-list row, read by the row binding.
 */
package unnamed;

/**
 * A location list row: the location with the counts of its child locations and issues.
 */
public class Location {
    public ProjectLocation projectLocation;
    public int locationCount;
    public int issueCount;
}
