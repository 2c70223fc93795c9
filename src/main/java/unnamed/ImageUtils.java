/*
 * Static helpers for image files, view binding, interpolator loading, app-wide factories,
 * RecyclerView scrollbar math, dates and tracing. The image work covers scaling under size limits,
 * EXIF rotation, square cropping, watermarking and copying into the public Pictures folder. The
 * factories build the Room database, OkHttp client, Retrofit and Gson instances from module
 * objects, which are only null-checked. Most methods stand alone: loadInterpolatorCompat hands its
 * XML parser to parseInterpolator, scaleImageFile calls rotateBitmapByExif and falls back to
 * resizeImageFile, and parseDate rethrows through sneakyThrow. The only shared mutable state is
 * the pair of trace fields that isTraceEnabled fills on first use, and saveImagesToGallery reads
 * the application singleton, which must already exist.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Trace;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Property;
import android.util.Xml;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.midelia.auditing.application.MyApp;
import com.midelia.auditing.data.local.db.AppDatabase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.google.gson.internal.Excluder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import androidx.vectordrawable.graphics.drawable.PathInterpolatorCompat;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ImageUtils {

    /**
     * Looks the drawable up by resource name at runtime in the view's own package, so the name has
     * no extension or folder: "ic_star" finds res/drawable/ic_star. getIdentifier returns 0 when
     * no drawable has that name.
     */
    public static void setDrawableByName(ImageView iv, String name) {
        Resources resources = iv.getContext()
                .getResources();
        int resourceId = resources.getIdentifier(
                name, "drawable", iv.getContext().getPackageName());
        Drawable drawable = AppCompatResources.getDrawable(iv.getContext(), resourceId);
        iv.setImageDrawable(drawable);
    }
    /**
     * The text goes through the data-binding adapter first. The cursor moves to the end only when
     * the new text equals prev or prev is null; otherwise the selection stays where the adapter
     * left it.
     */
    @SuppressLint("RestrictedApi")
    public static void setTextKeepSelection(EditText editText,String prev, String text) {
        TextViewBindingAdapter.setText(editText, text);

        // A null text clears nothing further and leaves the selection untouched.
        if(text==null){
            return;
        }

        if (text.equals(prev)||prev==null) {
            editText.setSelection(text.length());
        }
    }

    /**
     * From Lollipop on, the platform loader handles every id. Below it, the three fast-out and
     * linear-out ids are answered with the AndroidX classes, and any other id is parsed from its
     * animation XML by parseInterpolator.
     */
    public static Interpolator loadInterpolatorCompat(Context context, int id)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            return AnimationUtils.loadInterpolator(context, id);
        XmlResourceParser parser = null;
        try
        {
            if (id == android.R.interpolator.fast_out_linear_in)
                return new FastOutLinearInInterpolator();
            if (id == android.R.interpolator.fast_out_slow_in)
                return new FastOutSlowInInterpolator();
            if (id == android.R.interpolator.linear_out_slow_in)
                return new LinearOutSlowInInterpolator();
            // The parser is only opened once the id matched none of the three built-in ids, so the
            // early returns above leave it null.
            parser = context.getResources().getAnimation(id);
            context.getResources();
            context.getTheme();
            Interpolator interpolator = parseInterpolator(context, parser);
            return interpolator;
        }
        catch (XmlPullParserException e)
        {
            // Both parse and read failures become Resources.NotFoundException with the original as
            // cause and the id in hex; id 255, for example, reads "#0xff".
            Resources.NotFoundException exception = new Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(id));
            exception.initCause(e);
            throw exception;
        }
        catch (IOException e)
        {
            Resources.NotFoundException exception = new Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(id));
            exception.initCause(e);
            throw exception;
        }
        finally
        {
            // Closing here covers both a successful parse and a thrown one once the parser was
            // opened.
            if (parser != null)
                parser.close();
        }
    }

    /**
     * The buffer is sized from available() and filled by one read call, then decoded as UTF-8; the
     * filename is relative to the assets folder.
     */
    public static String readAssetText(Context context, String filename) throws IOException {
        InputStream is = context.getAssets().open(filename);

        int size = is.available();

// Read the entire asset into a local byte buffer.
        //读取整个资产到本地字节缓冲区
        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();

// Convert the buffer into a string.
        return new String(buffer, StandardCharsets.UTF_8);
    }

    /**
     * appContext is only checked for null. A name made only of whitespace is rejected with the
     * message below, while a null name fails earlier at trim() with NullPointerException.
     */
    public static AppDatabase buildDatabase(AppModule appContext, String DATABASE_NAME,Context context) {
        Objects.requireNonNull(appContext);
        if (DATABASE_NAME.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name." +
                    " If you are trying to create an in memory database, use Room" +
                    ".inMemoryDatabaseBuilder");
        }
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME);
        // Without this, Room throws when a query runs on the main thread; with it, callers may
        // query from any thread.
        builder.allowMainThreadQueries();
        // When no migration path exists between schema versions, Room drops and recreates the
        // tables instead of throwing, so stored rows are lost.
        builder.fallbackToDestructiveMigration();
        // No write-ahead log: writes land in the main file, which the feedback mail attaches.
        builder.setJournalMode(RoomDatabase.JournalMode.TRUNCATE);
        // A fresh install starts with the default settings; a legacy migration then rewrites by
        // name the ones it brings.
        builder.addCallback(new RoomDatabase.Callback() {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // The array is read as flat name/value pairs: even indexes are names, odd ones
                // values, so {"a","1","b","2"} inserts two rows. Its length must be even, or
                // settings[i + 1] runs past the end on the last name.
                String[] settings = context.getResources().getStringArray(com.valrivex.R.array.default_settings);
                for (int i = 0; i < settings.length; i += 2) {
                    // The defaults are stored under user_id 0 and passed as bound arguments, so
                    // values containing quotes need no escaping.
                    db.execSQL("INSERT INTO Settings (user_id, name, value) VALUES (0, ?, ?)", new Object[]{settings[i], settings[i + 1]});
                }
            }
        });
        return builder.build();
    }

    /**
     * Throws NullPointerException when clientModule is null; a null cache leaves the client
     * without an HTTP cache.
     */
    public static OkHttpClient newClientWithInterceptor(NetworkModule clientModule, Cache cachee, Interceptor interceptor){
        Objects.requireNonNull(clientModule);
        // The given cache and interceptor go on a copy of a default client; the interceptor comes
        // last in its list.
        return new OkHttpClient().newBuilder().cache(cachee).addInterceptor(interceptor).build();
    }

    /**
     * Each call returns a new Gson with default settings; appContext must not be null.
     */
    public static Gson createGson(AppModule appContext){
        Objects.requireNonNull(appContext);
        return new Gson();
    }

    /**
     * Treats null as false, so isTrue(null) and isTrue(false) both give false.
     */
    public static boolean isTrue(Boolean d) {
        return d!=null && d;
    }

    /**
     * Each call returns a new DefaultSchedulerProvider; appModule must not be null.
     */
    public static SchedulerProvider createSchedulerProvider(AppModule appModule) {
        Objects.requireNonNull(appModule);
        return new DefaultSchedulerProvider();
    }

    /**
     * Draws the view at its current laid-out size into a new ARGB_8888 bitmap. A view not yet
     * measured has width or height 0, and createBitmap rejects that with IllegalArgumentException.
     */
    public static Bitmap viewToBitmap(View v){
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * Copies each photo into Pictures/<app label>, re-encoding it as PNG at quality 100 under the
     * item's own name, then asks the media scanner to index it so galleries list it. An empty list
     * does nothing.
     */
    public static void saveImagesToGallery(ArrayList<PhotoItem> lst) {
        if (lst.size() > 0) {
            //create root path
            String rootPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).getAbsolutePath();

            PackageManager pm = MyApp.instance.getPackageManager();
            ApplicationInfo applicationInfo = MyApp.instance.getApplicationInfo();
            // The app's visible label becomes the folder name, so all saved images are grouped
            // under it.
            String prsn = applicationInfo.loadLabel(pm).toString();
            String rootPathPrs = rootPath + "/" + prsn;
            File saveFile = new File(rootPathPrs);
            if (!saveFile.exists()){
                saveFile.mkdirs();
            }
            for(PhotoItem item:lst){
                String tmpFileName = item.name;
                File fileTmp = new File(saveFile,tmpFileName);
                try {
                    // A name already present in the folder is skipped, so saving the same list
                    // twice writes nothing the second time and never overwrites.
                    if (!fileTmp.exists()) {
                        // copy the photo as PNG and let the media scanner index it
                        Bitmap bitmap = BitmapFactory.decodeFile(item.file.getAbsolutePath());
                        FileOutputStream fos = new FileOutputStream(fileTmp);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.close();
                        MediaScannerConnection.scanFile(MyApp.instance.getApplicationContext(),
                                new String[]{fileTmp.toString()},
                                null, null);
                    }
                } catch (IOException e) {
                    // A failure on one item is printed and the loop goes on with the next item.
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * A null date leaves the view's previous text in place; otherwise the text is day, abbreviated
     * month name and four-digit year joined by hyphens.
     */
    public static void setDateText(TextView textView,Date date) {
        if(date!=null)
            textView.setText(DateFormat.format("dd-MMM-yyyy", date));
    }

    /**
     * Null maps to null; any other value is read as milliseconds since the epoch.
     */
    public static Date longToDate(Long value) {
        return value == null ? null : new Date(value);
    }

    /**
     * Inverse of longToDate: null stays null, and a date becomes its epoch milliseconds.
     */
    public static Long dateToLong(Date date) {
        return date == null ? null : date.getTime();
    }

    /**
     * Draws the text on a mutable copy, so the input bitmap is never changed. A null image returns
     * null; text must not be null.
     */
    @Nullable
    public static Bitmap drawWatermark(Bitmap img, String text) {
        Typeface tf =Typeface.DEFAULT_BOLD;
        if (img == null) {
            return null;
        }
        Bitmap image = img.copy(img.getConfig(), true);
        Canvas canvas = new Canvas(image);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setTextAlign(Paint.Align.RIGHT);
        // Text size and margin scale with the image width: a 1000 px wide image gets 40 px text
        // and a 30 px margin.
        float itemHeight = image.getWidth() * 0.04f;
        paint.setTextSize(itemHeight);

        paint.setColor(Color.BLACK);
        // A white glow as wide as the text size keeps the black text readable on dark backgrounds.
        paint.setShadowLayer(itemHeight, 0, 0, Color.WHITE);

        if (tf != null)
            paint.setTypeface(tf);

        float margin = image.getWidth() * 0.03f;
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // With right alignment x is the text's right edge, so 1000 - 30 = 970. The baseline sits
        // one text height plus the margin below the top, which puts the text in the top-right
        // corner.
        float hx = margin;
        float hy = bounds.height() + margin;

        PointF ptHdrTxt = new PointF(canvasWidth - hx, hy);
        canvas.drawText(text, ptHdrTxt.x, ptHdrTxt.y, paint);
        return image;
    }
    /**
     * Throws IllegalArgumentException carrying errorMessage when expression is false; true passes
     * silently.
     */
    public static void checkArgument(boolean expression,String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Writes a JPEG copy of srcFile whose long side is at most 1280 px, rotated per EXIF, and
     * returns the new file's path. It decodes with a sample size so the full-resolution pixels are
     * never held in memory.
     */
    public static String resizeImageFile(File srcFile,File newFile){
        Bitmap bitmap;
        int MAX_IMAGE_SIZE = 1280;
        String filePath = srcFile.getAbsolutePath();
        String newFilePath = newFile.getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight; no pixels are decoded and the
        // returned bitmap is null.
        options.inJustDecodeBounds = true;
        bitmap = BitmapFactory.decodeFile(filePath, options);
        int scale = 1;
        int oWidth = options.outWidth;
        int oHeight = options.outHeight;
        float imgWidth = (float) oWidth;
        float imgHeight = (float) oHeight;
        float scaleRatio = imgWidth / imgHeight;
        int newWidth;
        int newHeight;
        //scale
        if (imgHeight > MAX_IMAGE_SIZE || imgWidth > MAX_IMAGE_SIZE) {
            if (scaleRatio < 1) {
                newWidth = (int) ((float) MAX_IMAGE_SIZE / imgHeight * imgWidth);
                newHeight = MAX_IMAGE_SIZE;
            } else if (scaleRatio > 1) {
                newWidth = MAX_IMAGE_SIZE;
                newHeight = (int) ((float) MAX_IMAGE_SIZE / imgWidth * imgHeight);
            } else {
                newWidth = MAX_IMAGE_SIZE;
                newHeight = MAX_IMAGE_SIZE;
            }
        } else {
            newWidth = oWidth;
            newHeight = oHeight;
        }

        // The sample size is the smaller of the rounded height and width ratios. For 4000x3000 to
        // 1280x960 both are round(3.125) = 3.
        if (oHeight > newHeight || oWidth > newWidth) {
            int hr = Math.round((float) oHeight / (float) newHeight);
            int wr = Math.round((float) oWidth / (float) newWidth);
            scale = hr < wr ? hr : wr;
        }
        float maxPixelCount = (float) (newWidth * newHeight * 2);

        float bitmapTotalPixelCount;
        // Raises the sample size until the decoded pixel count is at most twice the target's. For
        // 12,000,000 pixels, 12,000,000 / 9 = 1,333,333 is under 2,457,600, so 3 stands.
        for (bitmapTotalPixelCount = (float) (oWidth * oHeight); bitmapTotalPixelCount / (float) (scale * scale) > maxPixelCount; ++scale) {
            ;
        }
        options.inSampleSize = scale;
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // A 16 KiB scratch buffer for the decoder.
        options.inTempStorage = new byte[16384];
        //load bitmap for file
        try {
            bitmap = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        Bitmap scaledBitmap = null;
        try {
            scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        // After the second decode, outWidth and outHeight hold the decoded size, so these ratios
        // map the decoded bitmap exactly onto newWidth x newHeight.
        float ratioX = (float) newWidth / (float) options.outWidth;
        float ratioY = (float) newHeight / (float) options.outHeight;
        float middleX = (float) newWidth / 2.0F;
        float middleY = (float) newHeight / 2.0F;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // Drawing the bitmap centred on the target's middle and scaling about that same point
        // stretches it to fill the whole target.
        canvas.drawBitmap(bitmap, middleX - (float) (bitmap.getWidth() / 2), middleY - (float) (bitmap.getHeight() / 2), new Paint(Paint.FILTER_BITMAP_FLAG));
        //get exif
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filePath);
            // In EXIF, orientation 6, 3 and 8 mean rotate 90, 180 and 270 degrees; any other
            // value, including a missing tag read as 0, leaves the image unrotated.
            int exifRotation = exif.getAttributeInt("Orientation", 0);
            Matrix matrix = new Matrix();
            if (exifRotation == 6) {
                matrix.postRotate(90.0F);
            } else if (exifRotation == 3) {
                matrix.postRotate(180.0F);
            } else if (exifRotation == 8) {
                matrix.postRotate(270.0F);
            }

            // The rotation makes a new bitmap, so for 90 or 270 degrees the saved width and height
            // are swapped.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }

        FileOutputStream out = null;

        try {
            out = new FileOutputStream(newFilePath);
            // Saved as JPEG at quality 80; the returned path is the same whether or not the write
            // succeeded.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return newFilePath;
    }


    /**
     * Returns 0 when nothing is laid out or either edge child is null. Without smooth scrolling
     * the extent is the count of visible items: positions 4 and 9 give 6. With it, it is the pixel
     * span from the first child's start to the last child's end, capped at the visible space.
     */
    public static int computeScrollExtent(RecyclerView.State state,OrientationHelper orientation, View startChild, View endChild,
                                         RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0
                || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return Math.abs(layoutManager.getPosition(startChild)
                    - layoutManager.getPosition(endChild)) + 1;
        }
        int maxSpan = orientation.getDecoratedEnd(endChild) - orientation
                .getDecoratedStart(startChild);
        return Math.min(orientation.getTotalSpace(), maxSpan);
    }

    public static int computeScrollOffset( RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild,
                                           RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0
                || startChild == null || endChild == null) {
            return 0;
        }

        int minPosition = Math.min(layoutManager.getPosition(startChild),
                layoutManager.getPosition(endChild));
        int maxPosition = Math.max(layoutManager.getPosition(startChild),
                layoutManager.getPosition(endChild));
        // Counts the items before the visible window. In a reversed layout they are counted from
        // the end: 50 items with the highest visible position at 9 give 40.
        int itemsBefore = reverseLayout ? Math.max(0, state.getItemCount()
                - maxPosition - 1) : Math.max(0, minPosition);
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        int laidOutArea = Math.abs(orientation.getDecoratedEnd(endChild)
                - orientation.getDecoratedStart(startChild));
        int laidOutRange = Math
                .abs(layoutManager.getPosition(startChild)
                        - layoutManager.getPosition(endChild)) + 1;
        // Estimates the pixel offset as the items before times the average visible item size, plus
        // how far the first child has scrolled past the start padding. Positions 4 to 9 over 600
        // px average 100 px, and a first child at -30 with zero padding gives 4 * 100 + 30 = 430.
        return Math.round(itemsBefore
                * ((float) laidOutArea / (float) laidOutRange)
                + (orientation.getStartAfterPadding() - orientation
                .getDecoratedStart(startChild)));
    }

    /**
     * Estimates the total content length as the average visible item size times the item count:
     * 600 px over 6 items with 50 items gives 5000. Without smooth scrolling the range is the item
     * count itself.
     */
    public static int computeScrollRange( RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild,
                                           RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0
                || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return state.getItemCount();
        }
        int laidOutArea = orientation
                .getDecoratedEnd(endChild)
                - orientation.getDecoratedStart(startChild);
        int laidOutRange = Math
                .abs(layoutManager.getPosition(startChild)
                        - layoutManager.getPosition(endChild)) + 1;
        return (int) ((float) laidOutArea / laidOutRange * state.getItemCount());
    }


    /**
     * Writes a JPEG of imgFile1 scaled toward reqWidth x reqHeight to newTempFile. Both dimensions
     * of the sampled decode must exceed the request for the scaling here; otherwise
     * resizeImageFile handles it from the original file with its 1280 px cap.
     */
    public static void scaleImageFile(File imgFile1, File newTempFile,int reqWidth, int reqHeight) {
        String filePath = imgFile1.getAbsolutePath();
        String newFilePath = newTempFile.getAbsolutePath();

        if (TextUtils.isEmpty(filePath)) {
        } else {   //resize
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // Decodes with a sample size of 3, so the size compared below is already reduced from
            // the stored image.
            bitmapOptions.inSampleSize = 3;
            Bitmap bitmaoImg = BitmapFactory.decodeFile(filePath, bitmapOptions);
            if (bitmaoImg != null) {
                if (bitmaoImg.getWidth() > reqWidth && bitmaoImg.getHeight() > reqHeight) {
                    FileOutputStream out = null;
                    try {
                        // Rotation happens before the size check below because a 90 or 270 degree
                        // turn swaps width and height.
                        bitmaoImg = rotateBitmapByExif(bitmaoImg, filePath, 0);

                        if (bitmaoImg != null && bitmaoImg.getHeight() > reqHeight && bitmaoImg.getWidth() > reqWidth) {
                            float actualHeight = (float) bitmaoImg.getHeight();
                            float actualWidth = (float) bitmaoImg.getWidth();
                            float imgRatio = actualWidth / actualHeight;
                            float maxRatio = (float) reqWidth / (float) reqHeight;
                            // Keeps the image's own aspect ratio: for a landscape request the
                            // height is kept and the width follows the image, otherwise the width
                            // is kept. A 1500x1000 image asked for 800x600 becomes 900x600.
                            if( maxRatio > 1){
                                reqWidth = (int) ((float) reqHeight * imgRatio);
                            }else {
                                reqHeight = (int) ((float) reqWidth / imgRatio);
                            }

                            bitmaoImg = Bitmap.createScaledBitmap(bitmaoImg, reqWidth, reqHeight, true);
                        }

                        // The file is written even when the second size check skipped scaling, so
                        // a rotated but unscaled bitmap is still saved, at quality 100.
                        out = new FileOutputStream(newFilePath);
                        bitmaoImg.compress(Bitmap.CompressFormat.JPEG, 100, out);

                    } catch (Exception e) {
                        AppLogger.logError("Utility",e,e.getMessage());
                    } finally {
                        // Flushing and closing in finally releases the file whether or not
                        // compress threw.
                        if (out != null) {
                            try {
                                out.flush();
                                out.close();
                            } catch (Exception e) {
                                AppLogger.logError("Utility",e,e.getMessage());
                            }
                        }
                    }
                } else {
                    try {
                        resizeImageFile(new File(filePath),new File(newFilePath));
                    } catch (Exception e) {
                        AppLogger.logError("Utility",e,e.getMessage());
                    }
                }
            }
        }

    }



    /**
     * Rotates the bitmap by its file's EXIF orientation and then by rotateDegrees more; EXIF 90
     * plus rotateDegrees 90 turns it 180 in total. An empty path returns null, and any failure to
     * read the file logs and returns the input bitmap.
     */
    public static Bitmap rotateBitmapByExif(Bitmap bitmap, String filePath, int rotateDegrees) {
        Bitmap result = bitmap;
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filePath);

            // get EXIF information
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

            // Create matrix based on orientation information.
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            // The extra rotation is applied after the EXIF one, so a bitmap with no orientation
            // tag still turns by rotateDegrees.
            matrix.postRotate(rotateDegrees);

            // rotate the given bitmap
            result = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            AppLogger.logError("Utility",e,e.getMessage());
        }

        return result;
    }

    /**
     * Walks elements until the end tag at or above the starting depth, or the end of the document.
     * Each start tag replaces the previous result, so the last recognised element wins and no
     * element at all returns null. An unknown element name throws RuntimeException.
     */
    public static Interpolator parseInterpolator(Context context, XmlPullParser parser)
            throws XmlPullParserException, IOException
    {
        Interpolator interpolator = null;
        int i = parser.getDepth();
        while (true)
        {
            // 1 = END_DOCUMENT, 2 = START_TAG, 3 = END_TAG
            int j = parser.next();
            if (((j == 3) && (parser.getDepth() <= i)) || (j == 1))
                return interpolator;
            if (j != 2)
                continue;
            AttributeSet attrs = Xml.asAttributeSet(parser);
            String str = parser.getName();
            if (str.equals("linearInterpolator"))
                interpolator = new LinearInterpolator();
            else if (str.equals("accelerateInterpolator"))
                interpolator = new AccelerateInterpolator(context, attrs);
            else if (str.equals("decelerateInterpolator"))
                interpolator = new DecelerateInterpolator(context, attrs);
            else if (str.equals("accelerateDecelerateInterpolator"))
                interpolator = new AccelerateDecelerateInterpolator();
            else if (str.equals("cycleInterpolator"))
                interpolator = new CycleInterpolator(context, attrs);
            else if (str.equals("anticipateInterpolator"))
                interpolator = new AnticipateInterpolator(context, attrs);
            else if (str.equals("overshootInterpolator"))
                interpolator = new OvershootInterpolator(context, attrs);
            else if (str.equals("anticipateOvershootInterpolator"))
                interpolator = new AnticipateOvershootInterpolator(context, attrs);
            else if (str.equals("bounceInterpolator"))
                interpolator = new BounceInterpolator();
            else if (str.equals("pathInterpolator"))
                interpolator = new PathInterpolatorCompat(context, attrs, parser);
            else
                throw new RuntimeException("Unknown interpolator name: " + parser.getName());
        }
    }

    public static Retrofit buildRetrofit(RetrofitModule context,OkHttpClient okhttp, String baseUrl,
                                         Converter.Factory converter, CallAdapter.Factory callAdapter) {
        Objects.requireNonNull(context);
        // The base URL must end in '/'. Converters are the built-ins first, then the given one;
        // call adapters are the given one first, then the defaults.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(callAdapter)
                .addConverterFactory(converter)
                .client(okhttp)
                .build();
    }

    /**
     * Returns a centred square with side equal to the shorter dimension, rotated per EXIF. A
     * 4000x3000 image gives a 3000x3000 square starting at x = 2000 - 1500 = 500. A null or empty
     * path, an undecodable file or any exception gives null.
     */
    @Nullable
    public static Bitmap cropToSquare(String srcImagePath) {
        Bitmap image = null;

        if (!TextUtils.isEmpty(srcImagePath)) {
            image = BitmapFactory.decodeFile(srcImagePath);
        }

        if (image == null)
            return null;


        try {
            ExifInterface exif = new ExifInterface(srcImagePath);
            int exifRotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Matrix matrix = new Matrix();
            if (exifRotation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (exifRotation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (exifRotation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }

            Bitmap croppedImage;
            // The crop is taken in the file's stored pixel orientation and the rotation is applied
            // to the cropped square, so the square stays centred either way.
            if (image.getWidth() >= image.getHeight()){

                croppedImage = Bitmap.createBitmap(
                        image,
                        image.getWidth() / 2 - image.getHeight() / 2,
                        0,
                        image.getHeight(),
                        image.getHeight(), matrix, true
                );

            }else{

                croppedImage = Bitmap.createBitmap(
                        image,
                        0,
                        image.getHeight() / 2 - image.getWidth() / 2,
                        image.getWidth(),
                        image.getWidth(), matrix, true
                );
            }

            return croppedImage;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True only for URIs with scheme "content" and authority "media"; null gives false.
     */
    public static boolean isMediaContentUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    //Glide
    public static void loadImageWithGlide(ImageView imageView, String imagePath, Drawable defaultDrawable) {
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
        Context context = imageView.getContext();
        File file = new File(imagePath);
        // A path that is missing or is a directory loads defaultDrawable instead. imagePath must
        // not be null. The signature changes with the file's size and time, so an overwritten
        // file is loaded again.
        if(file.exists() && !file.isDirectory()) {
            Glide.with(context)
                    .load(imagePath)
                    .diskCacheStrategy(cacheStrategy)
                    .signature(new ObjectKey(file.length() + "@" + file.lastModified()))
                    .error(defaultDrawable)
                    .into(imageView);
        } else {
            // For a missing path File.length() and lastModified() both return 0, so every missing
            // path shares the key "0@0".
            Glide.with(context)
                    .load(defaultDrawable)
                    .diskCacheStrategy(cacheStrategy)
                    .signature(new ObjectKey(file.length() + "@" + file.lastModified()))
                    .error(defaultDrawable)
                    .into(imageView);
        }
    }

    public static boolean isValueOne(int arg) {
        return arg == 1;
    }

    /**
     * Integer.MIN_VALUE in either dimension counts as not small enough; otherwise both must fit
     * within 512x384.
     */
    public static boolean isSmallEnough(int width, int height) {
        return width != Integer.MIN_VALUE
                && height != Integer.MIN_VALUE
                && width <= MAX_PREVIEW_WIDTH
                && height <= MAX_PREVIEW_HEIGHT;
    }

    private static final int MAX_PREVIEW_WIDTH = 512;

    /**
     * Evaluated left to right as 1536 / 4, giving 384 with no rounding loss.
     */
    private static final int MAX_PREVIEW_HEIGHT = MAX_PREVIEW_WIDTH * 3/4;


    
    //Date
    public static long getCurrentTime() {
        // Wall-clock time in epoch milliseconds, which can jump if the device clock is changed.
        return System.currentTimeMillis();
    }

    /**
     * Uses the default locale, so month and day names must be in the device's language. A
     * ParseException reaches the caller unchecked even though this method declares none.
     */
    public static Date parseDate(String format, String dateString) {
        // create  SimpleDateFormat
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());

        // text value to java Date value
        try {
            return formatter.parse(dateString);
        } catch (ParseException e) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends
            // here.
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds a new formatter per call with the default locale, so the result follows the device
     * language.
     */
    public static String formatDate(String dateFormat, Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * Throws IllegalArgumentException when the cursor has no column of that name.
     */
    public static int getColumnIndexOrThrow(Cursor c, String name) {
        return CursorUtil.getColumnIndexOrThrow(c, name);
    }

    /**
     * Returns -1 when the column is absent instead of throwing.
     */
    public static int getColumnIndexCompat(Cursor c, String name) {
        return CursorUtil.getColumnIndex(c, name);
    }

    //Trace
    public static Method sIsEnabledMethod;
    /**
     * Cached TRACE_TAG_APP value read by reflection; it is meaningful only once sIsEnabledMethod
     * has been set.
     */
    public static long sTraceTagApp;
    /**
     * While sIsEnabledMethod is null it first asks Trace.isEnabled; if that method or class is
     * missing, the error is swallowed and the hidden isTagEnabled(long) is looked up with
     * TRACE_TAG_APP. Both are cached in the static fields, so later calls go straight to the
     * invoke.
     */
    @SuppressLint("NewApi")
    public static boolean isTraceEnabled() {
        boolean tagEnabled;
        try {
            if (sIsEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError ignored) {
        }
        try {
            if (sIsEnabledMethod == null) {
                Field traceTagAppField = Trace.class.getField("TRACE_TAG_APP");
                sTraceTagApp = traceTagAppField.getLong(null);
                sIsEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            tagEnabled = (Boolean) sIsEnabledMethod.invoke(null, sTraceTagApp);
        } catch (Exception e) {
            tagEnabled = false;
            // Only exceptions thrown inside isTagEnabled propagate: a RuntimeException as is,
            // anything else wrapped. Lookup failures return false and leave sIsEnabledMethod null,
            // so the next call tries the lookup again.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                } else {
                    throw new RuntimeException(cause);
                }
            }
        }
        return tagEnabled;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, while
        // the erased cast lets the original checked exception propagate unchanged.
        throw (T) thrown;
    }
}
