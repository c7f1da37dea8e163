package com.lanvebex.PPRNBbase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvebex.catjsystem.CATSession;

import java.io.File;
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
        assertEquals("Order SO-7 is locked by ", PPRStatusDetailMessage.getMsgText("Shop", dir, "Locked",
                PPRStatusDetailMessage.convertArgs(new String[] {"SO-7", null}), session));
        assertEquals("Part P-1 is missing", PPRStatusDetailMessage.getMsgText("Shop", dir, "Missing", "P-1", session));
        assertEquals("Order {0} is locked by {1}",
                PPRStatusDetailMessage.getMsgText("Shop", dir, "Locked", (Vector) null, session));
    }

    @Test
    public void missingKeyGivesNull() {
        assertNull(PPRResourceManager.getStringValue(session, "Shop", dir, "Nothing"));
    }
}
