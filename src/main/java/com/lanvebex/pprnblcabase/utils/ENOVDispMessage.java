package com.lanvebex.pprnblcabase.utils;

import com.lanvebex.catjdialog.CATIDispMessage;

/**
 * ENOVDispMessage is a status message with its stack of detail messages, ready to display.
 */
public class ENOVDispMessage implements CATIDispMessage {
    protected Message      _status  = null;
    protected MessageStack _details = null;

    /**
     * @param status
     *            	  The status message, null if no status was set
     * @param details
     *            	  The detail messages, null if no detail was pushed
     */
    public ENOVDispMessage(Message status, MessageStack details) {
        _status = status;
        _details = details;
    }

    /**
     * @return the status line, then the detail lines
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        if (_status != null)
            buf.append(_status);
        if (_details != null) {
            if (_status != null)
                buf.append('\n');
            buf.append(_details);
        }
        return buf.toString();
    }
}
