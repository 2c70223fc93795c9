package unnamed;

/**
 * Receives the colour picked in CoverColorFragment, as "#RRGGBB".
 */
public interface LineSizeCallback {

    void setMarkupColor(String color);
}
