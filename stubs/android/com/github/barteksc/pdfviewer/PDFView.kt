// Stand-in for the PDF viewer (its pdfium renderer is native and can't run under Robolectric):
// reads the document from the stream off the main thread and shows its page count.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import java.io.InputStream

class PDFView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var pageCount = 0
        private set

    private var bestQuality = false
    private val paint = Paint().apply { color = Color.DKGRAY; textSize = 48f }

    fun useBestQuality(bestQuality: Boolean) {
        this.bestQuality = bestQuality
    }

    fun fromStream(stream: InputStream) = Configurator(stream)

    inner class Configurator(private val stream: InputStream) {
        fun load() {
            Thread {
                // A page object is "/Type /Page"; the page tree is "/Type /Pages".
                val text = stream.use { String(it.readBytes(), Charsets.ISO_8859_1) }
                val pages = Regex("/Type\\s*/Page(?![a-zA-Z])").findAll(text).count()
                Handler(Looper.getMainLooper()).post {
                    pageCount = pages
                    invalidate()
                }
            }.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount > 0) canvas.drawText("$pageCount pages", 32f, 96f, paint)
    }
}
