/*
 * Value holding one send outcome and a retry flag. The result is either a kotlin.Result.Failure or
 * any other value, and toString shows the difference.
 */
package app.mail3;

public final class SendAttempt {
    public final Object result;
    public final boolean retry;

    public SendAttempt(Object result, boolean retry) {
        this.result = result;
        this.retry = retry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendAttempt)) {
            return false;
        }
        SendAttempt other = (SendAttempt) obj;
        // areEqual treats two null results as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.result, other.result) && this.retry == other.retry;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // A null result contributes 0 before the retry flag's hash is added.
        return Boolean.hashCode(this.retry) + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        Object obj = this.result;
        StringBuilder sb = new StringBuilder("SendAttempt(result=");
        // A kotlin.Result.Failure result prints as itself; any other value, including null, is shown wrapped as
        // "Success(...)".
        sb.append(obj instanceof kotlin.Result.Failure ? obj.toString() : "Success(" + obj + ")");
        sb.append(", retry=");
        sb.append(this.retry);
        sb.append(")");
        return sb.toString();
    }
}
