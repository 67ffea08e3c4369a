package app.remoteconfig;

/** Why a scene update failed; the engine reports it by ordinal. */
public enum SceneErrorCode {
    SCENE_UPDATE_PATH_NOT_FOUND,
    SCENE_UPDATE_PATH_YAML_SYNTAX_ERROR,
    SCENE_UPDATE_VALUE_YAML_SYNTAX_ERROR,
    NO_VALID_SCENE,
}
