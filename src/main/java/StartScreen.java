/*
 * Full-screen start canvas that shows one image, loaded once from /2.png, and is repainted every
 * 700 ms by a timer. As with the splash, the timer is cancelled when the canvas is hidden and
 * replaced when it is shown.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.FullCanvas;

import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class StartScreen extends FullCanvas 
{
	
	public Timer timer;
	public Display dis;
	public MyMidlet mid;
	public MainCanvas canvas;
	
	public int width,height,imgCounter;
	public int flag;
	
	Image imgMainScr;
	Sound sndStart;
	InputStream startingTune;
	byte[] startingBytes;
	
	char text[] = {'L','O','A','D','I','N','G'};
	int cnt = 0;

	public StartScreen(MyMidlet m,Display d)
	{
		mid = m;
		dis = d;
		flag = 0;
		width = this.getWidth();
		height = this.getHeight();
		
		initImages();

		timer = new Timer();
		timer.schedule(new RepaintTask(this), 0, 700);

		// This is built right after the splash, so this call asks the Display to show it in place
		// of the splash.
		dis.setCurrent(this);
	}
	
	public void initImages()
	{
		try
		{
			// The null check lets initImages run again without reloading the image.
			if(imgMainScr==null)
			{
				imgMainScr = Image.createImage("/2.png");
			}
		}
		catch(Exception e)
		{
			// The exception is only printed, and imgMainScr stays null.
			System.out.println("Exception Caught");
		}
	}
	public void paint(Graphics graphics)
	{
		graphics.drawImage(imgMainScr, 0, 0, Graphics.TOP|Graphics.LEFT);
	}
	
	private static class RepaintTask extends TimerTask 
	{
		private final StartScreen screen;
		private RepaintTask(StartScreen screen) 
		{
			this.screen = screen;

		}
		public void run() 
		{
			screen.callPaint();
		}
	}
	
	protected void showNotify(){
		// The old timer is cancelled before a new one is made, so at most one repaint task runs. A
		// cancelled Timer cannot take new tasks, so a fresh Timer is needed.
		dismiss();
		timer = new Timer();
		timer.schedule(new RepaintTask(this), 0, 700);
	}

	private void dismiss(){
		timer.cancel();
	}
	
	private void callPaint()
	{
		this.repaint();
		// The paint runs before the timer task returns.
		this.serviceRepaints();
	}
	protected void hideNotify() 
	{
		dismiss();
		
	}
	

}
