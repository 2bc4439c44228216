/*
 * Supplies three composable bodies chosen by kind, all colored from one ColorScheme. Kind 0 is a
 * 15-size arrow_drop_down icon, kind 1 is a padded column of setup notes for two providers, and
 * any other kind is an add icon. Kind 1 is the only kind that builds its own layout node. It shows
 * a redirect URI that OAuthClient computes from the provider and the first configured redirect
 * port, followed by registration hints.
 */
package app.settings;

public final class SetupGuideContent implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final app.theme.ColorScheme colors;


    public SetupGuideContent(app.theme.ColorScheme colorScheme, int i) {
        this.kind = i;
        this.colors = colorScheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        app.theme.ColorScheme colorScheme = this.colors;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the flags equal 2 and getSkipping() holds, only skipToGroupEnd() runs and
                // nothing below is drawn. The same check opens every branch.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon color comes from the captured scheme rather than the composition,
                    // so a different scheme shows up only through a new instance.
                    app.ui.settings.ComposeComponents.Icon("arrow_drop_down", null, 15.0f, colorScheme.text, false, false, composer, 390, 50);
                }
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.Companion;
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.b_2.padding(modifierCompanion, 16);
                    // Every text call from here down to endNode() is a child of this column. Moving
                    // a call after endNode() places it outside the padded column.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                    // The compound key hash and the current composition locals are read before the
                    // node starts, so the node receives the values for this position.
                    int compositeKey = composer2.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, padded);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    Q.d_2.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Q.d_2.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key is written only on first insertion or when it differs from the value
                    // the composer reports.
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), compositeKey)) {
                        n.F0_2.o(compositeKey, composer2, compositeKey, setCompositeKey);
                    }
                    Q.d_2.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The first heading uses the captured text color at size 13 and weight 600,
                    // the same style that the second heading gets further down.
                    M.x_2.Text("Microsoft", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.theme.AppTheme.textStyle(13.0f, 600, colorScheme.text, 0L, null, composer2, 24), 65534, composer2, 6, 0);
                    app.mail3.ProviderKind provider = app.mail3.ProviderKind.Microsoft;
                    // checkNotNullParameter guards the provider constant before buildRedirectUri
                    // uses it; the first call on getRedirectPorts throws if that list is empty.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provider, "p");
                    // The displayed URI depends on the value taken from OAuthClient.redirectPorts, so
                    // changing that list changes what users are told to register.
                    M.x_2.Text(app.mail3.OAuthClient.INSTANCE.buildRedirectUri(provider, ((Number) kotlin.collections.CollectionsKt.first(app.mail3.OAuthClient.INSTANCE.getRedirectPorts())).intValue()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.theme.AppTheme.textStyle(14.0f, 600, 0L, 0L, null, composer2, 28), 65534, composer2, 0, 0);
                    // Two nested replace groups surround the read of localColors, and each start
                    // must be matched by its end in reverse order to keep the composer's groups
                    // balanced.
                    composer2.startReplaceGroup(-2076193172);
                    composer2.startReplaceGroup(-1794834665);
                    app.theme.ColorScheme colorScheme2 = (app.theme.ColorScheme) composer2.consume(app.theme.AppTheme.localColors);
                    composer2.endReplaceGroup();
                    // The hint takes textSecondary from the scheme provided through localColors
                    // rather than the captured one, so it follows the composition's scheme, at
                    // size 12.5 with line height 1.4.
                    androidx.compose.ui.text.TextStyle hintStyle = app.theme.AppTheme.textStyle(12.5f, 400, colorScheme2.textSecondary, 0L, 1.4f, composer2, 8);
                    composer2.endReplaceGroup();
                    // A top padding of 4 separates the hint from the URI, and the second heading
                    // below gets 14 to start a new section.
                    M.x_2.Text("Add this under Mobile and desktop applications in the app registration.", androidx.compose.foundation.layout.b_2.padding(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, 65532, composer2, 54, 0);
                    M.x_2.Text("Google", androidx.compose.foundation.layout.b_2.padding(modifierCompanion, 0.0f, 14, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.theme.AppTheme.textStyle(13.0f, 600, colorScheme.text, 0L, null, composer2, 24), 65532, composer2, 54, 0);
                    M.x_2.Text("Desktop app clients need no redirect URI.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.theme.AppTheme.textStyle(14.0f, 400, 0L, 0L, null, composer2, 28), 65534, composer2, 6, 0);
                    composer2.endNode();
                }
                return unit;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    app.ui.settings.ComposeComponents.Icon("add", null, 0.0f, colorScheme.textSecondary, false, false, composer3, 6, 54);
                }
                return unit;
        }
    }
}
