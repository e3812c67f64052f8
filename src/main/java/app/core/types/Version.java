/*
 * A three-part version in which each part must lie in 0..255. The parts are packed into one int,
 * and that number alone drives ordering, equality and hashing. CURRENT is a fixed instance built
 * from its three parts.
 */
package app.core.types;

import internal.Intrinsics;

public final class Version implements Comparable {

    public static final Version CURRENT = new Version(2, 2, 21);

    public final int major;
    public final int minor;
    public final int packedVersion;
    public final int patch;

    public Version(int i, int i3, int i6) {
        this.major = i;
        this.minor = i3;
        this.patch = i6;
        // Each part must fit in one byte. For example, 1.256.0 or -1.0.0 throws
        // IllegalArgumentException before any packing happens.
        if (i < 0 || i >= 256 || i3 < 0 || i3 >= 256 || i6 < 0 || i6 >= 256) {
            String string = "Version components are out of range: " + i + "." + i3 + "." + i6;
            throw new IllegalArgumentException(string.toString());
        }
        // One byte per component, so packed values compare like versions.
        this.packedVersion = (i << 16) + (i3 << 8) + i6;
    }

    @Override
    public int compareTo(Object version) {
        Version version2 = (Version) version;
        Intrinsics.checkNotNullParameter(version2, "other");
        // Returns the difference of the packed values. For example, 2.2.21 packs to 131072+512+21
        // = 131605 and 2.3.0 packs to 131840, so the result is -235. Both values fit in 24 bits,
        // so the subtraction cannot overflow.
        return this.packedVersion - version2.packedVersion;
    }

    public boolean equals(Object other) {
        // Equal to any Version with the same packed value, which means the same three parts.
        return this == other || ((other instanceof Version ? (Version) other : null) != null && this.packedVersion == ((Version) other).packedVersion);
    }

    public int hashCode() {
        return this.packedVersion;
    }

    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
