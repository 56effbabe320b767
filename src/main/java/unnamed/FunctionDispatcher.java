/*
 * Packs several two-argument functions into one class. The type code fixed at construction picks
 * the branch, and the target is the captured state each branch casts to what it needs. Types 0 and
 * 1 find the first occurrence, at or after a start index, of any of a set of characters or strings
 * in a text. They return an (index, length) pair or null. Every other code forwards the target and
 * both arguments to a static method elsewhere, and codes outside 0 to 9 fall to the default
 * branch.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import yads.az2;
import yads.dx2;
import yads.gt5;
import yads.hx2;
import yads.jw2;
import yads.l22;
import yads.o12;
import yads.pe2;
import yads.pg1;
import yads.px2;
import yads.r12;

public final class FunctionDispatcher implements BinaryFunction {
    /**
     * Selects the branch in invoke. Codes 0 to 9 have their own case, and anything else uses the
     * default.
     */
    public final int type;
    /**
     * Captured state whose type depends on the code: a char array for 0, a list of strings for 1,
     * and otherwise the first argument of the forwarded call.
     */
    public final Object target;

    public FunctionDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        String str;
        Object obj3 = this.target;
        switch (this.type) {
            case 0:
                char[] chars = (char[]) obj3;
                CharSequence charSequence = (CharSequence) obj;
                int intValue = ((Integer) obj2).intValue();
                charSequence.getClass();
                // A negative index means no character matched. A character hit always spans one
                // position, hence length 1.
                int b1 = TextSearch.indexOfAny(charSequence, chars, intValue, false);
                if (b1 < 0) {
                    return null;
                }
                return new ValuePair(Integer.valueOf(b1), 1);
            case 1:
                List list = (List) obj3;
                CharSequence charSequence2 = (CharSequence) obj;
                int intValue2 = ((Integer) obj2).intValue();
                charSequence2.getClass();
                Collection collection = list;
                // (index, matched string), converted to (index, length) at the end
                ValuePair match = null;
                // With exactly one candidate, a direct substring search replaces the
                // position-by-position scan.
                if (collection.size() == 1) {
                    Iterable iterable = collection;
                    if (iterable instanceof List) {
                        str = (String) ListHelpers.single((List) iterable);
                    } else {
                        Iterator it = iterable.iterator();
                        if (!it.hasNext()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        Object next = it.next();
                        if (it.hasNext()) {
                            Errors.fail("Collection has more than one element.");
                            return null;
                        }
                        str = (String) next;
                    }
                    int a1 = TextSearch.indexOf(charSequence2, str, intValue2, false, 4);
                    if (a1 >= 0) {
                        match = new ValuePair(Integer.valueOf(a1), str);
                    }
                } else {
                    // A negative start is clamped to 0 before scanning.
                    if (intValue2 < 0) {
                        intValue2 = 0;
                    }
                    // Positions are walked from the start to the range's last value. At each
                    // position the candidates are tried in list order, and the first match wins.
                    // Example: text abcab, candidates [ca, b], start 0: nothing matches at 0, b
                    // matches at 1, giving (1, 1).
                    NumberProgression range = new NumberRange(intValue2, charSequence2.length(), 1);
                    boolean z = charSequence2 instanceof String;
                    int i4 = range.step;
                    int i5 = range.last;
                    // Strings use String.regionMatches directly. Other CharSequences go through
                    // TextSearch.regionMatches with the same per-position logic.
                    if (z) {
                        // The guard skips the scan when the range is empty, for example when the
                        // start lies past the last position.
                        if ((i4 > 0 && intValue2 <= i5) || (i4 < 0 && i5 <= intValue2)) {
                            while (true) {
                                Iterator it2 = collection.iterator();
                                String str2 = null;
                                while (it2.hasNext()) {
                                    String str3 = (String) it2.next();
                                    if (str3.regionMatches(0, (String) charSequence2, intValue2, str3.length())) {
                                        str2 = str3;
                                        break;
                                    }
                                }
                                if (str2 != null) {
                                    match = new ValuePair(Integer.valueOf(intValue2), str2);
                                    break;
                                }
                                // Stops once the last position has been tried instead of stepping
                                // beyond it.
                                if (intValue2 == i5) {
                                    break;
                                }
                                intValue2 += i4;
                            }
                        }
                    } else if ((i4 > 0 && intValue2 <= i5) || (i4 < 0 && i5 <= intValue2)) {
                        while (true) {
                            Iterator it3 = collection.iterator();
                            String str5 = null;
                            while (it3.hasNext()) {
                                String str6 = (String) it3.next();
                                if (TextSearch.regionMatches(str6, 0, charSequence2, intValue2, str6.length(), false)) {
                                    str5 = str6;
                                    break;
                                }
                            }
                            if (str5 != null) {
                                match = new ValuePair(Integer.valueOf(intValue2), str5);
                                break;
                            }
                            if (intValue2 == i5) {
                                break;
                            }
                            intValue2 += i4;
                        }
                    }
                }
                // The matched string is replaced by its length, so callers get (index, length)
                // just as in case 0.
                if (match != null) {
                    return new ValuePair(match.first, Integer.valueOf(((String) match.second).length()));
                }
                return null;
            case 2:
                // The remaining branches do no work here. Each casts the target and arguments to
                // the callee's types, so a mismatched pairing fails with ClassCastException.
                return yads.cd1.a((o12) obj3, (Exception) obj, (FailureInfo) obj2);
            case 3:
                return dx2.a((dx2) obj3, (gt5) obj, (az2) obj2);
            case 4:
                return hx2.a((hx2) obj3, (String) obj, (yads.x8) obj2);
            case 5:
                return jw2.a((jw2) obj3, (String) obj, (yads.x8) obj2);
            case 6:
                return pe2.a((pe2) obj3, (l22) obj, (l22) obj2);
            case 7:
                return pg1.a((UriClickHandler) obj3, (Uri) obj, (View) obj2);
            case 8:
                return px2.a((px2) obj3, (String) obj, (yads.x8) obj2);
            case 9:
                return r12.a((r12) obj3, (List) obj, (List) obj2);
            default:
                return yads.xf1.a((yads.xf1) obj3, (Uri) obj, (View) obj2);
        }
    }
}
