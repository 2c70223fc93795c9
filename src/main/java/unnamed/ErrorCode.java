/*
 * Defines integer-coded constants and keeps a registry of every ErrorCode built. Each constructor
 * call appends the new instance to the static values array. After class initialization, values
 * holds the sixteen declared constants in declaration order.
 */
package unnamed;

public final class ErrorCode
{
	/**
	 * Must stay above the constants: static fields initialize top to bottom, so this array has to
	 * exist before the first constructor appends to it.
	 */
	public static ErrorCode[] values = new ErrorCode[0];

	public static final ErrorCode NONE = new ErrorCode(0x0000);

	public static final ErrorCode FLAG_F000 = new ErrorCode(0xF000);

	public static final ErrorCode FLAG_F001 = new ErrorCode(0xF001);

	public static final ErrorCode FLAG_F002 = new ErrorCode(0xF002);

	public static final ErrorCode FLAG_F003 = new ErrorCode(0xF003);

	public static final ErrorCode FLAG_F004 = new ErrorCode(0xF004);

	public static final ErrorCode FLAG_F006 = new ErrorCode(0xF006);

	public static final ErrorCode FLAG_F007 = new ErrorCode(0xF007);

	public static final ErrorCode FLAG_F008 = new ErrorCode(0xF008);

	public static final ErrorCode FLAG_F009 = new ErrorCode(0xF009);

	public static final ErrorCode FLAG_F00A = new ErrorCode(0xF00A);

	public static final ErrorCode FLAG_F00B = new ErrorCode(0xF00B);

	public static final ErrorCode FLAG_F010 = new ErrorCode(0xF010);

	public static final ErrorCode FLAG_F011 = new ErrorCode(0xF011);

	public static final ErrorCode FLAG_F00D = new ErrorCode(0xF00D);

	public static final ErrorCode FLAG_F11E = new ErrorCode(0xF11E);

	public int code;

	// every instance registers itself in values
	public ErrorCode(int code)
	{
		this.code = code;
		// Grows by copying into an array one element larger on each call. Codes are not checked,
		// so a later new ErrorCode with an existing code adds a second entry.
		ErrorCode[] valuesCopy = new ErrorCode[values.length + 1];
		System.arraycopy(values, 0, valuesCopy, 0, values.length);
		valuesCopy[values.length] = this;
		values = valuesCopy;
	}

}
