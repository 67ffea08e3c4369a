package app.remoteconfig;

public abstract class DefaultCache {
    public static final ComposableContent2 DEFAULT_CACHE;

    static {
        // 19 selects the content variant. The number passed on the next line is the group key.
        SheetItemContent content = new SheetItemContent(19);
        DEFAULT_CACHE = new ComposableContent2(content, false, -2126561889);
    }
}
