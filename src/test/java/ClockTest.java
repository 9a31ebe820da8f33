/*
 * Paints into off-screen images and reads each hand's direction from the centroid of its colour,
 * checking it against hms, the UTC arithmetic behind hms(5), and which pixels a hand lights at
 * known angles.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.TimeZone;
import org.junit.Test;

public class ClockTest
{
    /** The direction, clockwise from 12 o'clock, of the pixels of a colour about the centre. */
    static double direction(BufferedImage screen, Color color)
    {
        double sumX = 0, sumY = 0;
        int count = 0;
        for (int x = 0; x < screen.getWidth(); x++)
            for (int y = 0; y < screen.getHeight(); y++)
                if (screen.getRGB(x, y) == color.getRGB())
                {
                    sumX += x - screen.getWidth() / 2;
                    sumY += y - screen.getHeight() / 2;
                    count++;
                }
        assertTrue(count > 0);
        // Offsets are from the image centre and y grows downward, so atan2(x, -y) measures
        // clockwise from 12: a centroid straight to the right gives π/2.
        return Math.atan2(sumX, -sumY);
    }

    static BufferedImage blank(int size)
    {
        BufferedImage screen = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics g = screen.getGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, size, size);
        return screen;
    }

    static boolean lit(BufferedImage screen, int x, int y)
    {
        return screen.getRGB(x, y) != Color.white.getRGB();
    }

    @Test
    public void handsShowTheTimeOfHmsForTheHoursParameter()
    {
        Clock clock = Host.host(new Clock(), 200, 200, "hours", "5.5");
        clock.init();
        BufferedImage screen;
        int minutes;
        // Repeat until the minute read before painting is still current afterwards, so a rollover
        // mid-paint cannot skew the expected angle.
        do
        {
            minutes = new hms(5.5).getMinutes();
            screen = blank(200);
            clock.paint(screen.getGraphics());
        }
        while (minutes != new hms(5.5).getMinutes());
        // Called only for the assertion that blue and red pixels exist.
        direction(screen, Color.blue);
        direction(screen, Color.red);
        double error = direction(screen, Color.black) - minutes * Math.PI / 30;
        // IEEEremainder folds the error into ±π, so a hand near 12 is not counted 2π off.
        assertEquals(0, Math.IEEEremainder(error, 2 * Math.PI), 0.1);
    }

    @Test
    public void getHoursReadsUtcLessTheOffsetAsFractionalHours()
    {
        TimeZone local = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try
        {
            // Whole minutes since the epoch modulo 1440, as hours, so the value is low by under
            // 1/60; the 0.02 tolerance covers that and the remainder by 24 covers midnight.
            double utc = System.currentTimeMillis() / 60000 % 1440 / 60.0;
            assertEquals(0, Math.IEEEremainder(new hms(5).get_hours() - (utc - 5), 24), 0.02);
        }
        finally
        {
            TimeZone.setDefault(local);
        }
    }

    @Test
    public void handsTurnClockwiseFromTwelve()
    {
        BufferedImage screen = blank(100);
        new hmHand(50, 50, 40, 6, 6).draw(Color.black, 0, screen.getGraphics());
        assertTrue(lit(screen, 50, 48) && lit(screen, 50, 15));
        assertFalse(lit(screen, 50, 60) || lit(screen, 85, 50));

        screen = blank(100);
        new hmHand(50, 50, 40, 6, 6).draw(Color.black, Math.PI / 2, screen.getGraphics());
        assertTrue(lit(screen, 85, 50));
        assertFalse(lit(screen, 50, 15));

        screen = blank(100);
        // A sweep hand of 40 reaches y=10 but not 9, and its tail ends at 58, not 59.
        new sweepHand(50, 50, 40, 3).draw(Color.black, 0, screen.getGraphics());
        assertTrue(lit(screen, 50, 58) && lit(screen, 50, 10));
        assertFalse(lit(screen, 50, 59) || lit(screen, 50, 9));
    }
}
