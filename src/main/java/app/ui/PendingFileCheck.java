package app.ui;

import Q.c0_2;

import app.codec.MailCodec;

import app.mail2.AttachmentInfo;
import app.mail2.MailRepository;
import app.mail2.Message3;

import N2.Continuation;
import J2.Unit;

public final class PendingFileCheck extends P2.j_2 implements W2.f_2 {
    public final l3.e_2 scope;
    public final c0_2 fileState;
    public final MailRepository mailbox;
    public final Message3 settings;
    public final AttachmentInfo attachment;

    public PendingFileCheck(l3.e_2 listener, c0_2 mutableState, MailRepository mailRepository, Message3 message3, AttachmentInfo attachmentInfo, Continuation continuation) {
        super(3, continuation);
        this.scope = listener;
        this.fileState = mutableState;
        this.mailbox = mailRepository;
        this.settings = message3;
        this.attachment = attachmentInfo;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        // Runs a fresh copy at once with Unit and returns Unit, so this call never suspends.
        PendingFileCheck pendingFileCheck = new PendingFileCheck(this.scope, this.fileState, this.mailbox, this.settings, this.attachment, (Continuation) obj3);
        Unit unit = Unit.a;
        pendingFileCheck.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        // A failed result is rethrown before anything is launched.
        MailCodec.throwOnFailure(result);
        // start fetching the file if it is not there yet
        if (this.fileState.getValue() == null) {
            g3.y_2.s(this.scope, null, null, new ExportFileJob(this.mailbox, this.settings, this.attachment, this.fileState, null), 3);
        }
        return Unit.a;
    }
}
