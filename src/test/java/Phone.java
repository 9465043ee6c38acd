import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts MyMidlet in MicroEmulator's headless host, one MIDlet a JVM, presses keys as the host
 * delivers them and waits on the MIDlet's state while its own timer paints.
 */
class Phone {

    static final int UP = -1, DOWN = -2, FIRE = -5, BACK = -6;
    static final long DEADLINE_MS = 120000;

    static MainCanvas start() {
        Headless.main(new String[] {"--appclassloader", "system", "MyMidlet"});
        await("MainCanvas to be current", () -> current() instanceof MainCanvas);
        return (MainCanvas) current();
    }

    static Displayable current() {
        MIDletAccess access = MIDletBridge.getMIDletAccess();
        return access == null || access.getDisplayAccess() == null ? null : access.getDisplayAccess().getCurrent();
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /** Presses each key and returns once the host has handled it. */
    static void press(int... keyCodes) {
        for (int keyCode : keyCodes) {
            display().keyPressed(keyCode);
        }
        flush();
    }

    /** Returns once the host's event thread has handled every event queued so far. */
    static void flush() {
        CountDownLatch handled = new CountDownLatch(1);
        display().getDisplay().callSerially(handled::countDown);
        await("the host's events", () -> handled.getCount() == 0);
    }

    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + DEADLINE_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                TimeUnit.MILLISECONDS.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void awaitMenu(MainCanvas m) {
        await("the menu", () -> m.showScrn == 0 && m.vm == 11 && m.f >= 24);
    }

    /** From the menu, moves down to the item and opens it. */
    static void open(MainCanvas m, int item) {
        awaitMenu(m);
        for (int presses = 0; presses < 6 && m.whichOne != item; presses++) {
            press(DOWN);
        }
        press(FIRE);
    }
}
