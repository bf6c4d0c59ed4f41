/*
 * Holds a file name and its raw bytes as a signal-info entry of a crash report, with value
 * equality, hashing and a readable string built from both fields.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class FileEntry extends CrashReport.FilesPayload.SignalInfo {

    public final String filename;
    public final byte[] contents;

    public FileEntry(
            String filename,
            byte[] contents,
            FileEntryBuilder fileBuilder) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;

        if (o instanceof CrashReport.FilesPayload.SignalInfo) {
            CrashReport.FilesPayload.SignalInfo other = (CrashReport.FilesPayload.SignalInfo) o;
            FileEntry entry = (FileEntry) other;
            // Names compare with String.equals and byte arrays by content through Arrays.equals,
            // so entries with equal bytes in distinct arrays are equal.
            return filename.equals(entry.filename)
                    && Arrays.equals(contents,
                    other instanceof FileEntry ? entry.contents
                            : entry.contents);
        }
        return false;
    }


    @Override
    public int hashCode() {
        // Multiplication binds tighter than XOR, so the name hash is XORed with 1000003,
        // multiplied by 1000003, then XORed with the content hash; equal entries therefore hash
        // alike.
        return (filename.hashCode() ^ 1000003) * 1000003
                ^ Arrays.hashCode(contents);
    }

    @Override
    @NonNull
    public String toString() {
        return StringUtil.newStringBuilder("File{filename=")
                .append(filename)
                .append(", contents=")
                .append(Arrays.toString(contents))
                .append("}")
                .toString();
    }
}
