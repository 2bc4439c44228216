/*
 * Dispatches one Function1 call to one of five behaviours chosen by kind. Kind 0 adds a listener
 * once to the receiver's endApplyListeners queue, and kind 1 moves focus through FocusFinder. Kind
 * 2 turns a hardware key event into typed text or an editing command. Kinds 3 and 4 move focus
 * into or out of a hosted Android view, and any other kind records drawing into a Picture. The
 * bound receiver supplies the state each behaviour reads or changes, and the argument is the
 * single input. Results differ by kind: Unit, Boolean or a FocusRequester.
 */
package app.auth;

import android.graphics.Picture;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import capture.PictureHolder;
import app.net.AppHelpers;
import drawing.DrawScope;
import androidx.compose.ui.text.input.TextFieldValue;
import editing.InputEventScope;
import editing.KeyCommand;
import events.EventQueue;
import focus.FocusDirections;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.RectHelper_androidKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.mail.util.MailUtils;
import androidx.compose.foundation.text.DeadKeyCombiner;
import androidx.compose.foundation.text.TextFieldKeyInput;
import G.KeyInputLambda;
import G.KeyInputScope;
import G.KeyInputSession;
import kotlin.Unit;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.text.AnnotatedString;
import text.ComposeUtils;
import text.PictureDrawCommand;
import app.flow.KeyEventContext;
import app.flow.KeyResultHolder;
import util.Device;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.FocusGroupNode_androidKt;

/**
 * Binds one method of a receiver as a one-argument callback, picked by kind. Each kind casts the
 * receiver and argument to a fixed pair of types, so a kind paired with the wrong receiver fails
 * with ClassCastException.
 */
