// R8 merged these library lambdas into app.warehouse.WarehouseSelectionFunction: kotlin.text
// DelimitedRangesSequence (kinds 1, 2) and the kotlinx.coroutines SafeCollector context check
// (the default branch). Moved here word for word; this file stays out of the build (internal
// library types, no project code builds these kinds).
package app.warehouse;

import kotlin.jvm.internal.Intrinsics;
import com.beldetra.pda.data.dto.WarehouseList;
import kotlin.Pair;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import md.a1_2;
import md.i1_2;
import md.z0_2;
import qd.w_2;
import rd.r_2;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;

final class WarehouseSelectionFunctionMergedLibrary {
    final int kind;
    final Object captured;

    WarehouseSelectionFunctionMergedLibrary(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 1: {
                // Next delimiter character at or after the start index, as (index, length).
                char[] delimiter = (char[]) this.captured;
                Intrinsics.checkNotNullParameter((CharSequence) o1, "$this$DelimitedRangesSequence");
                int startIndex = ((Integer) o2).intValue();
                int indexOfAny = kd.h_2.y0((CharSequence) o1, delimiter, startIndex, false);
                // Null means no delimiter remains at or after the start index.
                if (indexOfAny < 0) {
                    return null;
                }
                // A delimiter character always has length 1.
                return new Pair(indexOfAny, 1);
            }
            case 2: {
                // Next delimiter string at or after the start index, as (index, length).
                List delimiter = (List) this.captured;
                Intrinsics.checkNotNullParameter((CharSequence) o1, "$this$DelimitedRangesSequence");
                int startIndex = ((Integer) o2).intValue();
                Pair pair2 = null;
                // A single delimiter uses a plain substring search; with several, every index is
                // tried in turn.
                if (delimiter.size() != 1) {
                    // A negative start is clamped to 0 so the scan never begins before the text.
                    int coercedStartIndex = startIndex < 0 ? 0 : startIndex;
                    IntProgression intProgression = new za.d_2(coercedStartIndex, ((CharSequence) o1).length(), 1);
                    int last = intProgression.r;
                    int step = intProgression.s;
                    // Strings and other char sequences use different region comparisons, but both
                    // loops follow the same rules.
                    if (o1 instanceof String) {
                        // An empty range, for example a start past the end, skips the scan and
                        // yields no match.
                        if ((step > 0 && coercedStartIndex <= last) || (step < 0 && last <= coercedStartIndex)) {
                            while (true) {
                                // At each index the delimiters are tried in list order, so an
                                // earlier listed one wins over a longer one later in the list.
                                Iterator it = delimiter.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    String str = (String) it.next();
                                    if (kd.o_2.j0(0, coercedStartIndex, str.length(), str, (String) o1, false)) {
                                        pair2 = new Pair(coercedStartIndex, str);
                                        break;
                                    }
                                }
                                if (pair2 != null) break;
                                // Stop after the last index is checked; stepping further would
                                // leave the range.
                                if (coercedStartIndex == last) break;
                                coercedStartIndex += step;
                            }
                        }
                    } else {
                        if ((step > 0 && coercedStartIndex <= last) || (step < 0 && last <= coercedStartIndex)) {
                            while (true) {
                                Iterator it2 = delimiter.iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        pair2 = null;
                                        break;
                                    }
                                    String str2 = (String) it2.next();
                                    if (kd.h_2.D0(str2, 0, (CharSequence) o1, coercedStartIndex, str2.length(), false)) {
                                        pair2 = new Pair(coercedStartIndex, str2);
                                        break;
                                    }
                                }
                                if (pair2 != null) break;
                                if (coercedStartIndex == last) break;
                                coercedStartIndex += step;
                            }
                        }
                    }
                } else {
                    String delimiterText = (String) ea.o_2.H0(delimiter);
                    int indexOf = kd.h_2.x0((CharSequence) o1, delimiterText, startIndex, false, 4);
                    if (indexOf >= 0) {
                        pair2 = new Pair(indexOf, delimiterText);
                    }
                }
                if (pair2 != null) {
                    // The result gives the match index and the length of the matched delimiter,
                    // e.g. "a;;b" with [";", ","] from 1 gives (1, 1).
                    return new Pair(pair2.q, Integer.valueOf(((String) pair2.r).length()));
                }
                return null;
            }
            default: {
                // Counts matching context elements and rejects emissions from a foreign coroutine.
                w_2 collector = (w_2) this.captured;
                int count = ((Integer) o1).intValue();
                ha.g_2 element = (ha.g_2) o2;
                ha.h_2 key = element.getKey();
                ha.g_2 ctxElement = collector.r.get(key);
                // The job element is compared by ancestry, not identity, because the emitting job
                // may sit below the collecting job.
                if (key == z0_2.q) {
                    a1_2 collectJob = (a1_2) ctxElement;
                    a1_2 emissionParentJob = (a1_2) element;
                    a1_2 actualParent = null;
                    a1_2 currentJob = emissionParentJob;
                    while (true) {
                        if (currentJob == null) break;
                        // Walk up through r_2 jobs until reaching the collecting job or a job of
                        // any other kind.
                        if (currentJob == collectJob || !(currentJob instanceof r_2)) {
                            actualParent = currentJob;
                            break;
                        }
                        md.l_2 parentHandle = (md.l_2) i1_2.r.get((r_2) currentJob);
                        actualParent = parentHandle != null ? parentHandle.getParent() : null;
                        currentJob = actualParent;
                    }
                    // If the nearest such ancestor is not the collecting job, the emission came
                    // from another coroutine and is rejected.
                    if (actualParent != collectJob) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Flow invariant is violated:\n");
                        sb.append("\t\tEmission from another coroutine is detected.\n");
                        sb.append("\t\tChild of " + actualParent + ", expected child of " + collectJob + ".\n");
                        sb.append("\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n");
                        sb.append("\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        throw new IllegalStateException(sb.toString().toString());
                    }
                    // When the collector's context has no job, the check still passes but nothing
                    // is counted.
                    return collectJob != null ? count + 1 : count;
                }
                // Any other element must be the same instance as in the collector's context;
                // otherwise MIN_VALUE marks the mismatch.
                if ((element == ctxElement ? count + 1 : Integer.MIN_VALUE) == Integer.MIN_VALUE) {
                    return Integer.MIN_VALUE;
                }
                return count + 1;
            }
        }
    }
}
