/*
 * Builds the payload bytes of a SUP_BOOK packet in one of three modes, and the constructor chooses
 * the mode. Internal mode writes the sheet count and two fixed bytes. External mode writes an
 * encoded path or URL followed by UTF-16 sheet names, and self mode writes four fixed bytes.
 * encode picks the branch by identity with the three RefMode singletons, stores the bytes in
 * encodedData and returns them; an unknown mode logs a warning and falls back to internal.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class SupBookRecord extends BasePacket {
    public static Logger3 LOG = Logger3.getLogger(SupBookRecord.class);
    public static final RefMode INTERNAL_MODE = new RefMode();
    public static final RefMode EXTERNAL_MODE = new RefMode();
    public static final RefMode SELF_MODE = new RefMode();
    public String url;
    /**
     * Holds the bytes from the latest encode; each call overwrites it.
     */
    public byte[] encodedData;
    /**
     * Sheet names written in external mode; the external constructor leaves the array empty.
     */
    public String[] names;
    public int sheetCount;
    public RefMode mode;
    public WorkbookSettings settings;

    public SupBookRecord() {
        super(PacketType.SUP_BOOK);
        // Without arguments the record is in self mode and encodes to four fixed bytes.
        this.mode = SELF_MODE;
    }

    @Override
    public byte[] encode() {
        if(this.mode == INTERNAL_MODE) {
            this.writeInternal();
        } else if(this.mode == EXTERNAL_MODE) {
            // Total character count over all names. It is doubled below because each character
            // takes two UTF-16 bytes.
            int nameNeededSpace = 0;

            String utfData;
            for(int headerLength = 0; headerLength < this.names.length; ++headerLength) {
                utfData = this.names[headerLength];
                nameNeededSpace += utfData.length();
            }

            String path = this.url;
            WorkbookSettings workbookSettings = this.settings;
            byte driveToken = PathToken.DRIVE;
            byte[] pathData;
            // A URL is stored as a URL token, one length byte and its bytes in the workbook
            // charset. The byte cast keeps only the low 8 bits, so lengths above 255 wrap.
            if(path.startsWith("http:")) {
                ByteBuffer2 urlBuffer = new ByteBuffer2();
                urlBuffer.write(PathToken.URL);
                urlBuffer.write((byte)path.length());

                Logger3 nameOffset = Utf16LeCodec.LOG;

                byte[] index;
                try {
                    index = path.getBytes(workbookSettings.charset);
                } catch (UnsupportedEncodingException e) {
                    index = null;
                }

                urlBuffer.write(index);
                // Only the first size bytes of the buffer are copied out, which leaves out any
                // unused capacity.
                byte[] nameData = new byte[urlBuffer.size];
                System.arraycopy(urlBuffer.data, 0, nameData, 0, urlBuffer.size);
                pathData = nameData;
            } else {
                ByteBuffer2 pathBuffer = new ByteBuffer2();
                int pos;
                // A colon as the second character marks a drive letter: "C:\dir" writes DRIVE,
                // then 'C', and resumes at index 2. Otherwise a leading slash or backslash writes
                // ROOT. Paths shorter than two characters throw StringIndexOutOfBoundsException
                // here.
                if(path.charAt(1) == 58) {
                    pathBuffer.write(PathToken.DRIVE);
                    pathBuffer.write((byte)path.charAt(0));
                    pos = 2;
                } else {
                    if(path.charAt(0) == 92 || path.charAt(0) == 47) {
                        pathBuffer.write(PathToken.ROOT);
                    }

                    pos = 0;
                }

                // Skips the separators after the prefix. A path with nothing after them runs
                // charAt past the end and throws.
                while(path.charAt(pos) == 92 || path.charAt(pos) == 47) {
                    ++pos;
                }

                // Splits the rest at the nearest '/' or '\'. When both occur the smaller index
                // wins, when one is missing Math.max picks the other, and when neither occurs the
                // remainder becomes the last segment.
                while(pos < path.length()) {
                    int forwardSlash = path.indexOf(47, pos);
                    int backSlash = path.indexOf(92, pos);
                    int separator;
                    if(forwardSlash != -1 && backSlash != -1) {
                        separator = Math.min(forwardSlash, backSlash);
                    } else if(forwardSlash != -1 && backSlash != -1) {
                        separator = 0;
                    } else {
                        separator = Math.max(forwardSlash, backSlash);
                    }

                    String segment;
                    if(separator == -1) {
                        segment = path.substring(pos);
                        pos = path.length();
                    } else {
                        segment = path.substring(pos, separator);
                        pos = separator + 1;
                    }

                    // "." writes nothing, ".." writes PARENT, and any other name is written in the
                    // workbook charset. For example, "dir\..\f.xls" gives dir, SEPARATOR, PARENT,
                    // SEPARATOR, f.xls.
                    if(!segment.equals(".")) {
                        if(segment.equals("..")) {
                            pathBuffer.write(PathToken.PARENT);
                        } else {
                            Logger3 codecLog = Utf16LeCodec.LOG;
                            byte[] segmentBytes;
                            try {
                                segmentBytes = segment.getBytes(workbookSettings.charset);
                            } catch (UnsupportedEncodingException e) {
                                segmentBytes = null;
                            }

                            pathBuffer.write(segmentBytes);
                        }
                    }

                    // Separators go only between segments, so a final name adds none after it.
                    if(pos < path.length()) {
                        pathBuffer.write(PathToken.SEPARATOR);
                    }
                }

                byte[] encodedPath = new byte[pathBuffer.size];
                System.arraycopy(pathBuffer.data, 0, encodedPath, 0, pathBuffer.size);
                pathData = encodedPath;
            }

            // sheet count, path length, two flag bytes, the path, then each sheet name as UTF-16
            int headerSize = pathData.length + 6;
            int sheets = this.sheetCount;
            // The size is the header plus, for each name, 3 bytes and two per character. A 10-byte
            // path with names "A" and "BC" and a sheetCount of 2 gives 16 + 6 + 6 = 28. This
            // matches the loop below only while sheetCount equals names.length.
            this.encodedData = new byte[nameNeededSpace * 2 + (sheets * 3 + headerSize)];
            IntegerHelper.writeShort(sheets, this.encodedData, 0);
            IntegerHelper.writeShort(pathData.length + 1, this.encodedData, 2);
            this.encodedData[4] = 0;
            this.encodedData[5] = 1;
            System.arraycopy(pathData, 0, this.encodedData, 6, pathData.length);

            int offset = pathData.length + 4 + 2;

            // Each name is a two-byte character count, a flag byte of 1 and the UTF-16 text. The
            // offset then moves ahead by 3 plus twice the length.
            for(int sheet = 0; sheet < this.names.length; ++sheet) {
                IntegerHelper.writeShort(this.names[sheet].length(), this.encodedData, offset);
                this.encodedData[offset + 2] = 1;
                Utf16LeCodec.writeStringBytes(this.names[sheet], this.encodedData, offset + 3);
                offset += this.names[sheet].length() * 2 + 3;
            }
        } else if(this.mode == SELF_MODE) {
            this.encodedData = new byte[]{(byte)1, (byte)0, (byte)1, (byte)58};
        } else {
            // Any mode other than the three singletons is encoded as internal, and writeInternal
            // also resets the mode.
            LOG.warn("unsupported supbook type - defaulting to internal");
            this.writeInternal();
        }

        return this.encodedData;
    }

    /**
     * Four bytes: the sheet count as a short, then 1 and 4. Setting the mode here sends later
     * encode calls down the internal branch.
     */
    public final void writeInternal() {
        this.encodedData = new byte[4];
        IntegerHelper.writeShort(this.sheetCount, this.encodedData, 0);
        this.encodedData[2] = 1;
        this.encodedData[3] = 4;
        this.mode = INTERNAL_MODE;
    }

    public SupBookRecord(int sheetCount, WorkbookSettings settings) {
        super(PacketType.SUP_BOOK);
        this.sheetCount = sheetCount;
        this.mode = INTERNAL_MODE;
        this.settings = settings;
    }

    /**
     * External mode starts with one sheet and no names. encode dereferences both url and settings,
     * so neither may be null.
     */
    public SupBookRecord(String url, WorkbookSettings settings) {
        super(PacketType.SUP_BOOK);
        this.url = url;
        this.sheetCount = 1;
        this.names = new String[0];
        this.settings = settings;
        this.mode = EXTERNAL_MODE;
    }

    /**
     * Empty marker type; modes are told apart only by identity with the three static instances.
     */
    public static class RefMode {
    }
}
