/*
 * Builds the about screen. It sets up a toolbar with back navigation, shows a fixed version string
 * and the Firebase instance ID, and renders HTML about text whose links can be tapped.
 */
package com.jalmezo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v4.text.HtmlCompat
import android.text.method.LinkMovementMethod
import com.jalmezo.base.BaseActivity
import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.android.synthetic.main.about_activity.*

class AboutActivity : BaseActivity() {

    override fun onCreate(instanceState: Bundle?) {
        super.onCreate(instanceState)
        setContentView(R.layout.about_activity)
        toolbar.setTitle(R.string.about)
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(toolbar)
        // The up arrow is enabled only after setSupportActionBar, because supportActionBar is null
        // until the toolbar has been installed.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        version_app_tv.text = "2.0.5"
        id_tv.text = getString(R.string.id_s, FirebaseInstanceId.getInstance().id)
        // Tapping the ID copies it to the clipboard
        id_tv.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The ID is read again at tap time rather than taken from the displayed text, so the
            // clip holds the bare ID without the id_s formatting around it.
            val clip = ClipData.newPlainText("ID", FirebaseInstanceId.getInstance().id)
            clipboard.setPrimaryClip(clip)
            Snackbar.make(about_activity_content, R.string.id_to_clipboard, Snackbar.LENGTH_SHORT).show()
        }

        about.text = HtmlCompat.fromHtml(getString(R.string.about_text), HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Without LinkMovementMethod the links parsed from the HTML would render but not respond
        // to taps.
        about.movementMethod = LinkMovementMethod.getInstance()
    }
}
