/*
 * Bridges a Choreographer frame callback to a suspended continuation. When a frame arrives,
 * doFrame passes the frame time in nanoseconds to the stored ValueCallback. It then resumes the
 * continuation with the returned value, or with a failure wrapped by MailCodec if the callback
 * throws. The two constructors set kind to 0 or 1, and both kinds run the same steps.
 */
package app.auth;

import android.view.Choreographer;

import async.ResumableContinuation;
import codec.MailCodec;
import functions.ValueCallback;
import runtime.Dispatcher;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final int kind;
    public final ResumableContinuation continuation;
    public final ValueCallback frameFunction;

    public FrameCallbackAdapter(ResumableContinuation continuation, FrameClock frameClock, ValueCallback valueCallback) {
        this.kind = 0;
        this.continuation = continuation;
        this.frameFunction = valueCallback;
    }

    public FrameCallbackAdapter(ValueCallback valueCallback, ResumableContinuation continuation) {
        this.kind = 1;
        this.continuation = continuation;
        this.frameFunction = valueCallback;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object mail;
        switch (this.kind) {
            case 0:
                ResumableContinuation continuation = this.continuation;
                try {
                    // Catching Throwable keeps an exception from escaping into the Choreographer.
                    // The error reaches the continuation through resumeWith instead.
                    mail = this.frameFunction.invoke(Long.valueOf(frameTimeNanos));
                } catch (Throwable error) {
                    mail = MailCodec.failureOf(error);
                }
                continuation.resumeWith(mail);
                return;
            default:
                ResumableContinuation continuation2 = this.continuation;
                ValueCallback valueCallback = this.frameFunction;
                Dispatcher dispatcher = Dispatcher.INSTANCE;
                try {
                    // The frame time is boxed to a Long because ValueCallback takes an Object
                    // argument.
                    mail = valueCallback.invoke(Long.valueOf(frameTimeNanos));
                } catch (Throwable error2) {
                    mail = MailCodec.failureOf(error2);
                }
                continuation2.resumeWith(mail);
                return;
        }
    }
}
