/*
 * Shared Compose building blocks for the settings screens: avatars, buttons, chips, a segmented
 * control, a toggle switch and small Modifier helpers. Almost every composable reads its colors
 * from ComposeTheme.LocalColors and its text styles from ComposeTheme.textStyle, so it must run
 * under that theme's providers. Icons are drawn by IconHook, which renders an icon name as text in
 * an icon font. The other composables call it for every glyph instead of using vector images.
 * Accessible names for icon-only buttons come from the iconLabels table in RoundIconButton.
 */
package app.ui.settings

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import app.mail.ui.ConversationViewModel
import app.theme.FontVariations

/**
 * Cubic easing with control points (0.2, 0.8) and (0.2, 1): the curve climbs steeply at the start
 * and flattens toward the end, so motion starts fast and settles gently.
 */
val StandardEasing = CubicBezierEasing(0.2f, 0.8f, 0.2f, 1f)

/**
 * Spoken descriptions for icon names, used by RoundIconButton only when the caller passes no
 * label; names missing here fall back to a reformatted icon name.
 */
private val iconLabels = mapOf(
    "close" to "Close",
    "arrow_back" to "Back",
    "remove_circle_outline" to "Remove",
    "add" to "Add",
    "more_vert" to "More options",
    "reply" to "Reply",
    "reply_all" to "Reply all",
    "forward" to "Forward",
    "person_add" to "Add person",
    "menu" to "Open menu",
    "keyboard_arrow_up" to "Previous message",
    "keyboard_arrow_down" to "Next message",
    "filter_list" to "Filter",
    "delete" to "Delete",
    "attach_file" to "Attach",
    "archive" to "Archive",
    "search" to "Search",
    "edit" to "Edit",
    "send" to "Send",
    "flag" to "Flag",
    "mark_email_unread" to "Mark unread",
    "mark_email_read" to "Mark read",
    "drive_file_move" to "Move",
    "snooze" to "Snooze",
    "star" to "VIP",
    "refresh" to "Refresh",
    "settings" to "Settings",
    "check" to "Done"
)

/**
 * Built once at file level and shared by every AccountAvatar; each swatch value is converted to
 * ULong and passed to Color's packed-value constructor.
 */
private val gradientBrush = Brush.linearGradient(
    listOf(Color(ColorPalette.swatch01.toULong()), Color(ColorPalette.swatch02.toULong()))
)

@Composable
fun MaterialIcon(name: String, color: Color, size: Float = 40f, modifier: Modifier = Modifier, shape: Shape? = null) {
    // Draws a filled circle with the initials of name, not an icon glyph; initials keeps letters
    // and spaces only, so "Ann Lee" shows "AL".
    Box(modifier = modifier.size(size.dp).clip(CircleShape).background(color), contentAlignment = Alignment.Center) {
        // Text size scales with the circle at 0.38 × size, e.g. 15.2 for the default 40.
        Text(text = initials(name), style = ComposeTheme.textStyle(0.38f * size, 600, Color.White, (-0.01).em))
    }
}

@Composable
fun RowScope.ActionButton(icon: String, label: String, onClick: () -> Unit) {
    val colors = ComposeTheme.LocalColors.current
    Column(
        modifier = Modifier.weight(1f).height(60.dp).clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(3.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IconHook(name = icon, color = colors.text)
        Text(text = label, style = ComposeTheme.textStyle(11.5f, 500, colors.textSecondary))
    }
}

@Composable
fun IconLabelButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Primary,
    icon: String? = null,
    height: Float = 44f
) {
    val colors = ComposeTheme.LocalColors.current
    // Each style maps to a background/foreground pair; the foreground colors both the optional
    // icon and the label.
    val (bg, fg) = when (style) {
        ButtonStyle.Primary -> colors.accent to colors.onAccent
        ButtonStyle.Secondary -> colors.accentSoft to colors.accent
        ButtonStyle.Danger -> colors.surface2 to colors.text
        ButtonStyle.Tonal -> colors.surface2 to colors.accent
        ButtonStyle.Ghost -> Color.Transparent to colors.textSecondary
    }
    Row(
        modifier = modifier.height(height.dp).clip(RoundedCornerShape((height / 2).dp)).background(bg).clickable(onClick = onClick).padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) IconHook(name = icon, color = fg)
        Text(text = label, style = ComposeTheme.textStyle(15f, 600, fg))
    }
}

