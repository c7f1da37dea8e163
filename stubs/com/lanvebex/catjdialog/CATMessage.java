// Stand-in for the host CAD system's CATMessage, which is not rebuilt here.
package com.lanvebex.catjdialog;

import java.text.MessageFormat;
import java.util.Vector;

/**
 * Fills the placeholders {0}, {1}, ... of a message text.
 */
public class CATMessage {

    /**
     * @param msg  text with placeholders
     * @param args values for {0}, {1}, ... in order
     * @return the filled text
     */
    public static String replaceParameters(String msg, Vector args) {
        return MessageFormat.format(msg, args.toArray());
    }

    /**
     * @param msg text with a placeholder
     * @param arg value for {0}
     * @return the filled text
     */
    public static String replaceParameters(String msg, String arg) {
        return MessageFormat.format(msg, arg);
    }
}
