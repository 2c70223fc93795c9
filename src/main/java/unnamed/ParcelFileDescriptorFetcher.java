/*
 * Fetches a content Uri as a ParcelFileDescriptor. openDescriptor opens the Uri read-only through
 * the content resolver and unwraps the descriptor. getDataClass reports that type, and
 * closeResource closes the descriptor once loading is done.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A Fetcher that reads an {@link android.os.ParcelFileDescriptor} for a Uri.
 */
public class ParcelFileDescriptorFetcher extends LocalUriDataFetcher {

    public ParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public void closeResource(Object parcelFileDescriptor) throws IOException {
        ((ParcelFileDescriptor) parcelFileDescriptor).close();
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object openDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor assetFd = contentResolver.openAssetFileDescriptor(uri, "r");
        // The resolver can return null rather than throw, so null becomes a FileNotFoundException
        // that names the Uri.
        if (assetFd == null) {
            throw new FileNotFoundException(TextUtil.concat("FileDescriptor is null for: ", uri));
        }
        return assetFd.getParcelFileDescriptor();
    }
}
