/*
 * Shows a model's onboarding pages as swipeable fragments in a ViewPager2, with a page indicator
 * and optional primary, secondary and close actions. Each constructor inflates the layout, and
 * setModel then attaches a pager adapter, wires the buttons from both action models and fires the
 * show callback. The adapter builds one OnboardingFragment per page, passing gravity and font
 * through its arguments and the page data and model as fields. Each fragment fills in its title,
 * body, icon and a sectioned list of disclosures. When the window becomes GONE, the model's
 * dismiss callback runs.
 */
package com.fenratia.mobile.components.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiOnboardingViewBinding
import com.fenratia.mobile.components.databinding.SchwabUiPartialOnboardingPageViewerBinding
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter

@Deprecated("This component has been deprecated since it uses SectionedRecyclerViewAdapter which is known to have memory leaks. Please consider moving to the compose alternative instead.",)
@StabilityInferred(parameters = 0)
class SchwabUIOnboardingView : CoordinatorLayout {

  /**
   * Every constructor inflates the layout, so binding, viewPager and the indicator exist before
   * any setter or setModel runs.
   */
  constructor(context: Context) : super(context) {
    initViews(null, 0)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initViews(attrs, 0)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
    context,
    attrs,
    defStyle,
  ) {
    initViews(attrs, defStyle)
  }

  private lateinit var binding: SchwabUiOnboardingViewBinding
  lateinit var viewPager: ViewPager2

  /**
   * Assigned in setModel before the adapter is attached, because the adapter's getItemCount reads
   * it.
   */
  private lateinit var mModel: SchwabUIOnboardingViewModel
  /**
   * Holds the last position passed to createFragment.
   */
  private var mCurrentPage: Int = 0

  private lateinit var mPageIndicator: SchwabUIViewPagerIndicator

  /**
   * These defaults are copied into each fragment's arguments when the fragment is created.
   */
  private var gravity: Int = Gravity.CENTER
  private var font: ONBOARD_FONT = ONBOARD_FONT.TITLE2_BOLD

  /**
   * Only stores the value, so it affects fragments the adapter creates afterwards, not pages
   * already built.
   */
  fun setGravity(gravity: Int) {
    this.gravity = gravity
  }

  fun setFont(font: ONBOARD_FONT) {
    this.font = font
  }

  /**
   * attrs and defStyle are not read here; gravity and font come only from the setters.
   */
  private fun initViews(attrs: AttributeSet?, defStyle: Int) {
    binding =
      SchwabUiOnboardingViewBinding
        .inflate(
          LayoutInflater.from(context),
          this,
          true,
        )
    viewPager = binding.pager
    mPageIndicator = binding.onboardingPageIndicator
  }

  /**
   * Only GONE fires dismissEvent; INVISIBLE does nothing. The isInitialized check skips the call
   * when setModel was never called.
   */
  override fun onWindowVisibilityChanged(visibility: Int) {
    super.onWindowVisibilityChanged(visibility)
    when (visibility) {
      View.GONE -> {
        if (this::mModel.isInitialized) {
          mModel.dismissEvent?.invoke()
        }
      }
    }
  }

