package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Notifies the {@link SettingsHost} to refresh when the observed content changes.
 */
public class SettingsObserver extends ContentObserver {

    public final SettingsHost owner;

    public SettingsObserver(SettingsHost owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    /**
     * Refreshes on every change, including self-caused ones. Callbacks are delivered through the
     * handler given to the constructor.
     */
    @Override
    public void onChange(boolean selfChange) {
        SettingsHost owner = this.owner;
        int invalidationFlags = SettingsHost.FLAGS;
        owner.refresh();
    }
}
