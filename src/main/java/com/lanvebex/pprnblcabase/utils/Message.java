package com.lanvebex.pprnblcabase.utils;

/**
 * Message is one text with its severity.
 */
public class Message {
    protected String _text     = null;
    protected int    _severity = 0;

    /**
     * @param text
     *            	  The text of the message
     * @param severity
     *            	  severity of the message
     */
    public Message(String text, int severity) {
        _text = text;
        _severity = severity;
    }

    public String toString() {
        return "[" + _severity + "] " + _text;
    }
}
