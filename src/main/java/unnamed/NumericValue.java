package unnamed;

public class NumericValue extends ValueToken {
    public static Logger3 logger = Logger3.getLogger( NumericValue.class);
    public double value;
    // Set when the value does not fit in a short.
    public boolean fitsShort = false;

    public NumericValue(){

    }

    public NumericValue(String number) {
        try {
            // Only integer text parses; "1.5" or a value beyond int range logs a warning and
            // becomes 0.
            this.value = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            logger.warn(e, e);
            value = 0;
        }

        // E.g. 40000 casts to -25536, differs, and sets the flag.
        fitsShort = (value != (short)value);

    }

    /**
     * Gets the array of bytes which the binary representation of this type
     * consists of
     *
     * @return The binary representation of the data for this type
     */
    @Override
    public byte[] toBytes() {
        // Three bytes: the token code, then the value through writeShort.
        byte[] bytes = new byte[3];
        bytes[0] = TokenCode.INTEGER.getCode();
        IntegerHelper.writeShort((int) value, bytes, 1);
        return bytes;
    }
}
