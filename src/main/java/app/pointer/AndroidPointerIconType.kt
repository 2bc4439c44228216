/*
 * Wraps an Android pointer icon type number as a Compose pointer icon whose equality, hash and
 * text form depend only on that number.
 */
package app.pointer

import androidx.compose.ui.input.pointer.PointerIcon

/**
 * Pointer icon given by an Android pointer icon [type].
 */
class AndroidPointerIconType(val type: Int) : PointerIcon {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AndroidPointerIconType
        return type == other.type
    }

    override fun hashCode(): Int = type

    override fun toString() = "AndroidPointerIcon(type=$type)"
}
