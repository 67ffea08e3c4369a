package app.remoteconfig;

/** An event of transit navigation that the rider is told about (an alert, a question, a stage reached). */
public abstract class Action22 {
}
