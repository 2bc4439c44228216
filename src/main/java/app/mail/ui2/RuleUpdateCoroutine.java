/*
 * Three-argument suspend lambda. When invoked, it builds a new instance with the same ruleState
 * and repository and runs its body at once, and the body calls ruleState.select(repository). The
 * press scope and offset arguments are cast to their types but do not change what is selected.
 */
package app.mail.ui2;

import app.mail3.RuleRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class RuleUpdateCoroutine extends SuspendLambda implements Function3 {
    public final AccountSyncer ruleState;
    public final RuleRepository repository;

    public RuleUpdateCoroutine(AccountSyncer ruleState, RuleRepository repository, Continuation continuation) {
        super(3, continuation);
        this.ruleState = ruleState;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        y.U_2 pressScope = (y.U_2) obj;
        long offset = ((androidx.compose.ui.geometry.Offset) obj2).getZero();
        Continuation continuation = (Continuation) obj3;
        RuleUpdateCoroutine coroutine = new RuleUpdateCoroutine(this.ruleState, this.repository, continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly rather than resumed through a continuation. Its body
        // never suspends, so select finishes before invoke returns, and invoke returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesIntrinsics = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before select runs.
        ResultKt.throwOnFailure(obj);
        ruleState.select(repository);
        return Unit.INSTANCE;
    }
}
