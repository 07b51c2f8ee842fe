/*
 * Exposes ScanViewState.questionType as a mutable Kotlin property reference for String values,
 * reading and writing the field directly on the given state.
 */
package aftersale;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class QuestionTypeReference extends MutablePropertyReference1Impl {
    public static final QuestionTypeReference INSTANCE = new QuestionTypeReference(ScanViewState.class, "questionType", "getQuestionType()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((ScanViewState) obj).questionType;
    }

    /**
     * The value is cast, not converted, so null is stored as null and a non-String argument throws
     * ClassCastException.
     */
    @Override
    public final void set(Object obj, Object value) {
        ((ScanViewState) obj).questionType = (String) value;
    }

    public QuestionTypeReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
