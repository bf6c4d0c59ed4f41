/*
 * Lists the four compaction modes: automatic, text, byte and numeric.
 */
package unnamed;

public enum CompactionMode {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC
}