  fun setModel(
    fragment: Fragment,
    model: SchwabUIOnboardingViewModel,
  ) {
    val binding = this.binding
    // FragmentStateAdapter built from a Fragment hosts the pages in that fragment's child fragment
    // manager and ties them to its lifecycle.
    val adapter = OnboardingPagerAdapter(fragment)

    mModel = model
    viewPager.adapter = adapter

    // The indicator is bound after the adapter is in place.
    mPageIndicator.setViewPager(viewPager)

    // A button is shown only when its callback is non-null, but both texts are set either way.
    // Either button also reveals the shared divider.
    model.actionModel?.let { action ->
      action.actionPrimary?.let { solelyPrimary ->
        binding.onboardingAction.setOnClickListener {
          solelyPrimary()
        }
        binding.onboardingAction.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
      }
      action.actionSecondary?.let { solelySecondary ->
        binding.onboardingActionSecondary.setOnClickListener {
          solelySecondary()
        }
        binding.onboardingActionSecondary.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
      }
      // Only visibility depends on the close callback; the click listener is set below for every
      // model.
      if (action.actionCloseIcon != null) {
        binding.closeIcon.visibility = View.VISIBLE
        binding.dividerTop.visibility = View.VISIBLE
      }
      binding.onboardingAction.text = action.actionPrimaryText
      binding.onboardingActionSecondary.text = action.actionSecondaryText
    }

    // Runs after actionModel, so when both models have a primary action, the legacy listener and
    // text replace the first ones.
    model.actionModelLegacy?.let { action ->
      action.actionPrimary?.let { solelyPrimary ->
        binding.onboardingAction.setOnClickListener {
          solelyPrimary.invoke()
        }
        binding.onboardingAction.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
      }
      action.actionSecondary?.let { solelySecondary ->
        binding.onboardingActionSecondary.setOnClickListener {
          solelySecondary.invoke()
        }
        binding.onboardingActionSecondary.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
      }
      if (action.actionCloseIcon != null) {
        binding.closeIcon.visibility = View.VISIBLE
        binding.dividerTop.visibility = View.VISIBLE
      }
      binding.onboardingAction.text = action.actionPrimaryText
      binding.onboardingActionSecondary.text = action.actionSecondaryText
    }

    // If neither model made a button visible, the pager gets new MATCH_PARENT params with no
    // constraints and fills the parent.
    if ((
        (binding.onboardingAction.visibility != View.VISIBLE) &&
          (binding.onboardingActionSecondary.visibility != View.VISIBLE)
      )
    ) {
      binding.pager.layoutParams =
          ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
          )
    }

    // Calls the close callback of each model that has one, so both run when both are present.
    binding.closeIcon.setOnClickListener {
      mModel.actionModel?.actionCloseIcon?.invoke()
      mModel.actionModelLegacy?.actionCloseIcon?.invoke()
    }

