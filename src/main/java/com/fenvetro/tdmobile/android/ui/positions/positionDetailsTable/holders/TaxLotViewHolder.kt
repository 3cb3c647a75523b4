/*
 * Binds one tax lot row in the position details tree. Construction attaches the row view to the
 * shared synchronized scroll container and to the selected columns. Each setData call fills every
 * selected column, then the reduced symbol and the quantity text coloured by its sign. It then
 * resets the checkbox, expand indicator, left line and title margin.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.holders

import android.content.res.ColorStateList
import android.view.View
import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.PositionItemBinding
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.BaseTreeView
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator
import com.fenvetro.tdmobile.android.ui.positions.recycler.IPositionHolder
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.BaseTreeItemViewHolder
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils
import com.fenvetro.tdmobile.model.util.FormatHelper

class TaxLotViewHolder(
  itemView: View,
  scrollManager: SynchronizedScrollContainer,
  private val columnModel: SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator>,
  parentTreeView: BaseTreeView,
) : BaseTreeItemViewHolder<TaxLotItem>(itemView, parentTreeView), IPositionHolder {

  /**
   * Binds to the existing itemView instead of inflating a new layout.
   */
  private val binding: PositionItemBinding = PositionItemBinding.bind(itemView)

  /**
   * Initializers run in declaration order, so binding must stay declared above this block.
   */
  init {
    binding.apply {
      positionView.apply {
        setScrollManager(scrollManager)
        setColumns(columnModel.selectedColumns)
      }
    }
  }

  /**
   * Resolved once per holder from its context and reused on every bind.
   */
  private val instrumentNameTextSize = context.resources.getDimension(R.dimen.instrument_name_text)
  private val instrumentNameTextSizeSmall = context.resources.getDimension(R.dimen.instrument_name_text_small)
  private val colorChangeHolder = ThemeManager.getColorChangeHolder(context)

  override fun setData(data: TaxLotItem, position: Int) {
    super.setData(data, position)
    binding.positionView.apply {
      // The column count is read from the model on each bind, and setColumnData gets the whole
      // TaxLotColumnData for every column index.
      val columnsSize = columnModel.selectedColumns.size
      for (i in 0 until columnsSize) {
        setColumnData(i, data.data)
      }
      // Set symbol.
      val instrument = data.data.instrumentTO
      setSymbol(OrderUtils.getReducedOptionDescription(instrument))
      // Root instruments get the larger name size; all others get the small size.
      setSymbolTextSize(if (instrument.isRoot) instrumentNameTextSize else instrumentNameTextSizeSmall)
      setSymbolTextColor(symbolTextColor)

      // Set description.
      val decimalQuantity = data.data.taxLotTO.decimalQuantity
      // The quantity read above is formatted here as the description text.
      setDescription(FormatHelper.formatLongDecimalNumber(data.data.taxLotTO.decimalQuantity, 64))
      // Colour comes from the colour-change holder, keyed by the quantity's sign, so positive and
      // negative lots can show in different colours.
      setDescriptionTextColor(
        colorChangeHolder.getColor(
          @Suppress("IncorrectAmount")
          LongDecimalWide.sign(decimalQuantity)
        )
      )

      // Set default state.
      setShowCheckBox(false, true)
      // Set on every bind so that no state left on the view by an earlier bind remains.
      setExpandIndicatorState(false, false)
      setLeftLineVisible(false)
      setTitleStartMargin(R.dimen.standard_margin)
    }
  }

  /**
   * Recomputed on each access, so it follows the theme in effect at bind time.
   */
  private val symbolTextColor: ColorStateList
    get() = ThemeManager.getDataNotChangedColorStateList(context)
}
