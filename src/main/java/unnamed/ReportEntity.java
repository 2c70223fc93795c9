/*
 * One stored report file: its name, date, size as text, file path and type.
 */
package unnamed;

import java.util.Date;

/**
 * A generated report file: one row of the Report table.
 */
public class ReportEntity extends BaseEntity {
    public String name;
    public Date date;
    public String fileSize;
    public String filePath;
    public int type;
}
