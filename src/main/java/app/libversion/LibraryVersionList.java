/*
 * Turns a set of library versions into one line of text when constructed and keeps the
 * VersionStore it was given. Later changes to the set do not alter versionString.
 */
package app.libversion;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final String versionString;
    public final VersionStore store;

    public LibraryVersionList(Set<LibraryVersion> versions, VersionStore store) {
        this.versionString = joinVersions(versions);
        this.store = store;
    }

    /**
     * Writes each entry as name/version, with one space between entries and none at the end, in
     * the set's iteration order. For example, two entries give "a/1 b/2", and an empty set yields
     * no characters.
     */
    public static String joinVersions(Set<LibraryVersion> versions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = versions.iterator();
        while (it.hasNext()) {
            LibraryVersion library = it.next();
            sb.append(library.libraryName);
            sb.append('/');
            sb.append(library.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }

        return sb.toString();
    }

}
