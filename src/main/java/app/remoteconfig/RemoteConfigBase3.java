package app.remoteconfig;

public abstract class RemoteConfigBase3 {
}
