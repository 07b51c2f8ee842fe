/*
 * Immutable pair of the selected language and the list of languages, compared and hashed by value.
 * copy builds a new state, and a mask chooses, field by field, between the given argument and the
 * existing state's value.
 */
package app.session;

import com.beldetra.pda.data.dto.Language;

import java.util.List;

public final class LanguageState {
    public final Language language;
    public final List languageList;

    public LanguageState(Language language,List languageList) {
        this.language = language;
        this.languageList = languageList;
    }

    /** Copies the state; bits of {@code mask} mark the arguments to take from {@code state} instead. */
    public static LanguageState copy(LanguageState state, Language language, List languageList, int mask) {
        // Bit 1 keeps the old language and bit 2 keeps the old list. For example, mask 3 yields a
        // state equal to the original whatever arguments are passed, while mask 0 uses only the
        // arguments.
        Language newLanguage = (mask & 1) != 0 ? state.language : language;
        List newLanguageList = (mask & 2) != 0 ? state.languageList : languageList;
        return new LanguageState(newLanguage, newLanguageList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageState)) {
            return false;
        }
        LanguageState languageState = (LanguageState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.language, languageState.language)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.languageList, languageState.languageList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Language language = this.language;
        // Null fields hash as 0, so a state with both fields null hashes to 0. Otherwise the
        // result is 31 times the language hash plus the list hash.
        int hashCode = (language == null ? 0 : language.hashCode()) * 31;
        List list = this.languageList;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "LanguageState(language=" + this.language + ", languageList=" + this.languageList + ")";
    }
}
