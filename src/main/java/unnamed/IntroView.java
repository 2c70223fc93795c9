package unnamed;

public interface IntroView {
    void restart();
}
