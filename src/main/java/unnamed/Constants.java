/*
 * String values naming the four sort orders of the projects tab: title, job reference, created
 * date and project start date.
 */
package unnamed;

/** The sort orders of the projects tab. */
public class Constants {
    public static final String SORT_ORDER_TITLE = "title";
    public static final String SORT_ORDER_JOB_REF = "job_ref";
    public static final String SORT_ORDER_CREATED_DATE = "created_date";
    public static final String SORT_ORDER_PROJECT_START_DATE = "project_start_date";
}
