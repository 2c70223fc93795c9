/*
 * Evaluates string and numeric filter definitions against a value and returns a three-valued
 * Boolean, where null means the value or the filter could not be evaluated. evaluateStringFilter
 * normalises case and then dispatches on the ordinal of the match type. evaluateLongFilter and
 * evaluateNumericString turn their input into a BigDecimal and hand it to evaluateNumericFilter,
 * which checks the comparison bounds before comparing. applyNegation flips a non-null result.
 * Subclasses supply the key, the id and the inversion and emptiness queries, and the four public
 * nullable cache fields are never written by this class.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class AudienceFilter {
    public final String key;
    public final int filterId;

    public Boolean cachedBoolean;
    public Boolean cachedNegatedBoolean;
    public Long cachedLong;
    public Long cachedOtherLong;


    /**
     * Acts as exclusive-or and keeps null: (true, false) and (false, true) give TRUE, while (true,
     * true) and (false, false) give FALSE.
     */
    public static Boolean applyNegation(Boolean value, boolean negation) {
        return value == null ? null : value.booleanValue() == negation ? Boolean.FALSE : Boolean.TRUE;
    }

    /**
     * Returns null when the value is null, the match type is missing or unknown, IN_LIST has an
     * empty list, or another type has no expression; a REGEXP whose pattern does not compile also
     * ends as null.
     */
    public static Boolean evaluateStringFilter(String value, StringFilter filter, MeasurementLogger logger) {
        MatchType matchType = MatchType.REGEXP;
        MatchType matchType2 = MatchType.IN_LIST;
        Objects.requireNonNull(filter, "null reference");
        Boolean returnValue = null;

        if (value == null) {
            return null;
        }
        if (filter.hasMatchType() && filter.getMatchType() != MatchType.UNKNOWN_MATCH_TYPE) {
            if (filter.getMatchType() == matchType2) {
                if (filter.getExpressionListCount() == 0) {
                    return null;
                }
            } else if (!filter.hasExpression()) {
                return null;
            }
            MatchType type = filter.getMatchType();
            boolean caseSensitive = filter.isCaseSensitive();
            String expression;
            // REGEXP handles case through pattern flags and IN_LIST through the upper-cased list,
            // so only the other types upper-case the single expression.
            if (!caseSensitive && type != matchType && type != matchType2) {
                expression = filter.getExpression().toUpperCase(Locale.ENGLISH);
            } else {
                expression = filter.getExpression();
            }
            List<String> expressionList;
            if (filter.getExpressionListCount() == 0) {
                expressionList = null;
            } else {
                expressionList = (List<String>) filter.getExpressionList();
                // The upper-cased items go into a new unmodifiable list, so this code does not
                // write to the filter's own list.
                if (!caseSensitive) {
                    List<String> upperCased = new ArrayList<>(expressionList.size());
                    for (String item : expressionList) {
                        upperCased.add(item.toUpperCase(Locale.ENGLISH));
                    }
                    expressionList = Collections.unmodifiableList(upperCased);
                }
            }
            String regex = type == matchType ? expression : null;
            // IN_LIST needs a non-empty list, while every other type needs a non-null expression.
            if (type == matchType2 ? expressionList != null && expressionList.size() != 0 : expression != null) {
                // Both sides end up in English upper case, e.g. expression "abc" becomes "ABC" and
                // value "xAbcY" becomes "XABCY", so ordinal 4 (contains) gives true.
                if (!caseSensitive && type != matchType) {
                    value = value.toUpperCase(Locale.ENGLISH);
                }

                // cases follow the ordinals of the match type
                switch (type.ordinal()) {
                    case 1: {
                        if (regex == null) {
                            break;
                        }
                        // 66 is Pattern.CASE_INSENSITIVE (2) plus Pattern.UNICODE_CASE (64).
                        int flags = caseSensitive ? 0 : 66;
                        try {
                            // matches() requires the whole value to match, not just a substring of
                            // it.
                            returnValue = Pattern.compile(regex, flags).matcher(value).matches();
                        } catch (PatternSyntaxException e) {
                            if (logger != null) {
                                logger.warning.log("Invalid regular expression in REGEXP audience filter. expression", regex);
                            }
                        }
                        break;
                    }
                    case 2:
                        returnValue = value.startsWith(expression);
                        break;
                    case 3:
                        returnValue = value.endsWith(expression);
                        break;
                    case 4:
                        returnValue = value.contains(expression);
                        break;
                    case 5:
                        returnValue = value.equals(expression);
                        break;
                    case 6:
                        if (expressionList != null) {
                            returnValue = expressionList.contains(value);
                        }
                        break;
                    // Ordinal 0 and any ordinal above 6 leave the result null.
                    default:
                        break;
                }
            }
        }

        return returnValue;

    }

    /**
     * Wraps the long exactly and uses zero tolerance, so the EQUAL case falls back to plain
     * compareTo.
     */
    public static Boolean evaluateLongFilter(long value, NumberFilter filter) {
        try {
            return evaluateNumericFilter(new BigDecimal(value), filter, 0.0D);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Boolean evaluateNumericString(String value, NumberFilter filter) {
        // Values rejected by MeasurementUtils.isNumeric give null before any parsing happens.
        if (!MeasurementUtils.isNumeric(value)) {
            return null;
        } else {
            try {
                return evaluateNumericFilter(new BigDecimal(value), filter, 0.0D);
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /**
     * Returns null when the comparison type is missing or unknown, when BETWEEN lacks a min or a
     * max, when any other type lacks a comparison value, or when the needed strings are not
     * numeric.
     */
    public static Boolean evaluateNumericFilter(BigDecimal value, NumberFilter filter, double tolerance) {
        Objects.requireNonNull(filter, "null reference");
        if (filter.hasComparisonType() && filter.getComparisonType() != ComparisonType.UNKNOWN_COMPARISON_TYPE) {
            if (filter.getComparisonType() == ComparisonType.BETWEEN) {
                if (!filter.hasMin() || !filter.hasMax()) {
                    return null;
                }
            } else if (!filter.hasComparisonValue()) {
                return null;
            }

            ComparisonType type = filter.getComparisonType();
            BigDecimal min;
            BigDecimal max;
            BigDecimal expected;
            if (filter.getComparisonType() == ComparisonType.BETWEEN) {
                if (!MeasurementUtils.isNumeric(filter.getMin()) || !MeasurementUtils.isNumeric(filter.getMax())) {
                    return null;
                }

                try {
                    min = new BigDecimal(filter.getMin());
                    max = new BigDecimal(filter.getMax());
                    expected = null;
                } catch (NumberFormatException e) {
                    return null;
                }
            } else {
                if (!MeasurementUtils.isNumeric(filter.getComparisonValue())) {
                    return null;
                }

                try {
                    expected = new BigDecimal(filter.getComparisonValue());
                    min = null;
                    max = null;
                } catch (NumberFormatException e) {
                    return null;
                }
            }

            Boolean result = null;
            if (type == ComparisonType.BETWEEN ? min != null : expected != null) {
                // cases follow the ordinals of the comparison type
                switch (type.ordinal()) {
                    // Ordinals 1 and 2 return strict less-than and greater-than at once, using
                    // compareTo, which ignores scale, so 10 and 10.00 compare equal.
                    case 1:
                        if (expected != null) {
                            return value.compareTo(expected) < 0;
                        }
                        break;
                    case 2:
                        if (expected != null) {
                            return value.compareTo(expected) > 0;
                        }
                        break;
                    case 3:
                        if (expected != null) {
                            // With a non-zero tolerance the value must lie strictly inside
                            // expected plus or minus twice the tolerance; expected 10 with
                            // tolerance 0.5 gives the open range (9, 11), so 9 is false and 10.9
                            // is true. new BigDecimal(double) keeps the exact binary value of the
                            // tolerance.
                            if (tolerance != 0.0D) {
                                BigDecimal lower = expected.subtract((new BigDecimal(tolerance)).multiply(new BigDecimal(2)));
                                BigDecimal upper = expected.add((new BigDecimal(tolerance)).multiply(new BigDecimal(2)));
                                result = value.compareTo(lower) > 0 && value.compareTo(upper) < 0;
                            } else {
                                result = value.compareTo(expected) == 0;
                            }
                        }
                        break;
                    case 4:
                        // Both bounds are inclusive: with min 1 and max 5, both 1 and 5 pass, and
                        // if min is above max no value passes.
                        if (min != null) {
                            result = value.compareTo(min) >= 0 && value.compareTo(max) <= 0;
                        }
                        break;
                    default:
                        break;
                }
            }

            return result;
        } else {
            return null;
        }
    }

    public AudienceFilter(String key, int filterId) {
        this.key = key;
        this.filterId = filterId;
    }

    public abstract boolean isInverse();

    public abstract boolean isEmpty();

    public abstract int getFilterId();

}
