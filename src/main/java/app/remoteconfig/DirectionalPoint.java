/*
 * Keeps a fixed base point and a direction that grows by adding unit vectors, either toward given
 * points or from other instances' directions. The constructor normalizes the starting direction.
 * Later additions are summed without renormalizing. An exactly reversed addition swaps the
 * direction to a perpendicular and sets the opposite flag.
 */
package app.remoteconfig;

public final class DirectionalPoint
{
    public final float             baseX;
    public final float             baseY;
    public        float            dirX;
    public        float            dirY;
    public        boolean          opposite;

    /**
     * A zero start direction leaves dirX and dirY at 0; otherwise, for example, (3, 4) has length
     * 5 and is stored as (0.6, 0.8).
     */
    public DirectionalPoint(final float baseX, final float baseY, final float dirX, final float dirY)
    {
        this.dirX = 0.0f;
        this.dirY = 0.0F;
        this.opposite = false;
        this.baseX = baseX;
        this.baseY = baseY;
        final double n = Math.sqrt(dirX * dirX + dirY * dirY);
        if (n != 0.0)
        {
            this.dirX = (float)(dirX / n);
            this.dirY = (float)(dirY / n);
        }
    }

    public final void addPoint(final float n, final float n2)
    {
        // Base (0,0) with dir (0.6, 0.8) and point (0, -5): the offset normalizes to (0, -1) and
        // the sum is (0.6, -0.2). A point equal to the base gives a zero offset and leaves the
        // direction unchanged.
        float n3 = n - this.baseX;
        float n4 = n2 - this.baseY;
        final double n5 = Math.sqrt(n3 * n3 + n4 * n4);
        if (n5 != 0.0)
        {
            n3 = (float)(n3 / n5);
            n4 = (float)(n4 / n5);
        }
        // Exactly opposite directions would cancel out, so turn to the perpendicular instead.
        if (n3 == -this.dirX && n4 == -this.dirY)
        {
            this.opposite = true;
            this.dirX = -n4;
            this.dirY = n3;
            return;
        }
        this.dirX += n3;
        this.dirY += n4;
    }

    public final void addVector(final DirectionalPoint directionalPoint)
    {
        // The other direction is added as stored, so it need not be unit length; the reversal test
        // uses exact float equality, and this class never clears the opposite flag.
        final float n = directionalPoint.dirX;
        final float dirX = this.dirX;
        if (n == -dirX && directionalPoint.dirY == -this.dirY)
        {
            this.opposite = true;
            this.dirX = -directionalPoint.dirY;
            this.dirY = directionalPoint.dirX;
            return;
        }
        this.dirX = dirX + n;
        this.dirY += directionalPoint.dirY;
    }

    @Override
    public final String toString()
    {
        return "(" + this.baseX + "," + this.baseY + " " + this.dirX + "," + this.dirY + ")";
    }
}
