/*
 * Evaluates the eight comparison operators of an expression language on two evaluated arguments
 * and returns Value.TRUE or Value.FALSE. evaluate checks that there are exactly two arguments,
 * evaluates both through the context, then dispatches on the operator. Greater-than forms reuse
 * lessThan and lessThanOrEqual with the arguments swapped, equality goes through equalsValue, and
 * identity forms go to NumberUtils.identityEquals. Composite values are compared by their string
 * form, and a NaN operand makes an ordering comparison false unless both sides are strings.
 */
package unnamed;

import java.util.List;

public final class ComparisonOperatorEvaluator extends FunctionBase {
  /**
   * Registers the operators this function handles in the inherited operators list.
   */
  public ComparisonOperatorEvaluator() {
    operators.add(Operator.EQUALS);
    operators.add(Operator.GREATER_THAN);
    operators.add(Operator.GREATER_THAN_EQUALS);
    operators.add(Operator.IDENTITY_EQUALS);
    operators.add(Operator.IDENTITY_NOT_EQUALS);
    operators.add(Operator.LESS_THAN);
    operators.add(Operator.LESS_THAN_EQUALS);
    operators.add(Operator.NOT_EQUALS);
  }

  /**
   * Strict ordering: after composites are turned into their string form, two strings compare
   * lexicographically by compareTo and any other pair compares as doubles; for example "2" < "10"
   * is false because '2' sorts after '1'.
   */
  public static boolean lessThan(Value value1, Value value2) {
    if (value1 instanceof CompositeValue) {
      value1 = new StringValue(value1.stringValue());
    }
    if (value2 instanceof CompositeValue) {
      value2 = new StringValue(value2.stringValue());
    }
    if (value1 instanceof StringValue && value2 instanceof StringValue) {
      return value1.stringValue().compareTo(value2.stringValue()) < 0;
    }
    final double left = value1.numberValue();
    final double right = value2.numberValue();
    // A NaN on either side gives false, rather than letting Double.compare order NaN above every
    // other number.
    if (Double.isNaN(left) || Double.isNaN(right)) {
      return false;
    }
    return Double.compare(left, right) < 0;
  }

  /**
   * Loose equality. When the classes differ, null and undefined still count as equal to each
   * other; otherwise one side is converted and the method recurses: a string next to a number
   * becomes a number, a boolean becomes a number, and a composite next to a string or number
   * becomes a string. Any other mismatch, such as null against a number, is false.
   */
  public static boolean equalsValue(final Value value1, final Value value2) {
    if (!value1.getClass().equals(value2.getClass())) {
      if (!((value1 instanceof UndefinedValue || value1 instanceof NullValue)
          && (value2 instanceof UndefinedValue || value2 instanceof NullValue))) {
        if (value1 instanceof NumberValue && value2 instanceof StringValue) {
          return equalsValue(value1, new NumberValue(value2.numberValue()));
        }
        if (value1 instanceof StringValue && value2 instanceof NumberValue) {
          return equalsValue(new NumberValue(value1.numberValue()), value2);
        }
        if (value1 instanceof BooleanValue) {
          return equalsValue(new NumberValue(value1.numberValue()), value2);
        }
        if (value2 instanceof BooleanValue) {
          return equalsValue(value1, new NumberValue(value2.numberValue()));
        }
        if ((value1 instanceof StringValue || value1 instanceof NumberValue) && value2 instanceof CompositeValue) {
          return equalsValue(value1, new StringValue(value2.stringValue()));
        }
        if (value1 instanceof CompositeValue && (value2 instanceof StringValue || value2 instanceof NumberValue)) {
          return equalsValue(new StringValue(value1.stringValue()), value2);
        }
        return false;
      }
    }
    // From here either the classes match or both sides are null or undefined, and null and
    // undefined are always equal.
    if (value1 instanceof UndefinedValue || value1 instanceof NullValue) {
      return true;
    } else if (value1 instanceof NumberValue) {
      // NaN is never equal, even to itself; otherwise the number values are compared with equals.
      return !Double.isNaN(value1.numberValue()) && !Double.isNaN(value2.numberValue())
          && value1.numberValue().equals(value2.numberValue());
    } else if (value1 instanceof StringValue) {
      return value1.stringValue().equals(value2.stringValue());
    } else if (value1 instanceof BooleanValue) {
      return value1.booleanValue().equals(value2.booleanValue());
    } else {
      // Composites and any other class compare by reference, so two separately built composites
      // with the same content are unequal.
      return value1 == value2;
    }
  }

  /**
   * Non-strict ordering, defined as not (value2 < value1) once the pair is known to be comparable,
   * meaning both are strings or neither converts to NaN. Example: 3 <= 3 gives lessThan(3, 3)
   * false, so the result is true; NaN <= 1 is false.
   */
  public static boolean lessThanOrEqual(Value value1, Value value2) {
    if (value1 instanceof CompositeValue) {
      value1 = new StringValue(value1.stringValue());
    }
    if (value2 instanceof CompositeValue) {
      value2 = new StringValue(value2.stringValue());
    }
    // Without this check a NaN side would make lessThan return false, and the negation below would
    // turn that into true.
    if (!((value1 instanceof StringValue && value2 instanceof StringValue)
        || (!Double.isNaN((double) value1.numberValue()) && !Double.isNaN((double) value2.numberValue())))) {
      return false;
    }
    return !lessThan(value2, value1);
  }

  @Override
  public final Value evaluate(final String name, final EvalContext context, final List<Value> args) {
    boolean result = true;
    // The argument count is checked before either argument is evaluated.
    NumberUtils.checkArgumentCount(NumberUtils.operatorOf(name).name(), 2, args);
    Value value1 = context.evaluate(args.get(0));
    Value value2 = context.evaluate(args.get(1));
    switch (NumberUtils.operatorOf(name)) {
      case EQUALS:
        result = equalsValue(value1, value2);
        break;
      case GREATER_THAN:
        // a > b is computed as b < a.
        result = lessThan(value2, value1);
        break;
      case GREATER_THAN_EQUALS:
        // a >= b is computed as b <= a.
        result = lessThanOrEqual(value2, value1);
        break;
      case IDENTITY_EQUALS:
        result = NumberUtils.identityEquals(value1, value2);
        break;
      case IDENTITY_NOT_EQUALS:
        result = !NumberUtils.identityEquals(value1, value2);
        break;
      case LESS_THAN_EQUALS:
        result = lessThanOrEqual(value1, value2);
        break;
      case LESS_THAN:
        result = lessThan(value1, value2);
        break;
      case NOT_EQUALS:
        result = !equalsValue(value1, value2);
        break;
      default:
        unsupportedOperator(name);
        throw null;
    }
    return result ? Value.TRUE : Value.FALSE;
  }
}
