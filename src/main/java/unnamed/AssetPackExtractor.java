/*
 * Holds a context, a logger tagged for the asset pack extraction service, and the app
 * configuration passed in at construction; it declares no methods of its own.
 */
package unnamed;

import android.content.Context;

public final class AssetPackExtractor extends ExtractionServiceStub {
    public final Context context;
    public final PlayLogger logger = new PlayLogger("AssetPackExtractionService");
    public final AppConfig extractor;

    public AssetPackExtractor(Context context, AppConfig appConfig) {
        this.context = context;
        this.extractor = appConfig;
    }
}
