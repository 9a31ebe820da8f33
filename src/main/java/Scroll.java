/*
 * An applet that scrolls a text string from right to left, lifting and lowering each character
 * along a sine wave. init reads the applet parameters, builds the font and sets the scroll bounds
 * from the string width and the applet width. start launches a thread that calls repaint and then
 * sleeps m_fps milliseconds, in a loop. Each update draws one frame into an offscreen image
 * through DessineChaine, which also moves the text one pixel left. paint then copies that image to
 * the screen.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

//****************************************************************************s
//                     HIERARCHIE                                             *
//                       \                                                    *
//                      Applet                                            *
//                          \                                                 *
//                                                                            *
//*****************************************************************************


public class Scroll  extends  Applet  implements Runnable {

	 /**
	  * Non-null while the animation thread runs; start and stop use it to decide whether to create
	  * or end the thread.
	  */
	 Thread m_Scroll;


    // Variables privées
    private   String m_string = "";
    private   String m_font = "Courier";
    private   String m_style = "PLAIN";
    private   int m_size = 12;
    private   int m_fps = 10;
    private   int m_Red = 0;
    private   int m_Green = 0;
    private   int m_Blue = 255;
    private   int m_AmplX = 100;
    private   int m_AmplY = 30;
    private    final String PARAM_string = "string";
    private    final String PARAM_font = "font";
    private    final String PARAM_style = "style";
    private    final String PARAM_size = "size";
    private    final String PARAM_fps = "fps";
    private    final String PARAM_Red = "R";
    private    final String PARAM_Green = "G";
    private    final String PARAM_Blue = "B";
    private    final String PARAM_AmplX = "AmplX";
    private    final String PARAM_AmplY = "AmplY";
    /**
     * x position of the first character. It starts at m_nMax, drops by one each frame and wraps
     * once it passes m_nMin.
     */
    private    int   m_nOffset;
    private    int   m_nMax;
    /**
     * Negative: minus the pixel width of the whole string, so the text can slide fully off the
     * left edge.
     */
    private    int   m_nMin;
    /**
     * The string's characters, drawn one at a time so that each one can get its own vertical
     * offset.
     */
    private    char   tChar  [ ];

    /**
     * Offscreen buffer and its graphics. ResizeImage recreates them when the applet size changes.
     */
    private	   Image        m_image;
    private	   Graphics     m_g;
    Dimension    m_dimImage;
    private	   Font         font ;

// --------------------------------------------------------------------------
//  Stopping a thread means to set its reference to null
//	STOP THREAD                             STOP THREAD
// --------------------------------------------------------------------------

public void stop()
    {
    if ( m_Scroll != null )
        {
        m_Scroll.stop();
        // Clearing the reference lets a later start() create a fresh thread.
        m_Scroll = null;
        }
    }




// --------------------------------------------------------------------------
//								PAINT
// --------------------------------------------------------------------------
// Repaint After The Effect, to avoid flickering
//
    public void paint(Graphics g)
    {
        // Before the first update there is no buffer yet, so nothing is drawn.
        if ( m_image != null )
        {
            g.drawImage(m_image, 0, 0, null);
        }
    }


	public void    DessineChaine(Graphics m_g)
	    {
	    m_g.setColor(new Color( m_Red, m_Green, m_Blue));
	    int   nVertOffset = size().height;
	    // Top of a text band of height m_size centred vertically. Example: height 100, size 12
	    // gives 44, and the baseline, after adding m_size, is 56 before the sine shift.
	    nVertOffset = (nVertOffset - m_size)/2;
	    double Valeur;
	    int   CharOffset = 0;


	    for (int i = 0; i < tChar.length ; i++)
	    	{
	    	// Position of this character within one wave period of m_AmplX pixels, measured from
	    	// the right edge. The phase therefore moves along as the text scrolls.
	    	double  LeModulo  = Modulo(m_nMax - m_nOffset + CharOffset,  m_AmplX);
	    	// Maps 0..m_AmplX to 0..2π. Example: m_AmplX 100 and LeModulo 25 give 25/50·π = π/2,
	    	// whose sine of 1 shifts the character down by m_AmplY pixels.
	    	Valeur  = LeModulo / (m_AmplX / 2) * Math.PI;

            // A character left of x = 0 is drawn shifted by the applet width, so it reappears at
            // the right edge. Example: width 300, offset -20 and CharOffset 8 give -12, which is
            // drawn at 288.
            if ( (m_nOffset + CharOffset )< 0 )
               {
               m_g.drawChars( tChar , i , 1,  m_nMax + m_nOffset + CharOffset ,   (int)(Math.sin(Valeur)*m_AmplY) + nVertOffset + m_size );
               }
            else
               {
               m_g.drawChars( tChar , i , 1,  m_nOffset + CharOffset ,   (int)(Math.sin(Valeur)*m_AmplY) + nVertOffset + m_size );
               }
            FontMetrics fmetrics = getFontMetrics ( font ) ;
            // Advances by this character's own width, so proportional fonts stay evenly spaced.
            CharOffset += fmetrics.charWidth( tChar[i]);
	        }

        m_nOffset--;
        // Wraps by adding the width rather than resetting to it. Example: max 300, min -80 and
        // offset -81 give 219.
        if (m_nOffset < m_nMin)
           {
           m_nOffset = m_nMax + m_nOffset;
           }

	    }




    /**
     * One row per parameter that init reads: name, type and description.
     */
    public String[][] getParameterInfo()
    {
        String[][] info =
            {
            { PARAM_string,	"String",		"chaine à afficher" },
            { PARAM_font, 	"String",      "Font de la chaîne" },
            { PARAM_style, 	"String",      "Style de la chaine" },
            { PARAM_size, 	"int",      	"Taille de la chaine" },
            { PARAM_fps, 	"int",      	"Temps d'attente (en ms) entre deux repaint" },
            { PARAM_Red, 	"int",      	"Composante rouge" },
            { PARAM_Green, 	"int",      	"Composante verte" },
            { PARAM_Blue, 	"int",      	"Composante bleue" },
            { PARAM_AmplX, 	"int",      	"Amplitude du sinus horizontale" },
            { PARAM_AmplY, 	"int",      	"Amplitude du sinus verticale" },
            };
        return info;
     }






    public void destroy()
    {
    }

    public void ResizeImage()
    {
        // The current applet size is compared with the size the buffer was made for.
        int nWidth  = size().width;
        int nHeight = size().height;

        // previous allocated object
        if ( m_dimImage != null )
        {
            // same size, nothing to do
            if ( m_dimImage.width == nWidth && m_dimImage.height == nHeight )
            {
                return;
            }
        }

        // allocates a new image
        m_dimImage = new Dimension(nWidth, nHeight);
        // A new image is allocated only on the first call or after a resize.
        m_image = createImage(nWidth, nHeight);
        m_g   = m_image.getGraphics();

    }


    public void update(Graphics g)
    {
        // Overrides the default clear-then-paint. The frame is built offscreen on a white
        // background and copied in one drawImage, which avoids flicker.
        ResizeImage();
        m_g.setColor(Color.white);
        m_g.fillRect(0, 0, m_dimImage.width, m_dimImage.height);

        m_g.setColor(g.getColor());

 	    DessineChaine(m_g);
        paint(g);
    }



