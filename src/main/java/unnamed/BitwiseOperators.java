/*
 * Evaluates the seven bitwise operators for a script interpreter. The constructor registers them
 * in the inherited supportedOperators set. evaluate picks one by the ordinal of the type that
 * operatorOf finds for the operator name. For each operator it checks the argument count,
 * evaluates each operand in the given scope, converts it to a number and then to a 32-bit integer.
 * It returns the int result widened to a double in a NumberValue.
 */
package unnamed;

import java.util.List;

public final class BitwiseOperators extends OperatorEvaluator {
    /**
     * The registered types tell the base evaluator which operator names this class can handle.
     */
    public BitwiseOperators() {
        this.supportedOperators.add(OperatorType.BITWISE_AND);
        this.supportedOperators.add(OperatorType.BITWISE_LEFT_SHIFT);
        this.supportedOperators.add(OperatorType.BITWISE_NOT);
        this.supportedOperators.add(OperatorType.BITWISE_OR);
        this.supportedOperators.add(OperatorType.BITWISE_RIGHT_SHIFT);
        this.supportedOperators.add(OperatorType.BITWISE_UNSIGNED_RIGHT_SHIFT);
        this.supportedOperators.add(OperatorType.BITWISE_XOR);
    }

    @Override
    public final ScriptValue evaluate(String str, Scope scope, List<ScriptValue> list) {
        OperatorType defaultOperator = OperatorType.ADD;
        // The case labels are compared with the ordinal of the resolved OperatorType. Any other
        // ordinal goes to rejectOperator.
        switch (ParcelHelper2.operatorOf(str).ordinal()) {
            case 4: {
                OperatorType operator = OperatorType.BITWISE_AND;
                // The argument count is checked before any operand is evaluated, so a call with
                // the wrong arity never runs operand code in the scope.
                ParcelHelper2.checkArgCount("zze", 2, list);
                int left = ParcelHelper2.toInt32(scope.evaluate(list.get(0)).toNumber());
                int right = ParcelHelper2.toInt32(scope.evaluate(list.get(1)).toNumber());
                // Example: 6 & 3 gives 2, returned as 2.0.
                return new NumberValue((double) (left & right));
            }
            case 5: {
                OperatorType operator = OperatorType.BITWISE_LEFT_SHIFT;
                ParcelHelper2.checkArgCount("zzf", 2, list);
                int left = ParcelHelper2.toInt32(scope.evaluate(list.get(0)).toNumber());
                long shift = ParcelHelper2.toUint32(scope.evaluate(list.get(1)).toNumber());
                // Only the low 5 bits of the shift count are used, so a count of 33 shifts by 1.
                // Overflow wraps in int: 1 << 31 gives -2147483648.
                return new NumberValue((double) (left << (int) (shift & 0x1fL)));
            }
            case 6: {
                OperatorType operator = OperatorType.BITWISE_NOT;
                ParcelHelper2.checkArgCount("zzg", 1, list);
                int value = ParcelHelper2.toInt32(scope.evaluate(list.get(0)).toNumber());
                // The unary form takes exactly one argument. For example, ~5 gives -6.
                return new NumberValue((double) ~value);
            }
            case 7: {
                OperatorType operator = OperatorType.BITWISE_OR;
                ParcelHelper2.checkArgCount("zzh", 2, list);
                int left = ParcelHelper2.toInt32(scope.evaluate(list.get(0)).toNumber());
                int right = ParcelHelper2.toInt32(scope.evaluate(list.get(1)).toNumber());
                return new NumberValue((double) (left | right));
            }
            case 8: {
                OperatorType operator = OperatorType.BITWISE_RIGHT_SHIFT;
                ParcelHelper2.checkArgCount("zzi", 2, list);
                int left = ParcelHelper2.toInt32(scope.evaluate(list.get(0)).toNumber());
                long shift = ParcelHelper2.toUint32(scope.evaluate(list.get(1)).toNumber());
                // >> keeps the sign bit, so -8 shifted by 1 gives -4.
                return new NumberValue((double) (left >> (int) (shift & 0x1fL)));
            }
            case 9: {
                OperatorType operator = OperatorType.BITWISE_UNSIGNED_RIGHT_SHIFT;
                ParcelHelper2.checkArgCount("zzj", 2, list);
                // The left operand is taken through toUint32 into a long, and >>> on that long
                // shifts in zeros. If toUint32 gives 4294967295, a shift of 28 yields 15.
                long left = ParcelHelper2.toUint32(scope.evaluate(list.get(0)).toNumber());
                long shift = ParcelHelper2.toUint32(scope.evaluate(list.get(1)).toNumber());
                return new NumberValue((double) (left >>> (int) (shift & 0x1fL)));
            }
            case 10: {
                OperatorType operator = OperatorType.BITWISE_XOR;
                ParcelHelper2.checkArgCount("zzk", 2, list);
                int left = ParcelHelper2.toInt32(scope.evaluate(list.get(0)).toNumber());
                int right = ParcelHelper2.toInt32(scope.evaluate(list.get(1)).toNumber());
                // Example: 5 ^ 3 gives 6.
                return new NumberValue((double) (left ^ right));
            }
            default:
                super.rejectOperator(str);
                // If rejectOperator returns normally, throw null raises a NullPointerException, so
                // no value is ever returned for an unknown operator.
                throw null;
        }
    }
}
