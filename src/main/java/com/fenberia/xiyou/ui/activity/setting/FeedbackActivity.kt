/*
 * Collects user feedback and hands it to an email app. The user taps one of five category buttons,
 * whose label becomes the email subject, types up to 500 characters of feedback plus a contact
 * detail, then taps the toolbar's commit item, which calls contactUs to build a mailto intent and
 * open a chooser. The emailSubject field is the state shared between onClick and contactUs; if no
 * category was tapped first, contactUs falls back to the default suggestion string. Taps on the
 * Other button also feed a streak counter checked against the throttler.
 */
package com.fenberia.xiyou.ui.activity.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.mdid.iidentifier.utils.BiDevice
import com.utils.library.ui.AbstractBaseActivity
import com.fenberia.xiyou.R
import com.fenberia.xiyou.databinding.ActivityFeedbackBinding
import com.fenberia.xiyou.helper.ClickThrottle
import java.text.MessageFormat

class FeedbackActivity : AbstractBaseActivity<ActivityFeedbackBinding, ViewModel>() {

    /**
     * The screen keeps no view-model state of its own, so the base class is given the plain
     * ViewModel type.
     */
    override fun getViewModel(): Class<ViewModel> = ViewModel::class.java

    /**
     * Null until a category is tapped; onClick overwrites it with the tapped button's text and
     * contactUs reads it when building the email.
     */
    private var emailSubject: String? = null
    /**
     * Built with 3000 and read only in the sortOther branch, where its isThrottled result decides
     * whether a tap extends the streak counted in num or resets it.
     */
    private val throttler = ClickThrottle(3000)
    /**
     * Length of the current run of throttled taps on Other; set back to 0 by any unthrottled tap
     * and right after the toast is shown.
     */
    private var num = 0

