/*
 * A thin clock hand drawn as a single line through the pivot, with a short tail on the far side.
 * It needs at least three points.
 */
import java.awt.Color;
import java.awt.Graphics;

class sweepHand
extends clockHand
{
    public sweepHand(int x, int y, int length, int numberOfPoints)
    {
        // Width 0 is passed because a line has no width.
        super(x, y, length, 0, numberOfPoints);
    }

//-----------------------------------------------------------------------------

    public void draw(Color color, double angle, Graphics graphics)
    {
        transform(angle);
        graphics.setColor(color);
            graphics.drawLine(transX[1], transY[1], transX[2], transY[2]);
    }
//-----------------------------------------------------------------------------
    protected void initializePoints(int x, int y, int length, int width)
    {
        baseX[0]=x;
        baseY[0]=y;
        baseX[1]=x;
        // The tail is a fifth of the length on the opposite side. After the mirroring in
        // transform, the tip points up and the tail points down at angle 0.
        baseY[1]=y-length/5;
        baseX[2]=x;
        baseY[2]=y+length;

    }
//-----------------------------------------------------------------------------

}
