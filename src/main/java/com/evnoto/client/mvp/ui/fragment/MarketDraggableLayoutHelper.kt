/*
 * Cycles through a fixed list of symbol ids when a drag on a DraggableBorderLayout is released,
 * reporting each newly selected id through a callback. The position starts at the index of the
 * given symbol and wraps at both ends. Release type 0 moves forward and type 1 moves backward. The
 * listener is set only through setOnSymbolSelectedListener, since the property's setter is
 * private.
 */
package com.evnoto.client.mvp.ui.fragment

import com.evnoto.uicomponents.widget.DraggableBorderLayout

class MarketDraggableLayoutHelper(
    private val symbolIds: List<String>,
    currentSymbolId: String,
    draggableBorderLayout: DraggableBorderLayout
) {

    private var currentIndex: Int

    var symbolSelectedCallback: ((String) -> Unit)? = null
        private set

    init {
        // A symbol not in the list, or an empty list, gives -1, and both branches below then
        // ignore every release.
        currentIndex = symbolIds.indexOf(currentSymbolId)

        draggableBorderLayout.onRelease = setOnRelease@{ type, isRelease ->
            if (!isRelease) return@setOnRelease

            // Wrap example with three ids: at index 2, type 0 goes to 0; at index 0, type 1 goes
            // to 2. Other type values do nothing.
            when (type) {
                0 -> {
                    if (currentIndex < 0) return@setOnRelease

                    // 最后一个，准备切换为第一个
                    if (currentIndex == symbolIds.size - 1) {
                        currentIndex = 0
                    } else {
                        currentIndex++
                    }

                    val symbolId = symbolIds[currentIndex]
                    // Nothing is reported until a listener is set, but the index still moves.
                    symbolSelectedCallback?.invoke(symbolId)
                }

                1 -> {
                    if (currentIndex < 0) return@setOnRelease

                    // 第一个，准备切换为最后一个
                    if (currentIndex == 0) {
                        currentIndex = symbolIds.size - 1
                    } else {
                        currentIndex--
                    }

                    val symbolId = symbolIds[currentIndex]
                    symbolSelectedCallback?.invoke(symbolId)
                }
            }
        }
    }

    fun setOnSymbolSelectedListener(block: (String) -> Unit) {
        symbolSelectedCallback = block
    }
}
