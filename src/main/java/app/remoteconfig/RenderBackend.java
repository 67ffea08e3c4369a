/*
 * Names the two rendering backends, OpenGL and Vulkan, as enum constants.
 */
package app.remoteconfig;

public enum RenderBackend {
    OPENGL,
    VULKAN
}
