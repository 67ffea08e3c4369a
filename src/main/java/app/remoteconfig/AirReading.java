package app.remoteconfig;

/** One pollutant's air quality index in a reading (GeneralUtils.findMaxComponent keeps the highest). */
public final class AirReading {
    public final int level;
    public final int value;
    public final Pollutant pollutant;

    public AirReading(int level, Pollutant pollutant) {
        this.level = level;
        this.value = level;
        this.pollutant = pollutant;
    }
}
