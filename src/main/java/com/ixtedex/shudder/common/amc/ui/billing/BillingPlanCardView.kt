/*
 * A FrameLayout that inflates a plan-card layout as its only child and shows a plan's title, price
 * and optional note. Construction adds the inflated view, looks up the membership container once
 * and starts enabled; bindPlan then fills the text views, and setCardEnabled switches the card's
 * opacity and the container's background drawable.
 */
package com.ixtedex.shudder.common.amc.ui.billing

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

class BillingPlanCardView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context!!, attrs, defStyleAttr) {

  /**
   * This runs before init yet can read layoutId, because layoutId is a getter with no backing
   * field.
   */
  private val itemView: View = inflate(context, layoutId, null)
  private val membershipContainer: View

  init {
    addView(itemView)
    membershipContainer = itemView.findViewById<View>(R.id.membership_container_active)!!
    setCardEnabled(true)
  }

  constructor(context: Context?, attrs: AttributeSet?)
  : this(context, attrs, 0)

  fun bindPlan(title: String?, price: String?, note: String?) {
    itemView.findViewById<TextView>(R.id.memberTitleText)!!.text = title
    itemView.findViewById<TextView>(R.id.memberPriceText)!!.text = price

    val noteText = itemView.findViewById<TextView>(R.id.disclosureNoteText)!!
    val noteContainer = itemView.findViewById<View>(R.id.disclosureNoteContainer)!!
    // A null or empty note hides both the text and its container with GONE, so the card keeps no
    // space for it.
    if (!TextUtils.isEmpty(note)) {
      noteText.text = note
      noteText.visibility = View.VISIBLE
      noteContainer.visibility = View.VISIBLE
    } else {
      noteText.text = ""
      noteText.visibility = View.GONE
      noteContainer.visibility = View.GONE
    }
  }

  fun setCardEnabled(enabled: Boolean) {
    if (enabled) {
      itemView.alpha = 1f
      membershipContainer.background = ResourcesCompat.getDrawable(resources, enabledBackground, null)
    } else {
      itemView.alpha = 0.4F
      membershipContainer.background = ResourcesCompat.getDrawable(resources, disabledBackground, null)
    }
  }

  private val layoutId: Int
    get() = R.layout.billing_plan_card
  private val enabledBackground: Int
    get() = R.drawable.bg_plan_enabled
  private val disabledBackground: Int
    get() = R.drawable.bg_plan_disabled

}
