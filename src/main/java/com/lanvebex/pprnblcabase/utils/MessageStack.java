package com.lanvebex.pprnblcabase.utils;

import java.util.Vector;

/**
 * MessageStack keeps the detail messages in the order they are pushed.
 */
public class MessageStack {
    protected Vector _messages = new Vector();

    /**
     * Method To push a message on the stack
     *
     * @param m
     *            	  The message to push
     */
    public void push(Message m) {
        _messages.addElement(m);
    }

    /**
     * @return one line per message, in the order pushed
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < _messages.size(); i++) {
            if (i > 0)
                buf.append('\n');
            buf.append(_messages.elementAt(i));
        }
        return buf.toString();
    }
}
