/*
 * Bundles a text StringBuilder with an optional SvgPath, initially null.
 */
package unnamed;

public class ReportBuffer {
    public final StringBuilder buffer = new StringBuilder();
    public SvgPath attachment = null;
}
