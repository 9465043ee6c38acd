/*
 * Timer task whose every run calls callPaint on its MainCanvas.
 */
import java.util.TimerTask;

class Animation extends TimerTask 
{
 MainCanvas mainCan;
 public Animation(MainCanvas m)
 {
  mainCan = m;
 }
 public void run()
 {
  mainCan.callPaint();
 }
 
}
