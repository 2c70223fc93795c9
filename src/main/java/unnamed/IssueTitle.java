/*
 * Holds one pick-list title, plus a public user id, on top of the shared BaseEntity fields.
 */
package unnamed;

/**
 * A pick-list entry of the CommonTitle table.
 */
public class IssueTitle extends BaseEntity {
    public int userId;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
