/*
 * Returns the Random held by a RandomLocal created with argument 1, casting the holder's get
 * result on every call.
 */
package app.remoteconfig;

import java.util.Random;

public final class RandomProvider extends RandomBase {

    public final RandomLocal randomHolder = new RandomLocal(1);

    public RandomProvider() {
    }

    @Override
    public final Random getRandom() {
        return (Random) this.randomHolder.get();
    }
}
