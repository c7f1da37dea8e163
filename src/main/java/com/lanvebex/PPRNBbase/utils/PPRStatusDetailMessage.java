package com.lanvebex.PPRNBbase.utils;

import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATIDispMessage;
import com.lanvebex.catjdialog.CATMessage;
import com.lanvebex.catjdialog.CATMessageServices;
import com.lanvebex.catjsystem.CATSession;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * PPRStatusDetailMessage is a helper class to take care of the status and stack for DispMessage
 * The methods will take care of the keys in the CATResources and the retrieval of it.
 */
public class PPRStatusDetailMessage {
    protected Object _stack    = null;
    protected Object _status   = null;
    
 	protected static Constructor _msgCtor = null;
 	protected static Constructor _dspCtor = null;
 	protected static Class       _stackClass = null; 
	protected static Method      _stackPush = null;
 	 	
    
    /**
     * To convert String[] into Vector argument
     * Null entries are replaced by empty strings.
     *
     * @param args
     *            String[] argument which can be given in input
     * @return Vector, or null if args is null
     */
    public static Vector convertArgs(String[] args) {
        if (args == null) {
            return null;
        }
        Vector v = new Vector(args.length);
        for (int i = 0; i < args.length; i++) {
            // Null entries become "" rather than being skipped, so parameter positions stay
            // aligned, e.g. {"a", null, "c"} gives ["a", "", "c"].
            v.addElement((args[i]!= null)?args[i]:"");
        }
        return v;
    }

    /**
     * To get message string
     * @param catalog
     *				   The name of the catalog 
     * @param cat
     *            	  The path to the specific catalog
     * @param key
     *            	  String which defines the key.
     * @param args
     *            	  Vector of the parameters involved, may be null
     * @param session
     *                 CATSession pointer      
     * @return String
     *            	  Message string with the parameters replaced, if any
     */
    public static String getMsgText(String catalog, String cat, String key, Vector args, CATSession session) {
    	String msgStr = PPRResourceManager.getStringValue(session, catalog, cat, key);
       	// With null args the catalog text is returned as is, with its placeholders left in place.
       	if (args != null) {
       		msgStr = CATMessage.replaceParameters(msgStr, args);
    	}       
    	return msgStr;
    }
    


    /**
     * To get message string.
     * @param catalog
     *				   The name of the catalog 
     * @param cat
     *            	  The path to the specific catalog
     * @param key
     *            	  String which defines the key.
     * @param args
     *            	  One String argument which can be given in input which is the only Parameter involved
     * @param session
     *                 CATSession pointer      
     * @return String
     *            	  Message string with the String parameter replaced, if any
     */
    public static String getMsgText(String catalog, String cat, String key, String args, CATSession session) {
    	String msgStr = PPRResourceManager.getStringValue(session, catalog, cat, key);
       	if (args != null) {
       		// The single String is substituted as the only parameter of the message.
       		msgStr = CATMessage.replaceParameters(msgStr, args);
    	}       
    	return msgStr;
    }

    /**
     * Resolves the message classes reflectively; on failure an IllegalStateException is thrown.
     */
    public PPRStatusDetailMessage() {
    	// Lookups are stored in static fields shared by every instance, so only the first
    	// successful construction resolves them. A failure is thrown on, so that no instance is
    	// left with null handles that would silently drop its messages.
    	try {
			Class msgClass = Class.forName("com.lanvebex.pprnblcabase.utils.Message");
			
			if (_msgCtor == null) {				
				// The parameter types must match the Message constructor exactly: (String, int).
				_msgCtor = msgClass.getConstructor(new Class[] { String.class, Integer.TYPE } );
			}
			// _stackClass must be resolved before _dspCtor, because the ENOVDispMessage
			// constructor is looked up with it as its second parameter type.
			if (_stackPush == null) {
				_stackClass = Class.forName("com.lanvebex.pprnblcabase.utils.MessageStack");
				_stackPush = _stackClass.getDeclaredMethod("push", 
						new Class[] { msgClass });
			}
			if (_dspCtor == null) {
				Class dspMsgClass = Class.forName("com.lanvebex.pprnblcabase.utils.ENOVDispMessage");
				_dspCtor = dspMsgClass.getConstructor(new Class[] { msgClass, _stackClass });				
			}
		} catch (Exception e) {
			throw new IllegalStateException("Message classes could not be resolved", e);
		}
    }

