/*
 * Immutable wrapper around a non-null name. The constructor rejects null, and equality, hashing
 * and toString all derive from the name alone, so two instances with equal names behave the same
 * as map keys.
 */
package unnamed;

public final class Encoding2 {
    public final String name;

    public Encoding2(String name) {
        if (name == null) throw new NullPointerException("name is null");
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Encoding2)) return false;
        Encoding2 other = (Encoding2) o;
        return name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return 1_000_003 ^ name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{" +
                "name=\"" + name + '\"' +
                '}';
    }
}
