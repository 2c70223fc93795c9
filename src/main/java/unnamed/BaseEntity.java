/*
 * Base row fields. The Long id stays null until assigned. The creation and update dates default to
 * the moment the object is constructed, and the deleted flag starts false.
 */
package unnamed;

import java.util.Date;

/**
 * Columns every table but Settings shares: id, created_date, updated_date and the Is_deleted soft
 * delete flag.
 */
public class BaseEntity {
    public Long id;
    public Date createdDate = new Date();
    public Date updatedDate = new Date();
    public boolean isDeleted;

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }
}
