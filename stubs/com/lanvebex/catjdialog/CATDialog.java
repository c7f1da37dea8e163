// Stand-in for the host CAD system's CATDialog, which is not rebuilt here.
package com.lanvebex.catjdialog;

/**
 * A dialog of the host, on which messages are shown.
 */
public class CATDialog {
}
