/*
 * Shows the login ID passed in through navigation arguments and connects the screen to its view
 * model. In onCreate the fragment gets ClweLoginInfoCreatedViewModel from the inherited factory
 * and hands it the action stream from actions(). onCreateView inflates the binding, which
 * onViewCreated then fills and hooks up. Actions go out through a PublishSubject, and states come
 * back through render. While the view is resumed, a menu provider hides the close item.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.logincreated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs

import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentClweLoginInfoCreatedBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.forms.clwe.logincreated.ClweCreatedLoginInfoView.Action
import com.fenratia.mobile.auth.presentation.forms.clwe.logincreated.ClweCreatedLoginInfoView.State

import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class ClweLoginInfoCreatedFragment : BaseAuthFragment(), ClweCreatedLoginInfoView,
    View.OnClickListener {

    private lateinit var mViewModel: ClweLoginInfoCreatedViewModel
    private lateinit var binding: SwsFragmentClweLoginInfoCreatedBinding

    /**
     * Backs actions(). As a PublishSubject it delivers only the actions emitted after the view
     * model subscribes.
     */
    private val publisher: PublishSubject<Action> = PublishSubject.create()
    private val mArgs: ClweLoginInfoCreatedFragmentArgs by navArgs()


    override fun render(state: State) {
        return when (state) {
            is State.Initial -> {

            }

        }
    }

    override fun actions(): ObservableSource<Action> {
        return publisher
    }

    override fun onClick(v: View?) {
        v?.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, so the view model is looked up and its actions are registered before
        // any view is created.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(ClweLoginInfoCreatedViewModel::class.java)
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SwsFragmentClweLoginInfoCreatedBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The login ID comes from the navigation arguments and is shown with a leading space.
        binding.clweLoginInfoLoginId.text = " ${mArgs.loginId}"
        binding.clweLoginInfoContinueBtn.setOnClickListener(this)
        val menuHost: MenuHost = requireActivity()
        // Tied to viewLifecycleOwner at RESUMED, so the provider is added when the view resumes,
        // removed when it leaves that state, and dropped once the view is destroyed.
        menuHost.addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // The close item may not be in the menu; in that case findItem returns null and
                // the visibility change is skipped.
                menu.findItem(R.id.action_close)?.isVisible = false
            }

            // Returning true reports the selected item as handled while this provider is
            // registered.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }
}
