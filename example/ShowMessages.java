/*
 * Builds a status message and two detail messages from the Shop catalog in the example folder,
 * then hands them to a dialog to be shown.
 */
import com.lanvebex.PPRNBbase.utils.PPRStatusDetailMessage;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjsystem.CATSession;

/**
 * A caller's command that shows a status with two details, read from example/Shop.properties.
 */
public class ShowMessages {
    public static void main(String[] args) {
        CATSession session = new CATSession();
        CATDialog dlg = new CATDialog();
        PPRStatusDetailMessage msg = new PPRStatusDetailMessage();
        msg.setStatusMessage("Shop", "example", "Failed", "SO-7", 2, session);
        // The null second argument leaves the {1} placeholder empty in the filled text, as the
        // test expects from convertArgs.
        msg.pushDetailMessage("Shop", "example", "Locked", new String[] {"SO-7", null}, 1, session);
        msg.pushDetailMessage("Shop", "example", "Missing", "P-1", 1, session);
        msg.displayMessage(dlg);
    }
}
