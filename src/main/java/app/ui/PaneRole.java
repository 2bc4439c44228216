package app.ui;

/**
 * The pane a screen is shown in (PaneInfo.role); ContentTransitionLambda calls it PaneKind. MessageActions (a build
 * that calls it PaneLayout) also names Desk, a pane none of this build's layouts provides: the phone's stack is Single.
 */
public enum PaneRole { Top, Single, List, Left, Reader, Desk }
