/*
 * Chooses between two module versions. localVersion is loader.a's result and remoteVersion is
 * loader.b's, whose last argument is true only when localVersion is 0. Selection is 0 when both
 * versions are 0, -1 when local is at least remote (5 and 5), and 1 otherwise (3 and 5).
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteLoaderSelector implements DynamiteModule.VersionPolicy{

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleName, DynamiteModule.VersionPolicy.IVersions loader)
    {
        int localLatestIndex = 0;
        DynamiteModule.VersionPolicy.SelectionResult selector = new DynamiteModule.VersionPolicy.SelectionResult();
        int i = loader.a(context, moduleName);
        selector.localVersion = i;
        if (selector.localVersion != 0)
            localLatestIndex = loader.b(context, moduleName, false);
        else
            localLatestIndex = loader.b(context, moduleName, true);
        selector.remoteVersion = localLatestIndex;
        if ((selector.localVersion == 0) && (selector.remoteVersion == 0))
        {
            selector.selection = 0;
            return selector;
        }
        i = selector.localVersion;
        localLatestIndex = selector.remoteVersion;
        if (i >= localLatestIndex) {
            selector.selection = -1;
            return selector;
        }

        selector.selection = 1;

        return selector;
    }
}
