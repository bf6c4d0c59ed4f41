/*
 * Looks up a MessageDigest by algorithm name and returns null instead of throwing when the
 * algorithm is unavailable.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestHelper {
    // Tries the lookup twice before giving up and returning null.
    public static MessageDigest getDigest(String algorithm) {
        // An unknown algorithm fails both attempts the same way, so the result is null.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                if (digest != null) {
                    return digest;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
        return null;
    }
}
