/*
 * Two-argument function that, given a char sequence and a start index, finds the first position at
 * or after that index holding any of the stored chars, honoring ignoreCase.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CharIndexFinder extends Lambda implements Function2 {
    public final char[] chars;
    public final boolean ignoreCase;

    public CharIndexFinder(char[] cArr, boolean z) {
        super(2);
        this.chars = cArr;
        this.ignoreCase = z;
    }

    @Override
    public Object invoke(Object receiver,
                         Object index) {
        CharSequence charSequence = (CharSequence) receiver;
        int i = ((Number) index).intValue();
        int i2 = StringsKt.indexOfAny(charSequence, this.chars, i, this.ignoreCase);
        if (i2 >= 0) {
            // The length is always 1 because one char matched; for chars {',', ';'} and "a,b" from
            // 0 this yields (1, 1).
            return new Pair<>(Integer.valueOf(i2), 1);
        }
        return null;
    }
}
