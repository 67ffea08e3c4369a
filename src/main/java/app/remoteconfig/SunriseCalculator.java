/*
 * Computes sunrise and sunset times from latitude, longitude and a millisecond timestamp. It
 * stores them, with a day/night flag, in mutable fields that each calculate call overwrites. The
 * fields are only meaningful after a call and are seen by anyone holding the object.
 */
package app.remoteconfig;

public final class SunriseCalculator {
    public static SunriseCalculator instance;
    public long sunriseMillis;
    public long sunsetMillis;
    public int polarState;

    public final void calculate(double latitude, double longitude, long timeMillis) {
        // Fractional days elapsed since the fixed millisecond offset, at 8.64E07 ms per day. The
        // same offset is added back when the results are turned into timestamps.
        float daysSince2000 = (timeMillis - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double center1 = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center1;
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        double longitudeOffset = -longitude / 360.0;
        // Rounds to a whole day count adjusted for longitude. For example, longitude 90 gives an
        // offset of -0.25, moving the transit estimate a quarter day earlier.
        double transitApprox = Math.round(daysSince2000 - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
        double transitCorrected = Math.sin(anomaly) * 0.0053 + transitApprox;
        double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + transitCorrected;
        double sinEclipticLongitude = Math.sin(eclipticLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinEclipticLongitude);
        double latitudeRad = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRad);
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        // A cosine at or above 1 means no hour angle reaches the target altitude, so both times
        // become -1 and polarState becomes 1.
        if (cosHourAngle >= 1.0) {
            this.polarState = 1;
            this.sunriseMillis = -1L;
            this.sunsetMillis = -1L;
            return;
        }
        // At or below -1 the altitude is exceeded all day, so both times are -1 and polarState is
        // 0.
        if (cosHourAngle <= -1.0) {
            this.polarState = 0;
            this.sunriseMillis = -1L;
            this.sunsetMillis = -1L;
            return;
        }
        // Converts the hour angle to a fraction of a day. A cosHourAngle of 0 gives acos of π/2,
        // so 0.25, which puts sunrise and sunset six hours either side of solarTransit.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        // Here the minus branch is stored as sunrise and the plus branch as sunset.
        this.sunriseMillis = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
        this.sunsetMillis = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
        // polarState becomes 0 only while timeMillis lies strictly between the two computed times,
        // and 1 otherwise.
        if (this.sunriseMillis < timeMillis && this.sunsetMillis > timeMillis) {
            this.polarState = 0;
            return;
        }
        this.polarState = 1;
    }
}
