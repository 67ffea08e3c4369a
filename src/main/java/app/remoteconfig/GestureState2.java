/*
 * Tracks one pointer gesture: reset sets the start point and clears the flags, and clampMove keeps
 * later positions within a distance of that start.
 */
package app.remoteconfig;

public final class GestureState2 {
    public float startX = 0f;
    public float startY = 0f;
    public float currentX = 0f;
    public float currentY = 0f;
    public float previousX = 0f;
    public float previousY = 0f;
    public boolean hasStart = false;
    public boolean moved = false;
    public boolean scaled = false;

    public final void reset(float x, float y) {
        startX = x;
        startY = y;
        currentX = x;
        currentY = y;
        previousX = x;
        previousY = y;
        hasStart = true;
        moved = false;
        scaled = false;
    }

    public final void clampMove(float x, float y, float clampDistance) {
        float dx = x - startX;
        float dy = y - startY;
        float dist = (float) Math.hypot(dx, dy);
        float maxDist = Math.max(dist, 0.01f);
        // The factor is at most 1, so points inside the limit pass unchanged; for start (0,0),
        // point (30,40) and clamp 10, dist is 50, the factor 0.2, and current becomes (6,8).
        float scaleFactor = Math.min(clampDistance / maxDist, 1.0f);
        currentX = startX + dx * scaleFactor;
        currentY = startY + dy * scaleFactor;
        previousX = currentX;
        previousY = currentY;
        moved = true;
    }
}
