/*
 * Runs one RequestConnection through RequestExecutor on an AsyncTask. onPreExecute runs on the
 * thread that starts the task and gives the connection a Handler if it has none. doInBackground
 * then waits for the requests and stores any Exception in the exception field instead of throwing,
 * and onPostExecute runs afterwards and reads that field. Each of the three lifecycle callbacks
 * returns early for a task listed in ClassBlocklist.blockedObjects and passes any other Throwable
 * to ClassBlocklist.handleThrowable.
 */
package app.remoteconfig;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

public final class RequestAsyncTask extends AsyncTask {
    public Exception exception;
    public final RequestConnection request;

    public RequestAsyncTask(RequestConnection requests) {
        super();
        this.request = requests;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        if (ClassBlocklist.blockedObjects.contains(this)) {
            return null;
        }
        try {
            Void[] voidArr = (Void[]) objArr;
            try {
                String str = RequestSupport.tag;
                // A failed request yields a null result, and its cause is kept for onPostExecute.
                return RequestExecutor.executeAndWait(this.request);
            } catch (Exception e) {
                this.exception = e;
                return null;
            }
        } catch (Throwable th) {
            ClassBlocklist.handleThrowable(this, th);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object o) {
        if (ClassBlocklist.blockedObjects.contains(this)) {
            return;
        }
        try {
            List requestResponses = (List) o;
            super.onPostExecute(requestResponses);
            Exception exc = this.exception;
            if (exc != null) {
                Object[] objArr = {exc.getMessage()};
                String str = String.format("onPostExecute: exception encountered during request: %s", Arrays.copyOf(objArr, objArr.length));
                ContextHolder holder = ContextHolder.INSTANCE;
            }
        } catch (Throwable th) {
            ClassBlocklist.handleThrowable(this, th);
        }
    }

    @Override
    public final void onPreExecute() {
        if (ClassBlocklist.blockedObjects.contains(this)) {
            return;
        }
        try {
            super.onPreExecute();
            ContextHolder holder = ContextHolder.INSTANCE;
            RequestConnection requestConnection = this.request;
            Handler handler = null;
            if (requestConnection.handler == null) {
                if (Thread.currentThread() instanceof HandlerThread) {
                    // new Handler() binds to the current thread's looper, so a caller on a
                    // HandlerThread gets its callbacks on that thread; any other thread falls back
                    // to the main looper.
                    handler = new Handler();
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                requestConnection.handler = handler;
            }
        } catch (Throwable cause) {
            ClassBlocklist.handleThrowable(this, cause);
        }
    }

    @Override
    public final String toString() {
        // The connection slot always prints null; the requests part uses the connection's own
        // toString.
        return "{RequestAsyncTask: " + " connection: " + null + ", requests: " + this.request + "}";
    }
}
