package app.remoteconfig;

public interface Placeholder2 {
}
