/*
 * Single method that updates a MessageDigest from a byte array and a value.
 */
package unnamed;

import java.security.MessageDigest;

public interface KeyDigestUpdater {
    void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest);
}
