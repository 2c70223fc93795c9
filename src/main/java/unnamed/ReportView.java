package unnamed;

public interface ReportView {
}
