/*
 * Holds the state of a suspended WeatherRepository.loadFromPrefs call: key and prefs keep its
 * locals and label its resume point. invokeSuspend stores the result, sets label's top bit to mark
 * a resume, and calls loadFromPrefs again with null arguments and itself.
 */
package app.remoteconfig;

import android.content.SharedPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefsContinuation extends ContinuationImpl {
    public String key;
    public SharedPreferences prefs;
    public Object result;
    public int label;
    public final WeatherRepository repository;

    public PrefsContinuation(WeatherRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadFromPrefs(null, null, this);
    }
}
