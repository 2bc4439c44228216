/*
 * Two behaviours over a mail repository, picked by mode. Mode 0 turns a MailSettings into a copy
 * whose account id comes from the repository's first account. Any other mode appends non-blank
 * text to the repository's quick replies and then saves them.
 */
package app.mail3;

public final class AccountSettingsLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Mode 0 casts the argument to MailSettings and any other mode casts it to String, so the
     * caller must pass the type that matches the mode.
     */
    public final int mode;
    public final MailRepository store;

    public AccountSettingsLambda(MailRepository repository, int mode) {
        this.mode = mode;
        this.store = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                MailSettings mailSettings = (MailSettings) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mailSettings, "it");
                // firstOrNull gives null when there are no accounts, and the id then falls back to
                // an empty string instead of null.
                Account account = (Account) kotlin.collections.CollectionsKt.firstOrNull(this.store.accounts);
                String accountId = account != null ? account.id : null;
                if (accountId == null) {
                    accountId = "";
                }
                // The first mask, -131073, has every bit set except bit 17 (value 131072), which
                // is the position of the accountId argument. Under Kotlin's copy$default
                // convention only the account id is replaced, and the other literal arguments are
                // ignored in favour of the existing settings.
                return MailSettings.copy$default(mailSettings, false, false, 0, false, false, null, null, null, false, false, false, 0, null, false, false, null, null, accountId, false, false, null, false, false, false, false, null, false, 0, false, 0, false, 0, false, null, false, false, false, false, false, null, null, 0L, -131073, 16383);
            default:
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "v");
                // Blank text is neither stored nor saved.
                if (!kotlin.text.StringsKt.isBlank(text)) {
                    MailRepository repository = this.store;
                    repository.quickReplies.add(text);
                    repository.saveQuickReplies();
                }
                // This branch returns Unit whether or not the text was added.
                return kotlin.Unit.INSTANCE;
        }
    }
}
