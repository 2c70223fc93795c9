/*
 * Implements a script function named log that evaluates its arguments and sends one message to the
 * logger's sink. With one argument the message is logged at level 3. With two or more, the first
 * is a numeric type and the second the message, and any further arguments become extra strings.
 * The two flags given at construction are passed on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class JsLogFunction extends Expression {
    public final LogTarget logger;
    public final boolean showStack;
    public final boolean wrapInfo;

    public JsLogFunction(LogTarget logger2, boolean z, boolean z2) {
        super("log");
        this.logger = logger2;
        // Mind the order: the first flag sets wrapInfo and the second sets showStack, which is the
        // reverse of the field declaration order.
        this.wrapInfo = z;
        this.showStack = z2;
    }

    @Override
    public final Value invoke(EvalContext context, List<Value> list) {
        Value result = Value.NONE;
        NumberUtils.requireArgs("log", 1, list);
        if (list.size() == 1) {
            // With one argument, that argument is the message, and no type is read.
            this.logger.sink.log(3, context.evaluate(list.get(0)).asString(), Collections.emptyList(), this.wrapInfo, this.showStack);
            return result;
        }
        int type = NumberUtils.toInt(context.evaluate(list.get(0)).asNumber());
        // Maps the requested type to the sink's level; anything unknown logs at level 3.
        int level;
        if (type == 2) {
            level = 4;
        } else if (type == 3) {
            level = 1;
        } else if (type == 5) {
            level = 5;
        } else if (type == 6) {
            level = 2;
        } else {
            level = 3;
        }
        String message = context.evaluate(list.get(1)).asString();
        if (list.size() == 2) {
            this.logger.sink.log(level, message, Collections.emptyList(), this.wrapInfo, this.showStack);
            return result;
        }
        ArrayList<String> args = new ArrayList<>();
        // Math.min limits the extras to indices 2 to 4. For example, log(2, m, a, b, c, d) logs at
        // level 4 with [a, b, c] and never evaluates d.
        for (int i = 2; i < Math.min(list.size(), 5); i++) {
            args.add(context.evaluate(list.get(i)).asString());
        }
        this.logger.sink.log(level, message, args, this.wrapInfo, this.showStack);
        return result;
    }
}
