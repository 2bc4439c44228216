package app.ui;

/** The pane a screen is shown in (PaneInfo.role); ContentTransitionLambda calls it PaneKind, the message screen PaneLayout
 * (its Desk, which no pane provides here, is not the phone's Single pane). */
public enum PaneRole { Top, Single, List, Left, Reader, Desk }
