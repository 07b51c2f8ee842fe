/*
 * Holds two coroutine lambdas in one class, picked by caseIndex, and each combines two inputs into
 * a Pair. invoke builds a new instance with the same caseIndex, stores the two arguments in first
 * and second, and runs invokeSuspend straight away with Unit. Case 0 pairs two Doubles; the other
 * case pairs a Language with a list.
 */
package aftersale;

import com.beldetra.pda.data.dto.Language;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

public final class ResultPairLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object first;
    public Object second;
    // Selects which of the two lambdas sharing this class runs.
    public final int caseIndex;

    /**
     * i is the arity passed to the superclass; invoke passes 3, which counts the two inputs plus
     * the continuation.
     */
    public ResultPairLambda(int i, int caseIndex, Continuation continuation) {
        super(i, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (caseIndex) {
            case 0: {
                ResultPairLambda resultPairLambda = new ResultPairLambda(3, 0, (Continuation) obj3);
                resultPairLambda.first = (Double) obj;
                resultPairLambda.second = (Double) obj2;
                return resultPairLambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ResultPairLambda resultPairLambda = new ResultPairLambda(3, 1, (Continuation) obj3);
                resultPairLambda.first = (Language) obj;
                resultPairLambda.second = (List) obj2;
                return resultPairLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any caseIndex other than 0 takes the Language branch.
        switch (caseIndex) {
            case 0: {
                Double first = (Double) this.first;
                Double second = (Double) this.second;
                ResultKt.throwOnFailure(obj);
                return new Pair(first, second);
            }
            default: {
                Language language = (Language) this.first;
                List list = (List) this.second;
                ResultKt.throwOnFailure(obj);
                // Without a language no pair is built and null is returned; a missing list on its
                // own is replaced by an empty list, so language L with a null list gives Pair(L,
                // []).
                if (language == null) {
                    return null;
                }
                return new Pair(language, list == null ? CollectionsKt.emptyList() : list);
            }
        }
    }
}
