/*
 * Starts one MIDlet for the whole class and opens each menu screen from its menu, checking that
 * screen's animation state and what BACK resets or keeps. The canvas is shared, so each test ends
 * by waiting for the menu and the next starts from it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nokia.mid.sound.Sound;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

/** The menu's screens, each test opening its screen from the menu of one running MIDlet and going back. */
public class ScreensTest {

    /**
     * Set once for every test, since the host runs one MIDlet a JVM.
     */
    static MainCanvas m;

    @BeforeClass
    public static void start() {
        m = Phone.start();
    }

    @Test
    public void pujaOpensTheCurtainsRunsPortClothAndDiyaInTurnAndBackResetsIt() {
        Phone.open(m, 0);
        assertEquals(1, m.showScrn);
        Phone.await("the curtains to open", () -> m.p >= 18);
        Phone.await("the port", () -> m.drawport);
        Phone.await("the water to be poured", () -> m.portup);
        // Each wait follows the last, so the checks trace the stages in turn: the port, then the
        // cloth with the port cleared, then the diya with the cloth cleared.
        Phone.await("the cloth after the port", () -> m.drawcloth && !m.drawport);
        Phone.await("the diya after the cloth", () -> m.drawdiya && !m.drawcloth);
        Phone.await("the diya's two circuits", () -> !m.drawdiya && m.ttt == 2);
        Phone.await("the mantra to crawl", () -> m.mantray < 357);

        Phone.press(Phone.BACK);
        assertEquals(0, m.showScrn);
        // A single check over the counters BACK is expected to clear, together with the menu
        // index.
        assertEquals(0, m.p + m.pa + m.k + m.animWater + m.s + m.ttt + m.whichOne);
        assertFalse(m.drawport || m.drawcloth || m.drawdiya || m.portup || m.clothup);
        assertEquals(666, m.aartiy);
        // mantray fell below 357 above, so this shows BACK rewound it.
        assertEquals(357, m.mantray);
        Phone.awaitMenu(m);
    }

    @Test
    public void yatraCyclesItsFourImagesAndBackKeepsTheCycle() {
        Phone.open(m, 1);
        assertEquals(2, m.showScrn);
        // A one-element array lets the lambda keep the highest ym across polls while reading only
        // an effectively final local.
        int[] highest = {0};
        Phone.await("the cycle to restart after the fourth image", () -> {
            int ym = m.ym;
            highest[0] = Math.max(highest[0], ym);
            // Having seen 24 or more and now reading under 8 means the count wrapped, e.g. polls
            // seeing 30 and then 2.
            return highest[0] >= 24 && ym < 8;
        });
        assertTrue("each of the four images shows for 8 paints: " + highest[0], highest[0] >= 31);
        // Waits into 9 to 15 so that a value above 8 after BACK cannot come from a reset to 0.
        Phone.await("the second image", () -> m.ym >= 9 && m.ym < 16);
        Phone.press(Phone.BACK);
        assertEquals(0, m.showScrn);
        assertTrue("ym is kept: " + m.ym, m.ym > 8);
        Phone.awaitMenu(m);
    }

    @Test
    public void optionsFlipsTheSoundAndItsTwoItemsWrap() {
        Phone.open(m, 2);
        assertEquals(3, m.showScrn);
        Phone.await("the options screen", () -> m.sound);
        assertEquals("the FIRE that opens options is no option press", 1, m.isSound);
        assertEquals(0, m.soundOption);
        Phone.await("the back tune", () -> m.sndBack.getState() == Sound.SOUND_PLAYING);

        // With soundOption 0, FIRE toggles isSound: 1 to 0 here, then back to 1.
        Phone.press(Phone.FIRE);
        assertEquals(0, m.isSound);
        Phone.await("sound off to stop the back tune", () -> m.sndBack.getState() == Sound.SOUND_STOPPED);
        Phone.press(Phone.FIRE);
        assertEquals(1, m.isSound);

        // Two options: DOWN from 1 wraps to 0 and UP from 0 wraps to 1.
        Phone.press(Phone.DOWN);
        assertEquals(1, m.soundOption);
        Phone.press(Phone.DOWN);
        assertEquals(0, m.soundOption);
        Phone.press(Phone.UP);
        assertEquals(1, m.soundOption);
        // FIRE on option 1 returns to the menu and leaves isSound as it was.
        Phone.press(Phone.FIRE);
        assertEquals(0, m.showScrn);
        assertFalse(m.sound);
        assertEquals(1, m.isSound);
        Phone.awaitMenu(m);
    }

    @Test
    public void featuresScrollsAndRestartsAndBackRewindsIt() {
        scrollsRestartsAndRewinds(3, -260);
    }

    @Test
    public void aboutScrollsAndRestartsAndBackRewindsIt() {
        scrollsRestartsAndRewinds(4, -370);
    }

    private void scrollsRestartsAndRewinds(int item, int restartAt) {
        Phone.open(m, item);
        assertEquals(item + 1, m.showScrn);
        int[] lowest = {m.a};
        Phone.await("the text to restart", () -> {
            int a = m.a;
            lowest[0] = Math.min(lowest[0], a);
            // a scrolls downward, so a rise of more than 100 above the lowest value seen marks a
            // restart.
            return a > lowest[0] + 100;
        });
        // The 10-wide window allows for polls missing the last few steps, e.g. a lowest of -255
        // for restartAt -260.
        assertTrue("restarts at " + restartAt + ", not " + lowest[0], lowest[0] >= restartAt && lowest[0] < restartAt + 10);
        // Waits into the next pass so that 208 after BACK shows a rewind.
        Phone.await("the next pass to scroll", () -> m.a < 200);
        Phone.press(Phone.BACK);
        assertEquals(0, m.showScrn);
        assertEquals(208, m.a);
        Phone.awaitMenu(m);
    }

    @Test
    public void tunesPlayOnTheirScreensAndStopOnBackAndWhenHidden() {
        Phone.awaitMenu(m);
        Phone.await("the start tune on the menu", () -> m.sndStart.getState() == Sound.SOUND_PLAYING);
        Phone.open(m, 1);
        Phone.await("the back tune", () -> m.sndBack.getState() == Sound.SOUND_PLAYING);
        Phone.press(Phone.BACK);
        // Checked without waiting, so the tune must stop while the BACK key itself is handled.
        assertEquals(Sound.SOUND_STOPPED, m.sndBack.getState());

        Display display = Phone.display().getDisplay();
        // Making any other Canvas current hides MainCanvas, which brings its hideNotify.
        display.setCurrent(new Canvas() {
            protected void paint(Graphics g) {
            }
        });
        Phone.await("hideNotify to stop both tunes", () -> m.sndStart.getState() == Sound.SOUND_STOPPED
                && m.sndBack.getState() == Sound.SOUND_STOPPED && Phone.current() != m);
        // Showing the canvas again on the menu should restart the start tune.
        display.setCurrent(m);
        Phone.await("the start tune again", () -> m.sndStart.getState() == Sound.SOUND_PLAYING);
    }

    @Test
    public void resumeAfterPauseBuildsNothingNew() throws Exception {
        Phone.awaitMenu(m);
        MIDletBridge.getMIDletAccess().pauseApp();
        MIDletBridge.getMIDletAccess().startApp();
        // The lifecycle calls come from the test thread; flushing lets the host handle any display
        // change they queued before the check.
        Phone.flush();
        // The same instance shows that resuming reused the canvas.
        assertSame(m, Phone.current());
        Phone.awaitMenu(m);
    }
}
