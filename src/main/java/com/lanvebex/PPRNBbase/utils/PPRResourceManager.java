package com.lanvebex.PPRNBbase.utils;

import com.lanvebex.catjsystem.CATSession;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * PPRResourceManager reads the texts of the keyed text catalogs.
 * A catalog is the file &lt;catalog&gt;.properties in the folder of the catalogs, in UTF-8.
 */
public class PPRResourceManager {

    /**
     * To get the text of a key in a catalog
     * @param session
     *                 CATSession pointer
     * @param catalog
     *				   The name of the catalog
     * @param cat
     *            	  The path to the specific catalog
     * @param key
     *            	  String which defines the key.
     * @return String
     *            	  The text of the key, or null if the catalog or the key is missing
     */
    public static String getStringValue(CATSession session, String catalog, String cat, String key) {
        Properties props = new Properties();
        try (Reader in = new InputStreamReader(new FileInputStream(new File(cat, catalog + ".properties")), StandardCharsets.UTF_8)) {
            props.load(in);
        } catch (IOException e) {
            return null;
        }
        return props.getProperty(key);
    }
}
