package app.remoteconfig;

public abstract class RouteLeg {
}
