/*
 * Header row that inflates its layout into itself and keeps references to the title text, action
 * text, container and info image. setModel then fills these views from a
 * SchwabUIActionHeaderViewModel. The model's headerUiType decides which trailing control shows,
 * and its elevation flag sets the container's elevation. The action text and the info image both
 * forward clicks to the model's action.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.util.px

class SchwabUIActionHeaderView : CoordinatorLayout {

    private var model: SchwabUIActionHeaderViewModel? = null

    private var primaryText: TextView? = null
    private var actionText: TextView? = null
    private var headerContainer: ConstraintLayout? = null
    private var imageInfo: SchwabUIImageView? = null

    constructor(context: Context) : super(context) {
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(attrs, defStyle)
    }

    private fun initView(attrs: AttributeSet?, defStyle: Int) {
        val view = View.inflate(context, R.layout.schwab_ui_action_header_view_row, this)
        primaryText = view.findViewById(R.id.primaryText)
        actionText = view.findViewById(R.id.actionText)
        headerContainer = view.findViewById(R.id.headerContainer)
        imageInfo = view.findViewById(R.id.imageInfo)

        // This runs during construction, before setModel can assign model, so model is still null
        // here. No listeners are set, and the when below takes its else branch, which hides both
        // trailing controls.
        model?.let {
            if (it.headerUiType != null) {
                if (it.action != null) {
                    actionText?.setOnClickListener { model?.action?.invoke() }
                    imageInfo?.setOnClickListener { model?.action?.invoke() }
                }
            }
        }

        when (model?.headerUiType) {
            HeaderUiType.ACTION ->
                actionText?.visibility = View.VISIBLE

            HeaderUiType.INFO ->
                imageInfo?.visibility = View.VISIBLE

            else -> {
                actionText?.visibility = View.GONE
                imageInfo?.visibility = View.GONE
            }
        }
    }

    fun setModel(model: SchwabUIActionHeaderViewModel) {
        this.model = model

        primaryText?.text = model.text
        actionText?.let {
            it.text = model.actionText
            // Visibility first follows the text: null or empty hides the view. The when below can
            // override this; for example, ACTION with a null actionText still shows the empty
            // view, while INFO leaves this result in place.
            val visibility = if (model.actionText.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            it.visibility = visibility
        }

        when (model.headerUiType) {
            HeaderUiType.ACTION -> {
                actionText?.visibility = View.VISIBLE
                imageInfo?.visibility = View.GONE
            }
            HeaderUiType.INFO -> {
                imageInfo?.visibility = View.VISIBLE
                imageInfo?.contentDescription = model.infoIconContentDescription
            }

            else -> {
                actionText?.visibility = View.GONE
                imageInfo?.visibility = View.GONE
            }
        }

        // A true flag applies 4.px. A false flag resets the elevation to 0f, so a reused view
        // loses any earlier elevation.
        if (model.elevation) {
            headerContainer?.elevation = 4.px
        } else {
            headerContainer?.elevation = 0f
        }

        if (model.action != null) {
            // The listeners read this.model when clicked, so a later setModel swaps the action
            // without registering the listeners again. If that later model's action is null, the
            // old listeners stay attached but invoke nothing.
            actionText?.setOnClickListener { this.model?.action?.invoke() }
            imageInfo?.setOnClickListener { this.model?.action?.invoke() }
        }
    }
}
