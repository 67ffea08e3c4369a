package app.remoteconfig;

public abstract class ReservedBase
{
}
