/*
 * Lists three input modes; the enum has no behaviour of its own.
 */
package app.remoteconfig;

public enum UserInputMode {
    Default,
    UserInput,
    PreventUserInput
}
