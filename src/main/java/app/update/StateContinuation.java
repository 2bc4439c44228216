/*
 * Holds the suspended state of UpdateManager.fetchLatest: on resume, m stores the value, sets the
 * top bit of label, and re-enters fetchLatest with false and this same object.
 */
package app.update;

public final class StateContinuation extends P2.c_2 {
    public UpdateManager owner;
    public boolean flag;
    public Object result;
    public final UpdateManager owner2;
    public int label;

    public StateContinuation(UpdateManager updateManager, P2.c_2 continuation) {
        super(continuation);
        this.owner2 = updateManager;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner2.fetchLatest(false, this);
    }
}
