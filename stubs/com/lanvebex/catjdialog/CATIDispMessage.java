// Stand-in for the host CAD system's CATIDispMessage, which is not rebuilt here.
package com.lanvebex.catjdialog;

/**
 * A message that the host can display.
 */
public interface CATIDispMessage {
}
