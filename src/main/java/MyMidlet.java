/*
 * MIDlet entry point that loads a shared logo image when constructed, then builds the splash,
 * start and main screens on the first startApp. SplashMahavir and StartScreen each take the
 * Display and make themselves current as they are built.
 */
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class MyMidlet extends MIDlet 
{
	
	private Display dis = null;
	
	public Image imgHandy = null;
	
	
	public void startApp() throws MIDletStateChangeException 
	{
		initMIDlet();
	}

	
	public void pauseApp(){
	}

	
	public void destroyApp(boolean unconditional) throws MIDletStateChangeException 
	{
	}
public MyMidlet()
{
 initHandyImage();
}
	public void initMIDlet()
	{
		
		// Later startApp calls, such as after a pause, find dis set and build no second set of
		// screens.
		if(dis == null)
		{
			dis = Display.getDisplay(this);
			new SplashMahavir(this,dis);
			new StartScreen(this,dis);
			new MainCanvas(this,dis);
			
			
		}
	}

	
	public void initHandyImage()
	{
		try
	    {
			// On either caught failure imgHandy stays null, and the splash paint catches the
			// resulting drawImage exception.
			imgHandy = Image.createImage("/logo.png");
	    }
	 
	    catch(NullPointerException handyNull)
		{
			System.out.println("Image object is not initialised");
			imgHandy = null;
	    }
	    
	    catch(IOException e)
	    {
	    	System.out.println("IO Exception occured");
	    	imgHandy = null;
	    }
	}
	

	/**
	 * Any destroyApp failure is swallowed so that notifyDestroyed is still reached.
	 */
	void midpStop() 
	{
        try 
        {
            destroyApp(false);
        } 
        catch(Exception ex) 
        {

        }
        notifyDestroyed();
    }
	
}
