package app.remoteconfig;

/**
 * A plain failure marker whose only behaviour is its fixed text.
 */
public class FailedResult extends EmptyBase
{
    /** Why a timetable request failed (the timetable client's failures; written from its callers). */
    public final String message;

    public FailedResult()
    {
        this(null);
    }

    public FailedResult(String message)
    {
        this.message = message;
    }

    @Override
    public String toString()
    {
        return "Failed";
    }
}
