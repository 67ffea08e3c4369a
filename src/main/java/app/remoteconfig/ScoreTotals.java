package app.remoteconfig;

public final class ScoreTotals {
    public int count;
    public long valueA;
    public long valueB;
    public long valueC;
    public long valueD;

    // Blends value and weight 1:3; a zero weight leaves value unchanged.
    public static long weightedSum(long value, long weight) {
        long weightPart;
        if (weight == 0L) {
            return value;
        }
        long valuePart = value / 4L;
        // Each part is divided by 4 before the multiply, so the remainder is dropped. For example,
        // value 100 and weight 40 give 25 + 30 = 55, and weight 3 contributes 0.
        return valuePart + ((weightPart = weight / 4L) * 3L);
    }
}
