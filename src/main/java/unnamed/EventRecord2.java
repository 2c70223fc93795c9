/*
 * A plain record with a public user id and a private title and colour reached through getters and
 * setters; anything else it holds comes from BaseEntity.
 */
package unnamed;

/**
 * A pick-list entry of the CommonPriority table.
 */
public class EventRecord2 extends BaseEntity {
    public int userId;
    private String title;
    private String color;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
