package app.remoteconfig;

public interface NetworkCallFactory extends ContextElementDefaults {
	MeasureResult createCall(LazyLayoutScope lazyLayoutScope, Measurable measurable, long constraints);
}
