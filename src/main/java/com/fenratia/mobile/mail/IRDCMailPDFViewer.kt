/*
 * Declares a one-method contract for displaying a PDF given its URL string.
 */
package com.fenratia.mobile.mail

interface IRDCMailPDFViewer {

    fun displayPDF(pdfUrl: String)

}
