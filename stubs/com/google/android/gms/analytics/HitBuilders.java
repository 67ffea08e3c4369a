package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for Google Analytics (play-services-analytics), which the registry does not serve: trackers take
 * hits and send nothing.
 */
public class HitBuilders {
    public static class HitBuilder<T extends HitBuilder<T>> {
        protected final Map<String, String> hit = new HashMap<>();

        @SuppressWarnings("unchecked")
        public T set(String name, String value) {
            hit.put(name, value);
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(hit);
        }
    }

    /**
     * Unlike the library's builders, which set the hit type (&t) when constructed, this and every
     * other subclass here set none, so built hits lack it.
     */
    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
        }

        public EventBuilder(String category, String action) {
            setCategory(category);
            setAction(action);
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }

        public EventBuilder setValue(long value) {
            return set("&ev", String.valueOf(value));
        }
    }

    public static class AppViewBuilder extends HitBuilder<AppViewBuilder> {
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
    }

    public static class ExceptionBuilder extends HitBuilder<ExceptionBuilder> {
        public ExceptionBuilder setDescription(String description) {
            return set("&exd", description);
        }

        public ExceptionBuilder setFatal(boolean fatal) {
            return set("&exf", fatal ? "1" : "0");
        }
    }
}
