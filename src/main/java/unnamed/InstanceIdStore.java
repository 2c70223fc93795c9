/*
 * Keeps the app's private preferences file and a sender id resolved once at construction, and
 * derives a short identifier from an RSA public key stored in those preferences. The constructor
 * reads the app options; getToken reads the stored key, parses it, hashes its encoded form and
 * Base64-encodes part of the hash. getToken returns null whenever the key is absent, cannot be
 * decoded or parsed, or SHA1 is unavailable. Its reads hold the preferences object's monitor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class InstanceIdStore {

    public static final String[] KNOWN_SCOPES = {"*", "FCM", "GCM", ""};
    public final SharedPreferences preferences;
    public final String senderId;

    public InstanceIdStore(AppInfo firebaseApp) {
        firebaseApp.checkInitialized();
        Context context = firebaseApp.context;
        String name = "com.google.android.gms.appid";
        int mode = Context.MODE_PRIVATE;
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, mode);
        this.preferences = sharedPreferences;
        firebaseApp.checkInitialized();
        FirebaseOptions options = firebaseApp.options;
        String gcmSenderId = options.gcmSenderId;
        String id;
        // Sender id comes from gcmSenderId when set; otherwise it is worked out from
        // applicationId.
        if (gcmSenderId == null) {
            firebaseApp.checkInitialized();
            FirebaseOptions options2 = firebaseApp.options;
            String applicationId = options2.applicationId;
            boolean belongsToNewFormat =
                    applicationId.startsWith("1:") || applicationId.startsWith("2:");
            // Ids starting with 1: or 2: must split into exactly four colon-separated parts, and
            // the second part is used, e.g. 1:1234:x:y gives 1234; a different part count or an
            // empty second part gives null. Any other id is used whole.
            if (belongsToNewFormat) {
                String[] split = applicationId.split(":");
                if (split.length != 4) {
                    id = null;
                } else {
                    String part = split[1];
                    if (part.isEmpty()) {
                        id = null;
                    }
                    else {
                        id = part;
                    }
                }
            } else {
                id = applicationId;
            }
        }
        else {
            id = gcmSenderId;
        }
        this.senderId = id;
    }

    public final String getToken() {
        SharedPreferences sharedPreferences = this.preferences;
        // Locking on the preferences object serialises this read with any other code that locks
        // the same object.
        synchronized (sharedPreferences) {
            SharedPreferences sp = this.preferences;
            String key = "|S||P|";
            String stored = sp.getString(key, null);
            // No stored key means no token.
            if (stored == null) {
                return null;
            }
            PublicKey publicKey;
            // Any of the three caught exceptions leaves publicKey null, which makes the method
            // return null just below.
            try {
                byte[] decoded = Base64.decode(stored, 8);
                KeyFactory kf = KeyFactory.getInstance("RSA");
                X509EncodedKeySpec spec = new X509EncodedKeySpec(decoded);
                publicKey = kf.generatePublic(spec);
            } catch (IllegalArgumentException ex) {
                StringBuilder builder = new StringBuilder();
                builder.append("Invalid key stored ");
                builder.append(ex);
                String msg = builder.toString();
                publicKey = null;
            } catch (InvalidKeySpecException ex) {
                StringBuilder builder = new StringBuilder();
                builder.append("Invalid key stored ");
                builder.append(ex);
                String msg = builder.toString();
                publicKey = null;
            } catch (NoSuchAlgorithmException ex) {
                StringBuilder builder = new StringBuilder();
                builder.append("Invalid key stored ");
                builder.append(ex);
                String msg = builder.toString();
                publicKey = null;
            }
            if (publicKey == null) {
                return null;
            }
            byte[] bytes = publicKey.getEncoded();
            String token = null;
            try {
                // The token is built from the SHA1 digest of the key's encoded bytes; if SHA1 is
                // unavailable the empty catch leaves token null.
                MessageDigest digest = MessageDigest.getInstance("SHA1");
                byte[] hash = digest.digest(bytes);
                // The first byte keeps its low four bits and takes high bits 0111, so it always
                // lies in 0x70 to 0x7F; e.g. 0xA3 has low nibble 3 and becomes 0x73.
                int byteHigh = hash[0];
                int lowNibble = byteHigh & 0x0F;
                int prefix = 0x70;
                byte prefixByte = (byte) (lowNibble + prefix);
                int masked = prefixByte & 0xFF;
                hash[0] = (byte) masked;
                int mode = 0;
                // Only the first 8 bytes of the 20-byte digest are encoded, with Base64 flag value
                // 11, to form the token.
                int subLen = 8;
                int base64Flags = 11;
                token = Base64.encodeToString(hash, mode, subLen, base64Flags);
            } catch (NoSuchAlgorithmException e) {
            }
            return token;
        }
    }
}
