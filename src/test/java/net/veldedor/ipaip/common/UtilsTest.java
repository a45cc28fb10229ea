/*
 * Exercises Utils against Robolectric's Application: string preferences and the encoded password,
 * text checks and MD5, file, asset and stream reading, and the dialog, toast and version helpers.
 * JUnit makes a new instance per test, so each test gets a fresh Utils, and the file cases write
 * into a TemporaryFolder that is removed after each test.
 */
package net.veldedor.ipaip.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import net.veldedor.ipaip.AppTestBase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class UtilsTest extends AppTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Utils utils = new Utils();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void preferencesKeepStringsAndTheBase64Password() {
        // With the key absent the given default comes back; after removePref the one-argument
        // getter gives an empty string.
        assertEquals("none", utils.getPrefStr(context, "key", "none"));
        utils.setPrefStr(context, "key", "value");
        assertEquals("value", utils.getPrefStr(context, "key"));
        assertTrue(utils.removePref(context, "key"));
        assertEquals("", utils.getPrefStr(context, "key"));

        // The password is stored encoded, with a trailing line break, under the key "password";
        // getPrefPassword decodes it back to plain text.
        utils.setPrefPassword(context, "secret");
        assertEquals("c2VjcmV0\n", utils.getPrefStr(context, "password"));
        assertEquals("secret", utils.getPrefPassword(context, ""));
    }

    @Test
    public void textChecksAndTheMd5Hex() {
        // isNum accepts leading zeros but not a sign, and the empty string is not a number.
        assertTrue(utils.isNum("0123"));
        assertFalse(utils.isNum("-1"));
        assertFalse(utils.isNum(""));
        assertTrue(utils.isBlank(null));
        // Whitespace alone does not count as blank.
        assertFalse(utils.isBlank(" "));
        // The hex keeps the leading zero of bytes under 16.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", utils.str2MD5("abc"));
        assertEquals("0cc175b9c0f1b6a831c399e269772661", utils.str2MD5("a"));
        assertEquals("", utils.str2MD5(null));
        // getHostUrl keeps the scheme and host and drops the path and query; text with no URL
        // gives an empty string.
        assertEquals("https://a.example", utils.getHostUrl("https://a.example/path?q=1"));
        assertEquals("", utils.getHostUrl("no url"));
    }

    @Test
    public void filesAssetsAndStreamsAreRead() throws Exception {
        File file = folder.newFile("lines.txt");
        Files.write(file.toPath(), "a\nb\nc".getBytes(StandardCharsets.UTF_8));
        // fileRead joins lines without their breaks, so a, b and c on three lines read as "abc"; a
        // missing file gives an empty string, while a missing asset gives null.
        assertEquals("abc", utils.fileRead(file.getPath()));
        assertEquals("", utils.fileRead(new File(folder.getRoot(), "missing").getPath()));
        assertNull(utils.loadTextAsset("missing.txt", context));

        // 20000 bytes through a 1024-byte buffer take 19 full buffers and a last partial one of
        // 544 bytes; the marked final byte shows the tail is kept.
        byte[] bytes = new byte[20000];
        bytes[19999] = 7;
        byte[] read = Utils.readStream(new ByteArrayInputStream(bytes), 1024);
        assertEquals(20000, read.length);
        assertEquals(7, read[19999]);
        // A multibyte UTF-8 string decodes intact.
        assertEquals("問1", Utils.loadText(new ByteArrayInputStream("問1".getBytes(StandardCharsets.UTF_8)), "UTF-8"));
    }

    @Test
    public void dialogsToastsAndVersionStrings() {
        // An array slot lets the anonymous listener record the click, since it can only capture
        // effectively final locals.
        final boolean[] confirmed = {false};
        AlertDialog dialog = utils.confirmDialog(Robolectric.buildActivity(Activity.class).setup().get(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        confirmed[0] = true;
                    }
                }, true, "title", null, "OK", "Cancel");
        // confirmDialog shows the dialog before returning it.
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The listener's effect is seen only after the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);

        utils.toastShort(context, "short");
        assertEquals("short", ShadowToast.getTextOfLatestToast());
        // getVersionName and getVersionCode read the package's version, 1.0 and 1 in this build.
        assertEquals("1.0", utils.getVersionName(context));
        assertEquals(1, utils.getVersionCode(context));
        assertTrue(utils.getDefaultUA().startsWith("sscr_android_"));
    }
}
