package unnamed;

/**
 * Class to calculate sunrise and sunset time.
 */
public class SunTimesCalculator {
    /**
     * Results live in the fields, so each calculate call overwrites the previous result on the
     * shared instance.
     */
    public static SunTimesCalculator instance;

    //output variables
    /**
     * Status of the result: 0 while the sun is up (or never sets that day),
     * 1 while it is down (or never rises that day).
     */
    public int status;
    public long sunriseTime;
    public long sunsetTime;

   /**
     * Returns the SunTimesCalculator shared instance.
     *
     * @return
     *      the SunTimesCalculator shared instance.
     */
    public static SunTimesCalculator getInstance()
    {
        if(instance == null)
            instance = new SunTimesCalculator();
        return instance;
    }

    /**
     * Calculates the sunrise and sunset for the date and location.
     * If the sun never rises or never sets that day, both times are set to -1.
     * @param date
     *      the date for which to calculate the sunrise and sunset.
     * @param lat
     *      the place latitude.
     * @param lng
     *      the place longitude.
     */
    public void calculate(long date, double lat, double lng)
    {
        // days since 2000-01-01 12:00 UTC
        float daysSince2000 = (date - 946728000000L) / 8.64E07F;

        // mean anomaly
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double m = meanAnomaly;

        // ecliptic longitude of the sun
        double solarLng = Math.sin(m) * 0.03341960161924362 + m + Math.sin(2.0F * meanAnomaly) * 0.00034906598739326
                + Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + 1.796593063 + 3.141592653589793;

        // Longitude as a fraction of a day. East is positive, which gives a negative value and
        // moves transit earlier.
        double arcLongitude = -lng / 360.0;
        // solar transit, in days since 2000
        double transit = Math.round(daysSince2000 - 0.0009F - arcLongitude) + 0.0009F + arcLongitude
                + Math.sin(m) * 0.0053 + Math.sin(2.0 * solarLng) * -0.0069;

        // declination of the sun
        double declination = Math.asin(Math.sin(solarLng) * Math.sin(0.4092797040939331));
        // Degrees to radians.
        double latRad = 0.01745329238474369 * lat;

        // hour angle for a solar altitude of -6 degrees
        double cosHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(latRad) * Math.sin(declination))
                / (Math.cos(latRad) * Math.cos(declination));
        // At or beyond ±1 no hour angle exists. Both times become -1, and only status tells day
        // from night.
        if (cosHourAngle >= 1.0)
        {
            // the sun never rises
            status = 1;
            sunsetTime = -1;
            sunriseTime = -1;
            return;
        }
        if (cosHourAngle <= -1.0)
        {
            // the sun never sets
            status = 0;
            sunsetTime = -1;
            sunriseTime = -1;
            return;
        }

        // acos gives radians, and dividing by 2π turns one full turn into one day. For example,
        // π/2 gives 0.25, which is six hours on each side of transit.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        // Days since the reference instant are converted back to epoch milliseconds at 86,400,000
        // ms per day.
        sunsetTime = Math.round((transit + hourAngle) * 8.64E07) + 946728000000L;
        sunriseTime = Math.round((transit - hourAngle) * 8.64E07) + 946728000000L;

        // Status is 0 only when date falls strictly between this day's sunrise and sunset.
        if (sunriseTime < date && sunsetTime > date)
        {
            status = 0;
        }
        else
        {
            status = 1;
        }
    }
}
