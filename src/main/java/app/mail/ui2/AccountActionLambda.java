package app.mail.ui2;

import J2.Unit;
import actions.ComposeMode;
import actions.MailListModel;
import app.mail3.Account;
import app.mail3.Identity;
import app.mail3.MailMessage;
import app.mail3.MailRepository;
import app.mail3.OutgoingMessage;

public final class AccountActionLambda implements W2.a_2 {
    public final int caseId;
    public final MailListModel actions;
    public final MailRepository repository;
    public final OutgoingMessage outgoingMessage;
    public final String title;
    public final a0.r_2 stateA;
    public final a0.r_2 stateB;
    public final a0.r_2 stateC;
    public final a0.r_2 stateD;
    public final Q.c0_2 expandedState;
    public final Q.S0_2 scrollState;
    public final A2.t_2 listState;
    public final ComposeMode composeMode;
    public final MailMessage message;
    public final Identity identity;
    public final Q.c0_2 flagA;
    public final Q.c0_2 flagB;
    public final Q.c0_2 flagC;
    public final Q.c0_2 flagD;
    public final Q.c0_2 flagE;
    public final Q.c0_2 flagF;
    public final Account account;

    /**
     * Four a0.r_2 and six Q.c0_2 parameters share their types. Swapping two of them at a call site
     * compiles and wires the wrong state into the fields.
     */
    public AccountActionLambda(MailListModel actions, MailRepository repository, OutgoingMessage outgoingMessage,
            String title, a0.r_2 stateA, a0.r_2 stateB, a0.r_2 stateC, a0.r_2 stateD, Q.c0_2 expandedState,
            Q.S0_2 scrollState, A2.t_2 listState, ComposeMode composeMode, MailMessage message, Identity identity,
            Q.c0_2 flagA, Q.c0_2 flagB, Q.c0_2 flagC, Q.c0_2 flagD, Q.c0_2 flagE, Q.c0_2 flagF, Account account,
            int caseId) {
        this.caseId = caseId;
        this.actions = actions;
        this.repository = repository;
        this.outgoingMessage = outgoingMessage;
        this.title = title;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.expandedState = expandedState;
        this.scrollState = scrollState;
        this.listState = listState;
        this.composeMode = composeMode;
        this.message = message;
        this.identity = identity;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.flagE = flagE;
        this.flagF = flagF;
        this.account = account;
    }

    @Override
    public final Object c() {
        // Both cases make the identical dispatch call with identical arguments, so caseId has no
        // effect on what runs.
        switch (this.caseId) {
            case 0:
                // Argument order here differs from field order: dispatch takes listState first and
                // outgoingMessage last. Same-typed neighbours can be swapped without a compile
                // error.
                AppDispatchers.dispatch(this.listState, this.expandedState, this.flagA, this.flagB, this.flagC, this.flagD, this.flagE, this.flagF, this.scrollState, this.stateA, this.stateB, this.stateC, this.stateD, this.title, this.actions, this.composeMode, this.account, this.identity, this.repository, this.message, this.outgoingMessage);
                return Unit.INSTANCE;
            default:
                AppDispatchers.dispatch(this.listState, this.expandedState, this.flagA, this.flagB, this.flagC, this.flagD, this.flagE, this.flagF, this.scrollState, this.stateA, this.stateB, this.stateC, this.stateD, this.title, this.actions, this.composeMode, this.account, this.identity, this.repository, this.message, this.outgoingMessage);
                return Unit.INSTANCE;
        }
    }
}
