package retrofit2;

import java.io.IOException;

/**
 * Delivers a value to a callback: a response when kind is 0 (reported as a
 * failure if the underlying call was canceled), otherwise a failure.
 * Holds the owning call, the invoked callback and the value.
 */
public final class CallbackDispatch implements Runnable {
    public final int kind;
    public final DefaultCallAdapterFactory.ExecutorCallbackCall owner;
    public final Callback callback;
    public final Object value;

    public CallbackDispatch(
        DefaultCallAdapterFactory.ExecutorCallbackCall owner,
        Callback callback, Object value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    @Override public void run() {
        switch (kind) {
            case 0: {
                Response response = (Response) value;
                // Callbacks receive the wrapping call, not its delegate.
                DefaultCallAdapterFactory.ExecutorCallbackCall call = owner;
                // Cancellation is checked when this runs, not when the response arrived. A cancel
                // that lands in between still yields an IOException instead of the response.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                return;
            }
            default: {
                // Any nonzero kind requires a Throwable value, or this cast throws
                // ClassCastException.
                Throwable t = (Throwable) value;
                callback.onFailure(owner, t);
            }
        }
    }
}
