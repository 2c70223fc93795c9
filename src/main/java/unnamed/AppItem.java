/*
 * Holds only a public name field, with no other app details.
 */
package unnamed;

/**
 * One entry of assets/other_app.json.
 */
public class AppItem {
    public String name;
}
