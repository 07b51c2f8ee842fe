/*
 * No-argument action that resumes the stored continuation and returns da.o_2.a. Type 0 resumes
 * with true only when a() returns true, the counterpart of CallbackFunction's false path; any
 * other type always resumes with 0.
 */
package app.coroutines;

public final class ResumeAction implements sa.a_2 {
    public final int type;
    public final md.i continuation;

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                md.i pending = this.continuation;
                if (pending.a()) {
                    pending.resumeWith(Boolean.TRUE);
                }
                break;
            default:
                this.continuation.resumeWith(Integer.valueOf(0));
                break;
        }
        return da.o_2.a;
    }

    public ResumeAction(md.i continuation, int i) {
        this.type = i;
        this.continuation = continuation;
    }
}
