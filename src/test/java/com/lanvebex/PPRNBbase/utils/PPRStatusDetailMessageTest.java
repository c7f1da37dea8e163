/*
 * Checks catalog lookup and message assembly against a catalog that writeCatalog writes into a
 * fresh temporary folder before each test. Each test passes that folder as the catalog path, so
 * lookups read only the two texts written there. The tests cover parameter filling, a missing key,
 * the status-then-details text of the displayable message and what displayMessage prints.
 */
package com.lanvebex.PPRNBbase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjsystem.CATSession;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PPRStatusDetailMessageTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String dir;
    private final CATSession session = new CATSession();

    @Before
    public void writeCatalog() throws Exception {
        File folder = tmp.getRoot();
        Files.write(new File(folder, "Shop.properties").toPath(),
                "Locked=Order {0} is locked by {1}\nMissing=Part {0} is missing\n".getBytes(StandardCharsets.UTF_8));
        dir = folder.getPath();
    }

    @Test
    public void msgTextFillsParametersFromCatalog() {
        // The null second argument leaves {1} empty, so the expected text ends with a space after
        // "by".
        assertEquals("Order SO-7 is locked by ", PPRStatusDetailMessage.getMsgText("Shop", dir, "Locked",
                PPRStatusDetailMessage.convertArgs(new String[] {"SO-7", null}), session));
        assertEquals("Part P-1 is missing", PPRStatusDetailMessage.getMsgText("Shop", dir, "Missing", "P-1", session));
        // With a null Vector the text comes back with its placeholders unfilled.
        assertEquals("Order {0} is locked by {1}",
                PPRStatusDetailMessage.getMsgText("Shop", dir, "Locked", (Vector) null, session));
    }

    @Test
    public void missingKeyGivesNull() {
        // A key that is absent from the file gives null rather than an exception.
        assertNull(PPRResourceManager.getStringValue(session, "Shop", dir, "Nothing"));
    }

    /**
     * The status comes first at severity 2, then the two details at severity 1 in push order. Each
     * is written as "[severity] text", and they are joined by newlines.
     */
    private static final String SHOWN = "[2] Part P-1 is missing\n[1] Order SO-7 is locked by ana\n[1] Part P-2 is missing";

    private PPRStatusDetailMessage statusWithDetails() {
        PPRStatusDetailMessage msg = new PPRStatusDetailMessage();
        msg.setStatusMessage("Shop", dir, "Missing", "P-1", 2, session);
        msg.pushDetailMessage("Shop", dir, "Locked", new String[] {"SO-7", "ana"}, 1, session);
        msg.pushDetailMessage("Shop", dir, "Missing", "P-2", 1, session);
        return msg;
    }

    @Test
    public void statusAndDetailsBuildOneDisplayableMessage() {
        assertEquals(SHOWN, String.valueOf(statusWithDetails().getDisplayableMessage()));
        PPRStatusDetailMessage alone = new PPRStatusDetailMessage();
        alone.setStatusMessage("Shop", dir, "Locked", PPRStatusDetailMessage.convertArgs(new String[] {"SO-8", "bo"}), 3, session);
        assertEquals("[3] Order SO-8 is locked by bo", String.valueOf(alone.getDisplayableMessage()));
    }

    @Test
    public void displayMessagePrintsTheMessage() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // System.out is swapped for a buffer so the printed message can be compared; the finally
        // block restores it even if display throws.
        System.setOut(new PrintStream(out, true));
        try {
            statusWithDetails().displayMessage(new CATDialog());
        } finally {
            System.setOut(old);
        }
        // trim drops the line break that println adds at the end.
        assertEquals(SHOWN, out.toString().trim());
    }
}
