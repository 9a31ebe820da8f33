/*
 * Runs Scroll through Host and renders frames into a 100x60 image, locating text by the leftmost
 * pixel of a colour; other tests cover how parameters become the font and colour, thread start and
 * stop, the host info tables, and Modulo.
 */
import static org.junit.Assert.*;

import java.awt.Font;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class ScrollTest
{
    /** The first column holding a pixel of the given colour, or -1. */
    static int leftmost(BufferedImage screen, int rgb)
    {
        for (int x = 0; x < screen.getWidth(); x++)
            for (int y = 0; y < screen.getHeight(); y++)
                if ((screen.getRGB(x, y) & 0xffffff) == rgb)
                    return x;
        return -1;
    }

    static int[] frames(Scroll scroll, int count)
    {
        BufferedImage screen = new BufferedImage(100, 60, BufferedImage.TYPE_INT_RGB);
        int[] left = new int[count];
        for (int i = 0; i < count; i++)
        {
            // Each update call counts as one frame, and the leftmost red column after it is
            // recorded.
            scroll.update(screen.getGraphics());
            left[i] = leftmost(screen, 0xff0000);
        }
        return left;
    }

    static Font fontFor(String... params)
    {
        Scroll scroll = Host.host(new Scroll(), 100, 60, params);
        scroll.init();
        return scroll.getFont();
    }

    @Test
    public void scrollsLeftAPixelAFrameAndWrapsRound()
    {
        Scroll scroll = Host.host(new Scroll(), 100, 60, "string", "I", "R", "255", "G", "0", "B", "0");
        scroll.init();
        int[] left = frames(scroll, 104);
        // No red shows at frame 0; from then the text moves left one column per frame, reaching
        // under 5 by frame 100 and wrapping past 90 by frame 103.
        assertEquals(-1, left[0]);
        for (int i = 10; i < 90; i++)
            assertEquals(left[i] - 1, left[i + 1]);
        assertTrue(left[100] < 5);
        assertTrue(left[103] > 90);
    }

    @Test
    public void parametersSetWhatIsDrawnAndAbsentOnesKeepTheirDefaults()
    {
        assertEquals(new Font("Courier", Font.PLAIN, 12), fontFor("string", "I"));
        assertEquals(new Font("Serif", Font.BOLD, 20), fontFor("font", "Serif", "style", "bold", "size", "20"));
        assertEquals(Font.ITALIC, fontFor("style", "iTaLiC").getStyle());
        // Style names match in any case; anything else, bolditalic or empty included, stays plain,
        // while a non-numeric size makes init throw.
        assertEquals(Font.PLAIN, fontFor("style", "bolditalic").getStyle());
        assertEquals(Font.PLAIN, fontFor("style", "").getStyle());
        assertThrows(NumberFormatException.class, () -> fontFor("size", "big"));

        // With no R, G or B given, the text comes out pure blue.
        Scroll blue = Host.host(new Scroll(), 100, 60, "string", "I");
        blue.init();
        BufferedImage screen = new BufferedImage(100, 60, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 10; i++)
            blue.update(screen.getGraphics());
        assertTrue(leftmost(screen, 0x0000ff) >= 0);
    }

    @Test
    public void stopEndsTheThreadAndStartMakesANewOne() throws Exception
    {
        AtomicInteger repaints = new AtomicInteger();
        Scroll scroll = Host.host(new Scroll() {
            // repaint only counts here, showing the thread runs without drawing anything.
            public void repaint() { repaints.incrementAndGet(); }
        }, 100, 60);
        scroll.init();
        scroll.start();
        Thread first = scroll.m_Scroll;
        Thread.sleep(200);
        assertTrue(repaints.get() > 0);
        scroll.stop();
        // Waits at most a second so a thread that outlives stop fails the test rather than hanging
        // it.
        first.join(1000);
        assertFalse(first.isAlive());
        scroll.start();
        assertNotSame(first, scroll.m_Scroll);
        assertTrue(scroll.m_Scroll.isAlive());
        scroll.stop();
    }

    @Test
    public void tellsTheHostWhatItIsAndWhichParametersItTakes()
    {
        Scroll scroll = new Scroll();
        assertTrue(scroll.getAppletInfo().startsWith("Name: Scroll"));
        List<String> names = new ArrayList<>();
        for (String[] row : scroll.getParameterInfo())
            names.add(row[0]);
        assertEquals(Arrays.asList("string", "font", "style", "size", "fps", "R", "G", "B", "AmplX", "AmplY"), names);
    }

    @Test
    public void moduloKeepsTheFractionalPartScaledBackUp()
    {
        Scroll scroll = new Scroll();
        // Results keep the dividend's sign: 250 gives 50, 300 gives 0 and -250 gives -50.
        assertEquals(50, scroll.Modulo(250, 100));
        assertEquals(0, scroll.Modulo(300, 100));
        assertEquals(-50, scroll.Modulo(-250, 100));
    }
}
