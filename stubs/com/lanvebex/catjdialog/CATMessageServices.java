// Stand-in for the host CAD system's CATMessageServices, which is not rebuilt here.
package com.lanvebex.catjdialog;

/**
 * Shows messages; the host shows them over the dialog, this stand-in prints them.
 */
public class CATMessageServices {

    /**
     * @param dlg dialog to show the message on
     * @param msg message to show
     */
    public static void displayMessage(CATDialog dlg, CATIDispMessage msg) {
        System.out.println(String.valueOf(msg));
    }
}
