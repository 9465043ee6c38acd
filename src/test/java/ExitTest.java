/*
 * Checks that choosing the last menu item ends the canvas's timer and that the host drops the
 * MIDlet's context.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void exitEndsTheTimerAndDestroysTheMidlet() {
        MainCanvas m = Phone.start();
        // Held so the context lookup below still has this MIDlet to ask about.
        MIDlet midlet = MIDletBridge.getCurrentMIDlet();
        Phone.awaitMenu(m);
        // UP from item 0 wraps to 5, the last of six items.
        Phone.press(Phone.UP);
        assertEquals(5, m.whichOne);
        // No flush: once the MIDlet is destroyed its display handles no more events.
        Phone.display().keyPressed(Phone.FIRE);
        Phone.await("the timer to end", () -> m.anim == null);
        Phone.await("the host to be told", () -> MIDletBridge.getMIDletContext(midlet) == null);
    }
}
