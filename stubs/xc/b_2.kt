// Stands in for expo-print's document adapter: writes the file at [c] to the printer, reading it through a weakly held context.
package xc

import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.content.Context
import java.io.FileOutputStream
import java.lang.ref.WeakReference

class b_2(@JvmField val a: WeakReference<Context>, @JvmField val b: Be.m_2, @JvmField val c: String?) : PrintDocumentAdapter() {
    override fun onLayout(old: PrintAttributes?, new: PrintAttributes?, signal: CancellationSignal?, callback: LayoutResultCallback, extras: Bundle?) {
        callback.onLayoutFinished(PrintDocumentInfo.Builder("document.pdf").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true)
    }

    override fun onWrite(pages: Array<out PageRange>?, destination: ParcelFileDescriptor, signal: CancellationSignal?, callback: WriteResultCallback) {
        try {
            a.get()!!.contentResolver.openInputStream(Uri.parse(c))!!.use { it.copyTo(FileOutputStream(destination.fileDescriptor)) }
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            callback.onWriteFailed(e.message)
        }
    }
}
