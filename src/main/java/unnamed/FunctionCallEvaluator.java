/*
 * Looks up a name in the evaluation context and, if it is bound to an Expression, invokes it with
 * the same context and argument list.
 */
package unnamed;

import java.util.List;

/**
 * Evaluates a call to a function that is defined in the given context.
 */
public final class FunctionCallEvaluator extends FunctionBase {
    @Override
    public final Value evaluate(String method, EvalContext ctx, List<Value> args) {
        Value val;
        // A null, empty or unknown name fails here, before any lookup.
        if (method == null || method.isEmpty() || !ctx.has(method)) {
            throw new IllegalArgumentException(String.format("Command not found: %s", method));
        }

        val = ctx.get(method);
        // A known name bound to a non-Expression gets a different message, so unknown names and
        // non-callable ones can be told apart.
        if (val instanceof Expression) {
            return ((Expression) val).invoke(ctx, args);
        }
        throw new IllegalArgumentException(String.format("Function %s is not defined", method));
    }
}
