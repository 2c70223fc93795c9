package unnamed;

/**
 * List of builtin formats
 *
 */
public final class BuiltinFormats {
    /**
     * Six shared constants, each a BuiltinNumberFormat keyed by its numeric id and created once in
     * the static block below.
     */
    public static final FormatSpec GENERAL;
    public static final FormatSpec PERCENT;
    public static final FormatSpec NUMBER_NEGATIVE_PARENS;
    public static final FormatSpec NUMBER_NEGATIVE_PARENS_REPEAT;
    public static final FormatSpec NUMBER_DECIMAL_NEGATIVE_PARENS;
    public static final FormatSpec NUMBER_DECIMAL_NEGATIVE_PARENS_REPEAT;

    /**
     * Reports itself as builtin and locale independent. Its identity is its formatId alone.
     */
    public static class BuiltinNumberFormat implements FormatSpec {
        public int formatId;

        public BuiltinNumberFormat(int formatId, String pattern) {
            this.formatId = formatId;
        }

        @Override
        public void initialize(int formatId) {}

        @Override
        public boolean isBuiltin() {
            return true;
        }

        @Override
        public boolean isLocaleIndependent() {
            return true;
        }

        @Override
        public int getFormatId() {
            return formatId;
        }

        /**
         * Equality compares only formatId, so NUMBER_NEGATIVE_PARENS (41) and
         * NUMBER_NEGATIVE_PARENS_REPEAT (42) are different even though both are built from the
         * same pattern text.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof BuiltinNumberFormat)) {
                return false;
            } else {
                final BuiltinNumberFormat other = (BuiltinNumberFormat) o;
                return !(formatId != other.formatId);
            }
        }

        @Override
        public int hashCode() {
            // Returning the id keeps hashing consistent with equals, because equal formats share
            // an id.
            return formatId;
        }
    }

    static {
        GENERAL = new BuiltinNumberFormat(0, "#");
        PERCENT = new BuiltinNumberFormat(9, "0%");
        NUMBER_NEGATIVE_PARENS = new BuiltinNumberFormat(41, "#,##0;(#,##0)");
        NUMBER_NEGATIVE_PARENS_REPEAT = new BuiltinNumberFormat(42, "#,##0;(#,##0)");
        NUMBER_DECIMAL_NEGATIVE_PARENS = new BuiltinNumberFormat(43, "#,##0.00;(#,##0.00)");
        NUMBER_DECIMAL_NEGATIVE_PARENS_REPEAT = new BuiltinNumberFormat(44, "#,##0.00;(#,##0.00)");
    }

}
