/*
 * Static helpers for steps that repeat across other classes: string building, map filling, PDF
 * table and dictionary updates, and file path lookups. No method touches shared state. Many append
 * to a caller's StringBuilder and return its text; others join values with +, which prints a null
 * as "null". The methods at the end forward unchanged to the helpers above them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.Font;
import com.itextpdf.text.pdf.ByteBuffer;
import com.itextpdf.text.pdf.PdfArray;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

public class StringFormatter {
    /**
     * Appends the text from the last dot onward, dot included: for "photo.jpg" it appends ".jpg".
     * With no dot, lastIndexOf gives -1 and substring throws StringIndexOutOfBoundsException.
     */
    public static String appendAfterLastDot(String input, StringBuilder sb) {
        return sb.append(input.substring(input.lastIndexOf("."))).toString();
    }

    /**
     * completeRow fills the rest of the current row with default cells, so each call leaves a
     * finished row.
     */
    public static void addValueCell(PdfReportBuilder2 builder2, String cellText, int position, Font font, PdfPTable table) {
        table.addCell(builder2.createPaddedCell(cellText, position, font));
        table.completeRow();
    }

    /**
     * Same cell-then-row step as addValueCell, but the padded cell comes from the audit writer.
     */
    public static void addWrappedText(AuditPdfReportWriter writer, String cellText, int position, Font font, PdfPTable table) {
        table.addCell(writer.createPaddedCell(cellText, position, font));
        table.completeRow();
    }

    /**
     * Unlike the two helpers above, the cell is built without padding.
     */
    public static void addWriterCell(PdfReportWriter writer, String cellText, int position, Font font, PdfPTable table) {
        table.addCell(writer.createUnpaddedCell(cellText, position, font));
        table.completeRow();
    }

    /**
     * The date is formatted by ImageUtils with the given pattern, and str is appended after it.
     */
    public static void appendFormattedDate(String format, Date date, StringBuilder sb, String str) {
        sb.append(ImageUtils.formatDate(format, date));
        sb.append(str);
    }

    public static void appendWithChar(StringBuilder sb, String first, char sep, String last) {
        sb.append(first);
        sb.append(sep);
        sb.append(last);
    }

    /**
     * A boolean appends as the text true or false.
     */
    public static void appendBooleanWithChar(StringBuilder sb, boolean flag, char sep, String suffix) {
        sb.append(flag);
        sb.append(sep);
        sb.append(suffix);
    }

    /**
     * Adds the four values in argument order, so a comes first in the list.
     */
    public static void addAllFour(ArrayList list, String a, String b, String c, String d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    /**
     * Wraps the floats in a PdfArray and stores it under name, replacing any earlier entry for
     * that key.
     */
    public static void putFloatArray(float[] arr, PdfDictionary dict, PdfName name) {
        dict.put(name, new PdfArray(arr));
    }

    /**
     * out is only checked for null. Each error is printed to err, and doOnError still passes the
     * error on downstream.
     */
    public static io.reactivex.Observable<?> logErrors(PrintStream out, PrintStream err, io.reactivex.Observable<?> source) {
        Objects.requireNonNull(out);
        return source.doOnError(throwable -> err.println(throwable));
    }

    /**
     * Throws IndexOutOfBoundsException with the enum constant's name and the index when index is
     * outside the list: for three items and index 3 the message is "NAME: 3". The element returned
     * is the one at target, which List.get checks separately.
     */
    public static Object checkAndGet(Enum<?> type, int index, List items, int target) {
        if (index < 0 || index >= items.size()) throw new IndexOutOfBoundsException(type.name() + ": " + index);
        return items.get(target);
    }

    /**
     * The resource id is resolved with context.getString before the suffix is appended.
     */
    public static String appendStringResource(Context context, int resId, StringBuilder sb, String suffix) {
        sb.append(context.getString(resId));
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Appends the view's toString.
     */
    public static String appendViewValue(RecyclerView view, StringBuilder sb) {
        return sb.append(view).toString();
    }

    /**
     * For String.class, " vs " and "." the result is "String vs String.".
     */
    public static String appendSimpleNameTwice(Class<?> clazz, StringBuilder sb, String between, String suffix) {
        sb.append(clazz.getSimpleName());
        sb.append(between);
        sb.append(clazz.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Each concat helper below joins with +, so a null argument appears as "null" and numbers
     * appear in decimal.
     */
    public static String concatChar(String a, char b) {
        return a + b;
    }

    /**
     * Subtracts x, scales, then adds dy: (5 - 2) * 3 + 1 gives 10.
     */
    public static float scaleAndOffset(float dx, float x, float scale, float dy) {
        return (dx - x) * scale + dy;
    }

    /**
     * For "abc" with multiplier 2 and offset 1 the result is 3 * 2 + 1 = 7.
     */
    public static int scaledLength(String s, int multiplier, int offset) {
        return s.length() * multiplier + offset;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatIntBetween(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatIntPair(String prefix, int value1, String middle, int value2) {
        return prefix + value1 + middle + value2;
    }

    public static String concatIntPairWithSuffix(String prefix, int value1, String middle, int value2, String suffix) {
        return prefix + value1 + middle + value2 + suffix;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * str is appended to sb first, and the whole builder text is passed to
     * ImageUtils.cropToSquare.
     */
    public static Bitmap buildSquareBitmap(StringBuilder sb, String str) {
        sb.append(str);
        return ImageUtils.cropToSquare(sb.toString());
    }

    public static String concatType(String s, Type type) {
        return s + type;
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The parser's position description comes before str.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String str) {
        sb.append(parser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    /**
     * Each newStringBuilder helper returns a fresh builder already holding its arguments, ready
     * for more appends.
     */
    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newStringBuilderWithInt(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder newStringBuilderPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * Each value comes before its key. A repeated key keeps the later value: if k1 equals k3, ch3
     * wins.
     */
    public static void putChars(char ch1, HashMap map, String k1, char ch2, String k2, char ch3, String k3, char ch4, String k4) {
        map.put(k1, ch1);
        map.put(k2, ch2);
        map.put(k3, ch3);
        map.put(k4, ch4);
    }

    /**
     * The int is wrapped in a PdfNumber and stored under name.
     */
    public static void putInt(int value, PdfDictionary dict, PdfName name) {
        dict.put(name, new PdfNumber(value));
    }

    /**
     * The name's bytes are appended before the suffix text.
     */
    public static ByteBuffer appendNameAndString(PdfName name, ByteBuffer buf, String suffix) {
        return buf.append(name.getBytes()).append(suffix);
    }

    /**
     * Same order and overwrite rule as putChars, with boxed Integer values.
     */
    public static void putInts(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, and getAbsolutePath
     * then throws NullPointerException.
     */
    public static void appendExternalFilesPath(Context context, String str, StringBuilder sb) {
        sb.append(context.getExternalFilesDir(str).getAbsolutePath());
    }

    // The names the report writers call the helpers above by.
    public static void appendFolder(Context context, String str, StringBuilder sb) { appendExternalFilesPath(context, str, sb); }
    public static void appendDirectory(Context context, String str, StringBuilder sb) { appendExternalFilesPath(context, str, sb); }
    public static void appendFolderPath(Context context, String str, StringBuilder sb) { appendExternalFilesPath(context, str, sb); }
    /**
     * Like every bitmap alias, it appends str to sb as a side effect before cropping.
     */
    public static Bitmap readBitmap(StringBuilder sb, String str) { return buildSquareBitmap(sb, str); }
    public static Bitmap loadBitmap(StringBuilder sb, String str) { return buildSquareBitmap(sb, str); }
    public static String joinPattern(String a, String b, String c) { return concatThree(a, b, c); }
    /**
     * Both label aliases append to the caller's builder and return its full text, not just the
     * resource string.
     */
    public static String resourceLabel(Context context, int resId, StringBuilder sb, String suffix) { return appendStringResource(context, resId, sb, suffix); }
    public static String getLabel(Context context, int resId, StringBuilder sb, String suffix) { return appendStringResource(context, resId, sb, suffix); }
    public static String appendLabel(StringBuilder sb, String a, String b) { return appendTwo(sb, a, b); }
    public static String concat(StringBuilder sb, String a, String b) { return appendTwo(sb, a, b); }
    /**
     * Forwards to appendFormattedDate, which returns nothing; the result is only visible in sb.
     */
    public static void appendDateText(String format, Date date, StringBuilder sb, String str) { appendFormattedDate(format, date, sb, str); }
    public static String appendSuffix(String a, String b) { return concatStrings(a, b); }
}
