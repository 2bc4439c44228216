package app.mail3;

public final class AccountSettingsLambda implements W2.c_2 {
    public final int mode;
    public final MailRepository store;

    public AccountSettingsLambda(MailRepository repository, int mode) {
        this.mode = mode;
        this.store = repository;
    }

    @Override
    public final Object l(Object obj) {
        // Mode 0 rewrites settings; any other mode treats obj as text.
        switch (this.mode) {
            case 0:
                MailSettings mailSettings = (MailSettings) obj;
                X2.j_2.e(mailSettings, "it");
                // With no account, accountId becomes "" rather than staying null.
                Account account = (Account) K2.n_2.r0(this.store.accounts);
                String accountId = account != null ? account.id : null;
                if (accountId == null) {
                    accountId = "";
                }
                // -131073 is ~(1 << 17): every default bit except bit 17 is set, so only the
                // eighteenth value, accountId, is replaced.
                return MailSettings.copy$default(mailSettings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, accountId, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -131073, 16383);
            default:
                String text = (String) obj;
                X2.j_2.e(text, "v");
                // Text that f3.l_2.w0 accepts is neither stored nor saved.
                if (!f3.l_2.w0(text)) {
                    MailRepository repository = this.store;
                    repository.outbox.add(text);
                    repository.saveQuickReplies();
                }
                return J2.q_2.a;
        }
    }
}
