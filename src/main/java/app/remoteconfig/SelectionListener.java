package app.remoteconfig;

public interface SelectionListener {}
