/*
 * Holds what a report sheet needs to write an XLS workbook: the Android context, the media bundles
 * to place, the sync repository, the report request and the target file, all fixed at
 * construction. Subclasses build their cells with createFormatting and their pictures with
 * createImage. Both helpers return jxl objects that the caller then adds to a sheet.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableImage;
import jxl.write.WriteException;

/**
 * Base for the XLS report: the output file, settings and media items, and helpers for cell formats
 * and images.
 */
public abstract class BaseReportSheet {
    public final Context context;
    public final List<MediaBundle> mediaBundles;
    public final SyncRepository2 syncRepository;
    public final GenReportDto dto;
    public final File file;
    public final String font;

    public BaseReportSheet(Context context, List<MediaBundle> mediaBundles, SyncRepository2 syncRepository, GenReportDto dto, String filePath, String font) {
        this.context = context;
        this.mediaBundles = mediaBundles;
        this.syncRepository = syncRepository;
        this.dto = dto;
        // Only a File handle is built here; nothing is created or opened on disk.
        this.file = new File(filePath);
        this.font = font;
    }

    /**
     * Arial of the given size on a coloured background; the border gets lineStyle, and the bottom
     * edge bottomStyle unless that is NONE.
     */
    public WritableCellFormat createFormatting(int size, Colour background, Alignment alignment, BorderLineStyle lineStyle,
                                               BorderLineStyle bottomStyle, VerticalAlignment verticalAlignment, Border border,
                                               boolean wrap, boolean bold) throws WriteException {
        // The face is always Arial; bold only switches the weight between BOLD and NO_BOLD.
        WritableCellFormat format = new WritableCellFormat(new WritableFont(WritableFont.ARIAL, size, bold ? WritableFont.BOLD : WritableFont.NO_BOLD));
        format.setBackground(background);
        format.setAlignment(alignment);
        format.setVerticalAlignment(verticalAlignment);
        format.setBorder(border, lineStyle);
        // The bottom edge is set after the general border, so it overrides it. With border ALL,
        // THIN and bottomStyle MEDIUM, the cell gets three thin edges and a medium bottom; NONE
        // leaves the bottom as lineStyle set it.
        if (bottomStyle != BorderLineStyle.NONE) {
            format.setBorder(Border.BOTTOM, bottomStyle);
        }
        format.setWrap(wrap);
        return format;
    }

    /**
     * The bitmap as a PNG image spanning width x height cells from (col, row); null without a bitmap.
     */
    public WritableImage createImage(Bitmap bitmap, int col, int row, int width, int height, int quality) {
        if (bitmap == null) return null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores quality here; the whole encoded image is handed to
        // jxl as bytes anchored at (col, row).
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, stream);
        return new WritableImage(col, row, width, height, stream.toByteArray());
    }
}
