package app.ui;

/** The pane a screen is shown in (PaneInfo.role); ContentTransitionLambda calls it PaneKind. */
public enum PaneRole { Top, Single, List, Left, Reader }
