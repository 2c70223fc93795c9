/*
 * Single callback through which the themes screen is told of an error.
 */
package unnamed;

public interface ThemesView {
    void onError();
}
