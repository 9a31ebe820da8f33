/*
 * A Date that can be shifted by a number of hours and read back as fractional hours.
 */
import java.util.Date;

class hms extends Date
{
//-----------------------------------------------------------------------------

    public hms() {}
//-----------------------------------------------------------------------------

    public hms(double hours)
    {
        long offset=this.getTimezoneOffset() * 60 * 1000;
        // Adding the timezone offset, given in minutes, makes the local-field getters show UTC.
        // Subtracting hours then moves that time back by the given amount.
        this.setTime(this.getTime()+offset-(long)(hours*3600*1000));
    }

//-----------------------------------------------------------------------------
    public double get_hours()
    {
        // Example: 14:30 gives 14.5. Seconds are ignored.
        return(super.getHours()+getMinutes()/60.0);
    }
//-----------------------------------------------------------------------------

}
