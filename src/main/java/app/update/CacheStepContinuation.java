/*
 * Holds the suspended state of UpdateManager.checkForUpdate: m stores the value it is resumed
 * with, sets the top bit of label, and calls checkForUpdate again with this same object.
 */
package app.update;

public final class CacheStepContinuation extends P2.c_2 {
    public UpdateManager owner;
    public Object result;
    public int label;
    public final UpdateManager service;

    public CacheStepContinuation(UpdateManager service, P2.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return service.checkForUpdate(this);
    }
}