    // Fires once per setModel call, after all wiring is done.
    mModel.showEvent?.invoke()
  }

  @SuppressLint("NotifyDataSetChanged")
  class OnboardingFragment : Fragment() {

    private lateinit var mRecyclerView: RecyclerView

    private lateinit var mModel: SchwabUIOnboardingViewModel
    /**
     * Set as plain fields by newInstance, not through arguments.
     */
    var position: Int? = null
    var page: SchwabUIOnboardingPageData? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when there are no arguments.
     */
    private val gravity by lazy {
      arguments?.getInt(
          GRAVITY,
        )
    }
    /**
     * The font is read back from its ordinal. Only the TITLE3 ordinal maps to TITLE3, and any
     * other value, or no arguments, gives TITLE2_BOLD.
     */
    private val font by lazy {
      arguments?.getInt(
          FONT,
        )?.let {
        if (it == ONBOARD_FONT.TITLE3.ordinal) {
          ONBOARD_FONT.TITLE3
        } else {
          ONBOARD_FONT.TITLE2_BOLD
        }
      } ?: ONBOARD_FONT.TITLE2_BOLD
    }

    private var binding: SchwabUiPartialOnboardingPageViewerBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because binding is null outside
     * the view's lifetime.
     */
    private val bind: SchwabUiPartialOnboardingPageViewerBinding get() = binding!!
    private lateinit var mAdapter: SectionedRecyclerViewAdapter

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
    ): View {
      binding = SchwabUiPartialOnboardingPageViewerBinding.inflate(layoutInflater, container, false)
      return bind.root
    }

    override fun onDestroyView() {
      super.onDestroyView()
      binding = null
    }

    override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?,
    ) {
      super.onViewCreated(view, savedInstanceState)
      // Must run first, because mAdapter is lateinit and the disclosure loop below adds sections
      // to it.
      initRecyclerView(view)

      // Example: position 0 with three pages gives "Page 1 Of 3". This is skipped when the layout
      // already has a description or no page was given.
      if (view.contentDescription == null && this::mModel.isInitialized) {
        view.contentDescription =
          "Page ${(position?.plus(1))} Of ${(mModel.pageList.size)}"
      }

      page?.customTalkbackTitle?.let {
        bind.onboardingTitle.contentDescription = it
      }
      page?.customTalkbackBody?.let {
        bind.onboardingBody.contentDescription = it
      }
      // With a null page, both texts are set to null and the title and body show empty.
      bind.onboardingTitle.text = page?.title
      bind.onboardingBody.text = page?.body
      page?.icon?.let {
        bind.onboardingIcon.setImageResource(it)
      }
      gravity?.let { gravity ->
        bind.onboardingTitle.gravity = gravity
        bind.onboardingBody.gravity = gravity
      }
      // The text appearance sets the style first, and setTypeface then forces bold or normal on
      // the resulting typeface.
      if (font == ONBOARD_FONT.TITLE2_BOLD) {
        bind.onboardingTitle.setTextAppearance(
            R.style.SchwabUITitle2,
          )
        bind.onboardingTitle.setTypeface(
            bind.onboardingTitle.typeface,
            Typeface.BOLD,
          )
      } else {
        bind.onboardingTitle.setTextAppearance(
            R.style.SchwabUITitle3,
          )
        bind.onboardingTitle.setTypeface(
            bind.onboardingTitle.typeface,
            Typeface.NORMAL,
          )
      }

      // Re-anchors the list's top to the body's bottom when the body has text, and to the title's
      // bottom otherwise. For example, a body of "" puts the list directly under the title.
      val set = ConstraintSet()

      set.clone(bind.onboardParent)

      if (!page?.body.isNullOrEmpty()) {
        set.connect(
            bind.recyclerView.id,
            ConstraintSet.TOP,
            bind.onboardingBody.id,
            ConstraintSet.BOTTOM,
            0,
          )
        set.applyTo(bind.onboardParent)
      } else {
        set.connect(
            bind.recyclerView.id,
            ConstraintSet.TOP,
            bind.onboardingTitle.id,
            ConstraintSet.BOTTOM,
            0,
          )
        set.applyTo(bind.onboardParent)
      }

      // Each disclosure section gets the fragment's gravity before it is added. Because
      // initRecyclerView creates a new adapter on every view creation, sections are not added
      // twice.
      page?.disclosures?.let { sections ->
        for (sec in sections) {
          gravity?.also {
            sec.setGravity(it)
          }

          mAdapter.addSection(sec)
        }
      }

      mAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces any previous adapter, so the list starts empty each time.
     */
    fun initRecyclerView(view: View) {
      mAdapter = SectionedRecyclerViewAdapter()
      mRecyclerView = view.findViewById(R.id.recycler_view)
      mRecyclerView.layoutManager = LinearLayoutManager(activity)
      mRecyclerView.adapter = mAdapter
      mRecyclerView.setHasFixedSize(true)
    }

    companion object {
      const val GRAVITY = "Gravity"
      const val FONT = "Font"

      fun newInstance(
        page: SchwabUIOnboardingPageData?,
        position: Int?,
        mList: SchwabUIOnboardingViewModel,
        gravity: Int,
        font: ONBOARD_FONT,
      ) = OnboardingFragment().apply {
        // Gravity and font travel as arguments, and font is stored as its ordinal for the font
        // property to decode.
        arguments =
          bundleOf(
            GRAVITY to gravity,
            FONT to font.ordinal,
          )
        // A null page leaves page, position and the model unset. onViewCreated then skips the page
        // description that reads mModel.
        retainInstance = true
        page?.let {
          this.page = it
          this.position = position
          mModel = mList
        }
      }
    }
  }

  /**
   * Inner, so each page reads the outer view's model, gravity and font at the moment it is
   * created.
   */
  private inner class OnboardingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * pageList already excludes the null entries of pageData, so the count matches the real pages.
     */
    override fun getItemCount(): Int = mModel.pageList.size

    override fun createFragment(position: Int): Fragment {
      mCurrentPage = position
      return OnboardingFragment.newInstance(
          mModel.pageList[position],
          position,
          mModel,
          gravity,
          font,
        )
    }
  }
}
