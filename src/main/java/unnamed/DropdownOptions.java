/*
 * One shared static array; a write to any element changes it for every caller.
 */
package unnamed;

/**
 * The date formats offered on the custom labels screen, as SimpleDateFormat patterns.
 */
public final class DropdownOptions {
    public static final String[] items = {"dd-MMM-yyyy", "dd/MM/yyyy", "MM/dd/yyyy", "yyyy-MM-dd", "dd.MM.yyyy"};
}
