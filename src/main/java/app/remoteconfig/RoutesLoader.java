/*
 * Builds and runs the request for one page of transit lines as a Kotlin coroutine body, then turns
 * the reply into a result object. The constructor captures the client, region, search text,
 * transport type and offset; create copies them into a fresh instance bound to a new continuation,
 * and invoke runs that copy's invokeSuspend. invokeSuspend turns the captured values into query
 * pairs and gets an URL from the client's buildUrl. It then runs the HTTP call and returns a
 * FoundResult with the parsed page, or a FailedResult describing the HTTP status or the exception.
 */
package app.remoteconfig;

import java.io.IOException;
import java.io.Reader;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;

public final class RoutesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimetableClient timetableApi;
    public final Region2 agency;
    public final String lines;
    public final TransportType transitMode;
    public final int offset;

    /**
     * The 2 passed to super is the lambda's parameter count, matching Function2; the captured
     * values stay fixed for this instance's life.
     */
    public RoutesLoader(TimetableClient timetableApiVar, Region2 agencyVar, String linesVal, TransportType transitModeVal, int offsetVal, Continuation completionVal) {
        super(2, completionVal);
        this.timetableApi = timetableApiVar;
        this.agency = agencyVar;
        this.lines = linesVal;
        this.transitMode = transitModeVal;
        this.offset = offsetVal;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransportType transportType = this.transitMode;
        int i = this.offset;
        return new RoutesLoader(this.timetableApi, this.agency, this.lines, transportType, i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only a CoroutineScope and a Continuation are accepted here; other argument types fail
        // the casts with ClassCastException.
        return ((RoutesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String transitModeName;
        EmptyBase result;
        // Rethrows if the coroutine resumed with a failure, before any request is built.
        ResultUtils.throwOnFailure(obj);
        TimetableClient timetableClient = this.timetableApi;
        Region2 region2 = this.agency;
        String linesText = this.lines;
        TransportType transportType = this.transitMode;
        int i = this.offset;
        List list = TransportFilter.ALL_TYPES;
        // Ordinal 5 adds no transit_mode filter
        switch (transportType.ordinal()) {
            case 0:
                transitModeName = "bus";
                break;
            case 1:
                transitModeName = "rail";
                break;
            case 2:
                transitModeName = "metro";
                break;
            case 3:
                transitModeName = "tram";
                break;
            case 4:
                transitModeName = "ferry";
                break;
            case 5:
                transitModeName = null;
                break;
            default:
                ErrorLogger.noWhenBranchMatched();
                return null;
        }
        Pair[] pairArr = new Pair[5];
        String trim = StringUtils.trim(linesText).toString();
        Pair pair = null;
        // Whitespace-only text gives no q pair at all rather than an empty one; for example "  12
        // " becomes q=12, while "   " is dropped.
        Pair pair2 = trim.length() > 0 ? new Pair("q", trim) : null;
        pairArr[0] = pair2;
        if (transitModeName != null) {
            pair = new Pair("transit_mode", transitModeName);
        }
        pairArr[1] = pair;
        pairArr[2] = new Pair("offset", String.valueOf(i));
        pairArr[3] = new Pair("limit", "50");
        pairArr[4] = new Pair("include_between_stops", "false");
        // Removes the absent q and transit_mode slots but keeps the order; with lines "12", rail
        // and offset 100 the query is q=12, transit_mode=rail, offset=100, limit=50,
        // include_between_stops=false.
        List nonNullPairs = ArraysKt.filterNotNull(pairArr);
        Pair[] pairArr2 = new Pair[0];
        Pair[] pairArr3 = (Pair[]) ((ArrayList) nonNullPairs).toArray(pairArr2);
        DateTimeFormatter formatter = TimetableClient.Companion.getDateTimeFormatter();
        HttpUrl url = timetableClient.buildUrl("api/routes", region2, (Pair[]) Arrays.copyOf(pairArr3, pairArr3.length));
        try {
            try {
                Call call = timetableClient.getHttpClient().newCall(new Request.Builder().url(url).build());
                // OkHttp's execute blocks the calling thread until the reply headers arrive or an
                // IOException is thrown.
                Response responseExecute = call.execute();
                try {
                    ResponseBody bodyIoResponseBody = responseExecute.body();
                    // A failing status or a missing body both lead to FailedResult; only a
                    // successful reply with a body is parsed.
                    if (responseExecute.isSuccessful() && bodyIoResponseBody != null) {
                        Reader readerCharStream = bodyIoResponseBody.charStream();
                        TransitLinePage page;
                        try {
                            // The offset is passed on together with the region, so the parser gets
                            // the same offset that was sent.
                            page = TransitJsonParser.parseRoutePage(readerCharStream, region2, i);
                        } catch (Throwable readError) {
                            // Closes the reader without hiding the original error, then rethrows
                            // it so the response is closed too.
                            Closeables.closeFinally(readerCharStream, readError);
                            throw readError;
                        }
                        readerCharStream.close();
                        result = new FoundResult(page);
                    } else {
                        // For example a 404 reply gives "Timetables answered HTTP 404 for the
                        // lines".
                        result = new FailedResult("Timetables answered HTTP " + responseExecute.code() + " for the lines");
                    }
                } catch (Throwable responseError) {
                    // Any error inside, including an IOException from closing the reader, closes
                    // the response before it moves on to the outer catches.
                    Closeables.closeFinally(responseExecute, responseError);
                    throw responseError;
                }
                responseExecute.close();
                return result;
            } catch (RuntimeException e) {
                // Catches runtime errors, such as parse failures, as a readable message;
                // IOExceptions skip this catch and reach the outer one.
                return new FailedResult(StringBuilderUtils.concat("Unreadable lines: ", e.getMessage()));
            }
        } catch (IOException e) {
            // Network failures from execute, and from reading or closing the body, end up here as
            // a FailedResult instead of a thrown exception.
            return new FailedResult(StringBuilderUtils.concat("Lines not reached: ", e.getMessage()));
        }
    }
}
