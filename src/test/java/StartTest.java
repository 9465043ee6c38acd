/*
 * Starts the MIDlet, checks that its logo, images and two tunes exist, then follows the intro
 * paint by paint until the menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartTest {

    @Test
    public void startLoadsEverythingAndRunsTheIntroStagesInOrderToTheMenu() {
        MainCanvas m = Phone.start();
        assertNotNull("logo", ((MyMidlet) MIDletBridge.getCurrentMIDlet()).imgHandy);
        assertNotNull("the last image, so every image loaded", m.sub);
        assertNotNull(m.sndStart);
        assertNotNull(m.sndBack);
        // Starts at 0 so the first stage seen passes.
        int lastVm = 0;
        while (m.f < 24) {
            int f = m.f;
            int vm = m.vm;
            assertTrue("the stages only go forward: " + lastVm + " then " + vm, vm >= lastVm && vm <= 11);
            assertTrue("the flower falls only in the last stage", f == 0 || vm == 11);
            lastVm = vm;
            // Waits for vm or f to change so each loop pass checks a new paint; both are copied to
            // locals for the lambda.
            Phone.await("the next paint", () -> m.vm != vm || m.f != f);
        }
        assertEquals(11, m.vm);
        assertEquals(0, m.showScrn);
        assertNotNull("the timer paints", m.anim);
    }
}
