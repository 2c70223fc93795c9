/*
 * Comparator for sorting Value objects, optionally driven by an expression evaluated in a context.
 * NullValue entries always sort after all other values.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class ExpressionComparator implements Comparator {
    public final Expression expression;
    public final EvalContext context;

    @Override
    public final int compare(Object o, Object o1) {
        Value a = (Value) o;
        Value b = (Value) o1;

        Expression expression = this.expression;
        EvalContext context = this.context;
        int r;
        // Two nulls tie, a null left operand ranks greater, and a null right operand ranks less,
        // which pushes nulls to the end.
        boolean a_ = a instanceof NullValue;
        boolean b_ = b instanceof NullValue;
        if (a_ && b_) {
            r = 0;
        }
        else if (a_) {
            r = 1;
        }
        else if (b_) {
            r = -1;
        }
        else if (expression == null) {
            // Without an expression, the natural ordering of the two sort keys decides.
            r  = a.sortKey().compareTo(b.sortKey());
        }
        else {
            // Otherwise the expression gets [a, b] as its arguments. Its numeric result goes
            // through NumberUtils.sign and is cast to int, so the numeric result is reduced by
            // NumberUtils.sign before the int cast.
            r = (int) NumberUtils.sign(expression.evaluate(context, Arrays.asList(new Value[]{a, b})).asNumber().doubleValue());
        }

        return r;
    }


    public ExpressionComparator(Expression expression, EvalContext context) {
        this.expression = expression;
        this.context = context;
    }
}
