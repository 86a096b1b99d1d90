/*
 * Checks helper rules the screens depend on: four-digit zero padding of page numbers, a device
 * identifier that is the same on each call, recursive folder deletion, appending lines to a log,
 * and a single stored user whose site replaces the default one until sign-out.
 */
package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.prilano.database.Database;
import com.prilano.utils.Logger;
import com.prilano.utils.Utils;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** The rules of Utils, Logger and Database that the screens rest on. */
public class CoreRulesTest extends AppTest {

    @Test
    public void pageNumbersDeviceIdAndFolders() throws Exception {
        // Pads to four digits: "7" gains three leading zeros and "123" gains one.
        assertEquals("0007", Utils.numTo4Point("7"));
        assertEquals("0123", Utils.numTo4Point("123"));
        assertEquals(Utils.getUUID(app), Utils.getUUID(app));

        File folder = new File(app.getFilesDir(), "B0001");
        assertTrue(new File(folder, "pages").mkdirs());
        assertTrue(new File(folder, "pages/tconfig.fcover").createNewFile());
        // The folder holds a subfolder and a file, so deleteDirectory must remove nested contents
        // before the folder itself.
        assertTrue(Utils.deleteDirectory(folder));
        assertFalse(folder.exists());

        Logger.appendLog(app, "first");
        Logger.appendLog(app, "second");
        // Each appendLog call adds its text plus a newline to log.txt in the files folder, in call
        // order.
        assertEquals("first\nsecond\n", new String(Files.readAllBytes(new File(app.getFilesDir(), "log.txt").toPath()), "UTF-8"));
    }

    @Test
    public void theStoredUserIsTheLastOneAndSignedOutFallsBackToTheLibrarySite() {
        assertEquals("http://library.example/", Utils.getBuildUrl(app));
        Database database = new Database(app).open();
        database.onSaveUser("102", "สุดา รักเรียน", "suda@library.example", "http://branch.example/");
        database.onSaveUser("103", "มานะ อดทน", "mana@library.example", "http://town.example/");

        Cursor users = database.getReadableDatabase().rawQuery("SELECT * FROM user", null);
        // Saving a second user replaces the first, so the table keeps one row and the getters read
        // the user saved last.
        assertEquals(1, users.getCount());
        users.close();
        assertEquals("103", Utils.getUid());
        assertEquals("mana@library.example", Utils.getUserEmail());
        assertEquals("http://town.example/", Utils.getBuildUrl(app));

        database.onDeleteUser();
        database.close();
        assertEquals(null, Utils.getUserName());
    }
}
