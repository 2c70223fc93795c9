/*
 * Provides four text-direction heuristics: fixed left-to-right, fixed right-to-left, and two that
 * use the first strong directional character with a left-to-right or right-to-left fallback. isRtl
 * in the base class validates the range, runs the algorithm if there is one, and maps its result
 * of 0, 1 or 2 to true, false or the fallback.
 */
package unnamed;

public final class TextDirectionHeuristicsCompat {
    public static final TextDirectionHeuristic LTR =
            new TextDirectionHeuristicImpl(null, false /* LTR by default */);
    public static final TextDirectionHeuristic RTL =
            new TextDirectionHeuristicImpl(null, true /* RTL by default */);
    public static final TextDirectionHeuristic FIRSTSTRONG_LTR =
            new TextDirectionHeuristicImpl(FirstStrongHeuristic.INSTANCE, false /* LTR by default */);
    public static final TextDirectionHeuristic FIRSTSTRONG_RTL =
            new TextDirectionHeuristicImpl(FirstStrongHeuristic.INSTANCE, true /* RTL by default */);

    /**
     * Returns 0 for right-to-left, 1 for left-to-right and 2 when undecided.
     */
    public interface TextDirectionAlgorithm {
        int checkRtl(CharSequence cs, int start, int count);
    }

    public abstract static class TextDirectionHeuristicBase implements TextDirectionHeuristic {
        public final TextDirectionAlgorithm algorithm;

        public TextDirectionHeuristicBase(TextDirectionAlgorithm algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        public boolean isRtl(CharSequence cs, int start, int count) {
            // The range must fit inside the sequence: for length 5, start 3 and count 3, 5 - 3 = 2
            // is less than 3, so it throws.
            if (start < 0 || count < 0 || cs.length() - count < start) {
                throw new IllegalArgumentException();
            }
            // The fixed LTR and RTL heuristics have no algorithm and always return their fallback.
            if (algorithm == null) {
                return defaultIsRtl();
            }
            switch (algorithm.checkRtl(cs, start, count)) {
                case 0: // right-to-left
                    return true;
                case 1: // left-to-right
                    return false;
                default: // undecided
                    return defaultIsRtl();
            }
        }

        public abstract boolean defaultIsRtl();
    }

    public static class TextDirectionHeuristicImpl extends TextDirectionHeuristicBase {
        public final boolean defaultIsRtl;

        public TextDirectionHeuristicImpl(TextDirectionAlgorithm algorithm, boolean defaultIsRtl) {
            super(algorithm);
            this.defaultIsRtl = defaultIsRtl;
        }

        @Override
        public boolean defaultIsRtl() {
            return defaultIsRtl;
        }
    }

    public static class FirstStrongHeuristic implements TextDirectionAlgorithm {
        public static final FirstStrongHeuristic INSTANCE = new FirstStrongHeuristic();

        @Override
        public int checkRtl(CharSequence cs, int start, int count) {
            // 2 means undecided, and the loop stops at the first strong character, so "123 abc"
            // returns 1 at 'a' because digits and spaces are not strong.
            int result = 2;
            final int end = start + count;
            for (int i = start; i < end && result == 2; ++i) {
                switch (Character.getDirectionality(cs.charAt(i))) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        result = 1;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        result = 0;
                        break;
                    default:
                        // Weak and neutral characters leave the result undecided, so scanning
                        // continues; an empty range returns 2 and isRtl falls back to the default.
                        result = 2;
                        break;
                }
            }
            return result;
        }
    }
}
