/*
 * Wraps any object so that equality, hash and text form all follow the wrapped value; a null value
 * is allowed and equals only another holder of null.
 */
package unnamed;

/**
 * Holds a display cutout object and compares it by value.
 */
public final class DisplayCutoutHolder {

    public final Object value;

    public DisplayCutoutHolder(Object display) {
        this.value = display;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        DisplayCutoutHolder other = (DisplayCutoutHolder) obj;

        if (value == null) {
            return other.value == null;
        }
        return value.equals(other.value);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which agrees with equals treating two null-wrapping holders as
        // equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return StringUtil.newStringBuilder("DisplayCutoutCompat{").append(value).append("}").toString();
    }
}
