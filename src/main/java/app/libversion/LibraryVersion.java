/*
 * Immutable pair of a library name and a version string. equals, hashCode and toString all read
 * both fields, so two instances holding the same pair match in hash-based sets.
 */
package app.libversion;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(final String libraryName, final String version) {
        this.libraryName = libraryName;
        // A null version is rejected here with NullPointerException, so equals and hashCode can
        // call version methods without a check.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof LibraryVersion) {
            final LibraryVersion libraryVersion = (LibraryVersion) object;
            return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
        }
        return false;
    }

    public int hashCode() {
        // Mixes both field hashes using the multiplier 1000003, and int overflow simply wraps.
        // Equal pairs always give equal results.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        sb.append(this.version);
        sb.append("}");
        return sb.toString();
    }
}
