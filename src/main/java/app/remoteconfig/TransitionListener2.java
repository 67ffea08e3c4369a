package app.remoteconfig;

public interface TransitionListener2 {}