    /**
     * Method To push a detail message on the stack
     * The methods will take care of the keys in the CATResources and the retrieval of it.
     *
     * @param catalog
     *				   The name of the catalog 
     * @param cat
     *            	  The path to the specific catalog
     * @param key
     *            	  String which defines the key.
     * @param args
     *            	  String[] argument which can be given in input
     * @param Severity
     *            	  severity of the message
     * @param session
     *                 CATSession pointer
     */
    public void pushDetailMessage(String catalog, String cat, String key, String[] args, int Severity, CATSession session) {
        pushDetailMessage(catalog, cat, key, convertArgs(args), Severity, session);
    }
    /**
     * Method To push a detail message on the stack
     * The methods will take care of the keys in the CATResources and the retrieval of it.
     *
     * @param catalog
     *				   The name of the catalog 
     * @param cat
     *            	  The path to the specific catalog
     * @param key
     *            	  String which defines the key.
     * @param args
     *            	  Vector argument which can be given in input
     * @param Severity
     *            	  severity of the message
     * @param session
     *                 CATSession pointer
     */
    public void pushDetailMessage(String catalog, String cat, String key, Vector args, int Severity, CATSession session) {
        try {
			// The stack is created on the first pushed detail, so an instance with no details
			// passes a null stack to the displayable message.
			if (_stack == null) 
				_stack = _stackClass.newInstance();
			String msgTxt = getMsgText(catalog, cat, key, args, session);
			// Severity is boxed because reflective invocation takes Object arguments; it is
			// unwrapped to match the int parameter.
			Object detail = _msgCtor.newInstance(new Object[] { msgTxt, new Integer(Severity) });
			_stackPush.invoke(_stack, new Object[] { detail });
		} catch (Exception e) {
		}
    }
    /**
     * Method To push a detail message on the stack
     * The methods will take care of the keys in the CATResources and the retrieval of it.
     *
     * @param catalog
     *				   The name of the catalog 
     * @param cat
     *            	  The path to the specific catalog
     * @param key
     *            	  String which defines the key.
     * @param arg
     *            	  String argument which can be given in input
     * @param Severity
     *            	  severity of the message
     * @param session
     *                 CATSession pointer
     */
    public void pushDetailMessage(String catalog, String cat, String key, String arg, int Severity, CATSession session) {
        try {
			if (_stack == null) 
				_stack = _stackClass.newInstance();
			String msgTxt = getMsgText(catalog, cat, key, arg, session);
			Object detail = _msgCtor.newInstance(new Object[] { msgTxt, new Integer(Severity) });
			_stackPush.invoke(_stack, new Object[] { detail });
		} catch (Exception e) {
		}
    }

    /**
     * Method To set the status message
     * The methods will take care of the keys in the CATResources and the retrieval of it.
     * 
     * @param catalog
     *				   The name of the catalog 
     * @param cat
     *            	  The path to the specific catalog
     * @param key
     *            	  String which defines the key.
     * @param args
     *            	  Vector argument which can be given in input
     * @param Severity
     *            	  severity of the message
     * @param session
     *                 CATSession pointer
     */
    public void setStatusMessage(String catalog, String cat, String key, Vector args, int Severity, CATSession session) {
 
        try {
			String msgTxt = getMsgText(catalog, cat, key, args, session);
			// Each call replaces the previous status; only the latest status is kept, while
			// details accumulate on the stack.
			_status = _msgCtor.newInstance(new Object[] { msgTxt, new Integer(Severity) });
		} catch (Exception e) {
		}
    }
    /**
     * Method To set the status message
     * The methods will take care of the keys in the CATResources and the retrieval of it.
     * 
     * @param catalog
     *				   The name of the catalog 
     * @param cat
     *            	  The path to the specific catalog
     * @param key
     *            	  String which defines the key.
     * @param arg
     *            	  String argument which can be given in input
     * @param Severity
     *            	  severity of the message
     * @param session
     *                 CATSession pointer
     */
    public void setStatusMessage(String catalog, String cat, String key, String arg, int Severity, CATSession session) {
        try {
			String msgTxt = getMsgText(catalog, cat, key, arg, session);
			_status = _msgCtor.newInstance(new Object[] { msgTxt, new Integer(Severity) });
		} catch (Exception e) {
		}
    }

    /**
     * Method To fill the displayable message with the given status and stack
     *
     * @return the displayable message, or null if it could not be built
     */
    public CATIDispMessage getDisplayableMessage() {
    	
        try {
			// _status and _stack are passed as they are, so either may be null if no status was
			// set or no detail was pushed.
			return (CATIDispMessage) _dspCtor.newInstance(new Object[] {
					_status, _stack });
		} catch (Exception e) {
			// Returns null when the constructor handle is unset or construction fails, so callers
			// must allow for a null result.
			return null;
		}  
    }


    /**
     * Method To display the message on the screen
     *
     * @param dlg
     *            Dialog to show the message on 
     */
    public void displayMessage(CATDialog dlg) {
        // The result of getDisplayableMessage may be null and is passed on without a check.
        CATMessageServices.displayMessage(dlg,getDisplayableMessage());
    }
}
