package unnamed;

public interface MoreView {
    void onGeneralClick();

    void onGeneralClicked();
}
