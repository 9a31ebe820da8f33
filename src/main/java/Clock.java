/*
 * Draws an analog clock whose three hands are built once in init around the applet centre and
 * pointed by paint from a single hms reading; start launches a thread that calls repaint every
 * second until stop ends it.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;

/**
 * The analog clock: an hour and a minute hmHand and a seconds sweepHand, pivoting at the centre
 * and redrawn every second.
 */
public class Clock  extends  Applet  implements Runnable {

    /**
     * Null whenever no thread runs, so start after stop creates a new one.
     */
    Thread m_Clock;

    // Variables privées
    private   Double m_hours = null;
    private    final String PARAM_hours = "hours";
    private    hmHand    m_hourHand;
    private    hmHand    m_minuteHand;
    private    sweepHand m_secondHand;

    public void init()
    {
        String param;

        param = getParameter(PARAM_hours);
        // Without it the clock shows local time; with it, UTC less that many hours.
        if ( param != null)
           m_hours  = Double.valueOf(param);

        // A 200x200 applet gives centre (100,100), radius 100 and lengths 50, 75 and 90 for the
        // three hands.
        int x = size().width/2;
        int y = size().height/2;
        int nRadius = Math.min(x, y);
        m_hourHand   = new hmHand(x, y, nRadius/2, 10, 6);
        m_minuteHand = new hmHand(x, y, nRadius*3/4, 6, 6);
        m_secondHand = new sweepHand(x, y, nRadius*9/10, 3);
    }

    public void paint(Graphics g)
    {
        // One reading feeds all hands; hours times π/6 maps 12 hours to 2π, so 3.0 gives π/2, and
        // minutes or seconds times π/30 map 60 likewise.
        hms time = ( m_hours != null ) ? new hms(m_hours) : new hms();
        m_hourHand.draw(Color.blue, time.get_hours() * Math.PI / 6, g);
        m_minuteHand.draw(Color.black, time.getMinutes() * Math.PI / 30, g);
        m_secondHand.draw(Color.red, time.getSeconds() * Math.PI / 30, g);
    }

    public void start()
    {
        if ( m_Clock == null )
        {
            m_Clock = new Thread(this);
            m_Clock.start();
        }
    }

    public void stop()
    {
        if ( m_Clock != null )
        {
            m_Clock.stop();
            m_Clock = null;
        }
    }

    public void run()
    {
        while ( true )
        {
            try
            {
                repaint();
                Thread.sleep(1000);
            }
            catch ( InterruptedException e )
            {
                stop();
            }
        }
    }
}
