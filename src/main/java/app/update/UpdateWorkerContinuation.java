/*
 * Holds the suspended state of UpdateWorker.doWork: m stores the value it is resumed with, sets
 * the top bit of label, and calls doWork again with this same object.
 */
package app.update;

import app.lorlaro.mail.update.UpdateWorker;

public final class UpdateWorkerContinuation extends P2.c_2 {
    public Object result;
    public int label;
    public final UpdateWorker worker;

    public UpdateWorkerContinuation(UpdateWorker updateWorker, P2.c_2 continuation) {
        super(continuation);
        this.worker = updateWorker;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
