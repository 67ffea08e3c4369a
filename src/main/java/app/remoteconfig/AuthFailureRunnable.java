package app.remoteconfig;

/** The error handed to an auth failure callback, with its code; running it does nothing more. */
public final class AuthFailureRunnable implements Runnable {
    public final int code;

    public AuthFailureRunnable(int code) {
        this.code = code;
    }

    @Override
    public void run() {
    }
}
