/*
 * Wraps one stored report as a list row. The constructor fills every observable field once from
 * the entity and picks the icon name from the report type; nothing else writes these fields.
 */
package unnamed;

import androidx.databinding.ObservableField;

import java.util.Date;

/**
 * One row of the reports tab: the report's date, name and size, and the icon of its file type (PDF
 * or Excel).
 */
public class ReportItemViewModel {

    /** The row that shows this report; the row binding passes its clicks to it. */
    public interface ItemActions {
    }

    public final ReportEntity report;
    public final ItemActions actions;
    public final ObservableField<Date> date;
    public final ObservableField<String> iconName;
    public final ObservableField<String> title;
    public final ObservableField<String> text;

    public ReportItemViewModel(ReportEntity report, ItemActions actions) {
        this.report = report;
        this.actions = actions;
        this.date = new ObservableField<>(report.date);
        // Type 1 gives the PDF icon. Every other type value, including unexpected ones, falls back
        // to the Excel icon.
        this.iconName = new ObservableField<>(report.type == 1 ? "ic_pdf" : "ic_xls");
        this.title = new ObservableField<>(report.name);
        this.text = new ObservableField<>(report.fileSize);
    }
}
