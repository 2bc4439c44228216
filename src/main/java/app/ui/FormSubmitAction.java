/*
 * Runs one of three button actions chosen by actionId, each working from the flag and the two
 * stored objects. Action 0 writes the flag and a FoldState into slots 1 and 2 of a caller-supplied
 * array. Action 1 either pushes setup parameters built from the typed email text or shows a prompt
 * through the view model. Any other id moves a signature into or out of the Free layout, and
 * moving into Free can seed both the signature text and an empty rich-text editor.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import app.mail.ui.SetupParams;

import app.mail3.SignatureLayout;
import app.mail3.Signature2;

import app.settings.SettingsScreensKt;

public final class FormSubmitAction implements kotlin.jvm.functions.Function0 {

    /**
     * Chooses the branch: 0, 1, or any other value for the signature action.
     */
    public final int actionId;
    public final boolean flag;
    /**
     * An Object array for action 0, a ConversationViewModel for action 1, or a MutableState
     * holding a Signature2 for any other id.
     */
    public final Object holder;

    /**
     * A FoldState for action 0, a MutableState of the email String for action 1, or a
     * RichTextState for the signature action.
     */
    public final Object navigator;

    public FormSubmitAction(int actionId, Object holder, Object state, boolean flag) {
        this.actionId = actionId;
        this.flag = flag;
        this.holder = holder;
        this.navigator = state;
    }

    /**
     * Action-0 constructor. The array needs at least three slots, or invoke throws
     * ArrayIndexOutOfBoundsException.
     */
    public FormSubmitAction(Object[] holder, boolean flag, app.mail.ui.FoldState navigator) {
        this.actionId = 0;
        this.holder = holder;
        this.flag = flag;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object state = this.navigator;
        boolean flag = this.flag;
        Object holder = this.holder;
        switch (actionId) {
            case 0: {
                Boolean result = flag;
                Object[] holderArray = (Object[]) holder;
                holderArray[1] = result;
                app.mail.ui.FoldState foldState = (app.mail.ui.FoldState) state;
                holderArray[2] = foldState;
                return unit;
            }
            case 1: {
                app.mail.ui.ConversationViewModel viewModel = (app.mail.ui.ConversationViewModel) holder;
                if (flag) {
                    List providers = SettingsScreensKt.palette;
                    // Whitespace around the entered address is trimmed before it goes into
                    // SetupParams.
                    String text = kotlin.text.StringsKt.trim((String) ((MutableState) state).getValue()).toString();
                    viewModel.pushState(new SetupParams(text, null, false, 6));
                } else {
                    // With flag false no setup state is pushed, and the user sees only this
                    // message.
                    viewModel.showMessage("Enter your full email address.");
                }
                return unit;
            }
            default: {
                MutableState mutableState = (MutableState) holder;
                Signature2 result;
                // flag true switches to the Free layout, while false moves a Free layout back to
                // Classic.
                if (flag) {
                    Signature2 current = (Signature2) mutableState.getValue();
                    SignatureLayout freeStyle = SignatureLayout.Free;
                    String text = ((Signature2) mutableState.getValue()).text;
                    // Blank text is filled from composeSignature when the name is not blank and is
                    // otherwise left empty. Text that is not blank is kept as it is.
                    if (kotlin.text.StringsKt.isBlank(text)) {
                        if (!kotlin.text.StringsKt.isBlank(((Signature2) mutableState.getValue()).name)) {
                            text = device.Device.composeSignature((Signature2) mutableState.getValue());
                        } else {
                            text = "";
                        }
                    }
                    result = Signature2.copy(current, null, freeStyle, null, null, null, null, null, 0L, false, text, null, 3067);
                    com.mohamedrejeb.richeditor.model.RichTextState state2 = (com.mohamedrejeb.richeditor.model.RichTextState) state;
                    // The editor is seeded only when it is blank and the new text is not, so
                    // existing editor content is not overwritten here.
                    if (kotlin.text.StringsKt.isBlank(state2.getAnnotatedString().getText())) {
                        String updatedText = result.text;
                        if (!kotlin.text.StringsKt.isBlank(updatedText)) {
                            state2.setText(updatedText);
                        }
                    }
                } else {
                    // A Free layout becomes Classic and any other layout is kept, with only the
                    // layout passed as a new value to copy.
                    result = Signature2.copy((Signature2) mutableState.getValue(), null, ((Signature2) mutableState.getValue()).layout == SignatureLayout.Free ? SignatureLayout.Classic : ((Signature2) mutableState.getValue()).layout, null, null, null, null, null, 0L, false, null, null, 4091);
                }
                // Writing the new copy back to the state lets composables that read it recompose.
                mutableState.setValue(result);
                return unit;
            }
        }
    }
}
