/*
 * Writes and reads strings as two-byte little-endian characters in a caller's buffer.
 * UnicodeLittle output begins with a two-byte byte-order mark, which writeStringBytes strips
 * before copying; for example, "AB" encodes to 6 bytes and 4 are written.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Utf16LeCodec
{
	public static jxl.common.Logger LOG = jxl.common.Logger.getLogger(Utf16LeCodec.class);
	public static String ENCODING_NAME = "UnicodeLittle";

	public static void writeStringBytes(String str, byte[] data, int stringStartOffset) {
		byte[] strbytes = null;

		try {
			strbytes = str.getBytes(ENCODING_NAME);

			// drop the leading byte order mark
			if (strbytes.length == str.length() * 2 + 2) {
				byte[] tmpBytes = new byte[strbytes.length - 2];
				System.arraycopy(strbytes, 2, tmpBytes, 0, tmpBytes.length);
				strbytes = tmpBytes;
			}
		}
		catch (UnsupportedEncodingException ex) {
			strbytes = null;
		}
		System.arraycopy(strbytes, 0, data, stringStartOffset, strbytes.length);


	}

	public static String readString(byte[] data, int numChars, int stringStartOffset) {
		try {
			// Reads two bytes per character, so numChars 3 copies 6 bytes starting at
			// stringStartOffset.
			byte[] strBytes = new byte[numChars * 2];
			System.arraycopy(data, stringStartOffset, strBytes, 0, strBytes.length);

			return new String(strBytes, ENCODING_NAME);
		}
		catch (UnsupportedEncodingException ex) {
			return "";
		}
	}

}
