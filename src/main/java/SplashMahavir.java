/*
 * Animated loading canvas that a timer repaints every 180 ms. Each paint clears to white, draws
 * the MIDlet's logo, and then writes LOADING with one letter large, its neighbours medium and the
 * rest small, moving the large letter one place on each paint. The timer is cancelled whenever the
 * canvas is hidden and a new one is made each time it is shown, because a cancelled Timer cannot
 * be scheduled again.
 */
import com.nokia.mid.ui.FullCanvas;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class SplashMahavir extends FullCanvas 
{
	
	private Timer timer;
	private Display dis;
	private MyMidlet mid;
	
	private int width, height;
	
	char text[] = {'L','O','A','D','I','N','G'};
	int cnt = 0;
	
	public SplashMahavir(MyMidlet m, Display d) 
	{
		mid = m;
		dis = d;
		width = this.getWidth();
		height = this.getHeight();

		timer = new Timer();
		timer.schedule(new RepaintTask(this), 0, 180);

		dis.setCurrent(this);
	}
	
	
	public void paint(Graphics graphics) 
	{

		graphics.setColor(255,255,255);
		graphics.fillRect(0, 0, width, height);
		try
		{
			// A null logo throws here and is caught, so the letters still draw.
			graphics.drawImage(mid.imgHandy, 0, height/2-35, Graphics.TOP|Graphics.LEFT);
		}
		catch(Exception e)
		{
			System.out.println("Images are not loaded");
		}
		
		graphics.setColor(255,0,0);
		int dx = 50;
		// current letter large, its neighbours medium, the rest small
		for(int i=0;i<7;i++)
		{
		   if(i==cnt)
		   {
			  graphics.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE));  
		   }
		   else if(i==(cnt-1)||i==(cnt+1)||((cnt==6)&&(i==0)))
		   {
			   graphics.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		   }
		   else
		   {
			   graphics.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
		   }
		   
		   graphics.drawChar(text[i], dx, 190, Graphics.TOP|Graphics.LEFT);
		   // Letters start at x 50 and sit 12 px apart, so G lands at x 122 on row y 190.
		   dx = dx + 12;
		}
		// cnt moves on every paint, not every timer tick, so any extra repaint also moves the
		// highlight. It cycles 0 to 6.
		cnt++;
		if(cnt==7)
		{
			cnt = 0;
		}
	}
	
	private static class RepaintTask extends TimerTask 
	{
		private final SplashMahavir splash;
		private RepaintTask(SplashMahavir splash) 
		{
			this.splash = splash;

		}
		public void run() 
		{
			splash.callPaint();
		}
	}
	
	protected void showNotify(){
		// The timer from the constructor is cancelled first, so only one task drives repaints.
		dismiss();
		timer = new Timer();
		timer.schedule(new RepaintTask(this), 0, 180);
	}

	private void dismiss(){
		timer.cancel();
	}

	protected void hideNotify(){
		dismiss();
	}
	
	private void callPaint()
	{
		this.repaint();
		// serviceRepaints makes the queued paint run before the timer task returns.
		this.serviceRepaints();
	}
	
}
