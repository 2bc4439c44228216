package app.ui;

/** The pane a screen is shown in (PaneInfo.role); ContentTransitionLambda calls it PaneKind, the message screen PaneLayout (whose Desk no provider gives yet: not the phone's Single). */
public enum PaneRole { Top, Single, List, Left, Reader, Desk }