@Composable
fun CheckMark(selected: Boolean, size: Float) {
    val colors = ComposeTheme.LocalColors.current
    Box(
        modifier = Modifier.size(size.dp).clip(CircleShape).background(if (selected) colors.accent else Color.Transparent)
            .border(2.dp, if (selected) colors.accent else colors.separator, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The check glyph scales with the circle at 16/24 of its size, e.g. 16 for 24 and 20 for
        // 30; highlighted picks the bold icon font.
        if (selected) IconHook(name = "check", size = 16f * size / 24f, color = colors.onAccent, highlighted = true)
    }
}

@Composable
fun TwoLineItem(
    text: String,
    selected: Boolean = false,
    leadingIcon: String? = null,
    trailingIcon: String? = null,
    modifier: Modifier = Modifier,
    height: Float = 32f,
    cornerRadius: Float = 10f,
    onClick: () -> Unit
) {
    val colors = ComposeTheme.LocalColors.current
    val fg = if (selected) colors.accent else colors.text
    Row(
        modifier = modifier.height(height.dp).clip(RoundedCornerShape(cornerRadius.dp))
            .background(if (selected) colors.accentSoft else colors.surface)
            .then(if (selected) Modifier else Modifier.border(1.dp, colors.separator, RoundedCornerShape(cornerRadius.dp)))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (leadingIcon != null) IconHook(name = leadingIcon, size = 18f, color = fg)
        // Clipped to one line, so long text never grows the row past its fixed height.
        Text(text = text, maxLines = 1, style = ComposeTheme.textStyle(13.5f, 500, fg))
        if (trailingIcon != null) IconHook(name = trailingIcon, size = 18f, color = fg)
    }
}

@Composable
fun ColorDot(color: Color, size: Float = 8f, modifier: Modifier = Modifier) {
    Box(modifier = modifier.size(size.dp).clip(CircleShape).background(color))
}

@Composable
fun IconHook(
    name: String,
    modifier: Modifier = Modifier,
    size: Float = 22f,
    color: Color = ComposeTheme.LocalColors.current.text,
    selected: Boolean = false,
    highlighted: Boolean = false
) {
    // The icon name is rendered as text in an icon font
    val fontFamily = if (selected) FontVariations.normalWeightFilled else if (highlighted) FontVariations.boldWeight else FontVariations.normalWeight
    Text(
        text = name,
        modifier = modifier,
        softWrap = false,
        maxLines = 1,
        style = TextStyle(color = color, fontSize = size.sp, fontFamily = fontFamily, textAlign = TextAlign.Center, lineHeight = size.sp)
    )
}

@Composable
fun RoundIconButton(
    icon: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = ComposeTheme.LocalColors.current.text,
    size: Float = 44f,
    iconSize: Float = 22f,
    selected: Boolean = false,
    label: String? = null
) {
    // Fall back to a readable form of the icon name for accessibility
    val description = label
        ?: iconLabels[icon]
        ?: icon.replace('_', ' ').replaceFirstChar { it.uppercase() }
    // Remembered so the same interaction source survives recomposition and the ripple state is not
    // reset.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier.size(size.dp).clip(CircleShape)
            .clickable(interactionSource = interactionSource, indication = ripple(), role = Role.Button, onClick = onClick)
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center
    ) {
        // The glyph's semantics are cleared so a screen reader does not also read the raw icon
        // name that IconHook renders as text.
        IconHook(name = icon, modifier = Modifier.clearSemantics(), size = iconSize, color = color, selected = selected)
    }
}

@Composable
fun AccountAvatar(size: Float, fontSize: Float) {
    // The cast requires the controller provided through SettingsComponents.controllerLocal to be a
    // ConversationViewModel; currentAccount may return null, which the chain below handles.
    val account = (SettingsComponents.controllerLocal.current as ConversationViewModel).repository.currentAccount()
    // A blank display name is skipped in favor of the email's local part, e.g. "ann.lee@…" gives
    // "ann.lee", whose initials are "A" because the dot is dropped and no space splits it.
    val name = account?.displayName?.takeUnless { it.isBlank() }
        ?: account?.email?.substringBefore('@')
        ?: ""
    // If nothing yields a letter (no account, or a name without letters) the avatar shows "?".
    val text = initials(name).ifEmpty { "?" }
    Box(modifier = Modifier.size(size.dp).clip(CircleShape).background(gradientBrush), contentAlignment = Alignment.Center) {
        Text(text = text, style = ComposeTheme.textStyle(fontSize, 600, Color.White))
    }
}

@Composable
fun <T> SegmentedControl(
    options: List<Pair<T, String>>,
    selected: T,
    onChange: (T) -> Unit,
    modifier: Modifier = Modifier,
    badgeCount: (T) -> Int = { 0 }
) {
    val colors = ComposeTheme.LocalColors.current
    Row(modifier = modifier.clip(RoundedCornerShape(10.dp)).background(colors.surface2).padding(2.dp)) {
        for ((value, label) in options) {
            // Selection is by equality with selected, so T needs a meaningful equals; clicking an
            // already selected segment still calls onChange.
            val isSelected = value == selected
            Row(
                modifier = Modifier.weight(1f).height(30.dp)
                    .then(
                        if (isSelected) Modifier.shadow(
                            1.dp,
                            RoundedCornerShape(8.dp),
                            ambientColor = Color.Black.copy(alpha = 0.1f),
                            spotColor = Color.Black.copy(alpha = 0.1f)
                        ) else Modifier
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (isSelected) colors.segmentOn else Color.Transparent)
                    .clickable { onChange(value) },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = label, maxLines = 1, style = ComposeTheme.textStyle(13.5f, 600, if (isSelected) colors.text else colors.textSecondary))
                val count = badgeCount(value)
                // With the default badgeCount every count is 0, so no badges appear; zero and
                // negative counts are hidden.
                if (count > 0) {
                    Box(
                        modifier = Modifier.padding(start = 6.dp).clip(RoundedCornerShape(8.dp)).background(colors.surface3).padding(horizontal = 6.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Text(text = count.toString(), style = ComposeTheme.textStyle(11f, 600, colors.textSecondary))
                    }
                }
            }
        }
    }
}

