/*
 * Pairs a SceneUpdate built from a path and value with a SceneErrorCode chosen by ordinal.
 */
package com.lanvenor.nenativemap;

import app.remoteconfig.SceneErrorCode;
import app.remoteconfig.SceneUpdate;

public class SceneError {
    private SceneUpdate sceneUpdate;
    private SceneErrorCode error;

    public SceneError(String path, String value, int code_ordinal) {
        sceneUpdate = new SceneUpdate(path, value);
        // The ordinal indexes SceneErrorCode.values(), so a negative value or one past the last
        // constant throws ArrayIndexOutOfBoundsException.
        error = SceneErrorCode.values()[code_ordinal];
    }

    public SceneErrorCode getError() {
        return error;
    }

    public SceneUpdate getSceneUpdate() {
        return sceneUpdate;
    }
}
