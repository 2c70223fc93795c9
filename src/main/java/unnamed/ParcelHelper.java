/*
 * Static helpers, mostly for reading and writing field records in an android.os.Parcel. The rest
 * are small utilities for file extensions, video MIME checks, Startable groups, string
 * interleaving, redirect-following requests, media source checks and zoom validation. Each field
 * record begins with an int header: writers OR the field id into it, and readSize takes the
 * payload size from its upper 16 bits, or from a following int when those bits are all set.
 * Readers receive a header the caller already read, return null for size 0, and then jump to start
 * plus size. Writers pair beginObjectHeader with finishObjectHeader to back-patch the size once
 * the payload is written.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public final class ParcelHelper {
    public static String cachedString;

    /**
     * Fixed-width readers call validateHeaderSize first, which throws ParseException unless the
     * header declares exactly 4 bytes here (8 for readLong); any nonzero int reads as true.
     */
    public static boolean readBoolean(Parcel parcel, int header) {
        validateHeaderSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // Size 0 is what the writers emit for a null value when writeNull is set, a bare id | 0
        // header with no payload, so nothing follows to read.
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        // Jumping to start + size, instead of relying on what readBundle consumed, leaves the
        // parcel at the next field's header even if the payload held extra bytes; every
        // variable-size reader below repeats this step.
        parcel.setDataPosition(start + size);
        return bundle;
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return binder;
    }

    public static int readInt(Parcel parcel, int header) {
        validateHeaderSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] values = parcel.createIntArray();
        parcel.setDataPosition(start + size);
        return values;
    }

    public static long readLong(Parcel parcel, int header) {
        validateHeaderSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T parcelable = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return parcelable;
    }

    // The upper 16 bits of the header hold the size, unless they are all set,
    // in which case the size follows as a separate int
    public static int readSize(Parcel parcel, int header) {
        if ((header & ~0xffff) != -65536) {
            // Example: header 0x00080002 gives size 8, while 0xFFFF0002 has all upper bits set and
            // takes the next int. The char cast makes the result unsigned, for example 0x80000002
            // gives 32768, so this path yields at most 65534.
            return (char) (header >> 16);
        }
        return parcel.readInt();
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> list = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return list;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] items = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return items;
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> list = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return list;
    }

    // Reads an object header and returns the position where the object ends
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // The low 16 bits must match a fixed object tag. This is checked after readSize, so an
        // extended size int has already been consumed when this throws.
        if ((char) header != '\u4f45') {
            throw new SafeParcelReader.ParseException("Expected object header. Got 0x"
                    .concat(String.valueOf(Integer.toHexString(header))), parcel);
        }
        int end = size + start;
        // end < start catches int overflow from a huge or negative size, for example start 100
        // with size 0x7fffffff wraps end negative; end past dataSize means the record would run
        // beyond the parcel.
        if (end < start || end > parcel.dataSize()) {
            throw new SafeParcelReader.ParseException(
                    StringFormatter.joinWithInts("Size read is invalid start=", start, " end=", end), parcel);
        }
        return end;
    }

    public static void validateHeaderSize(Parcel parcel, int header, int expectedSize) {
        // When the header carries the all-ones marker, this consumes the extra size int, so the
        // parcel position moves even if the check then throws.
        int size = readSize(parcel, header);
        if (size != expectedSize) {
            String hex = Integer.toHexString(size);
            String message = StringFormatter.appendAndBuild(new StringBuilder().append("Expected size ")
                    .append(expectedSize).append(" got ").append(size).append(" (0x"), hex, ")");
            throw new SafeParcelReader.ParseException(message, parcel);
        }
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder, boolean writeNull) {
        // When writeNull is false a null value is omitted entirely, with no header; when it is
        // true only the size-0 header is written, which the readers turn back into null. The other
        // writers follow the same rule.
        if (binder == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishObjectHeader(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishObjectHeader(parcel, start);
    }

    // Writes a header with a size placeholder and returns the position after it
    public static int beginObjectHeader(Parcel parcel, int id) {
        // Setting all upper bits forces readSize to take the following int as the size, so
        // payloads larger than 65534 bytes still fit.
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Fills in the size placeholder written by beginObjectHeader
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder int. For example, with the header at 0, the placeholder at
        // 4, start at 8 and the payload ending at 20, this writes 12 at position 4 and then
        // restores position 20 so later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeNestedParcelable(Parcel parcel, Parcelable parcelable, int flags) {
        // The prefix is a bare int with no field id: it is written as 1, then overwritten with the
        // payload length; the array and list writers write a single 0 in its place for a null
        // element.
        int markerPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(markerPosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int id, T[] parcelables, int flags,
            boolean writeNull) {
        if (parcelables == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginObjectHeader(parcel, id);
        int length = parcelables.length;
        // The element count goes first, followed by one length-prefixed entry per element.
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelables[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, parcelable, flags);
            }
        }
        finishObjectHeader(parcel, start);
    }

    public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int id, List<T> list,
            boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginObjectHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // Every element is written with flags 0, since this method has no flags parameter.
                writeNestedParcelable(parcel, parcelable, 0);
            }
        }
        finishObjectHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static void enforceFullyRead(Parcel parcel, int end) {
        // end comes from validateObjectHeader; a position short of it or past it both throw.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(StringFormatter.concatInt("Overread allowed size end=", end),
                    parcel);
        }
    }

    public static boolean objectsEqual(Object first, Object second) {
        // Two nulls are equal; a null is never equal to a non-null value.
        return first == second || (first != null && first.equals(second));
    }

    public static String getFileExtension(String url) {
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(url);
        // MimeTypeMap's parse wins when it returns text. Otherwise the fallback returns everything
        // after the last dot, for example "c" for "a.b.c", or the empty string when there is no
        // dot.
        if (!TextUtils.isEmpty(fileExtensionFromUrl)) {
            return fileExtensionFromUrl;
        }
        if (url.contains(".")) {
            return url.substring(url.lastIndexOf(".") + 1, url.length());
        }
        return "";
    }

    public static void logFormatted(String tag, String format, Object arg) {
        withTransportPrefix(tag);
        String.format(format, arg);
    }

    public static void checkExpectedSize(Parcel parcel, int header, int actualSize, int expectedSize) {
        // Same check as validateHeaderSize, but for a size the caller already obtained, so no
        // parcel data is consumed.
        if (actualSize != expectedSize) {
            String hex = Integer.toHexString(actualSize);
            String message = StringFormatter.appendAndBuild(new StringBuilder().append("Expected size ")
                    .append(expectedSize).append(" got ").append(actualSize).append(" (0x"), hex, ")");
            throw new SafeParcelReader.ParseException(message, parcel);
        }
    }

    public static void stopAll(Startable... items) {
        // Items are handled in argument order, so an exception from one leaves the later items
        // untouched; startAll behaves the same way.
        for (Startable item : items) {
            item.stop();
        }
    }

    public static void startAll(Startable... items) {
        for (Startable item : items) {
            item.start();
        }
    }

    public static boolean anyRunning(Startable... items) {
        // Returns at the first running item; with no arguments the result is false.
        for (Startable item : items) {
            if (item.isRunning()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVideo(MediaItem item) {
        String extension = getFileExtension(item.path);
        String mimeType;
        // With no extension, falls back to URLConnection's guess from the whole name. Only MIME
        // types starting with "video" count, so a null or unknown type gives false.
        if (TextUtils.isEmpty(extension)) {
            mimeType = URLConnection.guessContentTypeFromName(item.path);
        } else {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static void throwUnreachable() {
        throw new IllegalStateException("This should not happen. Please open an issue!");
    }

    public static String withTransportPrefix(String tag) {
        return StringFormatter.concatStrings("TransportRuntime.", tag);
    }

    // Alternates the characters of both strings; the first may be one longer
    public static String interleave(String first, String second) {
        // Example: "ace" and "bd" give "abcde"; "ab" and "abc" throw because the second string is
        // longer.
        int difference = first.length() - second.length();
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int length = first.length();
        int capacity = second.length() + length;
        StringBuilder builder = new StringBuilder(capacity);
        for (int index = 0; index < first.length(); index++) {
            builder.append(first.charAt(index));
            if (second.length() > index) {
                builder.append(second.charAt(index));
            }
        }
        return builder.toString();
    }

    // Runs the request, following redirects while attempts remain
    public static <TInput, TResult, TException extends Throwable> TResult executeWithRedirects(int maxAttempts,
            TInput input, HttpRequestExecutor<TInput, TResult, TException> executor,
            RedirectResolver<TInput, TResult> resolver) throws TException {
        // A maxAttempts below 1 still runs the request once, with no redirect handling.
        if (maxAttempts < 1) {
            return executor.execute(input);
        }
        TResult result;
        do {
            result = executor.execute(input);
            // These casts require input to be a NetworkRequest and result an HttpResponse; other
            // types throw ClassCastException.
            TransportBackend.NetworkRequest request = (TransportBackend.NetworkRequest) input;
            TransportBackend.HttpResponse response = (TransportBackend.HttpResponse) result;
            URL redirectUrl = response.redirectUrl;
            if (redirectUrl != null) {
                logFormatted("CctTransportBackend", "Following redirect to: %s", redirectUrl);
                URL target = response.redirectUrl;
                // The follow-up request keeps the payload and key and changes only the URL.
                input = (TInput) new TransportBackend.NetworkRequest(target, request.payload, request.key);
            } else {
                input = null;
            }
        } while (input != null && --maxAttempts >= 1);
        return result;
    }

    public static boolean allowsSource(BaseDraft draft, boolean camera) {
        MediaSourceType all = MediaSourceType.ALL;
        MediaSourceType sourceType = draft.sourceType;
        // ALL allows both sources, CAMERA_ONLY only the camera and GALLERY_ONLY only the other
        // path; any other or null source type gives false.
        if (camera) {
            return sourceType == all || sourceType == MediaSourceType.CAMERA_ONLY;
        }
        return sourceType == all || sourceType == MediaSourceType.GALLERY_ONLY;
    }

    public static void validateZoomLevels(float minimumZoom, float mediumZoom, float maximumZoom) {
        // Levels must rise strictly: 1, 1.75, 3 passes, while 1, 1, 3 fails the first check.
        if (minimumZoom >= mediumZoom) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        }
        if (mediumZoom >= maximumZoom) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    public static void skipField(Parcel parcel, int header) {
        // Skips a field without decoding it, using the same size rules as the readers; a 4-byte
        // int field moves the position by 4.
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }
}
