package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds a set of library versions.
 */
final public class VersionStore {
    public static volatile VersionStore instance;
    public final HashSet<LibraryVersion> versions;

    /**
     * Every type value yields an empty HashSet, so type does not change the result.
     */
    public VersionStore(int type) {
        switch (type) {
            case 1:
                {
                    HashSet<LibraryVersion> set = new HashSet<>();
                    versions = set;
                    return;
                }
            default:
                versions = new HashSet<>();
                return;
        }
    }

    /**
     * Returns an unmodifiable view of the stored versions.
     * @return - Set of LibraryVersions
     */
    public Set<LibraryVersion> getVersions() {
        // The view is live: later changes to versions show through it, and reads through it do not
        // take this lock.
        synchronized (versions) {
            return Collections.unmodifiableSet(versions);
        }
    }
}
