package app.remoteconfig;

/**
 * A plain failure marker whose only behaviour is its fixed text.
 */
public class FailedResult
{
    @Override
    public String toString()
    {
        return "Failed";
    }
}
