/*
 * Draws a rounded, raised card whose content view can be folded to a height cap and unfolded
 * again. The constructor reads the styled attributes and inflates the panel header.
 * onFinishInflate then sets the content margins and, on collapsible cards only, appends a footer
 * row with a label and an arrow. onLayout measures the content into panelHeight and, on the first
 * pass only, picks the starting state through updateState. updateState and applyMargins share
 * contentLayoutParams, and every updateState call ends by reapplying the margins to child 1.
 */
package com.ixvinix.okpp.android.customview

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvinix.okpp.android.R
import listener.PreDrawDispatcher
import androidx.cardview.widget.CardView
import app.topup.ClickDispatcher
import app.support.DisplayUtils

class OKPCardView(context: Context, attributeSet: AttributeSet?) : CardView(context, attributeSet) {

    companion object {
        const val MODE_NONE = 0
    }

    /**
     * Layout params given to the content view; updateState swaps in a new instance, so the margins
     * are only on it after applyMargins has run.
     */
    private var contentLayoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(-1, -1)

    @JvmField val titleView = TextView(context)

    @JvmField val iconView = ImageView(context)

    private val collapsible: Boolean

    private var panelTitleView: TextView = TextView(context)
    private val mode: Int

    private var panelText: String = ""

    /**
     * Height cap in dp, read from styled attribute index 3; it is 0 when the attribute is absent.
     */
    private val maxHeight: Int

    /**
     * Top margin for mode 1, put on the params as given rather than through dpToPx; a new value
     * only shows after the next applyMargins.
     */
    internal var topMargin = 40
    private val bottomMargin = 30
    private var needsLayout = true
    /**
     * Content height plus its top and bottom margins, refreshed on each layout of a collapsible
     * card and read by updateState.
     */
    private var panelHeight = 0

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.okpCardView)
        // Attribute indices: 2 is the mode, 1 the panel text, 0 the collapsible flag and 3 the
        // height cap.
        mode = obtainStyledAttributes.getInt(2, MODE_NONE)
        panelText = obtainStyledAttributes.getString(1) ?: ""

        collapsible = obtainStyledAttributes.getBoolean(0, false)
        maxHeight = obtainStyledAttributes.getInt(3, 0)
        obtainStyledAttributes.recycle()

        // Sizes use the system density, so at density 2.0 the corner radius is 20 px and the
        // elevation 8 px.
        radius = 10 * Resources.getSystem().displayMetrics.density
        cardElevation = 4 * Resources.getSystem().displayMetrics.density
        setCardBackgroundColor(resources.getColor(R.color.okpBg, null))

        // The panel is inflated in the constructor, before the card's XML children are added, so
        // the rest of the class treats child 1 as the content.
        View.inflate(getContext(), R.layout.layout_okpcard_panel, this)
        // Any mode other than 0 or 1 leaves this title's visibility and text as the layout
        // declares them.
        panelTitleView = findViewById<TextView>(R.id.tv_title)!!
        // Mode 1 shows the panel title above the content
        if (mode == MODE_NONE) {
            panelTitleView.visibility = View.GONE
        } else if (mode == 1) {
            panelTitleView.visibility = View.VISIBLE
            panelTitleView.text = panelText
        }

        if (mode == 1) {
            panelTitleView.viewTreeObserver
                .addOnPreDrawListener(
                    PreDrawDispatcher(
                        this,
                        1,
                    ),
                )
        }
    }

    /**
     * isChecked true shows the unfold label and up arrow and lets the content wrap its height;
     * false shows the fold label and down arrow and caps the height. Example: if dpToPx(maxHeight)
     * is 400 and panelHeight is 700, the content gets 400 px; with a panelHeight of 300 it keeps
     * wrap_content.
     */
    fun updateState(
        textView: TextView,
        imageView: ImageView,
        isChecked: Boolean,
    ) {
        if (isChecked) {
            textView.text = resources.getString(R.string.label_okp_unfold)
            imageView.setImageResource(R.drawable.ic_okp_up)
            contentLayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
        } else {
            textView.text = resources.getString(R.string.label_okp_fold)
            imageView.setImageResource(R.drawable.ic_okp_down)
            // Cap the content height at maxHeight when the content is taller
            contentLayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                if (DisplayUtils.dpToPx(maxHeight) < panelHeight) {
                    DisplayUtils.dpToPx(maxHeight)
                } else {
                    FrameLayout.LayoutParams.WRAP_CONTENT
                },
            )
        }

        // The new params carry no margins yet; without this call the content would lose its top
        // and bottom spacing.
        applyMargins()
    }

    /**
     * Mode 0 gets only the bottom margin and mode 1 also gets topMargin; other modes keep whatever
     * margins the params already hold. Child 1 must exist, since its params are replaced.
     */
    fun applyMargins() {
        if (mode == MODE_NONE) {
            contentLayoutParams.setMargins(0, 0, 0, DisplayUtils.dpToPx(bottomMargin))
        } else if (mode == 1) {
            contentLayoutParams.setMargins(0, topMargin, 0, DisplayUtils.dpToPx(bottomMargin))
        }
        getChildAt(1).layoutParams = contentLayoutParams
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Non-collapsible cards keep their XML layout params and get no footer.
        if (!collapsible) return

        applyMargins()

        val linearLayout =
            LinearLayout(getContext()).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM,
                )
                setGravity(Gravity.CENTER_HORIZONTAL)
                orientation = LinearLayout.HORIZONTAL
                setPadding(0, DisplayUtils.dpToPx(10), 0, DisplayUtils.dpToPx(10))
            }

        titleView.apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            gravity = Gravity.CENTER
            // The footer starts on the fold label and down arrow; the first onLayout may switch
            // both.
            text = resources.getString(R.string.label_okp_fold)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            typeface = Typeface.DEFAULT_BOLD
        }
        linearLayout.addView(titleView)

        iconView.apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                gravity = Gravity.CENTER
            }

            setImageResource(R.drawable.ic_okp_down)
            setPadding(DisplayUtils.dpToPx(5), 0, 0, 0)
        }

        linearLayout.addView(iconView)

        linearLayout.setOnClickListener(
            ClickDispatcher(
                16,
                this@OKPCardView,
            ),
        )
        // addView appends the footer after the content, so child 1 still refers to the content.
        addView(linearLayout)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        super.onLayout(changed, left, top, right, bottom)

        if (!collapsible) return

        val childAt = getChildAt(1)
        val layoutParams = childAt.layoutParams as ViewGroup.MarginLayoutParams
        // Example: a content measured at 600 px with margins of 40 and 60 gives a panelHeight of
        // 700.
        panelHeight = childAt.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin
        // Later passes only refresh panelHeight, so a state set through updateState afterwards is
        // not reset here.
        if (needsLayout) {
            // A cap smaller than the content starts the card folded (false); otherwise the card
            // starts unfolded with wrap_content.
            val updateHeight = if (DisplayUtils.dpToPx(maxHeight) < panelHeight) {
                false
            } else {
                true
            }
            updateState(titleView, iconView, updateHeight)
            needsLayout = false
        }
    }

    /**
     * Only the text changes; visibility stays as the constructor set it, so a mode 0 card keeps
     * the title hidden.
     */
    fun setPanelTitle(panelTitle: String) {
        panelTitleView.text = panelTitle
    }
}
