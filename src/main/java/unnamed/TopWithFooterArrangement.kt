package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

/**
 * Vertical arrangement that stacks all children from the top except the last one, which is
 * pinned to the bottom when there is room left. When the children do not fit, they are simply
 * stacked from the top (the footer then follows the others).
 */
object TopWithFooterArrangement {

    val arrangement: Arrangement.Vertical = object : Arrangement.Vertical {
        override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
            var y = 0
            sizes.forEachIndexed { index, size ->
                outPositions[index] = y
                y += size
            }
            if (sizes.isNotEmpty() && y < totalSize) {
                val last = sizes.lastIndex
                outPositions[last] = totalSize - sizes[last]
            }
        }

        override fun toString() = "Arrangement#TopWithFooter"
    }
}
