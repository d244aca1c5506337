/*
 * Downloads a PDF from a URL passed in the launching intent and shows it in pdfView. The download
 * runs on a single background thread. The result, or null on a non-200 response or an I/O error,
 * is posted back to the main thread, which shows the loading indicator, loads the document and
 * uses a Timer to hide the indicator after LOADING_DURATION. The executor is shut down in
 * onDestroy.
 */
package com.alrefen.vpn.ui.pdf

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.alrefen.util.constants.LOADING_DURATION
import com.alrefen.vpn.R
import com.alrefen.vpn.base.BaseActivity
import com.alrefen.vpn.databinding.ActivityPdfViewBinding
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.koin.android.ext.android.inject

class PdfViewActivity : BaseActivity<ActivityPdfViewBinding, PdfViewModel>() {

    override val vm: PdfViewModel by inject()

    override fun getLayoutResId(): Int = R.layout.activity_pdf_view

    /**
     * A single thread means repeated loadUrl calls run one after another, never in parallel.
     */
    val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    val handler = Handler(Looper.getMainLooper())

    companion object {
        fun startPdfViewActivity(context: Context, url: String, title: String) {
            val intent = Intent(context, PdfViewActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", title)
            // If an instance already exists in the task, the activities above it are cleared and
            // that instance is reused instead of a second one being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        finish()
    }

    private fun onToolbarIconClicked() {
        binding.toolbarPdfView.setOnClickListener {
            finish()
        }
    }

    override fun initUI() {
        // Missing extras become empty strings. An empty url makes URL throw MalformedURLException,
        // which is an IOException, so startStream returns null and nothing is loaded.
        val url = intent?.getStringExtra("url") ?: ""
        val title = intent?.getStringExtra("title") ?: ""
        binding.pdfViewTitle.text = title

        loadUrl(url)
    }

    override fun initListener() {
        onToolbarIconClicked()
    }

    override fun onDestroy() {
        // shutdown accepts no new tasks but lets a download that is already submitted run to its
        // end.
        executorService.shutdown()
        super.onDestroy()
    }

    private fun startStream(url: String): InputStream? {
        try {
            val urlConnection = FirebasePerfUrlConnection.instrument(URL(url).openConnection())
                as HttpURLConnection
            val responseCode = urlConnection.responseCode
            // Only HTTP 200 yields a stream; a 404, for example, disconnects and falls through to
            // null.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                return BufferedInputStream(urlConnection.inputStream)
            }
            urlConnection.disconnect()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    private fun loadUrl(url: String) {
        executorService.execute {
            val stream = startStream(url)
            // pdfView is only touched on the main thread, so the result goes back through the
            // main-looper handler.
            handler.post {
                showLoading()
                if (stream != null) {
                    binding.pdfView.useBestQuality(true)
                    binding.pdfView
                        .fromStream(stream)
                        .load()
                }

                // Hide the loading indicator after a fixed delay
                val timer = Timer()
                // The TimerTask runs on the Timer's own thread, and cancelling after the first run
                // lets that thread end.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        hideLoading()
                        timer.cancel()
                    }
                }, LOADING_DURATION)
            }
        }
    }
}
