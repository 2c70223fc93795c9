package unnamed;

import java.io.File;

/**
 * What ThemesViewModel may ask of the themes screen.
 */
public interface ThemesView {

    void openFile(File file);

    void showError();
}
