package app.remoteconfig;

/** One change to the map scene: the value to set at a path of the scene's style. */
public class SceneUpdate {
    public final String path;
    public final String value;

    public SceneUpdate(String path, String value) {
        this.path = path;
        this.value = value;
    }

    @Override
    public String toString() {
        return "{ " + path + " : " + value + " }";
    }
}