    private fun contactUs() {
        // TextUtils.isEmpty treats both null and an empty label as missing, so an email sent
        // before any category is chosen still gets the default subject.
        if (TextUtils.isEmpty(emailSubject))
            emailSubject = getString(R.string.feedback_suggest)
        try {
            // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps; the
            // recipient goes in EXTRA_EMAIL, which takes an array even for one address.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.contact_us_email)))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            // The body is the feedback text, a newline, then the contact label and the link field;
            // e.g. content "App freezes" with link "x" becomes "App freezes\n联系方式：x".
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                MessageFormat.format(
                    "{0}\n联系方式：{1}",
                    binding.feedContent.text.toString(),
                    binding.feedLink.text.toString()
                )
            )

            // Wrapping the intent in a chooser lets the user pick among installed email apps, with
            // the send_email string as the chooser title.
            startActivity(
                Intent.createChooser(
                    emailIntent,
                    getString(R.string.send_email)
                )
            )

        } catch (e: Exception) {
            // Any exception from building or starting the intent ends here: the user sees a long
            // toast and no email is sent.
            Toast.makeText(this, R.string.email_not_found, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // Sets the toolbar title and relabels its right item as commit; that item is the only
        // caller of contactUs.
        initToolbar(R.string.feedback)
        rightToolbarIcon.setText(R.string.commit)
        mToolbarRight.setOnClickListener {
            contactUs()
        }

        // Registers the five category buttons for clicks; onClick tells them apart by view id.
        setViewClickListener(
            binding.sortSuggest,
            binding.sortStuck,
            binding.sortDelete,
            binding.sortClean,
            binding.sortOther
        )

        // Only onTextChanged does work; the other two callbacks are required by TextWatcher and
        // left empty.
        binding.feedContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the field's whole length instead of the change counts, so typing, pasting
                // and deleting update the counter alike; e.g. 123 characters show "123/500".
                binding.feedContentCount.text =
                    MessageFormat.format("{0}/500", binding.feedContent.text.length)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // LengthFilter caps the text at 500 characters and keeps only what fits from longer input,
        // so the counter never passes its denominator.
        binding.feedContent.filters = arrayOf(InputFilter.LengthFilter(500))
    }

    /**
     * Supplies the inflated binding to the base class.
     */
    override fun setBindinglayout(): ActivityFeedbackBinding =
        ActivityFeedbackBinding.inflate(layoutInflater)

    /**
     * Every category branch follows one pattern: the tapped button gets the selected drawable and
     * white text, the other four get unselected and black, and its label is copied into
     * emailSubject, so at most one category looks chosen at a time.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.sortSuggest -> {
                binding.sortSuggest.background = ContextCompat.getDrawable(this, R.drawable.selected)
                binding.sortStuck.background = ContextCompat.getDrawable(this, R.drawable.unselected)
                binding.sortDelete.background = ContextCompat.getDrawable(this, R.drawable.unselected)
                binding.sortClean.background = ContextCompat.getDrawable(this, R.drawable.unselected)
                binding.sortOther.background = ContextCompat.getDrawable(this, R.drawable.unselected)

                binding.sortSuggest.setTextColor(resources.getColor(R.color.white))
                binding.sortStuck.setTextColor(resources.getColor(R.color.black))
                binding.sortDelete.setTextColor(resources.getColor(R.color.black))
                binding.sortClean.setTextColor(resources.getColor(R.color.black))
                binding.sortOther.setTextColor(resources.getColor(R.color.black))
                emailSubject = binding.sortSuggest.text.toString()
            }
            R.id.sortDelete -> {
                binding.sortDelete.background = ContextCompat.getDrawable(this, R.drawable.selected)
                binding.sortSuggest.background = ContextCompat.getDrawable(this, R.drawable.unselected)
                binding.sortStuck.background = ContextCompat.getDrawable(this, R.drawable.unselected)
                binding.sortClean.background = ContextCompat.getDrawable(this, R.drawable.unselected)
                binding.sortOther.background = ContextCompat.getDrawable(this, R.drawable.unselected)

                binding.sortDelete.setTextColor(resources.getColor(R.color.white))
                binding.sortSuggest.setTextColor(resources.getColor(R.color.black))
                binding.sortStuck.setTextColor(resources.getColor(R.color.black))
                binding.sortClean.setTextColor(resources.getColor(R.color.black))
                binding.sortOther.setTextColor(resources.getColor(R.color.black))
                emailSubject = binding.sortDelete.text.toString()
            }
            R.id.sortClean -> {
                binding.sortClean.background = ContextCompat.getDrawable(this, R.drawable.selected)
                binding.sortSuggest.background = ContextCompat.getDrawable(this, R.drawable.unselected)
                binding.sortStuck.background = ContextCompat.getDrawable(this, R.drawable.unselected)
                binding.sortDelete.background = ContextCompat.getDrawable(this, R.drawable.unselected)
                binding.sortOther.background = ContextCompat.getDrawable(this, R.drawable.unselected)

                binding.sortClean.setTextColor(resources.getColor(R.color.white))
                binding.sortSuggest.setTextColor(resources.getColor(R.color.black))
                binding.sortStuck.setTextColor(resources.getColor(R.color.black))
                binding.sortDelete.setTextColor(resources.getColor(R.color.black))
                binding.sortOther.setTextColor(resources.getColor(R.color.black))
                emailSubject = binding.sortClean.text.toString()
            }
            R.id.sortOther -> {
                binding.sortOther.background = ContextCompat.getDrawable(this, R.drawable.selected)
                binding.sortSuggest.background = ContextCompat.getDrawable(this, R.drawable.unselected)
                binding.sortStuck.background = ContextCompat.getDrawable(this, R.drawable.unselected)
                binding.sortClean.background = ContextCompat.getDrawable(this, R.drawable.unselected)
                binding.sortDelete.background = ContextCompat.getDrawable(this, R.drawable.unselected)

                binding.sortOther.setTextColor(resources.getColor(R.color.white))
                binding.sortSuggest.setTextColor(resources.getColor(R.color.black))
                binding.sortStuck.setTextColor(resources.getColor(R.color.black))
                binding.sortClean.setTextColor(resources.getColor(R.color.black))
                binding.sortDelete.setTextColor(resources.getColor(R.color.black))
                emailSubject = binding.sortOther.text.toString()

                // More than ten quick taps in a row show the device's Android ID
                if (throttler.isThrottled) {
                    // Trace: each throttled tap adds one, and the eleventh in a row makes num 11,
                    // which passes the > 10 test, shows the Android ID toast and restarts the
                    // count at 0.
                    num++
                    if (num > 10){
                        num = 0
                        Toast.makeText(this, BiDevice.getAndroidId(this), Toast.LENGTH_LONG).show()
                    }
                } else {
                    // An unthrottled tap breaks the streak, so counting starts over from the next
                    // tap.
                    num = 0
                }
            }
            R.id.sortStuck -> {
                binding.sortStuck.background = ContextCompat.getDrawable(this, R.drawable.selected)
                binding.sortClean.background = ContextCompat.getDrawable(this, R.drawable.unselected)
                binding.sortSuggest.background = ContextCompat.getDrawable(this, R.drawable.unselected)
                binding.sortDelete.background = ContextCompat.getDrawable(this, R.drawable.unselected)
                binding.sortOther.background = ContextCompat.getDrawable(this, R.drawable.unselected)

                binding.sortStuck.setTextColor(resources.getColor(R.color.white))
                binding.sortClean.setTextColor(resources.getColor(R.color.black))
                binding.sortSuggest.setTextColor(resources.getColor(R.color.black))
                binding.sortDelete.setTextColor(resources.getColor(R.color.black))
                binding.sortOther.setTextColor(resources.getColor(R.color.black))
                emailSubject = binding.sortStuck.text.toString()
            }
            else -> {

            }
        }
    }
}
