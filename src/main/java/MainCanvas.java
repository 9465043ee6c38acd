/*
 * Runs a full-screen MIDP canvas as a small state machine. showScrn picks which screen paint
 * draws, and each draw method advances its own frame counters, so the animation moves one step per
 * paint. The constructor loads every image, the coordinate tables and two tone tunes before making
 * the canvas current. The first paint starts a Timer that schedules an Animation task, built from
 * this canvas, every 200 ms. keyPressed moves the highlight (whichOne or soundOption), switches
 * showScrn, and on the left soft key resets the counters of the screen being left so that screen
 * replays from its start.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainCanvas extends FullCanvas {

    public MyMidlet mid = null;
    public Display dis = null;
    public DirectGraphics dg = null;
    public int width;
    public int height;
    /**
     * Raw key codes matched in keyPressed and keyReleased. They must stay final and be initialised
     * with constants, because switch case labels need compile-time constant expressions.
     */
    public final int FIRE = -5;
    public final int UP = -1;
    public final int DOWN = -2;
    public final int RIGHT = -4;
    public final int LEFT = -3;
    public final int RIGHT_SEL = -7;
    public final int LEFT_SEL = -6;
    /**
     * mv and gu mark the second half of each background flicker cycle while vm is below 6. vm is
     * the intro stage in showMenuScreen: 0 to 5 flicker the backgrounds, 6 to 10 step through the
     * figure images, and 11 is the menu. Key handlers set vm to 11 together with f = 24 to return
     * straight to the finished menu.
     */
    public int mv;
    public int vm;
    public int choice;
    public int pujaChoice;
    /**
     * Selects what paint draws: 0 menu, 1 showPujaScreen, 2 showYatraScreen, 3 showOptionScreen, 4
     * showFeature, 5 showAbout, 6 stop and exit. fireSelectOption sets it from whichOne.
     */
    public int showScrn;
    /**
     * Stays null until the first paint calls startTimer. endTimer sets it back to null, so a later
     * paint would start a fresh timer.
     */
    public Timer anim;
    static int fireCounter;
    boolean animFire;
    public boolean gu;
    Image gufa1, gufa2, mahavir1, mahavir2, mahavir3, mahavir4, m31, flower1, flower2, flower3;
    Image palmet, puja, yatra, optionm, exit, feature, about, apd, menus;
    Image curtain1, curtain2, curtain3, curtain4, curtainborder1, curtainborder2;
    Image choki, diya2, chk, ghanti, lo, lo1, agerbati, aarti, aarti1, cloth, port, ghanti2, mantar, aartiback, sub;
    Image[] diya = new Image[2];
    Image[] water = new Image[3];
    /**
     * Y positions of flower1 in menu stage 11. Only indices 0 to 15 are read, because the draw is
     * guarded by f < 16, so the flower falls from 20 to 160 in steps of 10 per paint.
     */
    int[] fw = {20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150, 160, 160, 160};
    /**
     * Heights used by drawPort for the rising port image, from 150 up to 40, indexed by k from 0
     * to 11. drawCloth also uses it for the cloth's return path, and its values match cloth_y.
     */
    int[] port_y = {150, 140, 130, 120, 110, 100, 90, 80, 70, 60, 50, 40};
    /**
     * f is the menu-stage frame counter and decides when the title and the menu items appear.
     * whichOne is the highlighted menu item and wraps within 0 to 5.
     */
    int f = 0, whichOne = 0;
    /**
     * Starting bottom y of the two images that scroll through the bottom band of the puja screen.
     * showPujaScreen and LEFT_SEL restore these exact values to restart the scroll.
     */
    int aartiy = 666, mantray = 357;
    Image[] myatra = new Image[4];
    Image yatraback;
    /**
     * Frame counter for the yatra animation. Each of the four frames lasts 8 paints, giving a
     * 32-paint cycle.
     */
    int ym;
    Image opsound, off, on, pointer, opback, palmet1;
    public int[] ghanti_y;
    public int[] cloth_y;
    public int[] cloth_x;
    public int[] flower3_y;
    public int[] flower4_y;
    public int[] arti_stand_x, arti_stand_y;
    public int[] laddo_y;
    public int flag, imgCounter, backAnim = 0, animWater = 0, I = 0, fla = 0, time = 0, t = 0;
    public int pos;
    public int ythalpos = 186, ypos = 0, starCount = 0, m = 0, n1 = 0, menuDelay = 0, x = 0;
    /**
     * isSound is 1 for sound on and 0 for off. pujaOption wraps within 0 to 3. soundOption is the
     * pointer row on the option screen, 0 for the on/off toggle and 1 for back.
     */
    public int artiy, isSound, pujaOption = 0, soundOption = 0, check = 1, autoDelay = 0, sndCount = 0, auto_check = 1, checkTika = 1, chkGanesh;
    /**
     * drawport, drawcloth and drawdiya run the puja sub-animations one after another: port, then
     * cloth, then diya. portup and clothup flip an image from rising to descending. sound is true
     * while the option screen is shown, which routes FIRE, UP and DOWN to the sound menu.
     */
    public boolean drawport = false, drawcloth = false, drawdiya = false, portup = false,
            clothup = false, mantra = true, sound = false;
    /**
     * k is a single index shared by drawPort, drawCloth and drawDiya. Each stage ends with k at 0,
     * so the next stage starts from the first entry of its table. s counts paints for the bottom
     * band and p counts paints of the puja screen.
     */
    int k, s, p, pv;
    public int y_arti;
    Sound sndStart, sndBack;
    InputStream startTune, backTune;
    byte[] startBytes, backBytes;
    /**
     * Y of the first line of scrolling text on the feature and about screens. 208 places it just
     * below the 208-pixel-high area the clips assume.
     */
    public int a = 208;
    /**
     * Alternates 0 and 1 on each draw to flicker between the two diya images.
     */
    int dx = 0;
    /**
     * pa counts puja paints after the curtains; reaching 10 starts the port sequence. ttt counts
     * completed loops of the diya path.
     */
    public int pa, ttt;
    boolean yinc = true;

    public MainCanvas() {
    }

    /**
     * Order matters here. Images, tables and sounds are all created before setCurrent, so the
     * first paint, which also starts the timer, finds them loaded.
     */
    public MainCanvas(MyMidlet mid, Display dis) {
        this.mid = mid;
        this.dis = dis;
        choice = 0;
        pujaChoice = 0;
        showScrn = 0;
        flag = 0;
        imgCounter = 0;
        isSound = 1;
        anim = null;
        // fireCounter is static, so this assignment through the instance resets the value shared
        // by every MainCanvas.
        this.fireCounter = 1;
        artiy = 20;
        this.chkGanesh = 1;
        width = getWidth();
        height = getHeight();
        // Sits 10 pixels above the bottom of the screen height reported by the canvas.
        y_arti = height - 10;
        createImages();
        setValues();//set the different x & y values for various animations
        loadSound();//call the load sound function
        dis.setCurrent(this);//set the current canvas
    }

    /**
     * Loads every image resource into its field in sequence. A failure on one resource jumps to
     * the catch, so that image and all later ones stay null and only a console message is printed.
     */
    public void createImages() {
        try {
            gufa1 = Image.createImage("/gufa1.png");
            gufa2 = Image.createImage("/gufa2.png");
            mahavir1 = Image.createImage("/m1.png");
            mahavir2 = Image.createImage("/m2.png");
            mahavir3 = Image.createImage("/m3.png");
            mahavir4 = Image.createImage("/m4.png");
            m31 = Image.createImage("/m31.png");
            palmet = Image.createImage("/palmet.png");
            palmet1 = Image.createImage("/palmet1.png");
            flower1 = Image.createImage("/f1.png");
            flower2 = Image.createImage("/f2.png");
            flower3 = Image.createImage("/f3.png");
            puja = Image.createImage("/puja.png");
            yatra = Image.createImage("/yatra.png");
            about = Image.createImage("/about.png");
            feature = Image.createImage("/features.png");
            optionm = Image.createImage("/options.png");
            exit = Image.createImage("/exit.png");
            apd = Image.createImage("/apd.png");
            menus = Image.createImage("/menus.png");
            curtain1 = Image.createImage("/curtain1.png");
            curtain2 = Image.createImage("/curtain2.png");
            curtain3 = Image.createImage("/curtain3.png");
            curtain4 = Image.createImage("/curtain4.png");
            curtainborder1 = Image.createImage("/curtainborder1.png");
            curtainborder2 = Image.createImage("/curtainborder2.png");
            lo = Image.createImage("/lo.png");
            lo1 = Image.createImage("/lo1.png");
            ghanti = Image.createImage("/ghanti.png");
            ghanti2 = Image.createImage("/ghanti2.png");
            agerbati = Image.createImage("/agerbati.png");
            aarti = Image.createImage("/aarti.png");
            aarti1 = Image.createImage("/aarti1.png");
            cloth = Image.createImage("/cloth.png");
            port = Image.createImage("/port.png");
            diya[0] = Image.createImage("/diya2.png");
            diya[1] = Image.createImage("/diya1.png");
            water[0] = Image.createImage("/wa1.png");
            water[1] = Image.createImage("/wa2.png");
            water[2] = Image.createImage("/wa3.png");
            choki = Image.createImage("/choki1.png");
            chk = Image.createImage("/choki.png");
            myatra[0] = Image.createImage("/yatra1.png");
            myatra[1] = Image.createImage("/yatra2.png");
            myatra[2] = Image.createImage("/yatra3.png");
            myatra[3] = Image.createImage("/yatra4.png");
            yatraback = Image.createImage("/yatraback.png");
            mantar = Image.createImage("/mantra.png");
            opsound = Image.createImage("/sound.png");
            off = Image.createImage("/off.png");
            on = Image.createImage("/on.png");
            pointer = Image.createImage("/menu6.png");
            opback = Image.createImage("/back.png");
            aartiback = Image.createImage("/aartiblack.png");
            sub = Image.createImage("/restart.png");
        } catch (NullPointerException e) {
            System.out.println("Images are not initialized");
        } catch (IOException e) {
            System.out.println("IO Exception Occured in ");
        }
    }

    /**
     * Fills the per-frame coordinate tables. Among them, drawCloth reads cloth_x and cloth_y at k
     * from 0 to 11, and drawDiya reads arti_stand_x and arti_stand_y, which have 45 entries each.
     */
    public void setValues() {
        laddo_y = new int[]{180, 170, 165, 160, 155, 150, 145, 140, 135, 130, 125,
            115, 110, 105, 100, 95, 90, 85, 80, 75, 65, 65, 65, 65, 65, 65, 65, 75, 80, 85,
            90, 90, 95, 100, 105, 115, 125, 130, 135, 140, 145, 150, 155, 160, 165, 170, 198};
        ghanti_y = new int[]{156, 152, 143, 138, 133, 128, 123, 123, 123, 123, 123, 123, 123, 123, 123, 123,
            123, 123, 123, 123, 123, 128, 133, 138, 143, 152, 156};
        // Indices 6 and 7 swing the cloth to x 50 and 80 while it rises, giving a sideways wobble
        // at the middle of its path.
        cloth_x = new int[]{65, 65, 65, 65, 65, 65, 50, 80, 65, 65, 65, 65};
        cloth_y = new int[]{150, 140, 130, 120, 110, 100, 90, 80, 70, 60, 50, 40};
        flower3_y = new int[]{25, 35, 45, 55, 65, 75, 85, 95, 105, 115, 125, 135, 145, 155, 165, 175, 176};
        flower4_y = new int[]{15, 25, 35, 45, 55, 65, 75, 85, 95, 105, 115, 125, 135, 145, 155, 165, 175};
        // drawDiya walks k from 0 to 43 along these points, so the 45th pair is not reached by
        // that loop.
        arti_stand_x = new int[]{62, 60, 59, 55, 52, 49, 45, 41, 40, 39, 38, 36, 34, 35, 37, 39, 33, 36, 39, 39,
            42, 45, 48, 52, 57, 60, 63, 68, 73, 76, 80, 84, 89, 92, 95, 98, 91, 93, 91, 86, 81, 76, 72, 79, 72};
        arti_stand_y = new int[]{118, 118, 118, 118, 117, 115, 113, 110, 108, 106, 103, 100, 100, 99, 95, 90, 85, 80,
            76, 75, 75, 73, 65, 63, 61, 60, 59, 60, 61, 63, 65, 67, 70, 75, 80, 84, 89, 93, 98, 102, 106, 110, 112, 115, 118};
    }

    /**
     * Builds each Sound only if it is still null, so repeated calls reuse the existing tunes. Each
     * tune is read from its .ott resource into a fixed-size buffer of 60 or 86 bytes and wrapped
     * as a FORMAT_TONE sound. Any exception leaves the unbuilt sound null.
     */
    public void loadSound() {
        if (isSound == 1) {
            try {
                if (sndStart == null) {
                    startBytes = new byte[60];
                    startTune = getClass().getResourceAsStream("/start.ott");
                    startTune.read(startBytes, 0, startBytes.length);
                    startTune.close();
                    sndStart = new Sound(startBytes, Sound.FORMAT_TONE);
                }
                if (sndBack == null) {
                    backBytes = new byte[86];
                    backTune = getClass().getResourceAsStream("/back.ott");
                    backTune.read(backBytes, 0, backBytes.length);
                    backTune.close();
                    sndBack = new Sound(backBytes, Sound.FORMAT_TONE);
                }
            } catch (Exception e) {
            }
        }
        // With sound switched off, both tunes are stopped instead of loaded.
        if (isSound == 0) {
            sndStart.stop();
            sndBack.stop();
        }
    }

    /**
     * Wraps g in the Nokia DirectGraphics on every paint, because that object is needed for the
     * horizontally flipped halves drawn by each screen.
     */
    public void paint(Graphics g) {
        dg = DirectUtils.getDirectGraphics(g);
        if (anim == null) {
            startTimer();
        }
        // These are separate ifs rather than else-ifs, so only one screen is drawn because none of
        // the screen methods changes showScrn.
        if (showScrn == 0) {
            showMenuScreen(g, dg);
        }
        if (showScrn == 1) {
            showPujaScreen(g, dg);
        }
        if (showScrn == 2) {
            showYatraScreen(g, dg);
        }
        if (showScrn == 3) {
            showOptionScreen(g, dg);
            // Set after drawing, so the FIRE press that opened the option screen cannot also
            // toggle sound; sound menu keys work from the next key press on.
            sound = true;
        }
        if (showScrn == 4) {
            showFeature(g, dg);
        }
        if (showScrn == 5) {
            showAbout(g, dg);
        }
        if (showScrn == 6) {
            // The exit path puts the canvas back into menu state and stops both tunes before
            // exitApplication cancels the timer.
            showScrn = 0;
            vm = 11;
            sndStart.stop();
            f = 24;
            sndBack.stop();
            if (showScrn == 0) {
                try {
                    if (sndStart.getState() != Sound.SOUND_STOPPED) {
                        sndStart.stop();
                    }

                } catch (Exception e) {
                }
            }

            if (showScrn == 1 || showScrn == 3 || showScrn == 4 || showScrn == 2) {
                try {
                    if (sndBack.getState() != Sound.SOUND_STOPPED) {
                        sndBack.stop();
                    }

                } catch (Exception e) {
                }
            }
            exitApplication();
        }
    }

    /**
     * Scrolls a fixed block of text upward by 2 pixels per paint over the mirrored background. The
     * tune is restarted with play(1) whenever it is not playing, so it repeats across paints.
     */
    public void showFeature(Graphics g, DirectGraphics dg) {
        if (isSound == 1) {
            try {
                if (sndBack.getState() != Sound.SOUND_PLAYING) {
                    sndBack.play(1);
                }
            } catch (Exception e) {
            }
        }
        a -= 2;
        g.drawImage(gufa2, 0, 0, Graphics.TOP | Graphics.LEFT);
        dg.drawImage(gufa2, 88, 0, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
        g.drawImage(opback, 2, 193, Graphics.TOP | Graphics.LEFT);
        g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(0, 0, 0);
        // Drawing text clipped to rows 0 to 194 keeps it off the back image at y 193. The clip is
        // widened again to the full 176 by 208 after the last line.
        g.setClip(0, 0, 176, 195);
        g.setColor(0, 0, 0);
        // Each line is drawn in black, then in white 3 pixels higher, to give a drop shadow. Lines
        // are 15 pixels apart.
        g.drawString("At the heart of right conduct", 4, a, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("At the heart of right conduct", 4, a - 3, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("For jains lie the five vows ", 4, a + 15, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("For jains lie the five vows ", 4, a + 12, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("1-Nonviolence(Ahinsa)-not to  ", 4, a + 30, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("1-Nonviolence(Ahinsa)-not to  ", 4, a + 27, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("cause harm to living beings", 4, a + 45, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("cause harm to living beings", 4, a + 42, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("2-Truthfulness(Satya)-to ", 4, a + 60, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("2-Truthfulness(Satya)-to ", 4, a + 57, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("speak harmless truth only", 4, a + 75, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("speak harmless truth only", 4, a + 72, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("3-Non-Stealing(Asteya)-not ", 4, a + 90, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("3-Non-Stealing(Asteya)-not ", 4, a + 87, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("to take anything not properly ", 4, a + 105, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("to take anything not properly ", 4, a + 102, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("given ", 4, a + 120, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("given ", 4, a + 117, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("4-Chastity(Brahmacharya)not ", 4, a + 135, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("4-Chastity(Brahmacharya)not ", 4, a + 132, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("to indulge in sensual ", 4, a + 150, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("to indulge in sensual ", 4, a + 147, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("pleasure", 4, a + 165, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("pleasure", 4, a + 162, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("5-Non-possession/Non attach-", 4, a + 180, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("5-Non-possession/Non attach-", 4, a + 177, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("ment(Aparigraha)-complete ", 4, a + 195, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("ment(Aparigraha)-complete ", 4, a + 192, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("detachmentfrom people,", 4, a + 210, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("detachmentfrom people,", 4, a + 207, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("places and material things", 4, a + 225, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("places and material things", 4, a + 222, Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, 176, 208);
        // The last black line sits at a + 225, so at a = -260 it is at -35, above the top.
        // Starting from 208, the text wraps after (208 + 260) / 2 = 234 paints.
        if (a <= -260) {
            a = 208;
        }
    }

    /**
     * Draws a mirrored backdrop with fixed decorations, then one of four myatra frames chosen from
     * ym.
     */
    public void showYatraScreen(Graphics g, DirectGraphics dg) {
        if (isSound == 1) {
            try {
                if (sndBack.getState() != Sound.SOUND_PLAYING) {
                    sndBack.play(1);
                }
            } catch (Exception e) {
            }
        }
        dg.drawImage(yatraback, 0, 0, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
        g.drawImage(yatraback, 87, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(ghanti, 7, 51, Graphics.TOP | Graphics.LEFT);
        g.drawImage(ghanti, 45, 20, Graphics.TOP | Graphics.LEFT);
        g.drawImage(ghanti, 80, -10, Graphics.TOP | Graphics.LEFT);
        g.drawImage(ghanti, 120, 24, Graphics.TOP | Graphics.LEFT);
        g.drawImage(ghanti, 155, 53, Graphics.TOP | Graphics.LEFT);
        g.drawImage(lo1, 67, 40, Graphics.TOP | Graphics.LEFT);
        ym++;
        // ym is incremented before these tests. At 32, frame 0 is drawn and ym resets to 0, so
        // frame 0 covers that paint plus ym 1 to 7, which is 8 paints like the other frames.
        if (ym >= 0 && ym < 8) {
            g.drawImage(myatra[0], 30, 90, Graphics.TOP | Graphics.LEFT);
        }
        if (ym >= 8 && ym < 16) {
            g.drawImage(myatra[1], 30, 90, Graphics.TOP | Graphics.LEFT);
        }
        if (ym >= 16 && ym < 24) {
            g.drawImage(myatra[2], 30, 90, Graphics.TOP | Graphics.LEFT);
        }
        if (ym >= 24 && ym < 32) {
            g.drawImage(myatra[3], 30, 90, Graphics.TOP | Graphics.LEFT);
        }
        if (ym >= 32) {
            g.drawImage(myatra[0], 30, 90, Graphics.TOP | Graphics.LEFT);
            ym = 0;
        }
        g.drawImage(opback, 2, 193, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Same scrolling scheme as showFeature, using the same counter a, with a longer block of text.
     * LEFT_SEL resets a to 208, so switching between the two screens starts each text at the
     * bottom.
     */
    public void showAbout(Graphics g, DirectGraphics dg) {
        if (isSound == 1) {
            try {
                if (sndBack.getState() != Sound.SOUND_PLAYING) {
                    sndBack.play(1);
                }
            } catch (Exception e) {
            }
        }
        g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
        a -= 2;
        g.drawImage(gufa2, 0, 0, Graphics.TOP | Graphics.LEFT);
        dg.drawImage(gufa2, 88, 0, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
        g.drawImage(opback, 2, 193, Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, 176, 195);
        g.setColor(0, 0, 0);
        g.drawString("         LORD MAHAVIRA    ", 4, a, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("         LORD MAHAVIRA    ", 4, a - 3, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("Vardhamana   Mahavira   or ", 4, a + 15, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("Vardhamana   Mahavira   or ", 4, a + 12, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("'The  Great  Hero'  founded  ", 4, a + 30, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("'The Great   Hero'  founded  ", 4, a + 27, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("Jainism during 540-468 B.C", 4, a + 45, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("Jainism during 540-468 B.C", 4, a + 42, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("While his  father  was   a", 4, a + 60, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("While his  father  was   a", 4, a + 57, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("Famous  Kshatriya clan   & ", 4, a + 75, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("Famous  Kshatriya clan   & ", 4, a + 72, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("his  Mother a   Lichchavai ", 4, a + 90, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("his  Mother a   Lichchavai ", 4, a + 87, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("Princess, Mahavir   became  ", 4, a + 105, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("Princess, Mahavir   became  ", 4, a + 102, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("an Ascetic at the age of 30 ", 4, a + 120, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("an Ascetic at the age of 30 ", 4, a + 117, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("And   attained    'Kaivalya'", 4, a + 135, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("And   attained    'Kaivalya'", 4, a + 132, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("(Perfect  Knowledge) by the ", 4, a + 150, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("(Perfect  Knowledge) by the ", 4, a + 147, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("Age of 42. He was known  as", 4, a + 165, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("Age of 42. He was known  as", 4, a + 162, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("Jina by his  conquerors and", 4, a + 180, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("Jina by his  conquerors and", 4, a + 177, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("Thus  his   followers  were", 4, a + 195, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("Thus  his   followers  were", 4, a + 192, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("Called jains. He  died  at", 4, a + 210, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("Called jains. He  died  at", 4, a + 207, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString(" Pavapuri   near     Rajgir", 4, a + 225, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString(" Pavapuri   near     Rajgir", 4, a + 222, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("The  main   philosophy  of", 4, a + 240, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("The  main   philosophy  of", 4, a + 237, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("Jainism is  total   renunc-", 4, a + 255, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("Jainism is  total   renunc-", 4, a + 252, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("iation and the right  faith", 4, a + 270, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("iation and the right  faith", 4, a + 267, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString(",Right Knowledge and  right ", 4, a + 285, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString(",Right Knowledge and  right ", 4, a + 282, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("Action are the three jewels", 4, a + 300, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("Action are the three jewels", 4, a + 297, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("Of   good   living.    The ", 4, a + 315, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("Of   good   living.    The ", 4, a + 312, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("Preachers of Jainism after", 4, a + 330, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("Preachers of Jainism after", 4, a + 327, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("the death of Mahavira  are", 4, a + 345, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("the death of Mahavira  are", 4, a + 342, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 0, 0);
        g.drawString("Known as Tirthankaras", 4, a + 360, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString("Known as Tirthankaras", 4, a + 357, Graphics.TOP | Graphics.LEFT);

        g.setClip(0, 0, 176, 208);
        // The last line is at a + 360, so it has moved to -10 when a reaches -370. From 208 the
        // cycle takes (208 + 370) / 2 = 289 paints.
        if (a <= -370) {
            a = 208;
        }
    }

    /**
     * The on/off state takes effect here on the next paint after fireSoundOption changes isSound:
     * the background tune is started while isSound is 1 and stopped while it is 0.
     */
    public void showOptionScreen(Graphics g, DirectGraphics dg) {
        if (isSound == 1) {
            try {
                if (sndBack.getState() != Sound.SOUND_PLAYING) {
                    sndBack.play(1);
                }
            } catch (Exception e) {
            }
        }
        if (isSound == 0) {
            sndBack.stop();
        }
        g.drawImage(gufa1, 0, 0, Graphics.TOP | Graphics.LEFT);
        dg.drawImage(gufa1, 88, 0, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
        g.drawImage(opback, 70, 54, Graphics.TOP | Graphics.LEFT);
        g.drawImage(opsound, 56, 34, Graphics.TOP | Graphics.LEFT);
        scrollPointer(g);
    }

    /**
     * p counts paints since the screen was entered: 0 to 5 draw curtain1, 6 to 9 curtain2, 10 to
     * 13 curtain3, 14 to 17 curtain4, and from 18 onward the full scene. LEFT_SEL zeroes p, so
     * each visit replays the curtains.
     */
    public void showPujaScreen(Graphics g, DirectGraphics dg) {
        if (isSound == 1) {
            try {
                if (sndBack.getState() != Sound.SOUND_PLAYING) {
                    sndBack.play(1);
                }
            } catch (Exception e) {
            }
        }
        g.drawImage(gufa1, 0, 0, Graphics.TOP | Graphics.LEFT);
        dg.drawImage(gufa1, 88, 0, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
        g.drawImage(palmet, 86, 2, Graphics.TOP | Graphics.LEFT);
        g.drawImage(palmet1, 10, 2, Graphics.TOP | Graphics.LEFT);
        g.drawImage(sub, 2, 193, Graphics.TOP | Graphics.LEFT);
        if (p >= 0 && p < 6) {
            dg.drawImage(curtain1, 2, 8, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            g.drawImage(curtain1, 85, 8, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(sub, 2, 193, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
        } else if (p >= 6 && p < 10) {
            dg.drawImage(curtain2, 2, 8, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            g.drawImage(curtain2, 82, 8, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(sub, 2, 193, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
        } else if (p >= 10 && p < 14) {
            dg.drawImage(curtain3, 2, 8, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            g.drawImage(curtain3, 87, 8, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(sub, 2, 193, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
        } else if (p >= 14 && p < 18) {
            // For curtain4 the flipped copy goes on the right at x 90 and the plain one on the
            // left, the reverse of the three earlier curtain frames.
            dg.drawImage(curtain4, 90, 8, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            g.drawImage(curtain4, 2, 8, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(sub, 2, 193, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
        } else if (p >= 18) {
            g.drawImage(aarti1, 8, 28, Graphics.TOP | Graphics.LEFT);
            g.drawImage(aarti, 90, 28, Graphics.TOP | Graphics.LEFT);
            g.drawImage(choki, 16, 125, Graphics.TOP | Graphics.LEFT);
            g.drawImage(chk, 87, 125, Graphics.TOP | Graphics.LEFT);
            g.drawImage(mahavir3, 30, 48, Graphics.TOP | Graphics.LEFT);
            g.drawImage(m31, 87, 48, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(sub, 2, 193, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            // The static diya, cloth and port are drawn only while their animation flag is false,
            // so during a sequence the moving copy replaces the static one instead of doubling it.
            if (drawdiya == false) {
                g.drawImage(diya[dx], 30, 162, Graphics.TOP | Graphics.LEFT);
                if (dx < 1) {
                    dx++;
                } else {
                    dx = 0;
                }
            }
            g.drawImage(ghanti2, 0, 145, Graphics.TOP | Graphics.LEFT);
            if (drawcloth == false) {
                g.drawImage(cloth, 65, 160, Graphics.TOP | Graphics.LEFT);
            }
            if (drawport == false) {
                g.drawImage(port, 100, 150, Graphics.TOP | Graphics.LEFT);
            }
            g.drawImage(agerbati, 140, 110, Graphics.TOP | Graphics.LEFT);
            g.drawImage(curtainborder1, 3, 3, Graphics.TOP | Graphics.LEFT);
            g.drawImage(curtainborder2, 4, 27, Graphics.TOP | Graphics.LEFT);
            g.drawImage(curtainborder2, 162, 27, Graphics.TOP | Graphics.LEFT);
            g.drawImage(curtainborder1, 3, 185, Graphics.TOP | Graphics.LEFT);
            g.drawImage(ghanti, 15, 72, Graphics.TOP | Graphics.LEFT);
            g.drawImage(ghanti, 42, 46, Graphics.TOP | Graphics.LEFT);
            g.drawImage(ghanti, 117, 48, Graphics.TOP | Graphics.LEFT);
            g.drawImage(ghanti, 150, 74, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(sub, 2, 193, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            // pa passes 10 only once per visit, because below it pa is held within 90 to 99. The
            // port, cloth and diya chain therefore starts once each time the screen is entered.
            if (pa == 10) {
                drawport = true;
            }
            // Order matters. When drawPort ends it sets drawcloth and leaves k at 0, so drawCloth
            // starts in the same paint; drawCloth hands over to drawDiya the same way.
            if (drawport == true) {
                drawPort(g);
            }
            if (drawcloth == true) {
                drawCloth(g);
            }
            if (drawdiya == true) {
                drawDiya(g);
            }
            if (mantra == true) {
                // The band grows while s counts: rows 184 to 193 for s from 31 to 44, to 201 for
                // 45 to 59, then the full 28 rows from 60. All drawing here is clipped to that
                // band.
                if (s < 0 || s >= 30) {
                    g.setClip(0, 184, 176, 28);
                    g.setColor(113, 6, 129);
                    if (s >= 31 && s < 45) {
                        g.fillRect(0, 184, 176, 10);
                    }
                    if (s >= 45 && s < 60) {
                        g.fillRect(0, 184, 176, 18);
                    }
                    if (s >= 60) {
                        g.fillRect(0, 184, 176, 28);
                        dg.drawImage(sub, 2, 193, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                        // Both images are anchored at their bottom edge and rise 1 pixel per
                        // paint. mantar starts at 357, and after 149 paints mantray reaches 208,
                        // which starts aartiback rising from 666.
                        g.drawImage(mantar, 15, mantray, Graphics.BOTTOM | Graphics.LEFT);
                        mantray--;
                        if (mantray <= 208) {
                            g.drawImage(aartiback, 15, aartiy, Graphics.BOTTOM | Graphics.LEFT);
                            aartiy--;
                        }
                        g.setClip(0, 0, 176, 208);
                        // aartiback needs 666 - 198 = 468 paints to reach 198. Both positions are
                        // then reset, so the band loops through the two images again.
                        if (aartiy == 198) {
                            mantray = 357;
                            aartiy = 666;
                        }
                    }
                }
                s++;
            }
            pa++;
            // Holds pa between 90 and 99 after the first 100 scene paints, so the counter stays
            // bounded and never returns to 10.
            if (pa == 100) {
                pa = 90;
            }
        }
        p++;
    }

    /**
     * Raises the cloth along cloth_x and cloth_y for k 0 to 11, then lowers it at x 65 through
     * port_y from index 11 back down.
     */
    public void drawCloth(Graphics g) {
        if (clothup == false && k <= 11) {
            g.drawImage(cloth, cloth_x[k], cloth_y[k], Graphics.TOP | Graphics.LEFT);
            k++;
        }
        // Reaching 12 flips the direction and steps k back to 11. The clothup branch below then
        // draws at port_y[11], the top height, in the same paint and starts counting down.
        if (k == 12) {
            clothup = true;
            k = 11;
        }
        if (clothup == true) {
            g.drawImage(cloth, 65, port_y[k], Graphics.TOP | Graphics.LEFT);
            k--;
        }
        // When k reaches 0 the cloth stage ends and the diya stage starts with k already at its
        // first point.
        if (k == 0) {
            k = 0;
            drawcloth = false;
            drawdiya = true;

        }
    }

    /**
     * Moves the flickering diya one point per paint along the arti_stand path. The path is walked
     * twice, with ttt going from 0 to 1 and then to 2 at k = 44. The next call, with ttt at 2,
     * draws point 0 once more, then resets k and ends the stage.
     */
    public void drawDiya(Graphics g) {
        g.drawImage(diya[dx], arti_stand_x[k], arti_stand_y[k], Graphics.TOP | Graphics.LEFT);
        if (dx < 1) {
            dx++;
        } else {
            dx = 0;
        }
        k++;
        if (ttt <= 1) {
            if (k >= 44) {
                k = 0;
                ttt++;
            }
        } else {
            k = 0;
            drawdiya = false;
        }
    }

    /**
     * Raises the port from y 150 to 40 over 12 paints, holds it at the top while drawWater plays,
     * then lowers it back one step per paint.
     */
    public void drawPort(Graphics g) {
        if (portup == false && k <= 11) {
            g.drawImage(port, 100, port_y[k], Graphics.TOP | Graphics.LEFT);
            k++;
        }
        // While waiting for the water, each paint draws the port at index 11, k becomes 12, and it
        // is reset to 11 here. The port therefore stays at y 40 until drawWater sets portup.
        if (k == 12) {
            drawWater(g);
            k = 11;
        }
        if (portup == true) {
            g.drawImage(port, 100, port_y[k], Graphics.TOP | Graphics.LEFT);
            k--;
        }
        // The descent ends when k reaches 0, after which the cloth stage starts with k at 0.
        if (k == 0) {
            k = 0;
            drawport = false;
            drawcloth = true;

        }

    }

    /**
     * animWater is incremented before the tests. Values 1 to 3 show water[0], 4 to 7 water[1] and
     * 8 to 11 water[2]. At 12 nothing is drawn, and from 13 onward portup is set, which starts the
     * port's descent.
     */
    public void drawWater(Graphics g) {
        animWater++;
        if (animWater >= 0 && animWater < 4) {
            g.drawImage(water[0], 40, 45, Graphics.TOP | Graphics.LEFT);
        }
        if (animWater >= 4 && animWater < 8) {
            g.drawImage(water[1], 40, 45, Graphics.TOP | Graphics.LEFT);
        }
        if (animWater >= 8 && animWater < 12) {
            g.drawImage(water[2], 40, 45, Graphics.TOP | Graphics.LEFT);
        }
        if (animWater > 12) {
            portup = true;
        }
    }

    /**
     * Wraps pujaOption within 0 to 3: up from 0 goes to 3, and down from 3 goes to 0.
     */
    public void scrollPujaUP() {
        if (pujaOption == 0) {
            pujaOption = 3;
        } else {
            pujaOption--;
        }
    }

    public void scrollPujaDown() {
        if (pujaOption == 3) {
            pujaOption = 0;
        } else {
            pujaOption++;
        }
    }

    /**
     * Handles key presses. UP and DOWN wrap whichOne on the menu, FIRE opens the highlighted
     * screen, and the left soft key returns to the menu. When sound is true, FIRE, UP and DOWN
     * also drive the option screen.
     */
    public void keyPressed(int keyCode) {
        switch (keyCode) {
            case FIRE:
                // f >= 24 is exactly when showMenuScreen draws the menu items, so FIRE is ignored
                // during the intro.
                if (showScrn == 0 && f >= 24) {
                    fireSelectOption();
                }
                if (sound) {
                    fireSoundOption();
                }
                break;

            case LEFT:
                break;

            case RIGHT:
                pujaOption = 0;
                x = 0;
                break;

            case UP:

                if (showScrn == 0) {

                    whichOne--;
                    if (whichOne < 0) {
                        whichOne = 5;
                    }
                }

                // The sound menu has only two rows, so UP and DOWN both just toggle soundOption
                // between 0 and 1.
                if (sound) {
                    scrollSoundUP();
                }

                break;

            case DOWN:
                if (showScrn
                        == 0) {

                    whichOne++;
                    if (whichOne > 5) {
                        whichOne = 0;
                    }
                }

                if (sound) {
                    scrollSoundDown();
                }

                break;

            // Returning from the puja screen clears every counter and flag of its animation chain
            // and restores the band's start positions, so the next visit starts again from the
            // closed curtain.
            case LEFT_SEL:
                if (showScrn == 1) {
                    p = 0;
                    pa = 0;
                    k = 0;
                    animWater = 0;
                    drawcloth = false;
                    drawport = false;
                    drawdiya = false;
                    clothup = false;
                    portup = false;
                    showScrn = 0;
                    // vm = 11 with f = 24 makes the next paint draw the finished menu directly,
                    // skipping the intro.
                    vm = 11;
                    f = 24;
                    aartiy = 666;
                    mantray = 357;
                    sndBack.stop();
                    s = 0;
                    ttt = 0;
                    whichOne = 0;
                }

                if (showScrn == 2) {
                    sndBack.stop();
                    vm = 11;
                    f = 24;
                    showScrn = 0;
                    whichOne = 0;

                }


                // The text screens share the scroll counter a, so it is reset here. sound is
                // cleared so FIRE, UP and DOWN stop reaching the sound menu.
                if (showScrn == 4 || showScrn == 3 || showScrn == 5) {
                    sndBack.stop();
                    vm = 11;
                    f = 24;
                    a = 208;
                    showScrn = 0;
                    sound = false;
                    whichOne = 0;

                }

                break;

            case RIGHT_SEL:
                break;
        }

    }

    public void keyReleased(int keyCode) {
        switch (keyCode) {
            case FIRE:
                break;

            case LEFT:
                break;

            case RIGHT:
                break;

            case LEFT_SEL:
                break;

            case RIGHT_SEL:
                break;
        }
    }

    /**
     * Maps the highlighted item to a screen: items 0 to 4 become showScrn 1 to 5. Item 5 sets 6
     * and calls exitApplication at once.
     */
    public void fireSelectOption() {
        time = 0;
        switch (whichOne) {
            case 0:
                showScrn = 1;
                break;

            case 1:
                showScrn = 2;
                break;

            case 2:
                showScrn = 3;
                break;

            case 3:
                showScrn = 4;

                break;
            case 4:
                showScrn = 5;
                break;
            case 5:
                showScrn = 6; //appln is force exited from paint
                exitApplication();
                break;

            default:

        }
    }

    /**
     * Wraps pujaChoice within 0 to 4 in both directions.
     */
    public void incPujaChoice() {
        if (pujaChoice == 4) {
            pujaChoice = 0;
        } else {
            pujaChoice++;
        }
    }

    public void decPujaChoice() {
        if (pujaChoice == 0) {
            pujaChoice = 4;
        } else {
            pujaChoice--;
        }
    }

    /**
     * Same wrap within 0 to 5 that the UP and DOWN cases in keyPressed apply to whichOne inline.
     */
    public void incChoice() {
        if (whichOne == 5) {
            whichOne = 0;
        } else {
            whichOne++;
        }
    }

    public void decChoice() {
        if (whichOne == 0) {
            whichOne = 5;
        } else {
            whichOne--;
        }
    }

    /**
     * Plays the start tune, then draws the intro stage given by vm, using m as the per-stage paint
     * counter.
     */
    public void showMenuScreen(Graphics g, DirectGraphics dg) {
        if (isSound == 1) {
            try {
                if (sndStart.getState() != Sound.SOUND_PLAYING) {
                    sndStart.play(1);
                }
            } catch (Exception e) {
            }
        }
        // Each flicker cycle takes 4 paints. gufa2 shows for m 1 and 2; at m = 2, gu and mv
        // switch, vm rises and gufa1 is drawn in the same paint with m = 3; at m = 5 everything
        // resets and vm rises again. Three cycles, 12 paints, bring vm from 0 to 6.
        if (vm < 6) {
            if (gu == false) {
                g.drawImage(gufa2, 0, 0, Graphics.TOP | Graphics.LEFT);
                dg.drawImage(gufa2, 88, 0, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                m++;
                if (m == 2) {
                    mv++;
                    gu = true;
                    vm++;
                }
            }
            if (mv == 1 && gu == true) {
                g.drawImage(gufa1, 0, 0, Graphics.TOP | Graphics.LEFT);
                dg.drawImage(gufa1, 88, 0, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                m++;
                if (m == 5) {
                    m = 0;
                    gu = false;
                    mv = 0;
                    vm++;

                }
            }
        }
        if (vm == 6) {
            g.drawImage(gufa2, 0, 0, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(gufa2, 88, 0, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            g.drawImage(mahavir1, 73, 94, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(mahavir1, 88, 94, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            m++;
            // m is not reset here, so stage 7 continues counting from 7 in the same paint and ends
            // at m = 12. That gives stage 7 six paints, the same as stage 6.
            if (m == 6) {
                vm++;
            }
        }
        if (vm == 7) {
            g.drawImage(gufa1, 0, 0, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(gufa1, 88, 0, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            g.drawImage(mahavir2, 60, 94, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(mahavir2, 89, 94, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            m++;
            if (m == 12) {
                m = 0;
                vm++;
            }
        }
        if (vm == 8) {
            g.drawImage(gufa2, 0, 0, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(gufa2, 88, 0, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            g.drawImage(mahavir3, 30, 70, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(mahavir3, 87, 70, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            g.drawImage(palmet, 86, 2, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(palmet, 10, 2, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            m++;
            if (m == 6) {
                m = 0;
                vm++;
            }
        }
        if (vm == 9) {
            g.drawImage(gufa2, 0, 0, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(gufa2, 88, 0, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            g.drawImage(mahavir4, 0, 40, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(mahavir4, 88, 40, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            g.drawImage(palmet, 86, 2, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(palmet, 10, 2, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            m++;
            if (m == 6) {
                m = 0;
                vm++;
            }
        }
        if (vm == 10) {
            g.drawImage(gufa2, 0, 0, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(gufa2, 88, 0, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            g.drawImage(mahavir4, 0, 40, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(mahavir4, 88, 40, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            g.drawImage(palmet, 86, 2, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(palmet, 10, 2, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            g.drawImage(flower1, 60, 0, Graphics.TOP | Graphics.LEFT);
            m++;
            if (m == 4) {
                m = 0;
                vm++;
            }
        }
        if (vm == 11) {
            g.drawImage(gufa2, 0, 0, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(gufa2, 88, 0, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            g.drawImage(mahavir4, 0, 40, Graphics.TOP | Graphics.LEFT);
            dg.drawImage(mahavir4, 88, 40, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            // f from 0 to 15 drops flower1 down fw. f = 17 shows flower2 and f >= 18 shows
            // flower3. Meanwhile apd slides in at y 140 for f 18 and 19, at 50 for 20 to 23, and
            // at 0 from 24.
            if (f < 16) {
                g.drawImage(flower1, 57, fw[f], Graphics.TOP | Graphics.LEFT);

            }
            if (f > 16 && f < 18) {
                g.drawImage(flower2, 57, 160, Graphics.TOP | Graphics.LEFT);
            }
            if (f >= 18) {
                g.drawImage(flower3, 54, 160, Graphics.TOP | Graphics.LEFT);
            }

            if (f >= 18 && f < 20) {
                g.drawImage(apd, 16, 140, Graphics.TOP | Graphics.LEFT);
            }
            if (f >= 20 && f < 24) {
                g.drawImage(apd, 16, 50, Graphics.TOP | Graphics.LEFT);
            }
            if (f >= 24) {
                g.drawImage(apd, 16, 0, Graphics.TOP | Graphics.LEFT);
                g.drawImage(menus, 5, 52, Graphics.TOP | Graphics.LEFT);
                // The highlighted item's image is drawn over the full menus image at the item's
                // own position.
                switch (whichOne) {
                    case 0:
                        g.drawImage(puja, 5, 52, Graphics.TOP | Graphics.LEFT);
                        break;
                    case 1:
                        g.drawImage(yatra, 5, 70, Graphics.TOP | Graphics.LEFT);
                        break;
                    case 2:
                        g.drawImage(optionm, 3, 90, Graphics.TOP | Graphics.LEFT);
                        break;
                    case 3:
                        g.drawImage(feature, 110, 50, Graphics.TOP | Graphics.LEFT);
                        break;
                    case 4:
                        g.drawImage(about, 130, 70, Graphics.TOP | Graphics.LEFT);
                        break;
                    case 5:
                        g.drawImage(exit, 143, 90, Graphics.TOP | Graphics.LEFT);
                        break;

                }
            }
            f++;
            // Caps f at 26 so it stays in the final menu state.
            if (f > 25) {
                f = 26;
            }
            // In the menu stage m just cycles from 0 to 9.
            m++;
            if (m == 10) {
                m = 0;
            }

        }
    }

    public void scrollMenu(Graphics g, int scrollCount) {
        switch (scrollCount) {
            case 0:
                break;
        }
    }

    /**
     * Counts fireCounter through 1, 2 and 3. On reaching 4 it goes back to 1 and sets animFire.
     * The Graphics argument is not read.
     */
    public void animFireWorks(Graphics g) {
        fireCounter++;
        if (fireCounter == 4) {
            fireCounter = 1;
            animFire = true;
        }
    }

    public void scrollSoundUP() {
        if (soundOption == 0) {
            soundOption = 1;
        } else {
            soundOption--;
        }
    }

    public void scrollSoundDown() {
        if (soundOption == 1) {
            soundOption = 0;
        } else {
            soundOption++;
        }
    }

    /**
     * Row 0 toggles isSound between 1 and 0. Row 1 stops the background tune and returns to the
     * finished menu, clearing sound so the menu keys act on whichOne again.
     */
    public void fireSoundOption() {
        switch (soundOption) {
            case 0:
                if (isSound == 1) {
                    isSound = 0;
                } else if (isSound == 0) {
                    isSound = 1;
                }

                break;

            case 1:
                sndBack.stop();
                sound = false;
                vm = 11;
                f = 24;
                showScrn = 0;
                break;
        }
    }

    /**
     * Places the pointer at y 30 for row 0 or y 50 for row 1, and shows the off or on image to
     * match isSound.
     */
    public void scrollPointer(Graphics g) {

        switch (soundOption) {
            case 0:
                g.drawImage(pointer, 40, 30, Graphics.TOP | Graphics.LEFT);
                break;

            case 1:
                g.drawImage(pointer, 40, 50, Graphics.TOP | Graphics.LEFT);
                break;
        }
        if (isSound == 0) {
            g.drawImage(off, 105, 34, Graphics.TOP | Graphics.LEFT);
        } else {
            g.drawImage(on, 105, 34, Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * The first run happens immediately and later runs every 200 ms on the timer's own thread.
     */
    public void startTimer() {
        anim = new Timer();
        anim.schedule(new Animation(this), 0, 200);
    }

    /**
     * Nulling anim after cancel lets paint start a new timer if painting resumes.
     */
    public void endTimer() {
        if (anim != null) {
            anim.cancel();
            anim = null;
        }
    }

    /**
     * serviceRepaints blocks until the pending paint has run, so the frame is finished before this
     * method returns.
     */
    public void callPaint() {
        repaint();
        serviceRepaints();
    }

    /**
     * Stops both tunes whenever the canvas is hidden, whichever screen is showing.
     */
    protected void hideNotify() {

        sndStart.stop();
        sndBack.stop();

        if (showScrn == 0) {
            try {
                if (sndStart.getState() != Sound.SOUND_STOPPED) {
                    sndStart.stop();
                }

            } catch (Exception e) {
            }
        }
        if (showScrn == 1 || showScrn == 3 || showScrn == 4 || showScrn == 2) {
            try {
                if (sndBack.getState() != Sound.SOUND_STOPPED) {
                    sndBack.stop();
                }

            } catch (Exception e) {
            }
        }
    }

    protected void showNotify() {

        if (showScrn == 4) {
        }
        if (showScrn == 2) {
        }

        if (showScrn == 3) {
        }
    }

    /**
     * Cancels the timer first so no further frames are requested, then calls the midlet's
     * midpStop.
     */
    public void exitApplication() {
        endTimer();
        mid.midpStop();
    }
}
