/*
 * Screen where the user picks a security question from a string-array dropdown, types an answer
 * twice and submits. Button clicks become Submit actions on a PublishSubject that the view model
 * subscribes to in onCreate, and the view model's LiveData states are drawn by render. The
 * continue button is disabled on each submit and re-enabled only by an Error state, which blocks
 * repeat submissions until the view model reports one. The analytics timer starts on the click and
 * stops on an Initial or Error state.
 */
package com.fenratia.mobile.auth.presentation.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentForceChangeSecurityQuestionsBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class FCSQFragment : BaseAuthFragment(), FCSQView, View.OnClickListener {

    private lateinit var mViewModel: FCSQViewModel
    private lateinit var binding : SwsFragmentForceChangeSecurityQuestionsBinding
    /**
     * The subject is hot, so actions sent before a subscriber exists are lost; registration in
     * onCreate happens before any click is possible.
     */
    private val publisher = PublishSubject.create<FCSQView.Action>()
    private val observer = Observer<FCSQView.State> { render(it) }

    override fun render(state: FCSQView.State) {
        when (state) {
            is FCSQView.State.Initial -> stopAnalyticTimer()
            is FCSQView.State.Loading -> binding.fcsqProgressBar.showOrGone(state.enabled)
            is FCSQView.State.Error -> {
                // Re-enables the button disabled in onClick so the user can submit again.
                stopAnalyticTimer()
                binding.fcsqContinueBtn.isEnabled = true
            }
        }
    }

    // Hidden state uses GONE, so the view takes no layout space
    private fun View.showOrGone(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun actions(): ObservableSource<FCSQView.Action> = publisher

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fcsq_continue_btn -> {
                startAnalyticTimer()
                binding.fcsqContinueBtn.isEnabled = false
                val question = binding.fcsqQuestionsDropdown.selectedItem.toString()
                val answer = binding.fcsqNewAnswerInput.text.toString()
                val confirmAnswer = binding.fcsqConfirmAnswerInput.text.toString()
                publisher.onNext(FCSQView.Action.Submit(question, answer, confirmAnswer))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(FCSQViewModel::class.java)
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwsFragmentForceChangeSecurityQuestionsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // render never touches a binding from a destroyed view.
        mViewModel.state().observe(viewLifecycleOwner, observer)

        binding.fcsqContinueBtn.setOnClickListener(this)

        // The adapter shows the array's strings, so the question sent in Submit is the display
        // text of the chosen entry.
        val list = resources.getStringArray(R.array.sws_fcsq_question_list)
        val adapter = ArrayAdapter(view.context, android.R.layout.simple_spinner_item, list)
        binding.fcsqQuestionsDropdown.adapter = adapter
    }

    override fun analyticString() = "FCSQ"
}
