/*
 * Top-level builders that assemble each cell model from a few arguments, fill in fixed defaults
 * and wrap it in the matching view model, so a caller passes only the values that vary.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.CheckboxCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.DraggableCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.HeaderCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.MultilineTextCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.TextCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.TextWithDescriptionCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.VisibilityCellModel

fun createCheckboxCell(
    title: String,
    isChecked: Boolean,
    onChecked: (isChecked: Boolean) -> Unit
): CheckboxCellViewModel {
    // Every checkbox cell built here gets id 4 and an empty description, whatever the caller
    // passes, so several such cells share one id.
    return CheckboxCellViewModel(
        initModel = CheckboxCellModel(
            4,
            title,
            "",
            isChecked,
            onChecked
        )
    )
}

fun createDraggableCellViewModel(
    id: Int,
    title: String,
    description: String,
    label: String,
    enabled: Boolean
): DraggableCellViewModel {
    return DraggableCellViewModel(
        model = DraggableCellModel(
            id = id,
            title = title,
            description = description,
            label = label,
            enabled = enabled
        )
    )
}

fun createHeaderCellViewModel(
    id: Int,
    title: String,
    buttonText: String,
    onButtonClicked: (() -> Unit)? = null
): HeaderCellViewModel {
    // The fourth argument is true only when a click callback is supplied; the callback itself is
    // set after construction through apply.
    return HeaderCellViewModel(
        model = HeaderCellModel(
            id,
            title,
            buttonText,
            onButtonClicked != null
        ).apply {
            onClicked = onButtonClicked
        }
    )
}

/**
 * Unless overridden, the text uses the Subtitle1TextView style, and textColor is expected as a
 * resolved colour int, not a resource id.
 */
fun createMultilineTextCellViewModel(
    id: Int,
    text: String,
    @ColorInt textColor: Int,
    @StyleRes textStyle: Int = R.style.Subtitle1TextView
): MultilineTextCellViewModel {
    return MultilineTextCellViewModel(
        model = MultilineTextCellModel(
            id = id,
            text = text,
            textColor = textColor,
            textStyle = textStyle
        )
    )
}

fun createTextCellViewModel(
    id: Int,
    text: String,
    @ColorInt textColor: Int,
    @StyleRes textStyle: Int = R.style.Subtitle1TextView
): TextCellViewModel {
    // Height is passed as a dimension resource id, not a pixel value, and it is the same for every
    // text cell.
    return TextCellViewModel(
        model = TextCellModel(
            id = id,
            text = text,
            textColor = textColor,
            height = R.dimen.visibility_list_item_height_new_design,
            textStyle = textStyle
        )
    )
}

fun createTextWithDescriptionCellViewModel(
    id: Int,
    title: String,
    description: String,
    onClicked: () -> Unit
): TextWithDescriptionCellViewModel {
    // The callback goes straight into the model; this view model does not invoke it itself.
    return TextWithDescriptionCellViewModel(
        initModel = TextWithDescriptionCellModel(
            id = id,
            title = title,
            description = description,
            onClicked = onClicked
        )
    )
}

/**
 * Settings stay hidden, and onChecked wraps the caller's callback, which the returned view model
 * calls from setCheckedState when notification is on.
 */
fun createVisibilityCellViewModel(
    id: Int,
    title: String,
    isChecked: Boolean,
    onVisibilityChanged: (Boolean) -> Unit
): VisibilityCellViewModel {
    return VisibilityCellViewModel(
        model = VisibilityCellModel(
            id = id,
            title = title,
            isChecked = isChecked,
            isSettingsVisible = false
        ).apply {
            onChecked = { onVisibilityChanged(it) }
        }
    )
}
