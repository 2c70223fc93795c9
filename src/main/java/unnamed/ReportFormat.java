package unnamed;

/**
 * One PDF theme of assets/themes.json.
 */
public class ReportFormat {
    public int id;
    public String name;

    public int getId() {
        return id;
    }
}
