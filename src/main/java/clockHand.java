/*
 * An abstract clock hand stored as base points around a pivot at index 0. transform rotates these
 * points about the pivot into the trans arrays, and subclasses fill the base points in
 * initializePoints and draw from the trans arrays. Each point is first mirrored through the pivot,
 * so at angle 0 a point below the pivot ends up above it, and increasing angles turn the hand
 * clockwise on screen.
 */
import java.awt.Color;
import java.awt.Graphics;

abstract class clockHand
{

    protected int baseX [];
    protected int baseY [];
    protected int transX[];
    protected int transY[];
    /**
     * Count of points that transform processes and that subclasses draw. The arrays are sized to
     * it.
     */
    protected int numberOfPoints;

//-----------------------------------------------------------------------------
    public clockHand(int x, int y, int length, int width, int numberOfPoints)
    {
        baseX = new int[numberOfPoints];
        baseY = new int[numberOfPoints];
        transX= new int[numberOfPoints];
        transY= new int[numberOfPoints];
        // The arrays must exist before the subclass fills them. numberOfPoints is set only
        // afterwards, so initializePoints must not read it.
        initializePoints(x, y, length, width);
        this.numberOfPoints=numberOfPoints;

    }
//-----------------------------------------------------------------------------
    public abstract void draw(Color  color, double angle, Graphics graphics);
//-----------------------------------------------------------------------------
    protected abstract void initializePoints(int x, int y, int length, int width);
//-----------------------------------------------------------------------------
    protected void transform(double angle)
    {
        for (int i=0; i<numberOfPoints; i++)
        {
            // Example: pivot (100,100) and point (100,150). Angle 0 gives (100,50), pointing up,
            // while π/2 gives (150,100), pointing right.
            transX[i]=(int) ((baseX[0]-baseX[i])* Math.cos(angle) - (baseY[0]-baseY[i])*Math.sin(angle)+baseX[0]);
            transY[i]=(int) ((baseX[0]-baseX[i])* Math.sin(angle) + (baseY[0]-baseY[i])*Math.cos(angle)+baseY[0]);
        }
    }
//-----------------------------------------------------------------------------
}
