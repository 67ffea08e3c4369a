package app.remoteconfig;

public interface FrameSource {
    PackedPair createSession(FrameSession frameSession);

    long getDuration(FrameSession frameSession);

    TextContextMenuData getSource();
}