// --------------------------------------------------------------------------
//								START THREAD
//								START THREAD
// --------------------------------------------------------------------------
// Create a new thread if it doesn't already exist
//
    public void start()
    {
        // Only one animation thread is created, even if start is called repeatedly.
        if ( m_Scroll == null )
        {
            m_Scroll = new Thread(this);
            m_Scroll.start();
        }
    }


	public String getAppletInfo()
	{
	return ("Name: Scroll\r\n" +
			"Author: Marc Lefort\r\n" +
			"Created with Microsoft Visual J++ Version 1.0");

	}


    /**
     * Endless frame loop. repaint only queues an update on the AWT thread, and the sleep sets the
     * frame delay, so a larger m_fps scrolls more slowly.
     */
    public void run()
    {
      while ( true )
      {
         try
         {
            repaint();
            Thread.sleep(m_fps);
         }
         catch ( InterruptedException e )
         {
            stop();
         }
      }
    }



// --------------------------------------------------------------------------
//								INITIALISATION
// --------------------------------------------------------------------------
// Initialization (reads parameters, sets up the font)
//
   public void init()
       {

          String param;

          param = getParameter(PARAM_string);
          if ( param != null)
             m_string  = param;

          param = getParameter(PARAM_font);
          if ( param != null)
             m_font  = param;

          param = getParameter(PARAM_style);
          if ( param != null)
             m_style  = param;


          param = getParameter(PARAM_size);
          // Numeric parameters go through Integer.parseInt, so a non-numeric value throws
          // NumberFormatException here.
          if ( param != null)
             m_size  = Integer.parseInt(param);

          param = getParameter(PARAM_fps);
          if ( param != null)
             m_fps  = Integer.parseInt(param);

          param = getParameter(PARAM_Red);
          if ( param != null)
             m_Red  = Integer.parseInt(param);

          param = getParameter(PARAM_Green);
          if ( param != null)
             m_Green  = Integer.parseInt(param);

          param = getParameter(PARAM_Blue);
          if ( param != null)
             m_Blue  = Integer.parseInt(param);

          param = getParameter(PARAM_AmplX);
          if ( param != null)
             m_AmplX  = Integer.parseInt(param);

          param = getParameter(PARAM_AmplY);
          if ( param != null)
             m_AmplY  = Integer.parseInt(param);


          int nStyle = Font.PLAIN ; //Default


          // Only BOLD or ITALIC are recognised, in any letter case. Any other value gives a plain
          // font, and the two cannot be combined.
          if ( m_style.equalsIgnoreCase("BOLD") )
             nStyle = Font.BOLD ;	// Lê Gras

	      if ( m_style.equalsIgnoreCase("ITALIC") )
             nStyle = Font.ITALIC ;

          font = new Font ( m_font, nStyle , m_size ) ;
          setFont(font);

          FontMetrics fm = getFontMetrics(font);
          // The bounds are computed once, here. ResizeImage does not update them when the applet
          // is resized.
          m_nMin   = -fm.stringWidth(m_string);
          m_nMax   = size().width;
          m_nOffset = m_nMax;

          tChar = m_string.toCharArray();
       
       

      }

    /**
     * Remainder of x1/x2, computed as the fractional part of the quotient times x2 and truncated
     * to int. Example: 250 and 100 give 2.5, then 0.5·100 = 50. The result takes the sign of x1.
     */
    public int Modulo(double x1, double x2)
       {
       double Temp;
       int LeModulo;
       double LeModulo2;
    
       Temp = x1/x2;
       LeModulo2 = (Temp - (int)Temp)*x2;
       LeModulo = (int)LeModulo2;
     
       return LeModulo;
       }
    

}