@Composable
fun DropdownChip(text: String, modifier: Modifier, onClick: () -> Unit) {
    val colors = ComposeTheme.LocalColors.current
    Row(
        modifier = modifier.height(32.dp).clip(RoundedCornerShape(9.dp)).background(colors.surface2).clickable(onClick = onClick)
            .padding(start = 12.dp, end = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text take the free width, pinning the dropdown arrow to the end.
        Text(text = text, modifier = Modifier.weight(1f), maxLines = 1, style = ComposeTheme.textStyle(14f, 500))
        IconHook(name = "arrow_drop_down", size = 18f)
    }
}

@Composable
fun LabelChip(
    text: String,
    icon: String? = null,
    modifier: Modifier = Modifier,
    background: Color = ComposeTheme.LocalColors.current.surface2,
    contentColor: Color = ComposeTheme.LocalColors.current.textSecondary,
    iconColor: Color = contentColor,
    selected: Boolean = false,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    height: Float = 22f,
    onClick: (() -> Unit)? = null
) {
    // The row is clickable only when onClick is given, so display-only chips get neither a ripple
    // nor click semantics; iconColor defaults to contentColor.
    Row(
        modifier = modifier.height(height.dp).clip(RoundedCornerShape(6.dp)).background(background)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Content order is leading slot, icon, text, trailing slot.
        leading?.invoke()
        if (icon != null) IconHook(name = icon, size = 15f, color = iconColor, selected = selected)
        Text(text = text, maxLines = 1, style = ComposeTheme.textStyle(12f, 500, contentColor))
        trailing?.invoke()
    }
}

@Composable
fun TextPillButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = ComposeTheme.LocalColors.current.accent,
    icon: String? = null,
    fontSize: Float = 15f,
    height: Float = 36f
) {
    Row(
        modifier = modifier.height(height.dp).clip(RoundedCornerShape(18.dp)).clickable(onClick = onClick).padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) IconHook(name = icon, size = 20f, color = color)
        Text(text = text, maxLines = 1, style = ComposeTheme.textStyle(fontSize, 600, color))
    }
}

@Composable
fun ToggleSwitch(checked: Boolean, modifier: Modifier = Modifier) {
    val colors = ComposeTheme.LocalColors.current
    val trackColor by animateColorAsState(
        targetValue = if (checked) colors.accent else colors.surface3,
        animationSpec = tween(180),
        label = "tg"
    )
    // Knob travel: 3dp padding plus an 18dp offset plus the 22dp knob reaches 43dp, leaving the
    // same 3dp margin inside the 46dp track; vertically 3 + 22 + 3 fills the 28dp height.
    val knobOffset by animateDpAsState(
        targetValue = if (checked) 18.dp else 0.dp,
        animationSpec = tween(180, easing = CubicBezierEasing(0.3f, 0.7f, 0.3f, 1f)),
        label = "knob"
    )
    Box(
        modifier = modifier.size(46.dp, 28.dp).clip(RoundedCornerShape(14.dp)).background(trackColor),
        contentAlignment = Alignment.CenterStart
    ) {
        Box(
            modifier = Modifier.padding(3.dp).offset(x = knobOffset, y = 0.dp).size(22.dp)
                .shadow(1.5.dp, CircleShape).background(Color.White, CircleShape)
        )
    }
}

/**
 * Replaces the semantics of this node and all its children with an empty set, hiding them from
 * accessibility services.
 */
fun Modifier.clearSemantics(): Modifier = this.clearAndSetSemantics { }

@Composable
fun Modifier.lightThemeBorder(shape: Shape): Modifier {
    val colors = ComposeTheme.LocalColors.current
    // Adds a 1dp separator border only in light theme; in dark theme the modifier is returned
    // unchanged.
    return if (!colors.dark) this.border(1.dp, colors.separator, shape) else this
}

// Up to two letters, one from each of the first two words
fun initials(name: String): String =
    name.filter { it.isLetter() || it == ' ' }
        .split(' ')
        .filter { !it.isBlank() }
        .take(2)
        .joinToString("") { it.take(1).uppercase() }

fun Modifier.clickableModifier(shape: RoundedCornerShape? = null, enabled: Boolean = true, onClick: () -> Unit): Modifier =
    this.then(if (shape != null) Modifier.clip(shape) else Modifier).clickable(enabled = enabled, onClick = onClick)

@Composable
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier {
    // Passing indication = null removes the visual press feedback; the remembered source keeps
    // interaction state across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    return this.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
}