public final class ActionHandlerLibrary extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch in invoke; it is fixed at construction, so each instance always runs the
     * same branch.
     */
    public final int kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps receiver as
     * this.receiver for invoke to cast.
     */
    public ActionHandlerLibrary(int fixup, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(fixup, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // rect stays null unless the host reports a focus rect; handled and view keep their
        // defaults when no next view is found.
        Rect rect = null;
        boolean handled = false;
        View view = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        // Kinds 0 to 4 are handled explicitly; any other kind records a picture.
        switch (this.kind) {
            case 0:
                // The argument must be a Function0; this same function object is what the contains
                // check looks for.
                Function0 listenerExecutor = (Function0) arg;
                // The queue belongs to the host view, so the listener stays in it after this call
                // returns.
                EventQueue listeners = ((ComposeHostView) target).endApplyListeners;
                // A listener is added at most once; adding it again has no effect, and the call
                // returns Unit either way.
                if (!listeners.contains(listenerExecutor)) {
                    listeners.add(listenerExecutor);
                    return unit;
                }
                return unit;
            case 1:
                // FocusDirection is a value class; .value gives the Int that is compared and
                // converted below.
                int direction = ((FocusDirection) arg).value;
                ComposeHostView composeHostView = (ComposeHostView) target;
                // getClass is called only for its null check: a null receiver throws
                // NullPointerException here, before any focus work.
                composeHostView.getClass();
                // Requests with value 7 or 8 never reach FocusFinder and report false.
                if (!FocusDirection.isSame(direction, 7) && !FocusDirection.isSame(direction, 8)) {
                    // A direction with no view equivalent is an error, not an unhandled move.
                    Number number = FocusDirections.toViewDirection(direction);
                    if (number != null) {
                        int intValue = number.intValue();
                        androidx.compose.ui.geometry.Rect focusRect = composeHostView.getFocusRect();
                        if (focusRect != null) {
                            // The host's focus rect is converted from Compose's Rect to an
                            // android.graphics.Rect for FocusFinder.
                            rect = RectHelper_androidKt.toAndroidRect(focusRect);
                        }
                        FocusFinder instance = FocusFinder.getInstance();
                        // With a focus rect, the search starts from that rect; otherwise it starts
                        // from the currently focused descendant.
                        if (rect == null) {
                            view = instance.findNextFocus(composeHostView, composeHostView.findFocus(), intValue);
                        } else {
                            view = instance.findNextFocusFromRect(composeHostView, rect, intValue);
                        }
                        // When no next view is found, handled stays false and the move reports
                        // unhandled.
                        if (view != null) {
                            // The chosen view is asked to take focus in the same view direction,
                            // with the rect as a hint when one exists.
                            handled = FocusDirections.requestFocus(view, intValue, rect);
                        }
                        // Boxed because invoke returns Object; kinds 1 and 2 both answer with a
                        // Boolean.
                        return Boolean.valueOf(handled);
                    }
                    throw new IllegalStateException("Invalid focus direction");
                }
                return Boolean.FALSE;
            case 2:
                // nativeEvent unwraps the Android KeyEvent that the Compose key event carries.
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) arg).nativeEvent;
                TextFieldKeyInput handler = (TextFieldKeyInput) target;
                // Same null check as in case 1.
                handler.getClass();
                KeyCommand character = null;
                // Only key-down events (action 0) can type text. getUnicodeChar returns 0 for keys
                // with no character, and 0 counts as a control character, so those keys go to the
                // command mapping instead.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    int unicodeChar = keyEvent.getUnicodeChar();
                    // The combiner lives on the handler, so an accent stored during one key event
                    // is still pending when the next event arrives.
                    DeadKeyCombiner deadKeyState = handler.deadKeyState;
                    deadKeyState.getClass();
                    Integer codePoint;
                    // A dead key only stores its accent; the following key produces the combined character
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // The high bit marks a combining accent; masking with Integer.MAX_VALUE
                        // keeps only the accent, e.g. 0x80000301 becomes 0x301.
                        deadKeyState.pendingDeadChar = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer num = deadKeyState.pendingDeadChar;
                        if (num != null) {
                            deadKeyState.pendingDeadChar = null;
                            // The pending accent is cleared either way. If the pair has no
                            // combined form, getDeadChar returns 0 and the plain character is
                            // typed without the accent.
                            int deadChar = KeyCharacterMap.getDeadChar(num.intValue(), unicodeChar);
                            // For example, when the key character map combines the stored accent
                            // with e into é, é is typed instead of e.
                            codePoint = deadChar != 0 ? Integer.valueOf(deadChar) : Integer.valueOf(unicodeChar);
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint turns a supplementary code point into two chars, so the
                        // string may have length 2.
                        String str = new StringBuilder().appendCodePoint(codePoint.intValue()).toString();
                        // Wraps the typed string in a KeyCommand, which apply receives below in a
                        // one-element list.
                        character = new KeyCommand(str, 1);
                    }
                }
                // Read here because both the typing path and the command path use it.
                KeyResultHolder keyResultHolder = handler.resultHolder;
                // editable decides both whether typed characters are inserted and which commands
                // may run.
                boolean editable = handler.editable;
                // A typed character in a read-only field is not consumed and ends up returning
                // false.
                if (character != null) {
                    if (editable) {
                        // The typed text is applied, the holder's pending value is cleared, and
                        // the key is reported as consumed.
                        handler.apply(AppHelpers.listOf(character));
                        keyResultHolder.pending = null;
                        return Boolean.TRUE;
                    }
                } else if (Device.typeEquals(MailUtils.getType(keyEvent), 2)) {
                    // commandFor maps the raw key event to a command number; 0 means the key has
                    // no command and the event is not consumed.
                    int command = handler.keyMapping.commandFor(keyEvent);
                    if (command != 0) {
                        // Commands mapped to 1 change the text and only run when the field is editable
                        int needsEdit;
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                // These commands run whether or not the field is editable.
                                needsEdit = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                // These commands run only in an editable field; in a read-only
                                // field the event returns false.
                                needsEdit = 1;
                                break;
                            default:
                                // commandFor must return a value from 0 to 48; any other value
                                // throws a NullPointerException here.
                                throw null;
                        }
                        if (needsEdit == 0 || editable) {
                            // Starts as consumed; the lambda may clear it, and that value is what
                            // the caller gets.
                            Ref.BooleanRef consumed = new Ref.BooleanRef();
                            consumed.element = true;
                            // The lambda receives the command number, the handler and the consumed
                            // flag, and works on the context passed to its invoke.
                            KeyInputLambda keyInputLambda = new KeyInputLambda(command, handler, consumed);
                            KeyInputScope scope = handler.state.getScope();
                            TextFieldValue inputEventCommand = handler.value;
                            InputEventScope inputEventScope = handler.inputScope;
                            // The context is seeded from the handler's current value, input scope,
                            // key scope and result holder. The command changes the context, and
                            // its text and selection are then compared with the old value.
                            KeyEventContext keyEventContext = new KeyEventContext(inputEventCommand, inputEventScope, scope, keyResultHolder);
                            AnnotatedString text = keyEventContext.text;
                            keyInputLambda.invoke(keyEventContext);
                            // A new value is sent only when the selection or text differs, so a
                            // command that changes nothing emits no update.
                            if (!ComposeUtils.rangeEquals(keyEventContext.selection, inputEventCommand.selection) || !Intrinsics.areEqual(text, inputEventCommand.text)) {
                                // The update copies the old value with the new text and selection
                                // and goes out through onValueChange; the handler's own value is
                                // not changed here.
                                handler.onValueChange.invoke(TextFieldValue.copy(inputEventCommand, text, keyEventContext.selection, 4));
                            }
                            // The session is marked updated after every command that ran, even one
                            // that changed nothing.
                            KeyInputSession keyInputSession = handler.session;
                            if (keyInputSession != null) {
                                keyInputSession.updated = true;
                            }
                            // Returns the flag as the lambda left it, so a command can decline the
                            // event even after running.
                            return Boolean.valueOf(consumed.element);
                        }
                    }
                }
                return Boolean.FALSE;
            case 3:
                // Same unpacking of the FocusDirection value as in case 1.
                int direction2 = ((FocusDirection) arg).value;
                AndroidViewHolder androidViewHolder = (AndroidViewHolder) target;
                androidViewHolder.getClass();
                // The Android view this holder hosts; this branch decides focus entry for that
                // view.
                View hostedView = FocusGroupNode_androidKt.getHostedView(androidViewHolder);
                // If the hosted view already holds focus, focus entry proceeds as normal.
                // Otherwise focus is moved into it from the current focus rect, and entry is
                // cancelled if it refuses.
                if (!hostedView.isFocused() && !hostedView.hasFocus()) {
                    // requireOwner returns the node's owner, which is cast to the host view for
                    // its FocusOwner and to View for geometry; an owner of any other type throws
                    // ClassCastException.
                    FocusOwner focusOwner = ((ComposeHostView) DelegatableNodeKt.requireOwner(androidViewHolder)).getFocusOwner();
                    View view2 = (View) DelegatableNodeKt.requireOwner(androidViewHolder);
                    // A direction with no view equivalent stays null and is passed on as is.
                    Integer viewDirection = FocusDirections.toViewDirection(direction2);
                    FocusRequester focusResult = FocusRequester.Companion.getCancel();
                    Rect currentRect = FocusGroupNode_androidKt.currentFocusRect(focusOwner, view2, hostedView);
                    if (FocusDirections.requestFocus(hostedView, viewDirection, currentRect)) {
                        focusResult = FocusRequester.Companion.getDefault();
                    }
                    return focusResult;
                }
                return FocusRequester.Companion.getDefault();
            case 4:
                int direction3 = ((FocusDirection) arg).value;
                AndroidViewHolder androidViewHolder2 = (AndroidViewHolder) target;
                androidViewHolder2.getClass();
                View hostedView2 = FocusGroupNode_androidKt.getHostedView(androidViewHolder2);
                // Focus is not inside the hosted view, so there is nothing to move out of.
                if (!hostedView2.hasFocus()) {
                    return FocusRequester.Companion.getDefault();
                }
                // The owner is fetched both as the host view and as a plain View, as in case 3.
                FocusOwner focusOwner2 = ((ComposeHostView) DelegatableNodeKt.requireOwner(androidViewHolder2)).getFocusOwner();
                View view3 = (View) DelegatableNodeKt.requireOwner(androidViewHolder2);
                // Inside a ViewGroup, the next focusable view is searched from the focused child,
                // or from the focus rect when there is none.
                if (hostedView2 instanceof ViewGroup) {
                    Rect currentRect2 = FocusGroupNode_androidKt.currentFocusRect(focusOwner2, view3, hostedView2);
                    // A null view direction falls back to 130, so the search below always has a
                    // direction.
                    Integer viewDirection2 = FocusDirections.toViewDirection(direction3);
                    // 130 is View.FOCUS_DOWN
                    int intValue2 = viewDirection2 != null ? viewDirection2.intValue() : 130;
                    FocusFinder instance2 = FocusFinder.getInstance();
                    View existingView = androidViewHolder2.focusedChild;
                    View nextView;
                    if (existingView != null) {
                        // The owner view is the search root, so it must be a ViewGroup; any other
                        // type throws ClassCastException.
                        nextView = instance2.findNextFocus((ViewGroup) view3, existingView, intValue2);
                    } else {
                        nextView = instance2.findNextFocusFromRect((ViewGroup) view3, currentRect2, intValue2);
                    }
                    // A target outside the hosted view means focus leaves it, so the owner view
                    // takes focus. A target inside it receives focus, and CANCEL keeps the move
                    // from going further.
                    if (nextView == null || !FocusGroupNode_androidKt.isDescendant(hostedView2, nextView)) {
                        if (view3.requestFocus()) {
                            return FocusRequester.Companion.getDefault();
                        }
                        // The owner view refusing focus is treated as a broken state.
                        throw new IllegalStateException("host view did not take focus");
                    }
                    // The result of requestFocus is ignored; Cancel is returned whether or not the
                    // view took focus.
                    nextView.requestFocus(intValue2, currentRect2);
                    return FocusRequester.Companion.getCancel();
                } else if (view3.requestFocus()) {
                    return FocusRequester.Companion.getDefault();
                } else {
                    throw new IllegalStateException("host view did not take focus");
                }
            default:
                DrawScope fMutation = (DrawScope) arg;
                PictureHolder pictureHolder = (PictureHolder) target;
                // Same null check as in the other branches.
                pictureHolder.getClass();
                // Each draw makes a new Picture and replaces the one held before. The size is
                // truncated to whole pixels, e.g. 100.7 × 50.2 records at 100 × 50.
                Picture picture = new Picture();
                // The new Picture is stored before drawWith runs, so the holder already refers to
                // it when the command records into it.
                pictureHolder.picture = picture;
                // The branch returns whatever drawWith returns for the PictureDrawCommand.
                return fMutation.drawWith(new PictureDrawCommand(picture, (int) Size.getWidth(fMutation.drawContext.getSize()), (int) Size.getHeight(fMutation.drawContext.getSize()), 1));
        }
    }
}
