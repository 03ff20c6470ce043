/*
 * Turns API message bodies into text and back with AES, and also provides a helper that copies a
 * picked content Uri into the cache and two wrappers over Kotlin's Result for coroutine code.
 * encrypt and decrypt both derive their key through keyFor and secretKey, so a message decrypts
 * only under key text that maps to the same digest. decrypt expects exactly the layout encrypt
 * writes.
 */
package crypto;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.ResultKt;

/**
 * The API's message encoding. Every request body carries MessageRequest = encrypt(json, key) and every
 * reply carries MessageResponse, read back with decrypt(text, key).
 *
 * Scheme: AES/CBC/PKCS5Padding with the SHA-256 of the key text as the AES key, a random 16-byte IV
 * written in front of the cipher text, and the whole in standard Base64.
 *
 * After login the key is the per-user one from the login reply (prefs "key"). Before login the screens
 * name placeholder literals (YOUR_ENCRYPTION_KEY, ENCRYPTION_KEY_PLACEHOLDER, YOUR_DECRYPTION_KEY); all of
 * them stand for the one app key, which is the setting "png.appKey" that the server shares.
 */
public final class CryptoUtils {

    /**
     * System property read by keyFor for the placeholder literals; when it is not set,
     * DEFAULT_APP_KEY is used instead.
     */
    public static final String APP_KEY_SETTING = "png.appKey";
    public static final String DEFAULT_APP_KEY = "PngCustomerAppKey";

    /**
     * No instances; every member is static.
     */
    private CryptoUtils() {
    }

    /** The app key for the placeholder literals; any other text is a real key and is used as given. */
    static String keyFor(String key) {
        if ("YOUR_ENCRYPTION_KEY".equals(key) || "ENCRYPTION_KEY_PLACEHOLDER".equals(key)
                || "YOUR_DECRYPTION_KEY".equals(key)) {
            // Read on every call, so setting the property later changes the key of later messages.
            return System.getProperty(APP_KEY_SETTING, DEFAULT_APP_KEY);
        }
        return key;
    }

    private static SecretKeySpec secretKey(String key) throws Exception {
        // Any key text hashes to exactly 32 bytes, so the cipher always gets an AES-256 key,
        // whatever the length of the text.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(keyFor(key).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }

    public static String encrypt(String plain, String key) {
        try {
            byte[] iv = new byte[16];
            // A new IV for each message, so the same JSON under the same key gives different
            // output each time.
            new SecureRandom().nextBytes(iv);
            // Padding fills the body up to whole 16-byte blocks. Example: 20 bytes of JSON become
            // 32 bytes of cipher text, 48 bytes with the IV, and 64 Base64 characters.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // copyOf makes an array long enough for both parts that starts with the IV; arraycopy
            // then fills it from offset 16 with the cipher text.
            byte[] out = Arrays.copyOf(iv, 16 + body.length);
            System.arraycopy(body, 0, out, 16, body.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            // Any failure, including a null plain text, comes out as an unchecked
            // IllegalStateException that keeps its cause.
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    /** Null when the text is not a message of this key (wrong key, damaged or empty text). */
    public static String decrypt(String text, String key) {
        try {
            // trim() drops surrounding spaces and line breaks; the basic decoder rejects any
            // inside the text, which ends in null.
            byte[] in = Base64.getDecoder().decode(text.trim());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Fewer than 16 decoded bytes make the IV spec throw, which also returns null.
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(in, 0, 16));
            // The cipher text runs from offset 16 to the end; if its length is not a multiple of
            // 16, doFinal throws and the result is null.
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Copies a picked content Uri into the app's cache under its display name, for upload. */
    public static File getFileFromUri(Context context, Uri uri) throws Exception {
        // The fallback name when the provider gives no display name or the query returns no row.
        String name = "upload";
        // Only the first row is read, and try-with-resources skips closing a null cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) name = cursor.getString(index);
            }
        }
        // A file of the same name already in the cache is overwritten, since FileOutputStream
        // truncates it.
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KiB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }

    /** Rethrows the failure held by a coroutine's resumed Result value. */
    public static void throwOnFailure(Object result) {
        // Returns normally when the value is not a failure.
        ResultKt.throwOnFailure(result);
    }

    /** Wraps a failure as a coroutine Result value (Result.failure), to resume a continuation with. */
    public static Object createFailure(Throwable exception) {
        // The result is meant to be passed to a continuation's resumeWith, so that the coroutine
        // sees the exception.
        return ResultKt.createFailure(exception);
    }
}
