/*
 * Exception with a fixed message about the store app, whose a() override returns -1.
 */
package unnamed;

public final class PlayStoreNotInstalledException extends com.google.android.play.core.tasks.j {
    public PlayStoreNotInstalledException() {
        super("Play Store app is either not installed or not the official version");
    }

    @Override
    public final int a() {
        return -1;
    }
}
