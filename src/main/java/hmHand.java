/*
 * A solid clock hand drawn as a filled polygon whose base shape is a narrow, pointed, six-sided
 * blade hanging below the pivot.
 */
import java.awt.Color;
import java.awt.Graphics;

/**
 * A filled six-point hand. numberOfPoints must be at least 6, or initializePoints writes past the
 * arrays.
 */
class hmHand
extends clockHand
{
//-----------------------------------------------------------------------------
    public hmHand(int x, int y, int length, int width, int numberOfPoints)
    {
        super(x, y, length, width, numberOfPoints);
    }
//-----------------------------------------------------------------------------
    public void draw(Color color, double angle, Graphics graphics)
    {
        transform(angle);
        graphics.setColor(color);
        graphics.fillPolygon(transX, transY, numberOfPoints);
    }
//-----------------------------------------------------------------------------
    protected void initializePoints(int x, int y, int length, int width)
    {
        // Example: x=100, y=100, length 50, width 10 gives (100,100), (95,105), (95,140),
        // (100,150), (105,140) and (105,105). After mirroring, the tip points up.
        baseX[0]=x;
        baseY[0]=y;
        baseX[1]=baseX[0]-width/2;
        baseY[1]=baseY[0]+width/2;
        baseX[2]=baseX[1];
        baseY[2]=baseY[0]+length-width;
        baseX[3]=baseX[0];
        baseY[3]=baseY[0]+length;
        baseX[4]=baseX[0]+width/2;
        baseY[4]=baseY[2];
        baseX[5]=baseX[4];
        baseY[5]=baseY[1];
    }
//-----------------------------------------------------------------------------
}
