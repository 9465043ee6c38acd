/*
 * Checks that FIRE is ignored while the intro runs, then that UP and DOWN move the menu index
 * around six items, wrapping at both ends.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuTest {

    @Test
    public void fireWaitsForTheIntroAndUpAndDownWrapOverTheSixItems() {
        MainCanvas m = Phone.start();
        Phone.press(Phone.FIRE);
        assertTrue("the intro still runs", m.f < 24);
        assertEquals("FIRE during the intro is ignored", 0, m.showScrn);

        Phone.awaitMenu(m);
        assertEquals(0, m.whichOne);
        // From 0, UP wraps to 5 and DOWN wraps back to 0; two DOWNs from there reach 2.
        Phone.press(Phone.UP);
        assertEquals(5, m.whichOne);
        Phone.press(Phone.DOWN);
        assertEquals(0, m.whichOne);
        Phone.press(Phone.DOWN, Phone.DOWN);
        assertEquals(2, m.whichOne);
        Phone.press(Phone.UP);
        assertEquals(1, m.whichOne);
        assertEquals(0, m.showScrn);
    }
}
