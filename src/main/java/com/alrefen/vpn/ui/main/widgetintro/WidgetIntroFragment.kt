/*
 * Shows a how-to screen for adding the home-screen widget: a video player with a tap-to-play
 * overlay above five numbered instruction lines. initUI prepares the player and the text, and
 * initListener wires the toolbar back arrow and the overlay. Because onPause pauses the video and
 * restores the overlay, coming back to the screen needs another tap to resume.
 */
package com.alrefen.vpn.ui.main.widgetintro

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import androidx.navigation.fragment.findNavController
import com.alrefen.vpn.R
import com.alrefen.vpn.base.BaseFragment
import com.alrefen.vpn.databinding.FragmentWidgetIntroBinding
import com.alrefen.vpn.ui.main.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WidgetIntroFragment : BaseFragment<FragmentWidgetIntroBinding, HomeViewModel>() {

    /**
     * Koin's viewModel delegate resolves HomeViewModel scoped to this fragment, and initPresenter
     * then registers the fragment with it.
     */
    override val vm: HomeViewModel by viewModel()

    override fun initPresenter() {
        vm.setPresenter(this)
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        // The MediaController gives the player its own pause and seek controls; the video is only
        // set up here and does not start until the overlay is tapped.
        binding.player.setMediaController(MediaController(requireContext()))
        val videoUri = Uri.parse("http://media.example/upload/VPN_Android_Widget.mp4")
        binding.player.setVideoURI(videoUri)
        binding.player.requestFocus()

        // Step numbers are added in code, so the string resources hold the text without numbering,
        // and a new step needs both a resource and a line here.
        binding.text0.text = "1. ${getString(R.string.HOW_TO_ADD_WIDGET_0)}"
        binding.text1.text = "2. ${getString(R.string.HOW_TO_ADD_WIDGET_1)}"
        binding.text2.text = "3. ${getString(R.string.HOW_TO_ADD_WIDGET_2)}"
        binding.text3.text = "4. ${getString(R.string.HOW_TO_ADD_WIDGET_3)}"
        binding.text4.text = "5. ${getString(R.string.HOW_TO_ADD_WIDGET_4)}"
    }

    override fun initListener() {
        binding.toolbarWidget.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.playIV.setOnClickListener {
            binding.player.start()
            // This hides the play overlay once playback starts; onPause shows it again.
            it.visibility = View.GONE
        }
    }

    override fun onPause() {
        // Playback is paused before the superclass handles the pause, and the play overlay comes
        // back to resume it.
        binding.player.pause()
        binding.playIV.visibility = View.VISIBLE
        super.onPause()
    }

    override fun getLayoutId(): Int = R.layout.fragment_widget_intro
}
