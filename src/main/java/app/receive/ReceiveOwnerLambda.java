package app.receive;

import s1.h_2;

public final class ReceiveOwnerLambda extends ta.k_2 implements sa.a_2 {

    public final int caseId;

    public final da.l_2 backStackEntry;

    public ReceiveOwnerLambda(da.l_2 backStackEntry, int caseId) {
        super(0);
        this.caseId = caseId;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 2 return f(), case 1 and any other return e(); each reads backStackEntry at
        // call time.
        switch (caseId) {
            case 0:
                return ((h_2) this.backStackEntry.getValue()).f();
            case 1:
                return ((h_2) this.backStackEntry.getValue()).e();
            case 2:
                return ((h_2) this.backStackEntry.getValue()).f();
            default:
                return ((h_2) this.backStackEntry.getValue()).e();
        }
    }
}
